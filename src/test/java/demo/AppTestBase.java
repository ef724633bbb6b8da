/*
 * Base for the app's Robolectric tests: it builds MainActivity through a controller, and start
 * adds the consent click and a granted permission result so the app is fully started. The static
 * helpers pump the main looper, read back what was sent to the game script from the log, and serve
 * bytes over a local HTTP server for image downloads. @Before resets the static ad supply and
 * MainActivity's splash fields, and @After tears down Glide, so each test starts from the same
 * state.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;
import com.xiaomi.ad.mediation.MMAdSupply;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import layaair.game.browser.ConchJNI;

/**
 * Launches the app as the phone would; start() also agrees to the privacy dialog and delivers the
 * permission result, which runs initAll.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void resetStatics() {
        // Empties the queued ads and restores the splash interval to 3 and review to off, the
        // values the splash tests count from.
        MMAdSupply.clear();
        MainActivity.splashInterval = 3;
        MainActivity.inReview = false;
    }

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    MainActivity start() {
        launch();
        // Right after launch, the privacy dialog is the latest dialog. Agreeing leads to the
        // permission request read back on the next line.
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_agree).performClick();
        String[] permissions = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[permissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        // Request code 1 with every permission granted; idle then runs the posted start-up work.
        activity.onRequestPermissionsResult(1, permissions, results);
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for work that other threads hand back. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 tries 20 ms apart, about 10 seconds. The final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        Assert.assertTrue(condition.getAsBoolean());
    }

    /** What the game script was sent, in order. */
    static List<String> script() {
        List<String> sent = new ArrayList<>();
        // What the app sends to the script is logged under ConchJNI.TAG, so the log is the record
        // of it.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ConchJNI.TAG)) {
            sent.add(item.msg);
        }
        return sent;
    }

    static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Serves the image as a PNG from a local HTTP server at /image.png. */
    static HttpServer servePng(BufferedImage image) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return serve(bytes.toByteArray());
    }

    /** Serves the bytes as they are from a local HTTP server at /image.png. */
    static HttpServer serve(byte[] bytes) throws IOException {
        // Port 0 lets the system pick a free port; url reads the chosen one back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/image.png", exchange -> {
            // The length given is the exact byte count, so the body goes out whole rather than
            // chunked.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/image.png";
    }

    static boolean killed() {
        return ShadowProcess.wasKilled(android.os.Process.myPid());
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
