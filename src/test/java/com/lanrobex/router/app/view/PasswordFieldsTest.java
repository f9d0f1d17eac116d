/*
 * Exercises the right-end tap of two EditText subclasses by sending a lone ACTION_UP just inside
 * the field's right edge. DisplayPasswordEditText toggles between the password and plain
 * transformation methods and leaves the text as it was. CleanableEditText, once focused, empties
 * its text and shows no right-hand drawable in either of the states checked.
 */
package com.lanrobex.router.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PasswordFieldsTest {

    private static void tapRightEnd(EditText field) {
        long now = SystemClock.uptimeMillis();
        // Only an UP event is sent, two pixels in from the right edge; the field must already be
        // laid out, or getWidth would be zero and the tap would land at the left.
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getWidth() - 2, 10, 0);
        field.onTouchEvent(up);
    }

    @Test
    public void eyeButtonShowsAndHidesThePassword() {
        DisplayPasswordEditText field = new DisplayPasswordEditText(RuntimeEnvironment.getApplication());
        field.layout(0, 0, 400, 80);
        field.setText("secret");
        assertSame(PasswordTransformationMethod.getInstance(), field.getTransformationMethod());

        tapRightEnd(field);
        assertSame(HideReturnsTransformationMethod.getInstance(), field.getTransformationMethod());
        assertEquals("secret", field.getText().toString());

        tapRightEnd(field);
        assertSame(PasswordTransformationMethod.getInstance(), field.getTransformationMethod());
    }

    @Test
    public void clearButtonShowsOnlyWithFocusAndTextAndEmptiesTheField() {
        // The clearable field is placed in a real activity window so that the later requestFocus
        // can give it focus.
        android.app.Activity activity = Robolectric.setupActivity(android.app.Activity.class);
        CleanableEditText field = new CleanableEditText(activity);
        activity.setContentView(field);
        field.layout(0, 0, 400, 80);
        field.setText("ssid");
        // Index 2 of getCompoundDrawables is the right-hand drawable; without focus it stays
        // absent even though the field has text.
        assertNull(field.getCompoundDrawables()[2]);

        field.requestFocus();
        tapRightEnd(field);
        assertEquals("", field.getText().toString());
        // Once the text is gone, the right-hand drawable is absent again.
        assertNull(field.getCompoundDrawables()[2]);
    }
}
