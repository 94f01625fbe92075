/*
 * Shows a non-cancellable agreement dialog on the given activity unless its private preferences
 * already record agreement. Agreeing stores that flag, so later calls return at once. Refusing
 * finishes the activity and ends the process. The singleton holds no state of its own.
 */
package com.game.shenlanprivacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * The privacy agreement (隐私协议) shown the first time the game starts; agreeing is remembered on
 * the device, refusing closes the game.
 */
public class SlShowYsxy
{
    private static final String PREFS = "shenlan_privacy";
    private static final String AGREED = "agreed";
    private static SlShowYsxy instance;

    /**
     * Lazily creates the one instance; synchronized so two first calls can't each create one.
     */
    public static synchronized SlShowYsxy getInstance()
    {
        if (instance == null)
        {
            instance = new SlShowYsxy();
        }
        return instance;
    }

    public void initView(final Activity activity)
    {
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Defaults to false, so a fresh install or cleared app data shows the dialog.
        if (prefs.getBoolean(AGREED, false))
        {
            return;
        }
        new AlertDialog.Builder(activity)
            .setTitle("用户协议和隐私政策")
            .setMessage("欢迎来到游戏！请阅读并同意《用户协议》和《隐私政策》。我们仅为登录、实名认证和广告服务收集必要的设备信息，不会用于其他用途。")
            .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so a later initView in this process already sees true.
                    prefs.edit().putBoolean(AGREED, true).apply();
                    dialog.dismiss();
                }
            })
            .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    activity.finish();
                    System.exit(0);
                }
            })
            .setCancelable(false)
            .create()
            .show();
    }
}
