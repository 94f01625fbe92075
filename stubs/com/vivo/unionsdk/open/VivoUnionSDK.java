// Stand-in for the vivo union SDK (account): login, the real-name check and the exit dialog, each
// a plain dialog whose choice answers through the callback on the main thread. Not the SDK.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.UUID;

public class VivoUnionSDK
{
    private static VivoAccountCallback accountCallback;

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback)
    {
        accountCallback = callback;
    }

    public static void login(Activity activity)
    {
        ask(activity, "vivo账号登录", "使用vivo账号登录游戏", "登录", "取消",
            () -> accountCallback.onVivoAccountLogin(UUID.randomUUID().toString(),
                UUID.randomUUID().toString(), "vivo用户"),
            () -> accountCallback.onVivoAccountLoginCancel());
    }

    public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback)
    {
        // Status 1: verified, 2: failed.
        ask(activity, "实名认证", "请完成实名认证", "认证", "不认证",
            () -> callback.onRealNameStatus(1), () -> callback.onRealNameStatus(2));
    }

    public static void exit(Activity activity, VivoExitCallback callback)
    {
        ask(activity, "退出游戏", "确定退出游戏吗？", "退出", "取消",
            callback::onExitConfirm, callback::onExitCancel);
    }

    private static void ask(Activity activity, String title, String message, String yes, String no,
                            Runnable onYes, Runnable onNo)
    {
        new AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(yes, (dialog, which) -> onYes.run())
            .setNegativeButton(no, (dialog, which) -> onNo.run())
            .setCancelable(false)
            .show();
    }
}
