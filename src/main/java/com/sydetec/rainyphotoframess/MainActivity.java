/*
 * Home screen: loads the main layout and makes the bframes button open the frame gallery.
 */
package com.sydetec.rainyphotoframess;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come first, or findViewById finds no bframes and setting its
		// listener throws.
		setContentView(R.layout.main);
		findViewById(R.id.bframes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(getApplicationContext(),ViewPager_Activity.class));
			}});
	}
}
