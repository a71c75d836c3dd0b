package guidefor.snaptube.snaptube;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
