/*
 * Calls JSBridge as the game script would on a started app and checks what comes back, through the
 * script log or the device shadows. Network calls are checked against real servers. A local HTTP
 * server supplies pixel data. For requests, an HTTPS echo server runs in a child JVM, and answer
 * digs its JSON reply out of the success callback.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Vibrator;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.MessageDigest;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.robolectric.shadows.ShadowBitmapFactory;

/** Jobs 14 to 19: the script's own calls to JSBridge on a started app. */
public class BridgeTest extends AppTestBase {

    @Test
    public void channelReachesTheScriptQuotedAndAsANumber() {
        start();
        JSBridge.setChannelId();
        JSBridge.getAndroidChannelId();
        idle();
        // The same channel goes quoted to setAndroidChannelId and bare to getAndroidChannelId.
        assertTrue(script().contains("window.PlatformUtil.setAndroidChannelId('0')"));
        assertTrue(script().contains("JSBridge.getAndroidChannelId(0)"));
    }

    @Test
    public void keyIsTheMd5OfTheSigningCertificate() throws Exception {
        start();
        // The certificate's bytes in hex are "300aff01". The key is the MD5 of that lowercase hex
        // text, not of the raw bytes, printed as 32 zero-padded hex digits.
        Signature certificate = new Signature(new byte[]{0x30, 0x0a, (byte) 0xff, 0x01});
        SigningInfo signingInfo = new SigningInfo();
        shadowOf(signingInfo).setSignatures(new Signature[]{certificate});
        // Replaces the installed package's signing info so getKey reads this certificate.
        PackageInfo installed = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
        installed.signingInfo = signingInfo;
        JSBridge.getKey();
        byte[] md5 = MessageDigest.getInstance("MD5").digest("300aff01".getBytes());
        assertEquals("JSBridge.getKey(" + String.format("%032x", new BigInteger(1, md5)) + ")", script().get(script().size() - 1));
    }

    @Test
    public void deviceVibratesAndSendsScreenSizes() {
        start();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        JSBridge.vibrateShort();
        // Short and long vibrations last 50 and 200 ms.
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
        JSBridge.vibrateLong();
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
        JSBridge.setSystemInfo();
        idle();
        int[] sizes = activity.getScreenSizes();
        assertTrue(sizes[0] > 0);
        // The first size is sent quoted and the second bare.
        assertTrue(script().contains("window.PlatformUtil.setSystemInfo('" + sizes[0] + "'," + sizes[1] + ")"));
    }

    @Test
    public void requestGetsWithAQueryAndPostsAForm() throws Exception {
        start();
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", "target/test-classes", "demo.HttpsEchoServer", "target/https/server.p12").redirectErrorStream(true).start();
        try {
            // Blocks until the server prints ready, so no request is sent before it listens.
            assertEquals("ready", new BufferedReader(new InputStreamReader(server.getInputStream())).readLine());
            JSBridge.request("user/get", "GET", "{\"a\":1}", "7");
            JSONObject get = answer("7");
            assertEquals("GET", get.getString("method"));
            // GET params become the query, each pair followed by &, so {a:1} gives a=1& after the
            // path under /multi/.
            assertEquals("/multi/user/get?a=1&", get.getString("uri"));
            assertEquals("YOUR_MULTI_SKEY", get.getString("skey"));
            assertEquals("YOUR_WX_SKEY", get.getString("wxSkey"));
            // Lower-case post is still sent as POST, with the params form-encoded and the space as
            // %20.
            JSBridge.request("user/set", "post", "{\"b\":\"x y\"}", "8");
            JSONObject post = answer("8");
            assertEquals("POST", post.getString("method"));
            assertEquals("/multi/user/set", post.getString("uri"));
            assertEquals("b=x%20y", post.getString("body"));
            assertEquals("YOUR_MULTI_SKEY", post.getString("skey"));
        } finally {
            // Otherwise the server would keep running until its own two-minute stop.
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void requestFailsOnAnUnreachableHostAndSendsNothingForBadParams() throws Exception {
        start();
        int sent = script().size();
        // Params that are not JSON end the call before any message is sent.
        JSBridge.request("user/get", "GET", "not json", "5");
        idle();
        assertEquals(sent, script().size());
        // No echo server runs in this test, so the request fails and the script gets
        // nativeFaiCallBack with its id.
        JSBridge.request("user/get", "GET", "{}", "6");
        waitFor(() -> script().contains("window.NetworkManager.nativeFaiCallBack('6')"));
    }

    @Test
    public void pixelsComeBackAsOneFlatRgbaArray() throws Exception {
        start();
        BufferedImage png = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
        // ARGB 0x80FF0010 gives R 255, G 0, B 16, A 128, and 0xFF0000FF gives 0, 0, 255, 255. The
        // expected array lists each pixel as R, G, B, A, from left to right.
        png.setRGB(0, 0, 0x80FF0010);
        png.setRGB(1, 0, 0xFF0000FF);
        HttpServer server = servePng(png);
        try {
            // getPixels has sent its message by the time it returns, so the server can stop before
            // the assertion.
            JSBridge.getPixels(url(server));
        } finally {
            server.stop(0);
        }
        assertEquals("JSBridge.getPixels([255,0,16,128,0,0,255,255])", script().get(script().size() - 1));

        // data that is not an image decodes to null, as on a phone, and sends nothing back
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        HttpServer text = serve("not png!".getBytes());
        int sent = script().size();
        try {
            JSBridge.getPixels(url(text));
        } finally {
            text.stop(0);
        }
        assertEquals(sent, script().size());
    }

    @Test
    public void privacyButtonsStartTheSdksAskForPermissionsOrEndTheProcess() {
        start();
        int logins = org.robolectric.shadows.ShadowLog.getLogsForTag("MiCommplatform").size();
        JSBridge.onBtnPrivateOK();
        idle();
        // With consent already saved, OK goes on to start the SDKs, which adds log lines under the
        // platform's login tag.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("MiCommplatform").size() > logins);

        // Clearing the saved consent makes OK ask for permissions instead; READ_PHONE_STATE is the
        // fifth one requested.
        activity.getSharedPreferences("privete", 0).edit().clear().commit();
        JSBridge.onBtnPrivateOK();
        idle();
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[4]);
        assertFalse(killed());
        JSBridge.onBtnPrivateRefuse();
        idle();
        assertTrue(killed());
    }

    /** The response body that the script got for the callback id, parsed as the script would. */
    static JSONObject answer(String callbackId) throws Exception {
        String prefix = "window.NetworkManager.nativeSuccessCallBack('" + callbackId + "',JSON.parse(";
        waitFor(() -> script().stream().anyMatch(s -> s.startsWith(prefix)));
        String call = script().stream().filter(s -> s.startsWith(prefix)).findFirst().get();
        // Drops the prefix and the closing "))", which leaves a JavaScript string literal.
        // JSONTokener reads it as a String, which is then parsed as the reply object.
        String literal = call.substring(prefix.length(), call.length() - 2);
        return new JSONObject((String) new JSONTokener(literal).nextValue());
    }
}
