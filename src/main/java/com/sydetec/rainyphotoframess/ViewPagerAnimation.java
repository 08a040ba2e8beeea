/*
 * A ViewPager that turns pages like the faces of a cube while scrolling. Callers register each
 * page view by position and select CubeOut. onPageScrolled then looks up the current and next page
 * and rotates them about opposite edges.
 */
package com.sydetec.rainyphotoframess;

import java.util.HashMap;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class ViewPagerAnimation extends ViewPager{
	public enum TransitionEffect {CubeOut}

	private TransitionEffect effect;
	/**
	 * Entries must be Views or the cast in findViewFromObject fails, and a later call for the same
	 * position replaces the earlier entry.
	 */
	private HashMap<Integer,Object> objs=new HashMap<Integer,Object>();

	public ViewPagerAnimation(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTransitionEffect(TransitionEffect effect) {
		this.effect=effect;
	}

	public void setObjectForPosition(Object obj, int position) {
		objs.put(position, obj);
	}

	public View findViewFromObject(int position) {
		return (View)objs.get(position);
	}

	@Override
	protected void onPageScrolled(int position, float offset, int offsetPixels) {
		super.onPageScrolled(position, offset, offsetPixels);
		if(effect==TransitionEffect.CubeOut)
		{
			// the page leaving turns about its right edge, the one coming in about its left edge
			turn(findViewFromObject(position), true, 90*offset);
			// At offset 0.5 the left page turns 45 degrees and the right one -45, and at offset 0
			// the next page stands at -90.
			turn(findViewFromObject(position+1), false, -90*(1-offset));
		}
	}

	private void turn(View view, boolean rightEdge, float degrees) {
		// Positions with no registered view are skipped.
		if(view==null)
			return;
		view.setPivotX(rightEdge ? view.getWidth() : 0);
		view.setPivotY(view.getHeight()/2f);
		view.setRotationY(degrees);
	}
}
