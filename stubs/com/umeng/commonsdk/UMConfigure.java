// Stand-in for the Umeng analytics SDK's UMConfigure: logs the pre-initialisation. Not the SDK.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure
{
    public static void preInit(Context context, String appKey, String channel)
    {
        Log.i("UMConfigure", "preInit " + appKey + " channel " + channel + " for " + context.getPackageName());
    }
}
