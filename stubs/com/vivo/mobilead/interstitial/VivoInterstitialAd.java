// Stand-in for the vivo ad SDK: the interstitial. Not the SDK.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.StandInAds;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Unlike the vivo SDK, this stub never reports onAdClick, and a load fails only when
 * StandInAds.failingLoads holds this class.
 */
public class VivoInterstitialAd
{
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener)
    {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load()
    {
        StandInAds.load(this, params.posId, listener::onAdReady,
            () -> listener.onAdFailed(new VivoAdError(1, "no interstitial")));
    }

    public void showAd()
    {
        StandInAds.showFullScreen(activity, "插屏广告", 0xFF1565C0, listener::onAdClosed);
        listener.onAdShow();
    }
}
