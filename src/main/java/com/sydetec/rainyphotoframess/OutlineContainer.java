/*
 * A FrameLayout with only the code-built constructor, so layout XML cannot inflate it.
 */
package com.sydetec.rainyphotoframess;

import android.content.Context;
import android.widget.FrameLayout;

public class OutlineContainer extends FrameLayout{
	public OutlineContainer(Context context) {
		super(context);
	}
}
