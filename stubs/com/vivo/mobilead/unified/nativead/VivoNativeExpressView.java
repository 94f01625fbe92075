// Stand-in for the vivo ad SDK: the native express ad's view, a plain view with a close button. Not the SDK.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.vivo.mobilead.StandInAds;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends LinearLayout
{
    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener)
    {
        super(context);
        setOrientation(VERTICAL);
        addView(StandInAds.label(context, "原生广告", 0xFFC62828));
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(v -> listener.onAdClose(this));
        addView(close);
    }

    public void setMediaListener(MediaListener mediaListener)
    {
    }
}
