/*
 * Covers the path from launch to a running game: the privacy dialog and its saved answer, the
 * permission request whose result starts everything, and the loading screen the script controls.
 * It also covers lifecycle and back-key handling and the update-check result. Tests use launch
 * when they need the activity before consent, and start when they need it fully started.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 1 to 5: consent and start-up, the loading screen, lifecycle, back key, update check. */
public class StartUpTest extends AppTestBase {

    @Test
    public void agreeingRequestsPermissionsAndTheResultStartsEverything() {
        launch();
        assertTrue(latestDialog().isShowing());
        assertEquals("同意", ((TextView) latestDialog().findViewById(R.id.privacy_agree)).getText().toString());
        start();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_PHONE_STATE));
        assertTrue(MainActivity.splashDialog.isShowing());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // the game view, then the banner, splash and interstitial containers
        assertEquals(4, content.getChildCount());
        assertTrue(activity.gameStarted);
        // Start-up is checked through the log lines that the SDKs and the activity write.
        assertTrue(logged(activity.logTag, "mediation config init success"));
        assertTrue(logged("MiCommplatform", "login 0"));
        assertTrue(logged("UMConfigure", "init YOUR_UMENG_APPKEY XM_233"));
        assertFalse(killed());
    }

    @Test
    public void consentIsRememberedAndRefusingEndsTheProcess() {
        launch();
        latestDialog().findViewById(R.id.privacy_agree).performClick();
        // Destroying and launching again checks that the agreement was saved: the new activity
        // asks for permissions at once, without the dialog.
        controller.pause().stop().destroy();
        launch();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);

        // Clearing the "privete" preferences forgets the consent, so the dialog returns.
        activity.getSharedPreferences("privete", 0).edit().clear().commit();
        launch();
        latestDialog().findViewById(R.id.privacy_refuse).performClick();
        assertTrue(killed());
    }

    @Test
    public void loadingScreenFollowsTheScript() throws Exception {
        start();
        // 42.9 shows as 42%, with the fraction dropped.
        JSBridge.loading(42.9);
        JSBridge.setTips(new org.json.JSONArray("[\"first\",\"second\"]"));
        JSBridge.setFontColor("#FF0000");
        JSBridge.bgColor("#00FF00");
        idle();
        TextView percent = MainActivity.splashDialog.findViewById(R.id.splash_percent);
        TextView tips = MainActivity.splashDialog.findViewById(R.id.splash_tips);
        assertEquals("42%", percent.getText().toString());
        assertEquals("first\nsecond", tips.getText().toString());
        // Colors parsed from #RRGGBB strings come back with full alpha, hence the 0xFF in front.
        assertEquals(0xFFFF0000, tips.getCurrentTextColor());
        assertEquals(0xFF00FF00, ((android.graphics.drawable.ColorDrawable) MainActivity.splashDialog.findViewById(R.id.splash_root).getBackground()).getColor());
        JSBridge.showTextInfo(false);
        idle();
        assertEquals(View.INVISIBLE, tips.getVisibility());
        JSBridge.hideSplash();
        idle();
        assertFalse(MainActivity.splashDialog.isShowing());
    }

    @Test
    public void secondPauseSendsOfflineAndResumeHidesSystemBars() {
        start();
        controller.pause();
        idle();
        assertFalse(script().contains("window.PlatformUtil.setAndroidOffline('0')"));
        controller.resume();
        assertTrue(logged("GameEngine", "resume"));
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Resume must set the hide-navigation flag; the other flags are masked off.
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        controller.pause();
        idle();
        assertTrue(logged("GameEngine", "pause"));
        assertTrue(script().contains("window.PlatformUtil.setAndroidOffline('0')"));
        controller.stop().destroy();
        assertTrue(logged("GameEngine", "destroy"));
    }

    @Test
    public void backKeyAsksAndConfirmingEndsTheProcess() {
        start();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The negative button dismisses the dialog without ending the process.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(killed());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(killed());
    }

    @Test
    public void updateCheckStartsTheGameOrAsksForNetwork() {
        launch();
        // Request code 1 is the update check; with a network available, its result starts the
        // game.
        activity.onActivityResult(1, 0, null);
        assertTrue(activity.gameStarted);

        activity = launch();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the same result shows a dialog instead of starting the game.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.onActivityResult(1, 0, null);
        assertFalse(activity.gameStarted);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button opens the wireless settings for a result.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.getAction());
        // Running the check again with still no network shows the dialog anew; its negative button
        // finishes the activity.
        activity.initAndCheckUpdate(activity);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
