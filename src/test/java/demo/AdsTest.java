/*
 * Drives each ad type through JSBridge on a started activity and checks the views, dialogs and
 * script messages that result. Each test queues the ads it needs with put, keyed by the slot's id
 * from AdConfig, before the bridge call that loads them. It then runs idle so posted main-thread
 * work finishes, and uses waitFor for image loads that end on other threads. One local HTTP
 * server, started once for the class, serves the image every feed ad points to. Messages to the
 * script are read back through script and last, and restart replays the activity's pause-to-resume
 * cycle.
 */
package demo;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSupply;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.awt.image.BufferedImage;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 6 to 13 and 20, driven as the game script would on a started app. */
public class AdsTest extends AppTestBase {
    /**
     * Shared by every test in the class: serveImage starts it and stopServer stops it after the
     * last test.
     */
    static HttpServer server;
    static String image;

    @BeforeClass
    public static void serveImage() throws Exception {
        server = servePng(new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB));
        image = url(server);
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    static MMFeedAd feedAd(String title) {
        // Every text field is built from the title, so a test can find a view by text such as
        // "banner description". The icon and the one-item image list both point at the served PNG.
        return new MMFeedAd(title, title + " description", "brand", title + " open", image, Collections.singletonList(image), 1, 2);
    }

    static void put(AdSlot slot, Object ad) {
        // Each put feeds one load: the tests put one ad per load they expect to succeed, and
        // expect the next load of that slot to fail.
        MMAdSupply.put(AdConfig.getInstance().getAdId(slot), ad);
    }

    static boolean hasImage(View view) {
        // True only once a bitmap is on the image view, which happens after the download on
        // another thread; that is why the tests call it through waitFor.
        return ((ImageView) view.findViewById(R.id.img_view)).getDrawable() instanceof BitmapDrawable;
    }

    @Test
    public void nativeBannerShowsAtThePositionAndFallsBackToTheSdkBanner() throws Exception {
        start();
        put(AdSlot.AD_FEED_BANNER_ID, feedAd("banner"));
        JSBridge.createBannerAd(false);
        idle();
        // x 100 becomes the banner's left margin, as asserted below.
        JSBridge.showBannerAd("{\"x\":100,\"y\":50}");
        idle();
        View banner = activity.bannerNativeView;
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(100, ((ViewGroup.MarginLayoutParams) banner.getLayoutParams()).leftMargin);
        assertEquals("banner", ((TextView) banner.findViewById(R.id.title_view)).getText().toString());
        assertEquals("banner description", ((TextView) banner.findViewById(R.id.description_view)).getText().toString());
        waitFor(() -> hasImage(banner));
        JSBridge.hideBannerAd();
        idle();
        assertEquals(View.INVISIBLE, banner.getVisibility());

        // the close button reloads; the failed reload falls back to the SDK banner
        put(AdSlot.AD_BANNER_ID, "sdk banner");
        // The one queued feed banner was used by the first load, so the reload started by this
        // click fails, and the queued SDK banner is added to the content view instead.
        banner.findViewById(R.id.close_btn).performClick();
        idle();
        ViewGroup bottom = (ViewGroup) activity.findViewById(android.R.id.content);
        TextView sdkBanner = findText(bottom, "sdk banner");
        assertNotNull(sdkBanner);
        // After the fallback, the native banner stays hidden even when asked to show.
        JSBridge.showBannerAd("{\"x\":100,\"y\":50}");
        idle();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        JSBridge.destroyBannerAd();
        idle();
        // Destroying removes the SDK banner from its parent.
        assertNull(sdkBanner.getParent());
    }

