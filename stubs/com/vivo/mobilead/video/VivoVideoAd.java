// Stand-in for the vivo ad SDK: the rewarded video; closing it counts as watched. Not the SDK.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.StandInAds;

public class VivoVideoAd
{
    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener)
    {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd()
    {
        StandInAds.load(this, params.posId, listener::onAdLoad, () -> listener.onAdFailed("no video"));
    }

    public void showAd(Activity activity)
    {
        StandInAds.showFullScreen(activity, "激励视频广告", 0xFF6A1B9A, () -> {
            listener.onRewardVerify();
            listener.onVideoClose(0);
        });
        listener.onVideoStart();
    }
}
