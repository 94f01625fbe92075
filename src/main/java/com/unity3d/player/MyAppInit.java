/*
 * At process start, after the base setup, pre-initializes the Umeng SDK with the stored app key
 * and the channel "vivo".
 */
package com.unity3d.player;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

public class MyAppInit extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        initSdk();
    }
    private void initSdk()
    {
        UMConfigure.preInit(this,VivoConstID.UmengId,"vivo");
    }
}
