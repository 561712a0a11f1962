/*
 * Tests the privacy dialog under Robolectric on a bare Activity. The first test checks the policy
 * text and that neither the back key nor an outside touch closes the dialog before dismiss. The
 * other two tests pin down how arrToStr joins arrays.
 */
package org.cocos2dx.javascript.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.bjxgtx.gzhzx.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {

    @Test
    public void showsPolicyTextAndStaysUpUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyDialog dialog = new PrivacyDialog(activity);
        dialog.show();
        // Runs the main looper's queued tasks so the shown state and the inflated text are settled
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        String text = ((TextView) dialog.findViewById(R.id.tv_privacy_tips)).getText().toString();
        assertTrue(text.contains("本政策将帮助您了解以下内容："));
        // The expected text ends with a trailing line break after the contact line.
        assertTrue(text.endsWith("有问题请联系：客服邮箱service@mail.example\n"));

        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // An ACTION_OUTSIDE touch at 0,0 stands for a tap beyond the dialog window.
        dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Passes only while the dialog ignores both cancel routes above.
        assertTrue(dialog.isShowing());

        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void arrToStrPutsSeparatorOnlyBetweenItems() {
        assertEquals("a, b, c", PrivacyDialog.arrToStr(new String[]{"a", "b", "c"}, ", "));
        // An empty separator joins the items directly with nothing between them.
        assertEquals("abc", PrivacyDialog.arrToStr(new String[]{"ab", "c"}, ""));
    }

    @Test
    public void arrToStrGivesEmptyTextForNullOrEmptyArray() {
        // Both null and a zero-length array must give an empty string, never null.
        assertEquals("", PrivacyDialog.arrToStr(null, ","));
        assertEquals("", PrivacyDialog.arrToStr(new String[0], ","));
    }
}
