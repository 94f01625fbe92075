// Stand-in for the vivo ad SDK: the banner, a plain view handed to onAdReady and loaded again
// every refresh interval until destroy(). Not the SDK.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.StandInAds;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd
{
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private final Handler refresh = new Handler(Looper.getMainLooper());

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
        if (params.refreshIntervalSeconds > 0)
        {
            refresh.postDelayed(this::loadAd, params.refreshIntervalSeconds * 1000L);
        }
    }

    public void destroy()
    {
        refresh.removeCallbacksAndMessages(null);
    }
}
