// Stand-in for the vivo ad SDK: the float icon, a small plain view on the activity. Not the SDK.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.StandInAds;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd
{
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private View icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener)
    {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd()
    {
        StandInAds.load(this, params.posId, listener::onAdReady,
            () -> listener.onAdFailed(new VivoAdError(1, "no float icon")));
    }

    public void showAd(Activity activity)
    {
        destroy();
        // This stub shows a plain label that never calls onAdClick or onAdClose, unlike the vivo
        // SDK, whose icon reports clicks.
        icon = StandInAds.label(activity, "浮标广告", 0xFF2E7D32);
        activity.addContentView(icon, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.CENTER_VERTICAL));
        listener.onAdShow();
    }

    public void destroy()
    {
        if (icon != null && icon.getParent() != null)
        {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
        icon = null;
    }
}
