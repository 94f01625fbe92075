// Stand-in for the vivo ad SDK: the rewarded video's listener. Not the SDK.
package com.vivo.ad.video;

public interface VideoAdListener
{
    void onAdLoad();

    void onAdFailed(String s);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int i);

    void onVideoError(String s);

    void onFrequency();

    void onRequestLimit();

    void onNetError(String s);

    void onRewardVerify();

    void onVideoCloseAfterComplete();

    void onVideoCached();
}
