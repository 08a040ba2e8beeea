/*
 * Robolectric tests of the frame gallery and the screens around it. Each test starts from a fresh
 * gallery built by open(). It then drives the gallery through clicks, page jumps or fake drags,
 * and checks views, Glob's static fields and the intents that started() reads back.
 */
package com.sydetec.rainyphotoframess;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameGalleryTest {
	private ViewPager_Activity gallery;
	private ViewPagerAnimation pager;

	@Before
	public void open() {
		// Glob's fields are static, so they are reset before the gallery reads them.
		Glob.helpshown = 0;
		Glob.pos = 0;
		gallery = Robolectric.buildActivity(ViewPager_Activity.class,
				new Intent(RuntimeEnvironment.getApplication(), ViewPager_Activity.class)).setup().get();
		// Runs tasks posted to the main thread during setup, before the tests inspect views.
		shadowOf(getMainLooper()).idle();
		pager = gallery.Animation;
	}

	private static Intent started(Activity activity, Class<?> expected) {
		// This is null when nothing was started, and the test then fails on getComponent.
		Intent i = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), i.getComponent().getClassName());
		return i;
	}

	@Test
	public void homeButtonOpensGallery() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.bframes).performClick();
		started(home, ViewPager_Activity.class);
	}

	@Test
	public void browsesOnePagePerFrame() {
		assertEquals(Glob.bigframe.length, pager.getAdapter().getCount());
		View first = pager.findViewFromObject(0);
		assertSame(pager, first.getParent());
		// Jumping two pages without animation must detach page 0 from the pager.
		pager.setCurrentItem(2, false);
		assertEquals(2, Glob.pos);
		assertNull(first.getParent());
	}

	@Test
	public void cubeTurnsBothPagesHalfway() {
		View left = pager.findViewFromObject(0), right = pager.findViewFromObject(1);
		pager.beginFakeDrag();
		// Half of one page's scroll distance, its width plus the margin, gives an offset of 0.5.
		// 90 times 0.5 and -90 times (1 - 0.5) then yield 45 and -45, within 1 degree.
		pager.fakeDragBy(-(pager.getWidth() + pager.getPageMargin()) / 2f);
		assertEquals(45, left.getRotationY(), 1);
		assertEquals(left.getWidth(), left.getPivotX(), 0);
		assertEquals(-45, right.getRotationY(), 1);
		assertEquals(0, right.getPivotX(), 0);
		assertEquals(right.getHeight() / 2f, right.getPivotY(), 0);
	}

	@Test
	public void helpOpensAndCloses() {
		View help = gallery.findViewById(R.id.bhelp), open = gallery.findViewById(R.id.bviewhelp);
		open.performClick();
		assertEquals(View.VISIBLE, help.getVisibility());
		assertEquals(View.GONE, open.getVisibility());
		help.performClick();
		assertEquals(View.GONE, help.getVisibility());
		assertEquals(View.VISIBLE, open.getVisibility());
		assertEquals(0, Glob.helpshown);
	}

	@Test
	public void backGoesHome() {
		gallery.onBackPressed();
		assertTrue(gallery.isFinishing());
		// started() takes the recorded intent, and its flags must be exactly CLEAR_TOP.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started(gallery, MainActivity.class).getFlags());
	}

	@Test
	public void applyShowsPickedFrame() {
		pager.setCurrentItem(1);
		gallery.findViewById(R.id.bapply).performClick();
		Intent i = started(gallery, EditActivity.class);
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, i.getFlags());
		EditActivity edit = Robolectric.buildActivity(EditActivity.class, i).setup().get();
		// EditActivity sets a bare ImageView as its content, so it is the first child of
		// android.R.id.content.
		View frame = ((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(Glob.bigframe[1], shadowOf(frame.getBackground()).getCreatedFromResId());
		// a gallery opened again shows the frame that Apply uses
		gallery.finish();
		// A new gallery, built with a default intent after the first one finished, must start on
		// item 1.
		assertEquals(1, Robolectric.buildActivity(ViewPager_Activity.class).setup().get().Animation.getCurrentItem());
	}
}