    @Test
    public void hiddenBannerStaysHiddenWhenItsAdArrivesAndAClickHidesIt() throws Exception {
        start();
        put(AdSlot.AD_FEED_BANNER_ID, feedAd("late"));
        // Created with true, the banner's close button is hidden. The hide call made before idle
        // still applies once the ad arrives.
        JSBridge.createBannerAd(true);
        JSBridge.hideBannerAd();
        idle();
        View banner = activity.bannerNativeView;
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertEquals(View.INVISIBLE, banner.findViewById(R.id.close_btn).getVisibility());
        JSBridge.showBannerAd("{\"x\":0,\"y\":0}");
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // A click on the ad image also hides the banner.
        banner.findViewById(R.id.img_view).performClick();
        idle();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialFeedClosesOnCloseOrClickAndFallsBackToTheSdkInterstitial() {
        start();
        put(AdSlot.AD_FEED_INTERSTITAL_ID, feedAd("first"));
        JSBridge.createInterstitialAd(false);
        idle();
        // Three getParent steps climb from the description text to the ad's root view, following
        // the feed layout's nesting; a change to that layout changes the count.
        View ad = (View) findText((ViewGroup) activity.findViewById(android.R.id.content), "first description").getParent().getParent().getParent();
        assertEquals(View.VISIBLE, ad.findViewById(R.id.progress_ad_icon).getVisibility());
        ad.findViewById(R.id.close_btn).performClick();
        // Closing detaches the view at once, with no idle needed.
        assertNull(ad.getParent());

        put(AdSlot.AD_FEED_INTERSTITAL_ID, feedAd("second"));
        // Loaded with true, the ad has no close button and shows the feed icon in place of the
        // progress icon.
        JSBridge.createInterstitialAd(true);
        idle();
        TextView description = findText((ViewGroup) activity.findViewById(android.R.id.content), "second description");
        View fixed = (View) description.getParent().getParent().getParent();
        assertEquals(View.INVISIBLE, fixed.findViewById(R.id.close_btn).getVisibility());
        assertEquals(View.VISIBLE, fixed.findViewById(R.id.feed_ad_icon).getVisibility());
        // a later load that is not fixed reuses the view and gives its close button back
        put(AdSlot.AD_FEED_INTERSTITAL_ID, feedAd("third"));
        JSBridge.createInterstitialAd(false);
        idle();
        assertEquals(View.VISIBLE, fixed.findViewById(R.id.close_btn).getVisibility());
        description.performClick();
        idle();
        assertNull(fixed.getParent());

        // No feed interstitial is queued now, so the load falls back to the SDK interstitial,
        // which shows as a dialog.
        put(AdSlot.AD_INTERSTITAL_ID, "sdk interstitial");
        JSBridge.createInterstitialAd(false);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(findText((ViewGroup) dialog.getWindow().getDecorView(), "sdk interstitial"));
        click(dialog, "Close");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fullscreenVideoTellsTheScriptItShowedAndClosed() {
        start();
        put(AdSlot.AD_FULL_SCREEN_VIDEO_ID, "video");
        JSBridge.createFullscreenVideoAd();
        idle();
        assertEquals("window.PlatformUtil.exeFullscreenVideoShow()", last());
        click(ShadowDialog.getLatestDialog(), "Close");
        assertEquals("window.PlatformUtil.exeFullscreenVideoClose()", last());
        // The messages are counted here so the failed load below can be shown to send exactly one
        // message, the close message.
        int sent = script().size();
        put(AdSlot.AD_FULL_SCREEN_VIDEO_ID, new MMAdError(1, "failed"));
        JSBridge.createFullscreenVideoAd();
        idle();
        assertEquals(sent + 1, script().size());
        assertEquals("window.PlatformUtil.exeFullscreenVideoClose()", last());
    }

    @Test
    public void rewardVideoRewardsWatchingToTheEndAndReportsSkipAndFailure() {
        start();
        put(AdSlot.AD_REWARD_VIDEO_ID, "reward");
        // Two ads are queued for two successful loads; the third load below finds none and reports
        // exeVideoFail.
        put(AdSlot.AD_REWARD_VIDEO_ID, "reward");
        JSBridge.createRewardedVideoAd();
        idle();
        assertEquals("window.PlatformUtil.exeVideoShow()", last());
        // Only watching to the end sends exeVideoSuccess; skipping sends exeVideoClose instead.
        click(ShadowDialog.getLatestDialog(), "Watch to the end");
        assertEquals("window.PlatformUtil.exeVideoSuccess()", last());
        JSBridge.createRewardedVideoAd();
        idle();
        click(ShadowDialog.getLatestDialog(), "Skip");
        assertEquals("window.PlatformUtil.exeVideoClose()", last());
        JSBridge.createRewardedVideoAd();
        idle();
        assertEquals("window.PlatformUtil.exeVideoFail()", last());
    }

    @Test
    public void rewardNativeShowsAndAClickReloadsHidesAndTellsTheScript() throws Exception {
        start();
        put(AdSlot.AD_FEED_BANNER_ID, feedAd("reward"));
        // Reward native ads draw from the feed banner slot. Loading with true sends
        // loadRewardSuccess but leaves the view hidden until showRewardNativeAd.
        JSBridge.createRewardNativeAd(true);
        idle();
        assertEquals("window.PlatformUtil.loadRewardSuccess()", last());
        View reward = activity.rewardNativeView;
        assertEquals(View.INVISIBLE, reward.getVisibility());
        JSBridge.showRewardNativeAd();
        idle();
        assertEquals(View.VISIBLE, reward.getVisibility());
        waitFor(() -> hasImage(reward));
        // The click message and the hiding both happen before idle. The reload the click starts
        // runs on idle and fails because no second ad is queued, sending loadRewardFail.
        reward.findViewById(R.id.img_view).performClick();
        assertEquals("window.PlatformUtil.execXMNativeClick()", last());
        assertEquals(View.INVISIBLE, reward.getVisibility());
        idle();
        assertEquals("window.PlatformUtil.loadRewardFail()", last());
        // Show then hide, both before idle, ends hidden, so the posted calls take effect in call
        // order.
        JSBridge.showRewardNativeAd();
        JSBridge.hideRewardNativeAd();
        idle();
        assertEquals(View.INVISIBLE, reward.getVisibility());
    }

    @Test
    public void iconsAlternateTheirSlotPerPositionAndCloseReloadsHidden() throws Exception {
        start();
        // Two ads are queued for the feed interstitial slot and one for the feed banner slot. The
        // two first loads each take an interstitial ad, and the reload after a close takes the
        // banner ad.
        put(AdSlot.AD_FEED_INTERSTITAL_ID, feedAd("icon1"));
        put(AdSlot.AD_FEED_INTERSTITAL_ID, feedAd("other"));
        put(AdSlot.AD_FEED_BANNER_ID, feedAd("icon2"));
        // The show comes before any create, yet position 10_20 still ends visible once its ad
        // loads, while 30_40, created but never shown, stays invisible.
        JSBridge.showIconNativeAd("{\"x\":10,\"y\":20}");
        JSBridge.createIconNativeAd("{\"x\":10,\"y\":20}");
        JSBridge.createIconNativeAd("{\"x\":30,\"y\":40}");
        idle();
        // Icons are keyed by position as x_y, so {x:10,y:20} becomes "10_20".
        View icon = activity.iconViews.get("10_20");
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(View.INVISIBLE, activity.iconViews.get("30_40").getVisibility());
        assertEquals("icon1", activity.iconNativeAds.get("10_20").getTitle());
        assertEquals("other", activity.iconNativeAds.get("30_40").getTitle());
        waitFor(() -> hasImage(icon));
        // Closing hides the icon at once. The reload it starts replaces the ad on idle but keeps
        // the icon hidden until it is shown again.
        icon.findViewById(R.id.close_btn).performClick();
        assertEquals(View.INVISIBLE, icon.getVisibility());
        idle();
        assertEquals("icon2", activity.iconNativeAds.get("10_20").getTitle());
        assertEquals(View.INVISIBLE, icon.getVisibility());
        JSBridge.showIconNativeAd("{\"x\":10,\"y\":20}");
        idle();
        assertEquals(View.VISIBLE, icon.getVisibility());
        JSBridge.hideIconNativeAd("{\"x\":10,\"y\":20}");
        idle();
        assertEquals(View.INVISIBLE, icon.getVisibility());
    }

    @Test
    public void imageAdShowsAtThePositionAndCloseReloadsHidden() throws Exception {
        start();
        put(AdSlot.AD_FEED_BANNER_ID, feedAd("img"));
        // Loads and shows in one call; y 100 becomes the top margin.
        JSBridge.showImgNativeAd("{\"x\":100,\"y\":100}");
        idle();
        assertEquals("window.PlatformUtil.loadImgSuccess()", last());
        View img = activity.imgNativeView;
        assertEquals(View.VISIBLE, img.getVisibility());
        assertEquals(100, ((ViewGroup.MarginLayoutParams) img.getLayoutParams()).topMargin);
        waitFor(() -> hasImage(img));
        JSBridge.hideImgNativeAd();
        idle();
        assertEquals(View.INVISIBLE, img.getVisibility());
        // A second ad is queued so the second show can load it. The reload after the close finds
        // none and sends loadImgFail.
        put(AdSlot.AD_FEED_BANNER_ID, feedAd("img2"));
        JSBridge.showImgNativeAd("{\"x\":100,\"y\":100}");
        idle();
        assertEquals(View.VISIBLE, img.getVisibility());
        img.findViewById(R.id.close_btn).performClick();
        assertEquals(View.INVISIBLE, img.getVisibility());
        idle();
        assertEquals("window.PlatformUtil.loadImgFail()", last());
        assertEquals(View.INVISIBLE, img.getVisibility());
    }

    @Test
    public void splashAdsShowAfterInitAndOnEveryIntervalRestart() {
        // The SDK splash is queued before start so it is there when start-up asks for it.
        put(AdSlot.AD_SPLASH_ID, "sdk splash");
        start();
        assertNotNull(findText((ViewGroup) activity.findViewById(android.R.id.content), "sdk splash"));

        put(AdSlot.AD_FEED_SPLASH_ID, feedAd("splash"));
        // With the interval at 2, the first restart shows no feed splash and the second one does.
        JSBridge.setSplashTime("2");
        idle();
        restart();
        assertNull(activity.splashNativeView);
        restart();
        View splash = activity.splashNativeView;
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals("splash description", ((TextView) splash.findViewById(R.id.description_view)).getText().toString());
        assertEquals("splash open", ((TextView) splash.findViewById(R.id.title_view)).getText().toString());
        // The countdown label starts at 5. The title view holds the ad's fourth text, "splash
        // open", not its title.
        assertEquals("5", ((TextView) splash.findViewById(R.id.close_btn_splash)).getText().toString());
        splash.findViewById(R.id.close_btn).performClick();
        assertEquals(View.INVISIBLE, splash.getVisibility());
        // Closing hides the ad and clears the countdown timer.
        assertNull(activity.countdownTimer);

        put(AdSlot.AD_FEED_SPLASH_ID, feedAd("review"));
        // After setReview, the same two restarts no longer show the splash.
        JSBridge.setReview();
        idle();
        restart();
        restart();
        assertEquals(View.INVISIBLE, splash.getVisibility());
    }

    @Test
    public void splashCountdownReachesZeroAndHidesTheAd() throws Exception {
        start();
        put(AdSlot.AD_FEED_SPLASH_ID, feedAd("splash"));
        // With an interval of 1, the first restart shows the splash.
        JSBridge.setSplashTime("1");
        idle();
        restart();
        View splash = activity.splashNativeView;
        // waitFor lets the countdown run until it hides the ad. At zero the meta label shows and
        // the countdown label is hidden.
        waitFor(() -> splash.getVisibility() == View.INVISIBLE);
        assertEquals(0, activity.countdownSeconds);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_meta_ad).getVisibility());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.close_btn_splash).getVisibility());
    }

    @Test
    public void adReportsParseTheirEvent() {
        start();
        // The second call passes text that is not JSON; the test only requires that neither call
        // throws.
        JSBridge.reportAnalyise("原生广告点击", "{\"a\":1}");
        JSBridge.reportAnalyise("原生广告点击", "not json");
        idle();
    }

    void restart() {
        // Replays leaving and returning to the app, then idles so work posted by those callbacks
        // runs.
        controller.pause().stop().restart().start().resume();
        idle();
    }

    static String last() {
        java.util.List<String> sent = script();
        // The most recent message; throws if nothing was sent.
        return sent.get(sent.size() - 1);
    }

    static void click(Dialog dialog, String label) {
        // Finds the button by its label anywhere in the dialog's window, clicks it, then idles so
        // the result reaches the script.
        findText((ViewGroup) dialog.getWindow().getDecorView(), label).performClick();
        idle();
    }

    static TextView findText(ViewGroup group, String text) {
        // Searches depth-first in child order and returns the first TextView whose text equals the
        // string exactly, or null when none matches.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return (TextView) child;
            }
            if (child instanceof ViewGroup) {
                TextView found = findText((ViewGroup) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
