/*
 * Robolectric tests of banner behaviour. A banner shown into a container either slides off by its
 * height after twenty seconds and then hides, or stays, depending on screen size and direction; a
 * disabled banner or a missing host or container adds nothing. LayoutReplacer and AudioItem
 * parcelling are checked as well. slideAfterTwentySeconds advances the main looper clock and
 * replays the caught animation to read its end point.
 */
package com.mivorio.dev494239.app474162;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlideBannerTest {

    /** An enabled banner with a layout of the app's, as a banner of the app's would be. */
    static class TestBanner extends SlideBanner {
        /**
         * Cleared by a test to check that a disabled banner adds no view.
         */
        boolean enabled = true;

        @Override
        protected boolean isEnabled() {
            return enabled;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.dashboard_item;
        }

        @Override
        protected boolean bindView(Activity host, View bannerView) {
            return true;
        }
    }

    private static LinearLayout container(Activity host) {
        LinearLayout container = new LinearLayout(host);
        container.setOrientation(LinearLayout.VERTICAL);
        host.setContentView(container);
        return container;
    }

    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Shows the banner, lets 20 s pass, runs the slide, if any, and returns its vertical end point. */
    private static float slideAfterTwentySeconds(Direction direction, View[] bannerView) {
        Activity host = host();
        LinearLayout container = container(host);
        assertTrue(new TestBanner().show(host, container, direction));
        // The banner is taken as the container's first child, so the container must start empty.
        bannerView[0] = container.getChildAt(0);
        assertNotNull(bannerView[0]);
        // The due time is twenty seconds ahead on the looper's uptime clock, which idleFor and
        // runOneTask advance.
        long due = SystemClock.uptimeMillis() + 20000;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idleFor(Duration.ofSeconds(19));
        // After 19 s, no slide may have started yet.
        assertNull(bannerView[0].getAnimation());
        // Runs what is due by 20 s one task at a time, so the slide is caught before it is drawn.
        while ((bannerView[0].getAnimation() == null) && !main.getNextScheduledTaskTime().isZero()
                && (main.getNextScheduledTaskTime().toMillis() <= due)) {
            main.runOneTask();
        }
        Animation slide = bannerView[0].getAnimation();
        if (slide == null) {
            // No slide by 20 s counts as an end point of 0.
            return 0;
        }
        Transformation end = new Transformation();
        // Sizes the slide as a 100 by 50 view in a 100 by 400 parent, so sliding by the banner's
        // height gives plus or minus 50.
        slide.initialize(100, 50, 100, 400);
        slide.setStartTime(0);
        // Reads the state 500 ms after the start; the plus or minus 50 expectations hold only if
        // the slide has ended by then.
        slide.getTransformation(500, end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        return values[Matrix.MTRANS_Y];
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void onASmallScreenTheBannerSlidesByItsHeightAfterTwentySecondsThenHides() {
        View[] banner = new View[1];
        // UP ends at -50, the height passed to initialize, and one more second leaves the banner
        // GONE.
        assertEquals(-50f, slideAfterTwentySeconds(Direction.UP, banner), 0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, banner[0].getVisibility());
        assertEquals(50f, slideAfterTwentySeconds(Direction.DOWN, banner), 0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, banner[0].getVisibility());
        // NONE never starts a slide, so the helper returns 0 and the banner stays visible.
        assertEquals(0f, slideAfterTwentySeconds(Direction.NONE, banner), 0.01f);
        assertEquals(View.VISIBLE, banner[0].getVisibility());
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    public void onATallScreenTheBannerStays() {
        View[] banner = new View[1];
        // On this taller screen no slide starts, even going up, so the end point is 0.
        assertEquals(0f, slideAfterTwentySeconds(Direction.UP, banner), 0.01f);
        assertEquals(View.VISIBLE, banner[0].getVisibility());
    }

    @Test
    public void aDisabledBannerOrAMissingHostOrContainerShowsNothing() {
        Activity host = host();
        LinearLayout container = container(host);
        TestBanner disabled = new TestBanner();
        disabled.enabled = false;
        assertFalse(disabled.show(host, container, Direction.UP));
        assertFalse(new TestBanner().show(null, container, Direction.UP));
        assertFalse(new TestBanner().show(host, null, Direction.UP));
        assertFalse(new NullBanner().show(host, container, Direction.UP));
        assertFalse(new NoOpTransition().show(host, container, Direction.UP));
        // None of the five refused calls may leave a view in the container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void replaceViewPutsTheNewLayoutInTheOldViewsPlace() {
        Activity host = host();
        LinearLayout parent = container(host);
        parent.addView(new TextView(host));
        View old = new TextView(host);
        parent.addView(old);
        parent.addView(new TextView(host));
        View replacement = LayoutReplacer.replaceView(old, R.layout.dashboard_item);
        // The replacement takes the old view's index 1, and the child count stays at 3.
        assertSame(replacement, parent.getChildAt(1));
        assertEquals(3, parent.getChildCount());
        assertNotNull(replacement.findViewById(R.id.icon));
        // A view without a parent cannot be replaced, so null comes back.
        assertNull(LayoutReplacer.replaceView(new FrameLayout(host), R.layout.dashboard_item));
    }

    @Test
    public void audioItemRoundTripsThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new AudioItem((byte) 0), 0);
        parcel.setDataPosition(0);
        // Only the type surviving writeParcelable and readParcelable is checked, not any field.
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        parcel.recycle();
    }
}
