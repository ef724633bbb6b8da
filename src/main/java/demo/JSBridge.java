/*
 * Static entry points that the game's script side calls to drive the Android host: the splash
 * screen, ad loading and display, privacy consent, HTTP requests, signing-key and image-pixel
 * lookups. Most methods post a Runnable to m_Handler, and that Runnable casts mMainActivity to
 * MainActivity to do the actual work on the main thread. Results go back to script in one of two
 * ways: ConchJNI.RunJS evaluates a window.PlatformUtil or window.NetworkManager expression, or
 * ExportJavaFunction.CallBackToJS names the bridge method that answered. The shared state is
 * mMainActivity, which must be set before any task runs, and isNativeBanner, which gates
 * showBannerAd. getKey, getPixels and the vibrate methods do their work directly on the calling
 * thread and post nothing.
 */
package demo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import layaair.game.browser.ConchJNI;
import layaair.game.browser.ExportJavaFunction;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSBridge {

    /**
     * Bound to the main looper, so posted tasks run on the UI thread in FIFO order. Two posts made
     * by one method, as in destroyBannerAd and hideBannerAd, therefore run in the order they were
     * posted.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());

    /**
     * Precondition: this must hold a MainActivity before any bridge method runs. Nearly every
     * posted task casts it to MainActivity, so a null value fails inside the task, and a value of
     * another Activity type fails the cast there.
     */
    public static Activity mMainActivity = null;

    /**
     * True only after the last native banner load reported success, and false again after a
     * failure. showBannerAd shows nothing while this is false.
     */
    private static boolean isNativeBanner=false;


    public static void hideSplash()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                    MainActivity.splashDialog.dismissSplash();
                }
             });
    }

    public static void loading(double percent)
    {
        m_Handler.post(new Runnable() {
                public void run() {
                    // The double is truncated toward zero by the cast, so loading(42.9) sets 42
                    // percent.
                    MainActivity.splashDialog.setPercent((int)percent);
                }
    });
    }
    public static void setFontColor(String color)
    {
        m_Handler.post(new Runnable() {
            public void run() {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". An unparseable
                // string throws IllegalArgumentException inside the posted task, and nothing here
                // catches it.
                MainActivity.splashDialog.setFontColor(Color.parseColor(color));
            }
        });
    }
    public static void bgColor(String color)
    {
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.splashDialog.setBackgroundColor(Color.parseColor(color));
            }
        });
    }

    public static void setTips(JSONArray array)
    {
        // The JSONArray is read when the task runs on the main thread, not at the time setTips is
        // called.
        m_Handler.post(new Runnable() {
            public void run() {
                try {
                    String []list=new String[array.length()];
                    for(int i=0;i<array.length();i++)
                    {
                        // getString converts non-string values to text but throws for a JSON null.
                        // The catch then skips setTips entirely, so no tips are set at all rather
                        // than a partial list.
                        list[i]=array.getString(i);
                    }
                    MainActivity.splashDialog.setTips(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void showTextInfo(boolean b)
    {
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.splashDialog.showTextInfo(b);
            }
        });
    }


    /**
     * 初始化banner广告
     * @param autoShow 是否立即显示
     */
    public static void createBannerAd(boolean autoShow)
    {
        // This always tries the native banner first. The regular banner is loaded only through
        // createBannerNativeAdError when the native load fails.
        createCreateBannerNativeAd(autoShow);
    }

    private static void createBannerNativeAdError()
    {
        // This falls back to the regular banner. The flag below is cleared at once, before this
        // posted load has actually run.
        m_Handler.post(new Runnable() {
            public void run() {
                ((MainActivity)mMainActivity).loadBannerAd();
            }
        });

        isNativeBanner=false;

    }
    private static void createBannerNativeAdSuccess()
    {
        isNativeBanner=true;
    }

    /**
     * 创建原生banner广告
     * @param autoShow 是否立即显示
     */
    public static void createCreateBannerNativeAd(boolean autoShow)
    {
        // This adapts MainActivity's banner result into the isNativeBanner flag. Failure also
        // triggers the fallback load.
        final MainActivity.BannerCallback callback=new MainActivity.BannerCallback(){

            @Override
            public void onFailure() {
                JSBridge.createBannerNativeAdError();
            }

            @Override
            public void onSuccess() {
                JSBridge.createBannerNativeAdSuccess();
            }
        };
        m_Handler.post(new Runnable() {
            public void run() {
                ((MainActivity)mMainActivity).loadBannerFeed(callback,autoShow);
            }
        });


    }

    /**
     *  加载全屏视频广告
     */
    public static void createFullscreenVideoAd()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                ((MainActivity)mMainActivity).loadFullScreenVideo();
            }
        });
    }

    /**
     * 创建小图标广告
     */
    public static void createIconNativeAd(String str)
    {

        // If str is not valid JSON, the exception is printed and nothing is posted, so no icon ad
        // is requested.
        try {
            JSONObject jsonObject=new JSONObject(str);
           // optInt yields 0 for a missing or non-numeric key, so "{}" requests the icon at (0,0).
           final int x=jsonObject.optInt("x");
           final int y=jsonObject.optInt("y");
            m_Handler.post(new Runnable() {
                public void run() {
                    ((MainActivity)mMainActivity).loadIconAd(x,y);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void createInterstitialAd(boolean autoShow)
    {
        createInterstitialNativeAd(autoShow);
    }

    public static void createInterstitialNativeAd(boolean autoShow)
    {
        final MainActivity.InterstitialCallback callback=new MainActivity.InterstitialCallback(){
         @Override
         public void onFailure()
         {
             // When the native interstitial fails, this falls back to the regular interstitial ad.
             // Success needs no further action here.
             m_Handler.post(new Runnable() {
                 public void run() {
                     ((MainActivity)mMainActivity).loadInterstitialAd();
                 }
             });

         }
            @Override
            public void onSuccess() {
            }
        };
        m_Handler.post(new Runnable() {
            public void run() {
                ((MainActivity)mMainActivity).loadInterstitialFeed(callback,autoShow);
            }
        });


    }

    /**
     * 创建原生视频广告
     * @param autoShow 是否实现显示
     */
    public static void createRewardNativeAd(boolean autoShow)
    {
        // Both outcomes are ignored here, so a failed native reward load has no fallback.
        final MainActivity.RewardCallback callback=new MainActivity.RewardCallback(){
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess() {
            }
        };
        m_Handler.post(new Runnable() {
            public void run() {
                ((MainActivity)mMainActivity).loadRewardFeed(callback,autoShow);
            }
        });
    }

    public static void createRewardedVideoAd()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                ((MainActivity)mMainActivity).loadRewardVideo();
            }
        });
    }

    public static void destroyBannerAd()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                ((MainActivity)mMainActivity).destroyBanner();
            }
        });
        // Both destroy tasks are queued on the same handler, so the regular banner is destroyed
        // before the native one.
        destroyBannerNativeAd();
    }

    public static void destroyBannerNativeAd()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                ((MainActivity)mMainActivity).destroyBannerNative();
            }
        });
    }


    public static void hideBannerAd()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                ((MainActivity)mMainActivity).hideBanner();
            }
        });

        // As with destroyBannerAd, both banner kinds are hidden, regular first, then native.
        hideBannerNativeAd();
    }

    public static void hideBannerNativeAd()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                ((MainActivity)mMainActivity).hideBannerNative();
            }
        });
    }

    public static void hideIconNativeAd(String str)
    {

        try {
            JSONObject jsonObject=new JSONObject(str);
            final int x=jsonObject.optInt("x");
            final int y=jsonObject.optInt("y");
            m_Handler.post(new Runnable() {
                public void run() {
                    ((MainActivity)mMainActivity).hideIconAt(x,y);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void hideImgNativeAd()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                ((MainActivity)mMainActivity).hideImgNative();
            }
        });
    }

    public static void hideRewardNativeAd()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                ((MainActivity)mMainActivity).hideRewardNative();
            }
        });
    }

    public static void reportAnalyise(String tab,String str)
    {
        m_Handler.post(new Runnable() {
            public void run() {

                // If str is not valid JSON, the exception is caught and only printed.
                try {
                    JSONObject jsonObject=new JSONObject(str);
                    Map<String,String> params=new HashMap<String, String>();
                    Iterator iterator = jsonObject.keys();
                    while (iterator.hasNext())
                    {
                        String key=iterator.next().toString();
                        String value=jsonObject.optString(key);
                        params.put(key,value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    public static void setChannelId()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                    // The enum ordinal depends on the order in which the AdConfig channel
                    // constants are declared, so reordering those constants changes the ID sent to
                    // script.
                    String channel = AdConfig.channel.ordinal()+"";

                    // The ordinal is sent as a quoted string, e.g. an ordinal of 3 becomes
                    // setAndroidChannelId('3').
                    ConchJNI.RunJS("window.PlatformUtil.setAndroidChannelId('"+channel+"')");
            }
        });
    }
    public static void getAndroidChannelId()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                // This sends the same ordinal as setChannelId, but as a number through
                // CallBackToJS instead of a RunJS string.
                ExportJavaFunction.CallBackToJS(JSBridge.class,"getAndroidChannelId",AdConfig.channel.ordinal());
            }
        });
    }

    public static void getKey(){

        try {


            Signature[] signatures;
            // API 28 and newer read signers through signingInfo. Older versions fall back to the
            // deprecated GET_SIGNATURES flag.
            if (Build.VERSION.SDK_INT >= 28) { // P
                @SuppressLint("WrongConstant")
                PackageInfo packageInfo = mMainActivity.getPackageManager().getPackageInfo(mMainActivity.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = packageInfo.signingInfo.getApkContentsSigners();
            } else {
                @SuppressLint("PackageManagerGetSignatures")
                PackageInfo packageInfo = mMainActivity.getPackageManager().getPackageInfo(mMainActivity.getPackageName(), PackageManager.GET_SIGNATURES);
                signatures = packageInfo.signatures;
            }

            // Only the first signer is used. Its hex text form from toCharsString is hashed with
            // md5 to give a 32-character key.
            Signature signature = signatures[0];
            String key = md5(signature.toCharsString());
            Log.v("shit",key);

            ExportJavaFunction.CallBackToJS(JSBridge.class, "getKey", key);




        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, nothing is sent back to script.
            e.printStackTrace();
        }
    }

    /**
     * This returns the lowercase hex MD5 of the string's bytes in the platform default charset: 16
     * digest bytes give 32 hex characters.
     */
    private static String md5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(
                    string.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If MD5 is unavailable, this returns an empty string instead of throwing.
            return "";
        }
        StringBuilder hex = new StringBuilder();
        for (byte element : hash) {
            // Masking with 0xFF removes sign extension: byte -1 becomes 255, giving "ff". A byte
            // of 10 gives "a", which the check below pads to "0a" so every byte takes two
            // characters.
            String hashStr = Integer.toHexString(element & 0xFF);
            if (hashStr.length() == 1) {
                hex.append("0").append(hashStr);
            } else {
                hex.append(hashStr);
            }
        }
        return hex.toString();
    }

    public static void onBtnPrivateOK()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity activity = (MainActivity) mMainActivity;
                // Mode 0 is Context.MODE_PRIVATE. This method only reads the "default" flag and
                // never writes it.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("privete", 0);

                boolean agreedBefore = sharedPreferences.getBoolean("default", false);
                // SDKs start immediately if consent was stored earlier or READ_PHONE_STATE is
                // already granted. Otherwise the permission request goes through PrivacyDialog.
                if (agreedBefore) {
                    activity.initSdks();
                }
                else {
                    int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);
                    if (result == PackageManager.PERMISSION_GRANTED){
                        activity.initSdks();
                    }
                    else {
                        PrivacyDialog.requestPermissions(activity);
                    }
                }
            }
        });
    }

    public static void onBtnPrivateRefuse()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                // Declining the privacy prompt ends the app by killing its own process from the
                // main thread.
                android.os.Process.killProcess(android.os.Process.myPid());

            }
        });
    }

    public static void showIconNativeAd(String str)
    {

        try {

            JSONObject jsonObject=new JSONObject(str);
            final int  x=jsonObject.optInt("x");
            final int y=jsonObject.optInt("y");
            m_Handler.post(new Runnable() {
                public void run() {
                    ((MainActivity)mMainActivity).showIconAt(x,y);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void showImgNativeAd(String str)
    {
        try {

            JSONObject jsonObject=new JSONObject(str);
            final int  x=jsonObject.optInt("x");
            final int y=jsonObject.optInt("y");
            m_Handler.post(new Runnable() {
                public void run() {
                    ((MainActivity)mMainActivity).showImgAd(x,y);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void showRewardNativeAd()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                ((MainActivity)mMainActivity).showRewardNative();
            }
        });
    }

    public static void vibrateLong()
    {
        // This is not posted and runs on the caller's thread, so it needs only that mMainActivity
        // is non-null. vibrateLong buzzes for 200 ms and vibrateShort for 50 ms.
        Vibrator vibrator = (Vibrator) mMainActivity.getSystemService(Context.VIBRATOR_SERVICE);//获取系统震动服务
        vibrator.vibrate(200L);

    }

    public static void vibrateShort()
    {
        Vibrator vibrator = (Vibrator) mMainActivity.getSystemService(Context.VIBRATOR_SERVICE);//获取系统震动服务
        vibrator.vibrate(50L);
    }

    public static void showBannerAd(String str)
    {
        try {

            JSONObject jsonObject=new JSONObject(str);
            final int  x=jsonObject.optInt("x");
            final int y=jsonObject.optInt("y");
            // When the native banner did not load, the call is dropped. x and y are still parsed,
            // so invalid JSON is printed either way.
            if (isNativeBanner){
                showBannerNativeAd(x,y);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void showBannerNativeAd(final int x,final int y)
    {
        m_Handler.post(new Runnable() {
            public void run() {
                ((MainActivity)mMainActivity).showBannerNativeAt(x,y);
            }
        });
    }

    public static void loadRewardSuccess()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                // loadRewardSuccess, loadRewardFail, loadImgSuccess and loadImgFail each just call
                // the same-named window.PlatformUtil function with no arguments.
                ConchJNI.RunJS("window.PlatformUtil.loadRewardSuccess()");
            }
        });
    }
    public static void loadRewardFail()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                ConchJNI.RunJS("window.PlatformUtil.loadRewardFail()");
            }
        });
    }

    public static void loadImgSuccess()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                ConchJNI.RunJS("window.PlatformUtil.loadImgSuccess()");
            }
        });
    }
    public static void loadImgFail()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                ConchJNI.RunJS("window.PlatformUtil.loadImgFail()");
            }
        });
    }

    public static void setReview()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.inReview=true;
            }
        });

    }

    public static void setSplashTime(String str)
    {
        m_Handler.post(new Runnable() {
            public void run() {
                // A non-numeric str makes parseInt throw NumberFormatException inside the posted
                // task, where it is not caught.
                MainActivity.splashInterval=Integer.parseInt(str);
            }
        });
    }

    public static void setOffLine()
    {
        Log.d("输出","--------执行这里设置离线时间--------");
        m_Handler.post(new Runnable() {
            public void run() {
                Log.d("输出","--------设置离线时间--------");

                // The offline value sent to script is always the string '0'.
                ConchJNI.RunJS("window.PlatformUtil.setAndroidOffline('0')");
            }
        });
    }

    public static void setSystemInfo()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                int[] sizes=((MainActivity)mMainActivity).getScreenSizes();
                // The two values come from MainActivity.getScreenSizes: the first is passed as a
                // quoted string, the second as a bare number.
                ConchJNI.RunJS("window.PlatformUtil.setSystemInfo('"+sizes[0]+"',"+sizes[1]+")");
            }
        });
    }
    public static void request(String url,String method,String params,String callbackId)
    {
        m_Handler.post(new Runnable() {
            public void run() {
                try {

                    String path = "https://api.game.example/multi/";
                    // The caller's url is appended to the fixed base path as-is, so it should be a
                    // relative path without a leading slash.
                    String finalPath=path+url;

                    // params must be a JSON object string. Otherwise the JSONException is caught,
                    // no request is sent, and script receives neither the success nor the failure
                    // callback for callbackId.
                    JSONObject jsonObject=new JSONObject(params);
                    //创建一个OkHttpClient并设置Header
                    OkHttpClient client = new OkHttpClient();
                    Request.Builder builder=new Request.Builder()
                            .url(finalPath)
                            .addHeader("Content-Type", "application/json")
                            .addHeader("Multi-Skey","YOUR_MULTI_SKEY")
                            .addHeader("X-WX-Skey","YOUR_WX_SKEY");
                    // The match is exact and case-sensitive: only "GET" builds a query string, and
                    // any other value, including "get", is sent as a POST form.
                    if (method.compareTo("GET")==0)
                    {
                        Iterator iterator=jsonObject.keys();
                        // This builds "?key=value&" for each key, with values taken as optString
                        // returns them and URL-encoded. For example, {"a":1,"b":"x&y"} gives
                        // "?a=1&b=x%26y&" (key order follows JSONObject iteration). Empty params give
                        // just "?".
                        String query="?";
                        while (iterator.hasNext())
                        {
                            String key=iterator.next().toString();
                            String value=jsonObject.optString(key);
                            query=query+key+"="+Uri.encode(value)+"&";
                        }
                        finalPath += query;
                        // This replaces the URL set on the builder above with the same path plus
                        // the query.
                        builder.url(finalPath);
                        builder.get();
                    }
                    else
                    {
                        Iterator iterator=jsonObject.keys();
                        // Each key becomes a form field with its optString value, so nested
                        // objects or arrays are sent as their JSON text.
                        FormBody.Builder postBuilder=new FormBody.Builder();

                        while (iterator.hasNext())
                        {
                            String key=iterator.next().toString();
                            String value=jsonObject.optString(key);
                            postBuilder.add(key,value);
                        }

                        builder.post(postBuilder.build());
                    }

                    //创建一个Request
                    Request request = builder.build();

                    //new call
                    Call call = client.newCall(request);
                    //请求加入调度
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // Network-level failures such as a timeout or DNS error land here.
                            // Script receives only the callbackId, with no error details.
                            Log.d("shit",e.toString());
                            ConchJNI.RunJS("window.NetworkManager.nativeFaiCallBack('"+callbackId+"')");
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // OkHttp calls onResponse for any HTTP status, so error statuses also
                            // reach the success callback. string() reads the whole body into
                            // memory.
                            String strResult=response.body().string();
                            Log.d("shit",strResult);
                            // The body is embedded as an escaped string literal and parsed on the
                            // script side. A non-JSON body therefore makes JSON.parse throw in
                            // script, not here.
                            ConchJNI.RunJS("window.NetworkManager.nativeSuccessCallBack('"+callbackId+"',JSON.parse("+toJsStringLiteral(strResult)+"))");
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
    /**
     * JSONObject.quote wraps the value in double quotes and escapes quotes, backslashes and
     * control characters, so a"b becomes "a\"b". U+2028 and U+2029 are also escaped because older
     * JavaScript engines treat them as line breaks inside string literals. null is treated as an
     * empty string.
     */
    private static String toJsStringLiteral(String value) {
        return JSONObject.quote(value == null ? "" : value)
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    /**
     * Connection, download and decode all happen synchronously on the calling thread. On an
     * IOException, a malformed URL or data that does not decode as an image, nothing is sent back
     * to the script.
     */
    public static void getPixels(String url){

        Log.v("shit",url);

        HttpURLConnection conn;

        try {

            URL imageUrl = new URL(url);
            // The cast assumes an http or https URL. Other schemes, such as file, yield a
            // connection that is not an HttpURLConnection, and the cast throws ClassCastException,
            // which is not caught here.
            conn = (HttpURLConnection) imageUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();

            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            // decodeStream returns null when the bytes are not a decodable image. Throwing
            // IOException sends that case through the same silent catch as network errors.
            if (bitmap == null) {
                throw new IOException("not an image: " + url);
            }
            // There is one int per pixel in row-major order. The stride equals the width, so row y
            // starts at index y * width.
            int [] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(),0, 0, bitmap.getWidth(), bitmap.getHeight());


            // The initial capacity is only an estimate of eight characters per pixel; the buffer
            // grows if more are needed.
            StringBuffer dtStr = new StringBuffer(pixels.length * 8 + 2);
            dtStr.append("[");

            for(int i = 0;i < pixels.length;++i){
                // Pixels are packed as ARGB but emitted as r,g,b,a. For example, 0x80FF0000 yields
                // r=255, g=0, b=0, a=128 and is written as "255,0,0,128".
                int r = (pixels[i] >> 16) & 0xFF;
                int g = (pixels[i] >> 8) & 0xFF;
                int b = pixels[i] & 0xFF;
                int a = (pixels[i] >> 24) & 0xFF;
                // The array is flat, with four numbers per pixel and commas both between pixels
                // and between channels. A 2x1 image gives "[r,g,b,a,r,g,b,a]".
                if(i > 0){
                    dtStr.append(",");
                }
                dtStr.append(r);
                dtStr.append(",");
                dtStr.append(g);
                dtStr.append(",");
                dtStr.append(b);
                dtStr.append(",");
                dtStr.append(a);
            }

            dtStr.append("]");

            // The whole image is sent as one string, so its length grows with width times height.
            ExportJavaFunction.CallBackToJS(JSBridge.class, "getPixels", dtStr.toString());

        } catch (MalformedURLException e) {
            Log.v("shit",e.toString());
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

}
