// Stand-in for the vivo ad SDK: the unified interstitial video, cached through its MediaListener. Not the SDK.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.StandInAds;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd
{
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener)
    {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener)
    {
        this.mediaListener = mediaListener;
    }

    public void loadVideoAd()
    {
        StandInAds.load(this, params.posId, () -> {
            listener.onAdReady();
            mediaListener.onVideoCached();
        }, () -> listener.onAdFailed(new VivoAdError(1, "no interstitial video")));
    }

    public void showVideoAd(Activity activity)
    {
        // This stub never calls onAdClick, whereas the vivo SDK reports clicks on the video ad.
        StandInAds.showFullScreen(activity, "插屏视频广告", 0xFF00695C, listener::onAdClose);
        listener.onAdShow();
        mediaListener.onVideoStart();
    }
}
