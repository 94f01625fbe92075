/*
 * Runs the Unity player as the full-screen content view and layers native-ad and banner containers
 * over it, forwarding lifecycle, focus, configuration and input events to the player. onCreate
 * builds the ad objects and containers, starts the account login, and schedules a repeating loop
 * that loads interstitials until a count from thinklandSwitch is reached. Game requests arrive
 * through the static PlayAd, which stores the type in mType and posts a message to a main-thread
 * handler. Type "0" tries a native ad behind a random, rate-limited gate, and any other type
 * except "privacy" loads a rewarded video whose reward is reported back to Unity with that type.
 * When an interstitial or native ad shows, the float icon and banner are removed, and when it
 * closes both are loaded again; a native ad that fails to load falls back to an interstitial.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.game.shenlanprivacy.SlShowYsxy;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Random;

public class UnityPlayerActivity extends Activity
{
    /**
     * Replaced by VideoAd on every rewarded request; its listener shows the video as soon as it
     * loads, so a successful load is also a show.
     */
    VivoVideoAd mVivoVideoAd;
    /**
     * Replaced on each InsAd call. The delayed show runnable reads this field when it runs, so if
     * a newer InsAd has replaced it by then, the newer instance is the one shown.
     */
    VivoInterstitialAd mVivoInterstitialAd;
    private static int adSwitch;
    private static int darkSwitch;
    private static String productID;
    /**
     * Type from the latest PlayAd call, read later by the handler; a second call before the first
     * message is handled overwrites it, so both messages act on the second type.
     */
    private static String mType;
    /**
     * Copied from mType only when a rewarded video starts loading, so a later "0" request does not
     * change the type the reward reports.
     */
    private static String cType;
    private static String TAG = "UnityPlayerActivity";


    /**
     * The only message what value the handler acts on.
     */
    private static final int MYHANDLER_SHOWAD = 2;
    private static final int PAY = 1;
    private static final int OFFICAL = 3;
    private static final int READLYPAY = 4;
    private static final int VIDEO_SHOWAD = 7;
    /**
     * Built once by initAdParams and reused for every float icon load, so initAdParams must run
     * before loadiconAd.
     */
    AdParams adParams;
    UnifiedVivoBannerAd mUnifiedVivoBannerAd;
    View bannerView;
    /**
     * The fl_container view inside the inflated native layout; native ads are placed here, and it
     * is emptied when one closes.
     */
    private FrameLayout container;
    UnifiedVivoInterstitialAd vivoInterstitialAd;
    UnifiedVivoFloatIconAd vivoFloatIconAd;
    /**
     * Inner row of the bottom bar built by InitBanner; holds the banner, is emptied when an
     * interstitial or native ad appears, and stays null until InitBanner runs.
     */
    private ViewGroup viewContainer;
    private boolean isControlAdCount = false;
    /**
     * Counts interstitial loads started by the ShowAd loop, including loads that later fail; the
     * loop stops once this reaches getAdMax.
     */
    public int adCount = 0;
    protected UnityPlayer mUnityPlayer; // don't change the name of this variable; referenced from native code
    /**
     * Static and assigned in onCreate; PlayAd dereferences it, so an activity must have been
     * created first, and a later onCreate replaces it with the newest activity's handler.
     */
    private static Handler mHandler;//定义全局异步句柄
    private AdParams videoAdParams;
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    /**
     * Latest ready native view, set in onAdReady and read by showNativeAD after the delay.
     */
    private VivoNativeExpressView nativeExpressView;

    /**
     * Cleared by allowShowInsAd when it passes and set true again by the runnable it posts.
     */
    private boolean allowshowIns = true;
    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        // Window features must be requested before any content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The Unity view becomes the base content; the addContentView calls in the ad setup below
        // stack their layouts on top of it.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        // Builds an initial video object; each rewarded request rebuilds it in the handler.
        VideoAd();
        // These run before any ad loads because later callbacks use their results: the icon
        // params, the native container and the banner row.
        initAdParams();
        initNativeExpressAd();
        InitBanner();

        // Login starts at once; its callback either asks for real-name info or shows the blocking
        // tips dialog.
        setLoginListener();
        SlShowYsxy.getInstance().initView(this);
        // The callback is empty, so ad timing depends only on what thinklandSwitch returns at the
        // moment each delay is posted or fires.
        thinklandSwitch.getInstance().initSdk(VivoConstID.SwitchID, "vivo", new thinklandSwitchCallBack()
        {
            @Override
            public void result()
            {

            }
        });

        // A no-argument Handler binds to the looper of the thread that creates it, here the main
        // thread, so PlayAd calls from any thread are handled on the UI thread, where views must
        // be changed.
        mHandler = new Handler()
        {
            public void handleMessage(Message msg)
            {
                if(msg.what ==MYHANDLER_SHOWAD){
                    try
                    {
                        // A null mType throws here and the catch below only prints the trace, so
                        // nothing loads.
                        if (mType.equals("0"))
                        {
                            // If the gate fails, the request is dropped with no retry or fallback.
                            if (allowShowInsAd()) {
                                LoadNativeExpressAd();
                            }

                            Log.i("ad", "000000" + mType);
                        }else
                            if (!mType.equals("privacy"))
                        {
                            // Every type except "0" and "privacy" reaches here, and "privacy" does
                            // nothing at all; cType is set before the load so the reward callback
                            // sees this request's type.
                            cType = mType;
                            // A fresh video object per request, whose onAdLoad shows it; the
                            // object built in onCreate is discarded here.
                            VideoAd();
                            mVivoVideoAd.loadAd();
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    Log.i("ad", "======================== load ad");
                }
            }
        };
        // The first ShowAd runs after getAdDelay seconds (30 gives 30000 ms), and only if
        // getIsOpen is true at that moment; if it is false no tick is scheduled and the loop never
        // starts.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (thinklandSwitch.getInstance().getIsOpen())
                {
                    ShowAd();
                }
            }
        }, thinklandSwitch.getInstance().getAdDelay() * 1000);
    }

    public boolean allowShowInsAd()
    {
        Random ra =new Random();
        int roll = ra.nextInt(99);
        // nextInt(99) yields 0 to 98, so roll + 1 runs from 1 to 99, and the ad passes only when
        // the rate exceeds it. A rate of 30 passes for 29 of 99 draws, 100 always passes, and 1 or
        // less never does. A pass also needs allowshowIns, so there is at most one pass per
        // interval.
        boolean showAd = thinklandSwitch.getInstance().getShowAdRate() > (roll + 1) && allowshowIns;
        // Each call draws a new roll even while the gate is closed, so every call during the
        // interval returns false.
        if (showAd) {
            allowshowIns = false;
            // Reopens the gate after getShowAdInterval seconds, e.g. 60 gives 60000 ms; the
            // Handler binds to the calling thread's looper, so the caller needs one, as the main
            // thread has.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    allowshowIns = true;
                }
            }, thinklandSwitch.getInstance().getShowAdInterval() * 1000);
        }
        return showAd;
    }

    /**
     * Posts run after getShowAdDelay seconds (3 gives 3000 ms) on the calling thread's looper;
     * ready interstitial and native ads are shown through it, so they appear some time after they
     * load.
     */
    public void DelayInsAd(final Runnable run){
        new Handler().postDelayed(run, thinklandSwitch.getInstance().getShowAdDelay() * 1000);
    }

    // 设置登录回调监听
    private void setLoginListener() {
        // Login success leads to the real-name check, while logout and cancel both open the tips
        // dialog, so the player cannot stay logged out except by refusing and quitting.
        VivoAccountCallback callback = new VivoAccountCallback() {


            // 登录成功回调
            @Override
            public void onVivoAccountLogin(String openid, String authtoken, String userName) {
                fillRealName();
                Log.d("test", "onVivoAccountLogin: " + openid + authtoken + userName);
            }

            // 退出登录回调
            @Override
            public void onVivoAccountLogout(int errorMsgCode) {
                Log.d("test", "onVivoAccountLogout: " + errorMsgCode);
                showLoginTips();
            }


            // 取消登录回调
            @Override
            public void onVivoAccountLoginCancel() {
                showLoginTips();
            }
        };

        // 注册登录监听
        VivoUnionSDK.registerAccountCallback(this, callback);
        // Called after registration so the login result reaches the callback above.
        VivoUnionSDK.login(this);

    }

    /**
     * Not cancelable, so back presses and outside taps do nothing; confirm starts login again, and
     * a second cancel shows this dialog again, while refuse ends the game.
     */
    private void showLoginTips() {
        new AlertDialog.Builder(this)
            .setIcon(R.mipmap.ic_launcher)
            .setTitle("提示")
            .setMessage("请登录vivo账号，拒绝将退出游戏")
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    VivoUnionSDK.login(UnityPlayerActivity.this);
                }
            })
            .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // finish closes the activity, and System.exit(0) then ends the whole process.
                    finish();
                    System.exit(0);

                }
            })
            .setCancelable(false)
            .create()
            .show();
    }


    // 调用 SDK 实名制接口
    public void fillRealName() {
        // Every result only shows a toast: codes 0 to 5 have messages, any other code shows
        // nothing, and no branch stops play.
        VivoUnionSDK.fillRealNameInfo(this, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int errorCode) {
                switch (errorCode) {
                    case 0: {
                        // 用户已实名制
                        Toast.makeText(UnityPlayerActivity.this, "用户已实名制", Toast.LENGTH_SHORT)
                            .show();
                        break;
                    }
                    case 1: {
                        // 实名制成功
                        Toast.makeText(UnityPlayerActivity.this, "实名制成功", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case 2: {
                        // 实名制失败
                        Toast.makeText(UnityPlayerActivity.this, "实名制失败", Toast.LENGTH_SHORT)
                            .show();
                        break;
                    }
                    case 3: {
                        // 实名制状态未知
                        Toast.makeText(UnityPlayerActivity.this, "实名状态未知", Toast.LENGTH_SHORT)
                            .show();
                        break;
                    }
                    case 4: {
                        // apk版本不支持，请去应用商店更新vivo服务安全插件
                        Toast.makeText(UnityPlayerActivity.this, "apk版本不支持，请去应用商店更新vivo服务安全插件",
                            Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case 5: {
                        // 非vivo手机不支持
                        Toast.makeText(UnityPlayerActivity.this, "非vivo手机不支持",
                            Toast.LENGTH_SHORT).show();
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Each tick starts one interstitial load, counts it and schedules the next tick after
     * getAdDelay seconds. With getAdMax 3 and delay 60, loads start about 60, 120 and 180 seconds
     * after create, and the fourth tick returns without rescheduling, ending the loop.
     */
    private void ShowAd()
    {
        // Checked before loading, so getAdMax 0 means no interstitial from this loop at all.
        if (adCount >= thinklandSwitch.getInstance().getAdMax()) {
            return;
        }
        InsAd();
        adCount += 1;

        new Handler().postDelayed(new Runnable() {
            public void run() {
                // A tick that finds getIsOpen false also ends the loop, and nothing here restarts
                // it.
                if (thinklandSwitch.getInstance().getIsOpen())
                {
                    ShowAd();
                }
            }
        }, thinklandSwitch.getInstance().getAdDelay() * 1000);
    }

    /**
     * Static so callers need no activity reference; it only records the type and posts, leaving
     * all ad work to the handler on the main thread.
     */
    public static void PlayAd(String type) {
        mType = type;
        Message msg = new Message();
        msg.what = MYHANDLER_SHOWAD;//消息(一个整型值)
        mHandler.sendMessage(msg);
    }

    /**
     * Builds a new interstitial on every call and starts loading; used by the ShowAd loop and as
     * the fallback when a native ad fails.
     */
    public void InsAd()
    {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(VivoConstID.InstPosID);
        mVivoInterstitialAd = new VivoInterstitialAd(this, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                // Showing is deferred through DelayInsAd rather than done on ready.
                if(mVivoInterstitialAd != null) {
                    DelayInsAd(new Runnable(){public void run(){mVivoInterstitialAd.showAd();}});
                }
            }

            @Override
            public void onAdShow() {
                // While the interstitial is up, the float icon is destroyed and the banner row
                // emptied; onAdClosed brings both back.
                if (vivoFloatIconAd != null) {
                    vivoFloatIconAd.destroy();
                }
                if(viewContainer != null) {
                    viewContainer.removeAllViews();
                }
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {
                // loadiconAd makes a new icon object, and BannerAd destroys the old banner before
                // loading a new one.
                loadiconAd();
                BannerAd();
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // Failure is only logged; the ShowAd loop has already counted this attempt.
                Log.e(TAG, "on ins AdFailed: " + vivoAdError.toString());
            }
        });
        mVivoInterstitialAd.load();
    }



    /**
     * Builds a unified interstitial video ad and loads it; the listener's onAdReady is empty, so
     * the ad is shown only when onVideoCached fires.
     */
    public void showNewInstAd()
    {
        AdParams.Builder builder = new AdParams.Builder("YOUR_INTERSTITIAL_VIDEO_POS_ID");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com",
            "testabcdteststststststtsst"));
        videoAdParams = builder.build();
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(this, videoAdParams, new UnifiedVivoInterstitialAdListener()
        {
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
                // Load failures here and video errors below are only logged.
                Log.e("cp====","=====cp" + vivoAdError.getMsg());
            }
        });

        vivoInterstitialAd.setMediaListener(new MediaListener()
        {
            @Override
            public void onVideoStart()
            {

            }

            @Override
            public void onVideoPause()
            {

            }

            @Override
            public void onVideoPlay()
            {

            }

            @Override
            public void onVideoCompletion()
            {

            }

            @Override
            public void onVideoError(com.vivo.mobilead.unified.base.VivoAdError vivoAdError)
            {
                Log.e("cp====","=====cp" + vivoAdError.getMsg());
            }

            @Override
            public void onVideoCached()
            {
                vivoInterstitialAd.showVideoAd(UnityPlayerActivity.this);
            }
        });

        vivoInterstitialAd.loadVideoAd();

    }

    /**
     * Adds a centered, screen-wide vertical layout over the player, inflates the native layout
     * into it, and looks up the container that native ads go into.
     */
    public void initNativeExpressAd() {

        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        float widthScale = 1;
        // widthScale scales the screen width, so at 1 the layout is full width: a 1080 px wide
        // screen gives 1080. Height stays WRAP_CONTENT.
        int layoutWidth = (int)Math.floor(width * widthScale);
        FrameLayout.LayoutParams ls = new FrameLayout.LayoutParams(
            layoutWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
        ls.gravity = Gravity.CENTER;
        // ll is attached before the inflated view is added and looked up; findViewById searches
        // the window's views, so container is found only because ll already belongs to it.
        addContentView(ll,ls);
        //从之前定义好的布局文件中加载View
        View view = getLayoutInflater().inflate(R.layout.activity_native_express,null);
        ll.addView(view);
        //找到该View
        container = findViewById(R.id.fl_container);

    }

    /**
     * A new native ad object per call; the ready view is kept in nativeExpressView and shown after
     * the DelayInsAd wait.
     */
    public void LoadNativeExpressAd()
    {

        AdParams.Builder builder = new AdParams.Builder(VivoConstID.NativePosID);
        builder.setVideoPolicy(2);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(this,builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView)
            {
                Log.i(TAG, "onAdReady................");
                // A null view leaves nothing to show, so the request ends quietly.
                if (vivoNativeExpressView == null)
                {
                    return;
                }
                else
                {
                    nativeExpressView = vivoNativeExpressView;
                    DelayInsAd(new Runnable(){public void run(){showNativeAD();}});
                }
            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView)
            {
                // Empties the native container, then reloads the icon and banner as after an
                // interstitial.
                container.removeAllViews();
                loadiconAd();
                BannerAd();
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError)
            {
                Log.i(TAG, "onAdFailed................" + vivoAdError.getMsg() + "---" + vivoAdError.getCode());
                // Falls back to an interstitial, which bypasses both adCount and the
                // allowShowInsAd gate.
                InsAd();
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView)
            {

            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView)
            {

            }
        });

        nativeExpressAd.loadAd();

    }

    /**
     * Reads nativeExpressView when the delay ends, so if a newer ad became ready meanwhile, the
     * newer view is the one placed.
     */
    private void showNativeAD()
    {
        if (nativeExpressView == null) {
            return;
        }
        // Clears the icon and banner first, as an interstitial's onAdShow does; they return in
        // onAdClose.
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
        }
        if(viewContainer != null) {
            viewContainer.removeAllViews();
        }
        nativeExpressView.setMediaListener(new MediaListener()
        {

            @Override
            public void onVideoStart()
            {

            }

            @Override
            public void onVideoPause()
            {

            }

            @Override
            public void onVideoPlay()
            {

            }

            @Override
            public void onVideoCompletion()
            {

            }

            @Override
            public void onVideoError(com.vivo.mobilead.unified.base.VivoAdError vivoAdError)
            {
                // Video errors are only logged and leave the view in place.
                Log.i(TAG, "onVideoError................" + vivoAdError.getMsg());
            }

            @Override
            public void onVideoCached()
            {

            }
        });
        // Emptied first so at most one native view sits in the container.
        container.removeAllViews();
        container.addView(nativeExpressView, new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Replaces mVivoVideoAd with a new rewarded video object; loading is a separate loadAd call.
     */
    public void VideoAd()
    {
        VideoAdParams.Builder builder = new VideoAdParams.Builder(VivoConstID.VideoPosID);
        mVivoVideoAd = new VivoVideoAd(this, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                mVivoVideoAd.showAd(UnityPlayerActivity.this);
            }

            @Override
            public void onAdFailed(String s) {
                // A failed load tells the player with a toast, and no reward message is sent.
                Utils.showToast(UnityPlayerActivity.this, "暂无视频");
                Log.e(TAG, "on VideoAd AdFailed: " + s);
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoClose(int i) {

            }

            @Override
            public void onVideoError(String s) {

            }

            @Override
            public void onFrequency() {

            }

            @Override
            public void onRequestLimit() {

            }

            @Override
            public void onNetError(String s) {

            }

            @Override
            public void onRewardVerify() {
                // On reward verification three messages go out in this order, the first and third
                // with an empty string; no other listener method here sends anything, so closing
                // before the reward yields nothing.
                UnityPlayer.UnitySendMessage("ExternalAndroidController", "ShowVideoGetReturn", "");
                // cType is the PlayAd type that started this video. These object and method names
                // must match the Unity scene.
                UnityPlayer.UnitySendMessage("AdController", "ShowVideoGetReturn", cType);
                UnityPlayer.UnitySendMessage("PopupView", "JavaCallBack", "");
            }

            @Override
            public void onVideoCloseAfterComplete() {

            }

            @Override
            public void onVideoCached() {

            }
        });
    }

    /**
     * Icon params are built once here and shared by every loadiconAd call.
     */
    protected void initAdParams() {

        adParams = new AdParams.Builder(VivoConstID.IconPosID).build();

    }




    /**
     * Each call replaces vivoFloatIconAd with a new object and loads it; onAdReady shows whatever
     * the field holds then, which is the newest object.
     */
    protected void loadiconAd() {

        vivoFloatIconAd = new UnifiedVivoFloatIconAd(this, adParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdReady()
            {
                if(vivoFloatIconAd != null) {
                    vivoFloatIconAd.showAd(UnityPlayerActivity.this);
                }
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
                Log.e(TAG, "on loadiconAd AdFailed: " + vivoAdError.toString());
            }
        });


        vivoFloatIconAd.loadAd();

    }

    /**
     * Builds a bottom-centered bar over the player with a centered inner row, and keeps the row,
     * not the bar, as viewContainer. The local variable container here is unrelated to the
     * container field used for native ads.
     */
    public void InitBanner()
    {
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams ls = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        ls.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        addContentView(ll,ls);


        LinearLayout container = new LinearLayout(this);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        ll.addView(container);

        viewContainer = container;

    }

    /**
     * Each call replaces the banner; when ready, its view is placed in viewContainer.
     */
    public void BannerAd()
    {
        AdParams.Builder builder = new AdParams.Builder(VivoConstID.BannerPosID);
        // The banner refreshes itself every 30 seconds until destroyed, so the previous one goes first.
        builder.setRefreshIntervalSeconds(30);
        if (mUnifiedVivoBannerAd != null) {
            mUnifiedVivoBannerAd.destroy();
        }
        mUnifiedVivoBannerAd = new UnifiedVivoBannerAd(this, builder.build(), new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view)
            {
                // Emptied first so only the latest banner is shown; a null view leaves the row
                // empty.
                viewContainer.removeAllViews();
                bannerView = view;
                if(bannerView != null) {
                    viewContainer.addView(bannerView);
                }else{
                    return;
                }
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
                Log.e(TAG, "on loadiconAd AdFailed: " + vivoAdError.toString());
            }
        });

        mUnifiedVivoBannerAd.loadAd();
    }


    @Override protected void onNewIntent(Intent intent)
    {
        // To support deep linking, we need to make sure that the client can get access to
        // the last sent intent. The clients access this through a JNI api that allows them
        // to get the intent set on launch. To update that after launch we have to manually
        // replace the intent with the one caught here.
        setIntent(intent);
    }

    @Override protected void onDestroy ()
    {
        // The Unity player is shut down before the activity's own teardown.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    @Override protected void onPause()
    {
        super.onPause();
        // Pause and resume mirror the activity state into the player.
        mUnityPlayer.pause();

    }

    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();

    }

    @Override protected void onStart()
    {
        super.onStart();

    }

    @Override protected void onStop()
    {
        super.onStop();

    }

    @Override public void onLowMemory()
    {
        super.onLowMemory();
    }

    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
    }

    // This ensures the layout will be correct.
    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    // Notify Unity of the focus change.
    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // ACTION_MULTIPLE events go straight to the player; all others take the normal path, which
        // reaches onKeyDown and onKeyUp below and from there the player too.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Back opens the SDK exit prompt, where confirm finishes the activity and cancel does
        // nothing; the key-up is still passed to the player in every case.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            VivoUnionSDK.exit(UnityPlayerActivity.this, new VivoExitCallback() {

                // 确认退出游戏
                @Override
                public void onExitConfirm() {
                    finish();
                }

                // 取消退出游戏
                @Override
                public void onExitCancel() {

                }
            });
        }
        return mUnityPlayer.injectEvent(event);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Key-down, touch and generic motion events are handed to the player unchanged, and its
        // result is returned.
        return mUnityPlayer.injectEvent(event);
    }

    @Override public boolean onTouchEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * Fixed answers: both switches return 1 for any gameId, and the three methods below do
     * nothing.
     */
    public static int AdSwitch(String gameId)
    {
        return 1;
    }

    public static int HbSwitch(String gameId)
    {
        return 1;
    }

    public static void showPushAd()
    {
    }

    public static void hidePushAd()
    {
    }

    public static void GetTheChannel(String channel)
    {
    }

}
