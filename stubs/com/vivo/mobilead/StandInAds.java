// Stand-in for the vivo ad SDK: what its stand-in ads share (not an SDK class). A load answers
// later on the main thread; a full-screen ad is a plain dialog that reports its close.
package com.vivo.mobilead;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public final class StandInAds
{
    /** Ad classes whose loads answer onAdFailed; only a test fills this. */
    public static final Set<Class<?>> failingLoads = new HashSet<>();

    public static void load(Object ad, String posId, Runnable ready, Runnable failed)
    {
        boolean fails = failingLoads.contains(ad.getClass());
        Log.i("VivoAdStandIn", ad.getClass().getSimpleName() + " load " + posId + (fails ? ": fails" : ": ready"));
        new Handler(Looper.getMainLooper()).post(fails ? failed : ready);
    }

    public static TextView label(Context context, String what, int color)
    {
        TextView view = new TextView(context);
        view.setText(what + "（vivo广告替身）");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 16, 16, 16);
        return view;
    }

    public static void showFullScreen(Activity activity, String what, int color, Runnable closed)
    {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(color);
        layout.addView(label(activity, what, color), new LinearLayout.LayoutParams(-1, 0, 1));
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> closed.run());
        dialog.show();
    }
}
