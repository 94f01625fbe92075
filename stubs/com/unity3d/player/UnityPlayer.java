// Stand-in for the Unity engine's player view: a plain view that logs what the activity hands it
// and each message that Unity would receive. Not the engine.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
    private static final String TAG = "Unity";

    public UnityPlayer(Context context)
    {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        setFocusable(true);
    }

    public static void UnitySendMessage(String object, String method, String argument)
    {
        Log.i(TAG, "UnitySendMessage " + object + "." + method + "(" + argument + ")");
    }

    public void quit() { Log.i(TAG, "quit"); }

    public void pause() { Log.i(TAG, "pause"); }

    public void resume() { Log.i(TAG, "resume"); }

    public void configurationChanged(Configuration config) { Log.i(TAG, "configurationChanged " + config); }

    public void windowFocusChanged(boolean hasFocus) { Log.i(TAG, "windowFocusChanged " + hasFocus); }

    public boolean injectEvent(KeyEvent event)
    {
        Log.i(TAG, "injectEvent " + event);
        return true;
    }

    public boolean injectEvent(MotionEvent event)
    {
        Log.i(TAG, "injectEvent " + event);
        return true;
    }
}
