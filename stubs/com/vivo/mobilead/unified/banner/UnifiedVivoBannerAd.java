// Stand-in for the vivo ad SDK: the banner, a plain view handed to onAdReady. Not the SDK.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.StandInAds;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd
{
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener)
    {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd()
    {
        StandInAds.load(this, params.posId, () -> {
            listener.onAdReady(StandInAds.label(activity, "横幅广告", 0xFFE65100));
            listener.onAdShow();
        }, () -> listener.onAdFailed(new VivoAdError(1, "no banner")));
    }
}
