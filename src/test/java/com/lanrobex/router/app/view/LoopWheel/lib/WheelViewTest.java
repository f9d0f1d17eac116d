/*
 * Drives a four-item WheelView with synthetic touch drags and checks the index it reports, both
 * through the selection listener and through getCurrentItem. In cyclic mode, stepping past the
 * last item wraps to the first; in non-cyclic mode, the wheel stops at either end.
 */
package com.lanrobex.router.app.view.LoopWheel.lib;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import com.lanrobex.router.app.view.LoopWheel.adapter.ArrayWheelAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The time and address screens read what the wheel reports after a drag. */
@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    /**
     * One-element array so the lambda set in wheel() can store the last reported index; it starts
     * at -1, and every wheel built in a test writes into the same slot.
     */
    private final int[] picked = {-1};

    private WheelView wheel(boolean cyclic) {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication(), null);
        wheel.setAdapter(new ArrayWheelAdapter<>(Arrays.asList("00", "01", "02", "03")));
        wheel.setCyclic(cyclic);
        wheel.setOnItemSelectedListener(index -> picked[0] = index);
        // The height is left unspecified so the wheel picks its own; the test later treats a fifth
        // of the measured height as one item, so layout must use exactly that measured height.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wheel.layout(0, 0, 300, wheel.getMeasuredHeight());
        return wheel;
    }

    /** drags the content by dy pixels and lets go */
    private void drag(WheelView wheel, float dy) {
        // The gesture starts at the vertical middle, with a halfway ACTION_MOVE before release; a
        // negative dy moves the finger up, which the test expects to advance to later items.
        float y = wheel.getHeight() / 2f;
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, y, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150, y + dy / 2, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 150, y + dy, 0));
    }

    @Test
    public void dragUpPicksTheItemsBelowAndLoopsOrStopsAtTheEnds() {
        WheelView wheel = wheel(true);
        float item = wheel.getMeasuredHeight() / 5f;
        wheel.setCurrentItem(1);
        // From item 1, a drag of 2.2 items settles two steps on, at index 3, so the fraction is
        // rounded away.
        drag(wheel, -2.2f * item);
        assertEquals(3, picked[0]);
        assertEquals(3, wheel.getCurrentItem());
        // One step past the last index wraps to 0 because this wheel is cyclic.
        drag(wheel, -item);
        assertEquals(0, picked[0]);

        WheelView fixed = wheel(false);
        // A downward drag on a non-cyclic wheel at index 0 cannot go lower; picked still holds, or
        // again holds, 0.
        drag(fixed, 1.4f * item);
        assertEquals(0, picked[0]);
        // Nine items up, more than the four in the list, stops at the last index 3 instead of
        // wrapping.
        drag(fixed, -9 * item);
        assertEquals(3, fixed.getCurrentItem());
    }
}
