// Stand-in for the vivo ad SDK: the interstitial's listener. Not the SDK.
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener
{
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClosed();

    void onAdFailed(VivoAdError vivoAdError);
}
