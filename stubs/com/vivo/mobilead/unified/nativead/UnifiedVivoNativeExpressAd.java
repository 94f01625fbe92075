// Stand-in for the vivo ad SDK: the native express ad, whose view is handed to onAdReady. Not the SDK.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.StandInAds;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd
{
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener)
    {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd()
    {
        StandInAds.load(this, params.posId, () -> listener.onAdReady(new VivoNativeExpressView(activity, listener)),
            () -> listener.onAdFailed(new VivoAdError(1, "no native ad")));
    }
}
