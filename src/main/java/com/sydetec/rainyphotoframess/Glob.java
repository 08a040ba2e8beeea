package com.sydetec.rainyphotoframess;

/**
 * Static fields, so values outlive an activity within one process.
 */
public class Glob {
	// 1 while the help image is shown
	public static int helpshown;
	// the frame picked in the gallery
	public static int pos;
	// the frames, one page each
	public static int[] bigframe={R.drawable.frame1,R.drawable.frame2,R.drawable.frame3};
}
