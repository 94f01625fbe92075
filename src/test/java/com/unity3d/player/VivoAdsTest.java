package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.vivo.mobilead.StandInAds;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.video.VivoVideoAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class VivoAdsTest extends AppTestBase
{
    private static final String INTERSTITIAL = "插屏广告";
    /**
     * isOpen is absent, so the switch reads closed and no timed chain runs; only the native gate's
     * settings are given.
     */
    private static final String NATIVE_ONLY = "{\"showAdRate\":100,\"showAdDelay\":2,\"showAdInterval\":20}";

    @Test
    public void timedInterstitialChainShowsAfterTheDelayThenBringsIconAndBannerUpToItsCap() throws Exception
    {
        launch("{\"isOpen\":true,\"adDelay\":25,\"showAdDelay\":2,\"adMax\":2}");
        // Nothing shows at 11 s and one shows at 12 s: the default adDelay of 10 read at launch
        // plus showAdDelay 2.
        advance(11);
        assertEquals("shows getShowAdDelay seconds after it is ready", 0, dialogsShown(INTERSTITIAL));
        advance(1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, dialogsShown(INTERSTITIAL));
        assertFalse(activityShows("横幅广告") || activityShows("浮标广告"));
        // Closing the interstitial is what brings the banner and the icon.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertTrue(activityShows("横幅广告") && activityShows("浮标广告"));
        advance(25);
        assertEquals(2, dialogsShown(INTERSTITIAL));
        assertFalse("cleared while shown", activityShows("横幅广告") || activityShows("浮标广告"));
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        // Clearing the log makes the count cover only the next 31 s.
        ShadowLog.clear();
        advance(31);
        // The stub banner reloads every refresh interval until destroy(), so an older banner left
        // alive would add its own load lines.
        assertEquals("only the latest banner refreshes", 1, ShadowLog.getLogsForTag("VivoAdStandIn").stream()
            .filter(item -> item.msg.startsWith("UnifiedVivoBannerAd")).count());
        advance(120);
        // With adMax 2, no third request comes in the following 120 s.
        assertEquals("getAdMax caps the requests", 2, dialogsShown(INTERSTITIAL));
    }

    @Test
    public void chainStopsOnceTheSwitchReadsClosed() throws Exception
    {
        launch("{\"isOpen\":true,\"adDelay\":30,\"adMax\":9}");
        advance(10);
        // Without showAdDelay, the first interstitial shows at exactly the default 10 s.
        assertEquals(1, dialogsShown(INTERSTITIAL));
        // Relaunching with a closed switch replaces the singleton's settings, which stops the
        // running chain.
        launch(CLOSED);
        advance(120);
        assertEquals(1, dialogsShown(INTERSTITIAL));
    }

    @Test
    public void nativeAdShowsInTheContainerAndClosingItBringsIconAndBanner() throws Exception
    {
        launch(NATIVE_ONLY);
        // Type 0 asks for a native ad, which shows after showAdDelay 2.
        UnityPlayerActivity.PlayAd("0");
        advance(2);
        ViewGroup container = activity.findViewById(R.id.fl_container);
        assertTrue(shows(container, "原生广告"));
        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        idle();
        assertEquals(0, container.getChildCount());
        assertTrue(activityShows("横幅广告") && activityShows("浮标广告"));
    }

    @Test
    public void failedNativeLoadFallsBackToAnInterstitial() throws Exception
    {
        launch(NATIVE_ONLY);
        // The native load then answers onAdFailed, and an interstitial shows instead.
        StandInAds.failingLoads.add(UnifiedVivoNativeExpressAd.class);
        UnityPlayerActivity.PlayAd("0");
        advance(2);
        assertEquals(1, dialogsShown(INTERSTITIAL));
    }

    @Test
    public void rateAndIntervalLockGateNativeAds() throws Exception
    {
        launch(NATIVE_ONLY);
        assertTrue(activity.allowShowInsAd());
        // A pass locks further passes for showAdInterval, here 20 s.
        assertFalse("locked for getShowAdInterval seconds", activity.allowShowInsAd());
        advance(20);
        assertTrue(activity.allowShowInsAd());
        // The new settings carry no interval, which leaves only the rate to gate.
        launch("{\"showAdRate\":1}");
        for (int i = 0; i < 200; i++)
        {
            assertFalse("a rate of 1 never passes", activity.allowShowInsAd());
        }
    }

    @Test
    public void rewardedVideoRewardsUnityWithTheTypeThatStartedIt() throws Exception
    {
        launch(CLOSED);
        UnityPlayerActivity.PlayAd("3");
        idle();
        // A privacy request between the video's start and its close must not change the reward's
        // type, which stays 3.
        UnityPlayerActivity.PlayAd("privacy");
        idle();
        assertEquals(1, dialogsShown("激励视频广告"));
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
        {
            messages.add(item.msg);
        }
        assertTrue(messages.toString(), messages.containsAll(List.of(
            "UnitySendMessage ExternalAndroidController.ShowVideoGetReturn()",
            "UnitySendMessage AdController.ShowVideoGetReturn(3)",
            "UnitySendMessage PopupView.JavaCallBack()")));
    }

    @Test
    public void failedVideoShowsAToastAndPrivacyOrNullLoadNothing() throws Exception
    {
        launch(CLOSED);
        UnityPlayerActivity.PlayAd("privacy");
        UnityPlayerActivity.PlayAd(null);
        idle();
        // Neither privacy nor null starts any ad load.
        assertTrue(ShadowLog.getLogsForTag("VivoAdStandIn").isEmpty());
        StandInAds.failingLoads.add(VivoVideoAd.class);
        UnityPlayerActivity.PlayAd("1");
        idle();
        // A failed video load is reported to the player with this toast.
        assertEquals("暂无视频", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newInterstitialVideoShowsOnceCached() throws Exception
    {
        launch(CLOSED);
        activity.showNewInstAd();
        // The load answers through the main looper, so the test idles before the dialog appears.
        idle();
        assertEquals(1, dialogsShown("插屏视频广告"));
    }
}
