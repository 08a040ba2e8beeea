/*
 * Shows the frame picked in the gallery as the background of a full-screen ImageView built in
 * code.
 */
package com.sydetec.rainyphotoframess;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class EditActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// the frame picked in the gallery
		ImageView view = new ImageView(this);
		// If Glob.pos falls outside 0 to 2, this index throws ArrayIndexOutOfBoundsException.
		view.setBackgroundResource(Glob.bigframe[Glob.pos]);
		setContentView(view);
	}
}
