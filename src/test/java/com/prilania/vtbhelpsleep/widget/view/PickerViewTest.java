/*
 * Checks PickerView on its own at 100 × 200 px. Drags built from raw touch events move the
 * selection by whole rows, rounding to the nearest row and wrapping past either end. Drawing puts
 * the selected text in the middle at the largest size.
 */
package com.prilania.vtbhelpsleep.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PickerViewTest {

    /** Drags by a distance in rows (row = a fifth of the height); down brings earlier texts. */
    private static void drag(PickerView v, float rows) {
        // With the 200 px height a row is 40 px, so -2.6 rows is a 104 px drag upward.
        float dy = rows * v.getHeight() / 5f;
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 100 + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 10, 100 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 10, 100 + dy, 0));
    }

    @Test
    public void dragSelectsTheTextNearestTheMiddleAndWrapsRound() {
        PickerView picker = new PickerView(RuntimeEnvironment.getApplication());
        // Index 1 makes "01" selected first.
        picker.setData(Arrays.asList("00", "01", "02", "03"), 1);
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(picker);
        picker.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 100, 200);
        List<String> selected = new ArrayList<>();
        picker.setOnSelectListener(selected::add);
        assertEquals("01", picker.getSe());

        drag(picker, -0.4f);  // under half a row: snaps back
        assertEquals("01", picker.getSe());
        drag(picker, -2.6f);  // three rows up, past the end to the start
        assertEquals("00", picker.getSe());
        drag(picker, 1);      // one row down, round the start to the end
        assertEquals("03", picker.getSe());
        // The listener is called on every release, even when a drag snaps back, so three drags
        // leave three entries: 01 goes three rows by 02 and 03 round to 00, then one row back
        // round to 03.
        assertEquals(Arrays.asList("01", "00", "03"), selected);

        // the view draws its texts itself, the selected one in the middle and largest
        Map<String, Float> sizes = new HashMap<>();
        picker.draw(new Canvas(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // A text drawn within 20 px of the vertical middle (y = 100) counts as the middle
                // one; each text keeps its largest size in case it is drawn more than once.
                if (Math.abs(y - 100) < 20) sizes.put("middle", paint.getTextSize());
                sizes.merge(text, paint.getTextSize(), Math::max);
            }
        });
        assertEquals(sizes.get("middle"), sizes.get("03"));
        assertTrue(sizes.get("03") > sizes.get("02") && sizes.get("03") > sizes.get("00"));
    }
}
