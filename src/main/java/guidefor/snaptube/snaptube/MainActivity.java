/*
 * Shows the main layout; clicking its first button starts Web with the pages extra set to p1.
 */
package guidefor.snaptube.snaptube;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity{
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), Web.class);
				intent.putExtra("pages", "p1");
				startActivity(intent);
			}
		});
	}
}
