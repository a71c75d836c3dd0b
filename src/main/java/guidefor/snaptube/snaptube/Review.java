/*
 * Gates entry to MainActivity behind a tap on the image, which records the tap in checkStar,
 * recolours the button and opens this app's store page. Until that tap, the button only shows a
 * toast.
 */
package guidefor.snaptube.snaptube;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

public class Review extends Activity{
	private Button Starts;
	private ImageView imageView1;
	/**
	 * Set to 1 by an image tap and never reset while the activity lives, so one tap unlocks the
	 * button for good.
	 */
	private int checkStar = 0;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.review);
		Starts = (Button)findViewById(R.id.button1);
		imageView1 = (ImageView)findViewById(R.id.imageView1);
		checkStar = 0;
		Starts.setBackgroundColor(Color.parseColor("#d3d3d3"));
		imageView1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					// The flag is set before the store launch, so the button unlocks even when no
					// store app can open the link.
					checkStar = 1;
					Starts.setBackgroundColor(Color.parseColor("#43895a"));
					// With no activity able to handle a market URI, the exception is swallowed and
					// the user stays here.
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getApplicationContext().getPackageName())));
					} catch (ActivityNotFoundException e) {
					}
			}
		});
		
		Starts.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(checkStar==0){
					Toast.makeText(Review.this, "يبدوا أنك تستخدم التطبيق لأول مرة المرجوا تقييم التطبيق 5 نجوم حتى يعمل معك التطبيق بشكل صحيح", Toast.LENGTH_SHORT).show();
				}else{
					startActivity(new Intent(getApplicationContext(), MainActivity.class));
				}
			}
		});
	}
}
