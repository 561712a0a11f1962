package org.cocos2dx.javascript.ui.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.bjxgtx.gzhzx.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Example of the dialog's use: Robolectric's Activity plays the app's screen, which opens the
 * dialog; the example prints the first lines of what it shows, then presses the back key.
 * Run it with: mvn -B test -Dtest=PrivacyDialogExample
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogExample {

    @Test
    public void openDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyDialog dialog = new PrivacyDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        String text = ((TextView) dialog.findViewById(R.id.tv_privacy_tips)).getText().toString();
        String[] lines = text.split("\n+");
        for (int i = 0; i < Math.min(6, lines.length); i++) {
            System.out.println(lines[i]);
        }
        System.out.println("... (" + text.length() + " characters in all)");

        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Still showing after the back key: " + dialog.isShowing());
    }
}
