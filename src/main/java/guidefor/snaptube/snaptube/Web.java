/*
 * Shows bundled HTML guide pages in a WebView under a banner ad, with an action-bar spinner for
 * switching pages. The launching intent must carry a "pages" extra naming an asset folder. That
 * folder's index.html loads on creation and again whenever the spinner's first entry is chosen.
 * Entries 1 to 7 map to asset folders p1 to p7.
 */
package guidefor.snaptube.snaptube;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Web extends ActionBarActivity{
	private AdRequest adRequest;
	private WebView web;
	private String[] arraySpinner;
	private ArrayAdapter<String> mAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webcontent);
	    AdView mAdView = (AdView) findViewById(R.id.adView);
	    adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		View view = getLayoutInflater().inflate(R.layout.actionbar_spinner, null);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setCustomView(view);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		web = (WebView)findViewById(R.id.webView1);
        // The spinner is looked up in the inflated custom view rather than the activity layout,
        // because it lives in the action bar.
        Spinner spinner = (Spinner) view.findViewById(R.id.spinner);
        // The position of each label is the index that onItemSelected maps to a page, so
        // reordering these strings changes which page each label opens.
        arraySpinner = new String[] {
        		"Select A Guide",
        		"Download and Install",
        		"Menu of Snaptube",
        		"Search Video",
        		"Download Video",
        		"Convert Video",
        		"Change Download Path",
        		"Support of snaptube"
        		};
        mAdapter = new ArrayAdapter<String>(this,R.layout.spinner_item,arraySpinner);
        spinner.setAdapter(mAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View itemView, int position,
					long id) {
				// the first entry reloads the page passed in with the intent
				if(position==0){
					// getExtras() gives null when the intent has no extras, which would throw
					// here. A missing "pages" key makes the string null, so the path becomes
					// "null/index.html".
					String files = getIntent().getExtras().getString("pages");
					web.loadUrl("file:///android_asset/"+files+"/index.html");
				}else if(position == 1){
					web.loadUrl("file:///android_asset/p1/index.html");
				}else if(position == 2){
					web.loadUrl("file:///android_asset/p2/index.html");
				}else if(position == 3){
					web.loadUrl("file:///android_asset/p3/index.html");
				}else if(position == 4){
					web.loadUrl("file:///android_asset/p4/index.html");
				}else if(position == 5){
					web.loadUrl("file:///android_asset/p5/index.html"); 
				}else if(position == 6){
					web.loadUrl("file:///android_asset/p6/index.html");
				}else if(position == 7){
					web.loadUrl("file:///android_asset/p7/index.html");
				}else{
					// This fallback is reached only by a position above 7, which the eight-entry
					// array does not produce.
					web.loadUrl("file:///android_asset/p1/index.html");
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
        	
        });
		// The spinner also reports its initial selection of position 0 once laid out, so this page
		// is usually loaded twice on startup.
		String files = getIntent().getExtras().getString("pages");
		web.loadUrl("file:///android_asset/"+files+"/index.html");
	}
}
