/*
 * Holds the string ids the other classes read: the switch id, the position ids for interstitial,
 * native template, banner, rewarded video and float icon ads, and the Umeng app key used at
 * startup. Every field is a public compile-time constant.
 */
package com.unity3d.player;

public class VivoConstID
{
    // 开关管理平台ID
    public static final String SwitchID = "YOUR_SWITCH_ID";

    // 开屏广告位ID
    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";

    // 应用ID
    public static final String AppId = "YOUR_VIVO_APP_ID";

    // 插屏广告位ID
    public static final String InstPosID = "YOUR_INTERSTITIAL_POS_ID";

    // 原生模板广告位ID
    public static final String NativePosID = "YOUR_NATIVE_POS_ID";

    // banner广告位ID
    public static final String BannerPosID = "YOUR_BANNER_POS_ID";

    // 激励视频广告位ID
    public static final String VideoPosID = "YOUR_VIDEO_POS_ID";

    // 媒体ID
     public static final String MediaID = "YOUR_MEDIA_ID";

    // 浮标广告ID
    public static final String IconPosID = "YOUR_ICON_POS_ID";

    // 友盟 AppKey
    public static final String UmengId = "YOUR_UMENG_APP_KEY";
}
