/*
 * Hosts the game engine and every ad placement shown over it, and drives startup. onCreate shows a
 * privacy dialog; once a permission result arrives, initAll starts the engine view, adds overlay
 * containers and initialises the SDKs, and the SDK success callback loads the first banner and
 * splash ads. Each placement has a load method that creates its SDK object once, builds an
 * MMAdConfig and hands the result to a listener. Feed ads are drawn by separate listener classes
 * that read and write this activity's package-visible fields for views, ads and shown flags. Video
 * ad outcomes go back to the script through ConchJNI.RunJS.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.browser.ConchJNI;
import layaair.game.config.config;

public class MainActivity extends Activity {

    /**
     * Every splashInterval-th restart may request a splash feed: with 3, that is the third, sixth
     * and ninth restart, and so on.
     */
    static int splashInterval = 3;
    /**
     * Set by the script's setReview. Checked in onRestart: while it is true, no splash feed is
     * requested.
     */
    static boolean inReview = false;
    /**
     * The banner SDK object is created on the first loadBannerAd. bannerAdInstance holds the
     * banner currently shown, which destroyBanner destroys.
     */
    private MMAdBanner bannerAd;
    private MMBannerAd bannerAdInstance;
    private FrameLayout bannerContainer;
    /**
     * The banner feed view is created by BannerFeedListener on the first successful load and
     * reused afterwards.
     */
    View bannerNativeView;

    private FrameLayout splashContainer;
    private MMAdSplash splashAd;
    /**
     * These views are hidden and shown through visibility rather than removed; the splash view is
     * hidden by its countdown or close button.
     */
    View splashNativeView;
    View rewardNativeView;
    View imgNativeView;

    private MMAdFullScreenInterstitial interstitialAd;
    private ViewGroup insertContainer;
    private MMAdRewardVideo rewardVideoAd;
    private MMAdFullScreenInterstitial fullScreenVideoAd;
    private View interstitialNativeView;


    /**
     * Feed loaders for each placement are created on first use and then kept; icon loaders are the
     * exception and are made anew on every loadIconAd.
     */
    private MMAdFeed bannerFeedAd;
    private MMAdFeed interstitialFeedAd;
    private MMAdFeed splashFeedAd;
    private MMAdFeed rewardFeedAd;
    private MMAdFeed imgFeedAd;
    /**
     * The current ad objects. Feed listeners store the first result here, and close handlers and
     * destroy methods destroy them.
     */
    MMFeedAd bannerNativeAd;
    private MMFeedAd interstitialNativeAd;
    MMFeedAd splashNativeAd;
    MMFeedAd rewardNativeAd;
    MMFeedAd imgNativeAd;

    /**
     * gameEngine is null until startGame runs, which is why every lifecycle call into it checks
     * gameStarted first.
     */
    private IPlugin gameEngine = null;//插件游戏
    private IPluginRuntimeProxy runtimeProxy = null;//插件runtime代理
    boolean gameStarted = false;//是否开始加载游戏

    /**
     * Tag for this activity's logs, which the listener classes also use.
     */
    public String logTag = "wz100d-MainActivity";


    /**
     * The icon maps are all keyed by "x_y". For example, an icon at x 100 and y 200 uses
     * "100_200".
     */
    private HashMap<String, MMAdFeed> iconFeedAds = new HashMap();
    HashMap<String, MMFeedAd> iconNativeAds = new HashMap();
    HashMap<String, View> iconViews = new HashMap();
    /**
     * Holds the wanted visibility for each icon key. showIconAt and hideIconAt set it even before
     * the view exists, and IconFeedListener reads it when the view is made.
     */
    HashMap<String, Boolean> iconVisibility = new HashMap();
    /**
     * Holds the number of loads per key minus one, used to alternate between two ad slots.
     */
    private HashMap<String, Integer> iconLoadCounts = new HashMap<>();
    /**
     * Wanted visibility for the image, banner and reward feed views. Show and hide methods set
     * these flags, and the feed listeners read them when a load finishes.
     */
    boolean imgShown = false;

    boolean bannerShown = false;
    boolean rewardShown = false;
    /**
     * Set when mediation config init succeeds; until then onRestart requests no splash feed.
     */
    private boolean mediationReady = false;
    private boolean firstLaunch = true;
    /**
     * Time of the last click on a banner or interstitial feed ad, in milliseconds since the epoch.
     */
    public long lastClickTime;
    /**
     * Counts restarts; onRestart compares it with splashInterval.
     */
    public int splashCount = 0;
    public static SplashDialog splashDialog;
    /**
     * Counts pauses while the game runs; from the second pause on, onPause reports offline.
     */
    int pauseCount = 0;

    /**
     * Seconds left on the splash feed countdown. SplashFeedListener resets it to 5 on each load,
     * and SplashCountdownRunnable decrements it.
     */
    int countdownSeconds = 5;
    /**
     * Timer and task of the current splash countdown. SplashFeedListener, SplashCloseListener and
     * SplashCountdownRunnable each cancel and null both, so a new load stops the old countdown
     * before starting its own.
     */
    Timer countdownTimer = null;
    TimerTask countdownTask = null;

    /**
     * Joins the URL of every image in the ad's list with no separator. One image gives its URL,
     * and an empty list gives an empty string.
     */
    final String getImageUrls(MMFeedAd ad) {
        StringBuilder str = new StringBuilder();
        for (MMAdImage image : ad.getImageList()) {
            str.append(image.getUrl());
        }
        return str.toString();
    }

    /**
     * Adds three containers on top of the engine view, each hidden until an ad needs it. Banner
     * width scales with scaledDensity: 3.0 gives 3/2*600 = 900 pixels, and the interstitial
     * container is 70% of that, 630.
     */
    private void initContainers() {
        bannerContainer = new FrameLayout(this);
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams((int) ((getResources().getDisplayMetrics().scaledDensity / 2) * 600), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addContentView(bannerContainer, bannerParams);
        bannerContainer.setVisibility(View.GONE);

        splashContainer = new FrameLayout(this);
        FrameLayout.LayoutParams splashParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addContentView(splashContainer, splashParams);
        splashContainer.setVisibility(View.GONE);

        insertContainer = new FrameLayout(this);
        FrameLayout.LayoutParams interstitialParams = new FrameLayout.LayoutParams((int) (((getResources().getDisplayMetrics().scaledDensity / 2) * 600) * 0.7), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addContentView(insertContainer, interstitialParams
        );
        insertContainer.setVisibility(View.GONE);

    }

    /**
     * Only builds a text description of the ad and logs it; nothing is drawn here.
     */
    final void renderAd(MMFeedAd ad) {
        String title = ad.getTitle();
        String description = ad.getDescription();
        String imgUrls = getImageUrls(ad);
        String brand = ad.getBrand();
        String CTAText = ad.getCTAText();
        String logoUrl = ad.getIcon() != null ? ad.getIcon().getUrl() : null;
        String styleName = "" + ad.getPatternType() + " ";

        String msg = "广告标题:" + title + "\n" + "广告描述:" + description + "\n" + "广告主图:" + imgUrls + "广告标识:" + brand + "\n" + "操作按钮文案:" + CTAText + "\n" + "广告图标:" + logoUrl
                + "\n" + "广告类别:" + styleName + getPatternName(ad.getPatternType()) + "\n"
                + "广告类型:" + getInteractionName(ad.getInteractionType()) + "\n";
        Log.d(logTag, msg);

        Log.d(logTag, "renderAd");
    }


    /**
     * Records that the icon at x,y should be visible, and shows its view if one exists. If the
     * view does not exist yet, IconFeedListener applies the flag when it creates the view.
     */
    public void showIconAt(int x, int y) {
        String key = String.valueOf(x) + "_" + String.valueOf(y);
        iconVisibility.put(key, true);
        if (iconViews.get(key) != null) {
            iconViews.get(key).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The flag is set before the load so that ImageFeedListener shows the new view as soon as it
     * is built.
     */
    public void showImgAd(int x, int y) {
        imgShown = true;
        loadImgAd(x, y);
    }

    /**
     * Sets the flag that RewardFeedListener reads, and shows an existing view at once.
     */
    public void showRewardNative() {
        rewardShown = true;
        if (rewardNativeView != null) {
            rewardNativeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The splash SDK object is created once. Each call loads into splashContainer, which becomes
     * visible when the ad reports it was shown.
     */
    public void loadSplashAd() {
        if (splashAd == null) {
            String splashAdId = AdConfig.getInstance().getAdId(AdSlot.AD_SPLASH_ID);
            splashAd = new MMAdSplash(this, splashAdId);
            splashAd.onCreate();
        }

        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1080;
        adConfig.imageWidth = 1920;
        adConfig.viewWidth = 1920;
        adConfig.viewHeight = 1080;
        // Splash timeout, in milliseconds.
        adConfig.splashAdTimeOut = 7000;
        adConfig.setSplashActivity(this);
        adConfig.setSplashContainer(splashContainer);
        splashAd.load(adConfig, new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(MMAdError error) {
                Log.d(logTag, "SplashAdInteractionListener onError:" + error.externalErrorCode);
            }

            @Override
            public void onAdShow() {
                splashContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdDismissed() {

            }

            @Override
            public void onAdSkip() {

            }
        });

    }


    /**
     * Loads config.ini from the assets before the update check, because checkApkUpdate and
     * isNetworkAvailable read that config. The game starts only when the check reports 1; any
     * other value finishes the activity.
     */
    public void initAndCheckUpdate(Context pContext) {
        InputStream inputStream = MainActivity.class.getResourceAsStream("/assets/config.ini");
        config.GetInstance().init(inputStream);
        checkApkUpdate(pContext, new ValueCallback<Integer>() {

            @Override
            public void onReceiveValue(Integer value) {
                if (value == 1) {
                    startGame();
                } else {
                    finish();
                }
            }

        });
    }

    /**
     * With network, it runs the self-managed APK update and forwards its result when
     * IsHandleUpdateAPK is anything but "0", which is also the default. Otherwise it reports 1 at
     * once. Without network, it shows a dialog with request code 1, whose settings screen returns
     * through onActivityResult to initAndCheckUpdate.
     */
    public void checkApkUpdate(Context pContext, ValueCallback<Integer> pVa) {
        if (isNetworkAvailable(pContext)) {
            if (!"0".equals(config.GetInstance().getProperty("IsHandleUpdateAPK", "0"))) {
                Log.e("0", "==============Java流程 checkApkUpdate");
                new AutoUpdateAPK(pContext, new ValueCallback<Integer>() {

                    @Override
                    public void onReceiveValue(Integer value) {
                        Log.e("", ">>>>>>>>>>>>>>>>>>");
                        pVa.onReceiveValue(value);
                    }

                });
            } else {
                Log.e("0", "==============Java流程 checkApkUpdate 不许要自己管理update");
                pVa.onReceiveValue(1);
            }
        } else {
            showNetworkErrorDialog(pContext, 1);
        }
    }


    /**
     * JSBridge.mMainActivity is set first because the image listener reads it for screen sizes.
     * startGame must run before initContainers so the overlays sit on top of the engine view.
     */
    public void initAll() {
        // The static splashDialog is created and shown before the engine starts.
        JSBridge.mMainActivity = this;
        splashDialog = new SplashDialog(this);
        splashDialog.showSplash();
        startGame();
        initContainers();
        initSdks();
    }

    /**
     * destroyBanner runs first, so the container is hidden and emptied and the previous banner
     * destroyed. This relies on initContainers having run, because destroyBanner uses
     * bannerContainer.
     */
    public void loadBannerAd() {
        destroyBanner();

        if (bannerAd == null) {
            String bannerAdId = AdConfig.getInstance().getAdId(AdSlot.AD_BANNER_ID);
            bannerAd = new MMAdBanner(this, bannerAdId);
            bannerAd.onCreate();
        }

        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 300;
        adConfig.viewHeight = 45;
        adConfig.setBannerContainer(bannerContainer);
        adConfig.setBannerActivity(this);
        bannerAd.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(MMAdError error) {
                Log.d(logTag, "onBannerAdLoadError:" + error.errorCode);
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                // An empty result leaves the container hidden by destroyBanner.
                if (ads == null || ads.size() <= 0) {
                    return;
                }
                bannerAdInstance = ads.get(0);
                bannerAdInstance.show(new MMBannerAd.AdBannerActionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                        Log.d(logTag, "onAdClicked");
                        // A click replaces the banner and makes the container visible again. A
                        // dismissal only reloads, so the container stays hidden until showBanner.
                        loadBannerAd();
                        showBanner();
                    }

                    @Override
                    public void onAdDismissed() {
                        Log.d(logTag, "onAdDismissed");
                        loadBannerAd();
                    }

                    @Override
                    public void onAdRenderFail(int code, String msg) {
                        Log.d(logTag, "onAdRenderFail:" + msg);
                    }
                });
            }
        });

    }

    /**
     * The previous banner feed ad is destroyed, but the field keeps it until the listener stores
     * the next one. fixed becomes the listener's compact flag, which hides the close button.
     */
    public void loadBannerFeed(BannerCallback callback, boolean fixed) {
        destroyBannerNative();
        if (bannerFeedAd == null) {
            String feedAdId = AdConfig.getInstance().getAdId(AdSlot.AD_FEED_BANNER_ID);
            bannerFeedAd = new MMAdFeed(getApplication(), feedAdId);
            bannerFeedAd.onCreate();
        }
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 240;
        adConfig.imageHeight = 240;
        adConfig.adCount = 1;

        bannerFeedAd.load(adConfig, new BannerFeedListener(this, callback, fixed));

    }

    /**
     * The SDK object is created once, and a loaded ad is shown at once. A load error, a missing
     * ad, a render failure and a close each run the same script close call, so the script hears an
     * end in each of these cases.
     */
    public void loadFullScreenVideo() {
        if (fullScreenVideoAd == null) {
            String fullScreenVideoId = AdConfig.getInstance().getAdId(AdSlot.AD_FULL_SCREEN_VIDEO_ID);
            fullScreenVideoAd = new MMAdFullScreenInterstitial(this, fullScreenVideoId);
            fullScreenVideoAd.onCreate();
        }

        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1080;
        adConfig.imageWidth = 1920;
        adConfig.viewWidth = 1920;
        adConfig.viewHeight = 1080;
        adConfig.setInsertActivity(this);
        fullScreenVideoAd.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                Log.d(logTag, "onFullScreenInterstitialAdLoadError:" + error.errorMessage);
                ConchJNI.RunJS("window.PlatformUtil.exeFullscreenVideoClose()");
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                if (ad == null) {
                    Log.d(logTag, "onFullScreenInterstitialAdLoaded erro no ad:");
                    ConchJNI.RunJS("window.PlatformUtil.exeFullscreenVideoClose()");
                } else {
                    ad.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                        @Override
                        public void onAdShown(MMFullScreenInterstitialAd ad) {
                            ConchJNI.RunJS("window.PlatformUtil.exeFullscreenVideoShow()");
                        }

                        @Override
                        public void onAdClicked(MMFullScreenInterstitialAd ad) {
                        }

                        @Override
                        public void onAdClosed(MMFullScreenInterstitialAd ad) {
                            ConchJNI.RunJS("window.PlatformUtil.exeFullscreenVideoClose()");
                        }

                        @Override
                        public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String msg) {
                            Log.d(logTag, "FullScreenInterstitialAdInteractionListener onAdRenderFail:" + msg);
                            ConchJNI.RunJS("window.PlatformUtil.exeFullscreenVideoClose()");
                        }

                        @Override
                        public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                        }

                        @Override
                        public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                        }

                    });

                    // 展示广告
                    ad.showAd(MainActivity.this);
                }
            }

        });


    }

    /**
     * Each call destroys the key's current ad and uses a new loader. The per-key count picks the
     * slot: the first load (count 0) uses the interstitial feed slot, the second (count 1) the
     * banner feed slot, and the third (count 2) the interstitial slot again.
     */
    public void loadIconAd(int x, int y) {
        String key = String.valueOf(x) + "_" + String.valueOf(y);
        destroyIconAd(key);

        if (iconLoadCounts.get(key) == null) {
            iconLoadCounts.put(key, 0);
        } else {
            iconLoadCounts.put(key, iconLoadCounts.get(key) + 1);
        }
        AdSlot[] iconAdSlots = {AdSlot.AD_FEED_INTERSTITAL_ID, AdSlot.AD_FEED_BANNER_ID};

        // The new loader replaces the key's previous one in iconFeedAds.
        MMAdFeed feedAd = new MMAdFeed(getApplication(), AdConfig.getInstance().getAdId(iconAdSlots[iconLoadCounts.get(key) % 2]));
        iconFeedAds.put(key, feedAd);
        feedAd.onCreate();

        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 240;
        adConfig.imageHeight = 240;
        adConfig.adCount = 1;
        iconFeedAds.get(key).load(adConfig, new IconFeedListener(this, key, y, x));
    }


    /**
     * The previous image ad is destroyed and nulled first. The loader is created once and requests
     * one ad from the banner feed slot.
     */
    public void loadImgAd(int x, int y) {
        destroyImgAd();
        if (imgFeedAd == null) {

            imgFeedAd = new MMAdFeed(getApplication(), AdConfig.getInstance().getAdId(AdSlot.AD_FEED_BANNER_ID));
            imgFeedAd.onCreate();
        }
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 240;
        adConfig.imageHeight = 240;
        adConfig.adCount = 1;
        imgFeedAd.load(adConfig, new ImageFeedListener(this, x, y));

    }

    /**
     * The interstitial SDK object is created once. A loaded ad is shown immediately, and its
     * events are only logged, not sent to the script.
     */
    public void loadInterstitialAd() {
        if (interstitialAd == null) {
            String insertAdId = AdConfig.getInstance().getAdId(AdSlot.AD_INTERSTITAL_ID);
            interstitialAd = new MMAdFullScreenInterstitial(this, insertAdId);
            interstitialAd.onCreate();
        }

        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1080;
        adConfig.imageWidth = 1920;
        adConfig.viewWidth = 1920;
        adConfig.viewHeight = 1080;
        adConfig.setInsertActivity(this);
        interstitialAd.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                Log.d(logTag, "createInterstitialAd:" + error.errorMessage);
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                if (ad == null) {
                    Log.d(logTag, "createInterstitialAd erro no ad:");
                    return;
                }

                ad.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                    @Override
                    public void onAdShown(MMFullScreenInterstitialAd ad) {
                    }

                    @Override
                    public void onAdClicked(MMFullScreenInterstitialAd ad) {

                    }

                    @Override
                    public void onAdClosed(MMFullScreenInterstitialAd ad) {
                    }

                    @Override
                    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String msg) {
                        Log.d(logTag, "createInterstitialAd onAdRenderFail:" + msg);
                    }

                    @Override
                    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                    }

                    @Override
                    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                    }

                });

                // 展示广告
                ad.showAd(MainActivity.this);
            }

        });


    }

    /**
     * Unlike the other feeds, this method does not destroy the previous interstitial ad. On
     * failure the view is removed from its parent and nulled, so the next success inflates a new
     * one.
     */
    public void loadInterstitialFeed(InterstitialCallback callback, boolean fixed) {
        if (interstitialFeedAd == null) {
            String interstitialAdId = AdConfig.getInstance().getAdId(AdSlot.AD_FEED_INTERSTITAL_ID);
            interstitialFeedAd = new MMAdFeed(getApplication(), interstitialAdId);
            interstitialFeedAd.onCreate();
        }
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 240;
        adConfig.imageHeight = 240;
        adConfig.adCount = 1;
        interstitialFeedAd.load(adConfig, new MMAdFeed.FeedAdListener() {
            @Override
            public void onFeedAdLoadError(MMAdError error) {
                callback.onFailure();
                if (interstitialNativeView != null) {
                    interstitialNativeView.setVisibility(View.INVISIBLE);
                    ((ViewGroup) interstitialNativeView.getParent()).removeView(interstitialNativeView);
                    interstitialNativeView = null;
                }
            }

            @Override
            public void onFeedAdLoaded(List<MMFeedAd> ads) {
                if (ads == null || ads.size() == 0) {
                    callback.onFailure();
                    if (interstitialNativeView != null) {
                        interstitialNativeView.setVisibility(View.INVISIBLE);
                        ((ViewGroup) interstitialNativeView.getParent()).removeView(interstitialNativeView);
                        interstitialNativeView = null;
                    }
                    return;
                }
                callback.onSuccess();

                interstitialNativeAd = ads.get(0);
                // The view fills the whole content area with no gravity.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY);
                if (interstitialNativeView == null) {
                    interstitialNativeView = getLayoutInflater().inflate(R.layout.banner_sdk_demo, null);
                    addContentView(interstitialNativeView, layoutParams);
                }
                final ImageView imgView = (ImageView) interstitialNativeView.findViewById(R.id.img_view);
                final ViewGroup viewGroup = (ViewGroup) interstitialNativeView.findViewById(R.id.clickable_container);
                imgView.setVisibility(View.VISIBLE);
                View videoView = interstitialNativeView.findViewById(R.id.videoView);
                TextView descriptionView = (TextView) interstitialNativeView.findViewById(R.id.description_view);
                descriptionView.setText(interstitialNativeAd.getDescription());


                final List<View> mediaViews = new ArrayList();
                mediaViews.add(imgView);
                final List<View> clickViews = new ArrayList<>();
                clickViews.add(descriptionView);


                // fixed: hide the close button and show the plain ad icon; otherwise show both
                // again, since the view may come from an earlier fixed load
                ImageView ivAdIcon = (ImageView) interstitialNativeView.findViewById(R.id.feed_ad_icon);
                ImageView progressAdIcon = (ImageView) interstitialNativeView.findViewById(R.id.progress_ad_icon);
                if (fixed) {
                    Button closeBtn = (Button) interstitialNativeView.findViewById(R.id.close_btn);
                    closeBtn.setVisibility(View.INVISIBLE);
                    progressAdIcon.setVisibility(View.INVISIBLE);
                    ivAdIcon.setVisibility(View.VISIBLE);
                } else {
                    interstitialNativeView.findViewById(R.id.close_btn).setVisibility(View.VISIBLE);
                    ivAdIcon.setVisibility(View.INVISIBLE);
                    progressAdIcon.setVisibility(View.VISIBLE);
                }


                // Shown immediately on success; no shown flag is consulted for this placement.
                interstitialNativeView.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(640, 320);
                // Closing destroys the ad and removes and nulls the view, so the next load starts
                // from a fresh layout.
                interstitialNativeView.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (interstitialNativeAd != null) {
                            interstitialNativeAd.destroy();
                            interstitialNativeView.setVisibility(View.INVISIBLE);
                            ((ViewGroup) interstitialNativeView.getParent()).removeView(interstitialNativeView);
                            interstitialNativeView = null;
                        }

                    }
                });

                // In fixed mode the clickable container is registered; otherwise the video view
                // is, and it must be a ViewGroup.
                interstitialNativeAd.registerView(fixed ? viewGroup.getContext() : videoView.getContext(),
                        fixed ? viewGroup : (ViewGroup) videoView,
                        fixed ? viewGroup : videoView,
                        mediaViews,
                        clickViews,
                        params,
                        new MMFeedAd.FeedAdInteractionListener() {
                            @Override
                            public void onAdClicked(MMFeedAd ad) {
                                Log.d(logTag, "CLICK");
                                // A click removes and nulls the view, so a later close or click
                                // cannot reach the old one, and records the click time.
                                interstitialNativeView.setVisibility(View.INVISIBLE);
                                lastClickTime = System.currentTimeMillis();
                                ((ViewGroup) interstitialNativeView.getParent()).removeView(interstitialNativeView);


                                JSBridge.reportAnalyise("原生广告点击", "{}");
                                interstitialNativeView = null;
                            }

                            @Override
                            public void onAdError(MMFeedAd ad, MMAdError error) {
                                Log.d(logTag, "ERROR");

                            }

                            @Override
                            public void onAdShown(MMFeedAd ad) {
                                Log.d(logTag, "SHOW");
                                JSBridge.reportAnalyise("原生广告曝光", "{}");

                            }
                        }

                        , null);

                // The image is loaded as a bitmap so the listener can set the ImageView height to
                // the bitmap's pixel height, for example 360. Returning false lets Glide still put
                // the bitmap into the view.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(interstitialNativeView.getContext()).asBitmap();
                requestBuilder.load(getImageUrls(interstitialNativeAd));
                requestBuilder.listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        int imageHeight = resource.getHeight();
                        ViewGroup.LayoutParams para;
                        para = imgView.getLayoutParams();
                        para.height = imageHeight;
                        imgView.setLayoutParams(para);
                        return false;
                    }
                });
                requestBuilder.into(imgView);

            }


        });


    }

    /**
     * Destroys the previous reward feed ad, then loads one ad from the banner feed slot.
     * RewardFeedListener draws it and reports to the callback.
     */
    public void loadRewardFeed(RewardCallback callback, boolean fixed) {
        destroyRewardNative();
        if (rewardFeedAd == null) {
            String feedAdId = AdConfig.getInstance().getAdId(AdSlot.AD_FEED_BANNER_ID);
            rewardFeedAd = new MMAdFeed(getApplication(), feedAdId);
            rewardFeedAd.onCreate();
        }
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 240;
        adConfig.imageHeight = 240;
        adConfig.adCount = 1;
        rewardFeedAd.load(adConfig, new RewardFeedListener(this, callback));

    }

    /**
     * Each event maps to a script call: shown gives exeVideoShow, reward gives exeVideoSuccess, an
     * error or a missing ad gives exeVideoFail, and skip gives exeVideoClose. Close, click and
     * complete send nothing.
     */
    public void loadRewardVideo() {
        if (rewardVideoAd == null) {
            String rewardVideoId = AdConfig.getInstance().getAdId(AdSlot.AD_REWARD_VIDEO_ID);
            rewardVideoAd = new MMAdRewardVideo(this, rewardVideoId);
            rewardVideoAd.onCreate();
        }

        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1920;
        adConfig.viewHeight = 1080;
        adConfig.rewardCount = 1;
        adConfig.rewardName = "";
        adConfig.userId = "";
        adConfig.setRewardVideoActivity(this);
        rewardVideoAd.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                Log.d(logTag, "onRewardVideoAdLoadError:" + error.errorMessage);
                ConchJNI.RunJS("window.PlatformUtil.exeVideoFail()");
            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
                if (ad != null) {
                    ad.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                        @Override
                        public void onAdShown(MMRewardVideoAd ad) {
                            ConchJNI.RunJS("window.PlatformUtil.exeVideoShow()");
                        }

                        @Override
                        public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
                            ConchJNI.RunJS("window.PlatformUtil.exeVideoSuccess()");
                        }

                        @Override
                        public void onAdClicked(MMRewardVideoAd ad) {
                        }

                        @Override
                        public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                            Log.d(logTag, "RewardVideoAdInteractionListener onAdError:" + error.errorMessage);
                            ConchJNI.RunJS("window.PlatformUtil.exeVideoFail()");
                        }

                        @Override
                        public void onAdVideoComplete(MMRewardVideoAd ad) {
                        }

                        @Override
                        public void onAdVideoSkipped(MMRewardVideoAd ad) {
                            ConchJNI.RunJS("window.PlatformUtil.exeVideoClose()");
                        }

                        @Override
                        public void onAdClosed(MMRewardVideoAd ad) {
                        }

                    });

                    // 展示广告
                    ad.showAd(MainActivity.this);
                } else {
                    Log.d(logTag, "onRewardVideoAdLoaded error no ad");
                    ConchJNI.RunJS("window.PlatformUtil.exeVideoFail()");
                }
            }

        });

    }


    /**
     * Unlike the banner and reward feeds, this method destroys no previous splash ad;
     * SplashFeedListener stops the old countdown when the new ad arrives.
     */
    public void loadSplashFeed() {
        if (splashFeedAd == null) {
            String splashAdId = AdConfig.getInstance().getAdId(AdSlot.AD_FEED_SPLASH_ID);
            splashFeedAd = new MMAdFeed(getApplication(), splashAdId);
            splashFeedAd.onCreate();
        }
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 240;
        adConfig.imageHeight = 240;
        adConfig.adCount = 1;
        splashFeedAd.load(adConfig, new SplashFeedListener(this));

    }

    /**
     * Needs bannerContainer from initContainers. The banner instance is destroyed, but the field
     * keeps the reference.
     */
    public void destroyBanner() {
        bannerContainer.setVisibility(View.GONE);
        bannerContainer.removeAllViews();
        if (bannerAdInstance != null) {
            MLog.d(logTag, "banner onDestroy");
            bannerAdInstance.destroy();
        }
    }

    /**
     * Destroys the banner feed ad but leaves bannerNativeAd set, so BannerCloseListener still sees
     * a non-null ad.
     */
    public void destroyBannerNative() {

        if (bannerNativeAd != null) {
            MLog.d(logTag, "bannerNative onDestroy");
            bannerNativeAd.destroy();
        }
    }

    /**
     * The key stays in the map with a null value, which IconClickListener treats as no ad.
     */
    public void destroyIconAd(String key) {
        if (iconNativeAds.get(key) != null) {
            MLog.d(logTag, "iconNative onDestroy");
            iconNativeAds.get(key).destroy();
            iconNativeAds.put(key, null);
        }
    }

    /**
     * After nulling, ImageClickListener ignores the close button until a new ad loads.
     */
    public void destroyImgAd() {
        if (imgNativeAd != null) {
            MLog.d(logTag, "imgNative onDestroy");
            imgNativeAd.destroy();
            imgNativeAd = null;
        }
    }

    public void destroyRewardNative() {
        if (rewardNativeAd != null) {
            MLog.d(logTag, "bannerNative onDestroy");
            rewardNativeAd.destroy();
        }
    }


    /**
     * Runs in order: analytics pre-init on the XM_233 channel, the pre-init hook, the asynchronous
     * ad SDK init, the post-init hook, analytics init on the same channel, and then game center
     * user agreement and login.
     */
    public void initSdks() {
        if (AdConfig.channel == ChannelType.XM_233) {
            UMConfigure.setLogEnabled(true);
            UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", AdConfig.getInstance().getChannelName());
        }
        onPreInit();
        initMiMoSdk();
        Log.v(logTag, "onRequestPermissionsResult");
        onPostInit();
        if (AdConfig.channel == ChannelType.XM_233) {
            initUmeng();
        }

        MiCommplatform.getInstance().onUserAgreed(this);
        MiCommplatform.getInstance().miLogin(this, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // Code -18006 is ignored and code 0 reads the account id and session; any other
                // code ends the process.
                switch (code) {
                    case -18006:
                        break;
                    case 0:
                        accountInfo.getUid();
                        accountInfo.getSessionId();
                        break;
                    default:
                        // any other login result ends the process
                        android.os.Process.killProcess(android.os.Process.myPid());
                        break;
                }
            }
        });
    }


    /**
     * Returns the real display width, the app display height, and the difference between the real
     * and app widths. For example, a 2340-wide real display with 2200 usable pixels gives {2340,
     * height, 140}. The other values are only logged.
     */
    public int[] getScreenSizes() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        DisplayMetrics dm1 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm1);
        Log.e(logTag + "  DisplayMetrics(222)", "刘海屏");
        //屏幕密度（0.75 / 1.0 / 1.5）
        float density = dm.density;
        //屏幕密度DPI（120 / 160 / 240）
        int densityDPI = dm.densityDpi;
        float xdpi = dm.xdpi;
        float ydpi = dm.ydpi;
        Log.e(logTag + "  DisplayMetrics", "xdpi=" + xdpi + "; ydpi=" + ydpi);
        Log.e(logTag + "  DisplayMetrics", "density=" + density + "; densityDPI=" + densityDPI);

        //屏幕宽（像素，如：480px）
        int screenWidth = dm.widthPixels;
        //屏幕高（像素，如：800px）
        int screenHeight = dm.heightPixels;
        Log.e(logTag + "  DisplayMetrics(dm)", "screenWidthDip=" + screenWidth + "; screenHeightDip=" + screenHeight);
        Log.e(logTag + "  DisplayMetrics(dm1)", "screenWidthDip=" + dm1.widthPixels + "; screenHeightDip=" + dm1.heightPixels);
        int screenWidth1 = (int) (dm.widthPixels * density + 0.5f);
        int screenHeight1 = (int) (dm.heightPixels * density + 0.5f);
        Log.e(logTag + "  DisplayMetrics(222)", "screenWidth=" + screenWidth1 + "; screenHeight=" + screenHeight1);
        return new int[]{dm1.widthPixels, screenHeight, dm1.widthPixels - screenWidth};
    }


    public void hideBanner() {
        this.bannerContainer.setVisibility(View.GONE);
    }

    /**
     * Clears the flag so a later load stays hidden, then hides the view if it exists.
     */
    public void hideBannerNative() {
        bannerShown = false;
        if (bannerNativeView != null) {
            bannerNativeView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the same "x_y" key as loadIconAd, so it hides the slot loaded for those coordinates.
     */
    public void hideIconAt(int x, int y) {
        String key = String.valueOf(x) + "_" + String.valueOf(y);
        iconVisibility.put(key, false);
        if (iconViews.get(key) != null) {
            iconViews.get(key).setVisibility(View.INVISIBLE);
        }
    }

    public void hideImgNative() {
        imgShown = false;
        if (imgNativeView != null) {
            imgNativeView.setVisibility(View.INVISIBLE);
        }
    }

    public void hideRewardNative() {
        rewardShown = false;
        if (rewardNativeView != null) {
            rewardNativeView.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        // Request code 1 comes from the network settings screen opened by showNetworkErrorDialog;
        // returning from it retries the config load and update check.
        switch (reqCode) {
            case 1:
                initAndCheckUpdate(this);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before any content is set; startGame sets the
        // content later.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The static activity is assigned before the dialog is shown.
        PrivacyDialog.activity = this;
        PrivacyDialog.showPrivacyDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The engine exists only after startGame.
        if (gameStarted) {
            gameEngine.game_plugin_onDestory();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts the game center exit flow, and only result 10001 ends the process. Every key
        // returns false, and super is never called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MiCommplatform.getInstance().miAppExit(this, new OnExitListner() {
                @Override
                public void onExit(int code) {
                    if (code == 10001) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }
            });
            return false;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (gameStarted) {
            gameEngine.game_plugin_onPause();
        }
        // Only second and later pauses report offline: the first pause brings the count to 1 with
        // no report, and the second brings it to 2 and reports.
        if (gameStarted) {
            pauseCount++;
            if (pauseCount > 1) {
                Log.d("shit", "退出---------------------------");
                JSBridge.setOffLine();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Any permission result starts initAll, whatever the request code and whichever
        // permissions were granted.
        initAll();
    }

    /**
     * A reload happens only after mediation is ready, on multiples of splashInterval, and while not
     * in review.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.v("shit", "onRestart");
        splashCount += 1;
        Log.v("splashTimesCount", String.valueOf(splashCount));
        Log.v("splashTimes", String.valueOf(splashInterval));

        firstLaunch = false;
        if (firstLaunch) {
            return;
        }
        if (!mediationReady) {
            return;
        }

        // With interval 3, a count of 4 gives 4 % 3 = 1, and the method returns; a count of 6
        // gives 0, and the splash feed is requested.
        if (splashCount % splashInterval != 0) {
            return;
        }
        if (inReview) {
            return;
        }
        loadSplashFeed();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (gameStarted) {
            gameEngine.game_plugin_onResume();
        }

        //隐藏虚拟按键
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            // On API 12 to 18 only the navigation bar is hidden; from 19 the sticky immersive
            // flags also hide the status bar.
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }

    }

    /**
     * setContentView replaces the window content with the engine view, which is why overlays must
     * be added afterwards. gameStarted then enables the lifecycle calls.
     */
    public void startGame() {
        runtimeProxy = new RuntimeProxy(this);
        // 初始化游戏并运行
        gameEngine = new GameEngine(this);
        gameEngine.game_plugin_set_runtime_proxy(runtimeProxy);
        gameEngine.game_plugin_set_option("localize", "true");
        gameEngine.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");
        gameEngine.game_plugin_init(3);

        setContentView(gameEngine.game_plugin_get_view());

        gameStarted = true;
    }


    /**
     * Init is asynchronous. On success it sets mediationReady, loads the banner into its hidden
     * container and loads the splash ad; failure is only logged.
     */
    public void initMiMoSdk() {

        MIMOAdSdkConfig sdkConfig = new MIMOAdSdkConfig.Builder()
                .setDebug(false)
                .setStaging(false)
                .build();

        MiMoNewSdk.init(this, AdConfig.appId, AdConfig.title, sdkConfig,
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        MLog.d(logTag, "mediation config init success");
                        mediationReady = true;
                        loadBannerAd();
                        // 开机自动拉取一次开屏广告
                        loadSplashAd();
                    }

                    @Override
                    public void onFailed(int code) {
                        MLog.d(logTag, "mediation config init failed");

                    }
                });
    }

    public void onPreInit() {

    }

    public void onPostInit() {

    }

    public void initUmeng() {
        if (AdConfig.channel == ChannelType.XM_233) {
            UMConfigure.init(this, "YOUR_UMENG_APPKEY", AdConfig.getInstance().getChannelName(), UMConfigure.DEVICE_TYPE_PHONE, "");
        }
    }


    /**
     * When the config turns off the network check, this reports available without checking.
     * Otherwise it needs an active network that is both available and connected; with no active
     * network it returns false.
     */
    public boolean isNetworkAvailable(Context pContext) {
        if (!config.GetInstance().m_bCheckNetwork) {
            return true;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return (connectivityManager
                .getActiveNetworkInfo() == null) ? false
                : (((connectivityManager.getActiveNetworkInfo()
                .isAvailable()) && (connectivityManager.getActiveNetworkInfo().isConnected())));
    }


    /**
     * "Yes" opens the wireless settings with the given request code; SDK 10 and below use an
     * explicit settings component. "No" cancels the dialog and finishes the activity. Touching
     * outside does not dismiss it.
     */
    public void showNetworkErrorDialog(final Context context, final int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("连接失败，请检查网络或与开发商联系")
                .setMessage("是否对网络进行设置?");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                try {
                    Intent intent;
                    if (Integer.valueOf(android.os.Build.VERSION.SDK).intValue() > 10) {
                        intent = new Intent(
                                android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                    } else {
                        intent = new Intent();
                        ComponentName comp = new ComponentName(
                                "com.android.settings",
                                "com.android.settings.WirelessSettings");
                        intent.setComponent(comp);
                        intent.setAction("android.intent.action.VIEW");
                    }
                    ((Activity) context).startActivityForResult(intent,
                            requestCode);
                } catch (Exception ex) {
                    // An exception while starting settings is printed and swallowed, and the
                    // dialog's activity stays open.
                    ex.printStackTrace();
                }
            }
        });
        builder.setNegativeButton("否",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        ((Activity) context).finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }


    public void showBanner() {
        this.bannerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the flag even with no view; with a view, it places it at the bottom, 30% of the screen
     * wide and a quarter high. On 2000x1000 with x 100, the view is 600x250, with a top margin of
     * 750 and a right margin of 2000-100-600 = 1300.
     */
    public void showBannerNativeAt(int x, int y) {
        bannerShown = true;
        if (bannerNativeView != null) {
            bannerNativeView.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(getScreenSizes()[0] * 3 / 10, getScreenSizes()[1] / 4, Gravity.BOTTOM);
            layoutParams.setMargins(x, getScreenSizes()[1] - getScreenSizes()[1] / 4, getScreenSizes()[0] - x - getScreenSizes()[0] * 3 / 10, 0);
            bannerNativeView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Maps pattern codes 1, 2, and 3 or 4 to three labels, and any other code to a fallback label.
     */
    private String getPatternName(int patternType) {
        if (patternType == 1) {
            return "大图";
        } else if (patternType == 2) {
            return "小图";
        } else if (patternType == 3 || patternType == 4) {
            return "组图";
        } else {
            return "未知";
        }
    }

    /**
     * Codes 1 to 4 get names, and anything else stays "unknown".
     */
    private String getInteractionName(int type) {
        String interaction = "unknown";

        switch (type) {
            case 1:
                interaction = "download";
                break;
            case 2:
                interaction = "webpage";
                break;
            case 3:
                interaction = "deeplink";
                break;
            case 4:
                interaction = "makecall";
                break;
        }
        return interaction;

    }

    /**
     * Callers of loadRewardFeed receive exactly one of these per load from RewardFeedListener.
     */
    public interface RewardCallback {
        void onSuccess();

        void onFailure();

    }

    /**
     * loadInterstitialFeed calls exactly one of these per load result.
     */
    public interface InterstitialCallback {
        void onSuccess();

        void onFailure();

    }


    /**
     * BannerFeedListener calls exactly one of these per load result.
     */
    public interface BannerCallback {
        void onSuccess();

        void onFailure();
    }


}
