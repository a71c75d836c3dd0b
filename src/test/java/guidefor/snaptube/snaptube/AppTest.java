/*
 * Runs the activities under Robolectric, with no device, and checks the flow from the launcher
 * screen Review to MainActivity and on to Web. The review helper builds Review from the real
 * launch intent. The url helper reads the last URL loaded by Web's WebView. The Review tests check
 * that the button stays locked until the star is tapped, with or without a store app. The Web
 * tests check that the pages extra and each spinner entry load an asset index page.
 */
package guidefor.snaptube.snaptube;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Fails first if the manifest's launcher entry is not Review, so the other tests run against
	 * the real entry point.
	 */
	private Review review() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("guidefor.snaptube.snaptube");
		assertEquals(Review.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Review.class, launch).setup().get();
	}

	private String url(Web web) {
		return shadowOf((WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl();
	}

	@Test
	public void buttonWaitsForTheStar() {
		Review review = review();
		review.findViewById(R.id.button1).performClick();
		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(review).getNextStartedActivity());
	}

	@Test
	public void starOpensStoreThenButtonOpensMain() {
		Review review = review();
		review.findViewById(R.id.imageView1).performClick();
		Intent store = shadowOf(review).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=guidefor.snaptube.snaptube", store.getDataString());
		assertEquals(0xff43895a, ((ColorDrawable) review.findViewById(R.id.button1).getBackground()).getColor());
		review.findViewById(R.id.button1).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(review).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void starWithoutStoreAppStillUnlocks() {
		// Makes startActivity throw when no activity resolves an intent, as on a device with no
		// store app, yet the star tap must still unlock the button.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Review review = review();
		review.findViewById(R.id.imageView1).performClick();
		review.findViewById(R.id.button1).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(review).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void mainOpensFirstGuide() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.button1).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Web.class.getName(), intent.getComponent().getClassName());
		assertEquals("file:///android_asset/p1/index.html", url(Robolectric.buildActivity(Web.class, intent).setup().get()));
	}

	@Test
	public void spinnerLoadsGuides() {
		Web web = Robolectric.buildActivity(Web.class, new Intent().putExtra("pages", "p3")).setup().get();
		assertEquals("file:///android_asset/p3/index.html", url(web));
		Spinner spinner = (Spinner) web.getSupportActionBar().getCustomView();
		for (int i = 1; i <= 7; i++) {
			spinner.setSelection(i);
			// Spinner selection callbacks are posted to the main looper, so it must run before the
			// URL is read.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("file:///android_asset/p" + i + "/index.html", url(web));
		}
		// Entry 0 must bring back the guide named by the starting extra, p3.
		spinner.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("file:///android_asset/p3/index.html", url(web));
	}
}
