/*
 * Drives MainActivity through create, start and resume under Robolectric, runs pending main-thread
 * work, then prints the text of the most recent dialog's views. Log output reaches standard out
 * only because ShadowLog.stream is set before the activity starts.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as the phone would (create, start, resume) and prints the app's log (what the
 * game script is sent stands under the tag GameScript) and what the screen shows. Not part of the
 * test run: see README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(MainActivity.class).create().start().resume();
        // Without idling the main looper, work posted during startup would not have run before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("--- the screen shows:");
        print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void print(View view) {
        // Depth-first: non-empty text views print, containers recurse in child order, and
        // everything else prints nothing.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
