package com.sydetec.rainyphotoframess;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ViewPager_Activity extends Activity{
	public ViewPagerAnimation Animation;
	PagerAdapter adapter;
	ViewPager Background;
	Button bapply;
	Button helpimage;
	TextView bviewhelp;	
	Animation blink,bounce;
	private InterstitialAd interstitial;
	AdRequest adRequest;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try
		{
		setContentView(R.layout.viewpager_activity);
		try{
			adRequest = new AdRequest.Builder().build();
			interstitial = new InterstitialAd(this);
			  interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

			// Begin loading your interstitial.  
			interstitial.loadAd(adRequest);

			// Set Ad Listener to use the callbacks below
			interstitial.setAdListener(new AdListener() {
			    	
					

					@Override
			    	public void onAdLoaded() {
			    		// The interstitial is shown as soon as it finishes loading, with no user
			    		// action.
			    		if(interstitial.isLoaded())
			    		interstitial.show();
			    	}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						
					}
			    	
			    });
			
			}
			catch (Exception e) {
			}
		// Must run before any use of Animation, since it is the only place the field is assigned.
		Declaration(ViewPagerAnimation.TransitionEffect.CubeOut);
		bapply=(Button)findViewById(R.id.bapply);
		helpimage=(Button)findViewById(R.id.bhelp);
		bviewhelp=(TextView)findViewById(R.id.bviewhelp);
		// startblink and anim_bounce only run while their views are attached and visible.
		blink = AnimationUtils.loadAnimation(this, R.anim.startblink);//to hide or show start up animation
		bapply.setAnimation(blink);
		bounce = AnimationUtils.loadAnimation(this, R.anim.anim_bounce); 
		bviewhelp.setAnimation(bounce);
	}
		catch(NullPointerException e){}
		
		// These listeners are set outside the try above, so a missing view in the layout still
		// crashes here.
		bapply.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				try
				{
				Intent I=new Intent(getApplicationContext(),EditActivity.class);
				// CLEAR_TOP reuses an existing EditActivity in the task and finishes anything
				// above it.
				I.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(I);
				}
				catch(NoClassDefFoundError e){}
			}});	
		// Click event handler
		helpimage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				helpimage.setVisibility(View.GONE);
				bviewhelp.setVisibility(View.VISIBLE);
				// Reset to 0 so the next tap on bviewhelp shows the help image again.
				Glob.helpshown=0;
			}
		});	
		
		bviewhelp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				// Glob.helpshown toggles between 0 and 1 to track whether the help image is shown; any
				// other value leaves both views unchanged.
				if(Glob.helpshown == 0)
				{
					helpimage.setVisibility(View.VISIBLE);
					bviewhelp.setVisibility(View.GONE);
					Glob.helpshown=1;
				}
				else if (Glob.helpshown == 1)
				{
					helpimage.setVisibility(View.GONE);
					bviewhelp.setVisibility(View.VISIBLE);
					Glob.helpshown=0;
				}
			}
		});
  
		// Remember the selected frame position
		Animation.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int pos) {
				// Stored globally so the selected frame index is available after leaving this
				// screen.
				Glob.pos=pos;
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
		});
	}

	private class MainAdapter extends PagerAdapter {

		/**
		 * Create the page for the given position.  The adapter is responsible
		 * for adding the view to the container given here, although it only
		 * must ensure this is done by the time it returns from
		 * {@link #finishUpdate(ViewGroup)}.
		 * 
		 * @param container
		 *            The containing View in which the page will be shown.
		 * @param position
		 *            The page position to be instantiated.
		 * @return Returns an Object representing the new page.  This does not
		 *         need to be a View, but can be some other container of the
		 *         page.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView view = new ImageView(ViewPager_Activity.this);
			view.setBackgroundResource(Glob.bigframe[position]);
			container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);

			// Tell the ViewPagerAnimation about the page view at this position.  This
			// is important for accurate animations.  You could also manipulate the
			// Views yourself without informing the ViewPagerAnimation, but animations would
			// no longer be very accurate if ever if page scrolls were
			// animating.
			Animation.setObjectForPosition(view, position);
			return view;
			
		}

		/**
		 * Remove a page for the given position.  The adapter is responsible
		 * for removing the view from its container, although it only must ensure
		 * this is done by the time it returns from {@link #finishUpdate(ViewGroup)}.
		 * 
		 * @param container
		 *            The containing View from which the page will be removed.
		 * @param position
		 *            The page position to be removed.
		 * @param object
		 *            The same object that was returned by
		 *            {@link #instantiateItem(ViewGroup, int)}.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The view is looked up through Animation by position rather than cast from object, so
			// it relies on setObjectForPosition having been called for this same position in
			// instantiateItem.
			container.removeView(Animation.findViewFromObject(position));
		}

		/**
		 * Return the number of views available.
		 */
		@Override
		public int getCount() {
			// Page count follows Glob.bigframe, so instantiateItem can only be asked for indexes
			// valid in that array; adding or removing frames there changes the pager size.
			return Glob.bigframe.length;
		}

		/**
		 * Determines whether a page View is associated with a specific key object
		 * as returned by instantiateItem(ViewGroup, int). This method is required
		 * for a PagerAdapter to function properly.
		 * 
		 * @param view
		 *            Page View to check for association with object
		 * @param object
		 *            Object to check for association with view
		 * @return true if view is associated with the key object object
		 */
		@Override
		public boolean isViewFromObject(View view, Object object) {
			// A page can be wrapped in an OutlineContainer, in which case the key returned by
			// instantiateItem is its first child, not the wrapper itself.
			if (view instanceof OutlineContainer) {
				return ((OutlineContainer) view).getChildAt(0) == object;
			} else {
				return view == object;
			}
		}
	}

	private void Declaration(ViewPagerAnimation.TransitionEffect tran) 
	{
		try
		{
		Animation = (ViewPagerAnimation) findViewById(R.id.View_Pager);
		Animation.setTransitionEffect(tran);
		Animation.setAdapter(new MainAdapter());
		// Open on the remembered frame, the one Apply uses.
		Animation.setCurrentItem(Glob.pos);
		// Gap between pages is in pixels.
		Animation.setPageMargin(30);
		}
		catch(NullPointerException e){}
	}
	@Override
	public void onBackPressed() {

		// The superclass call finishes this activity before MainActivity is started with
		// CLEAR_TOP.
		super.onBackPressed();

		try
		{
		Intent i = new Intent(getApplicationContext(),MainActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		}
		catch(NoClassDefFoundError e){}
	} 
}
