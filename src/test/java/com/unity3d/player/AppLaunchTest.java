package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class AppLaunchTest extends AppTestBase
{
    @Test
    public void launchPreInitialisesUmengAndShowsTheUnityPlayerWithItsAdSlots() throws Exception
    {
        launch(CLOSED);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyAppInit);
        // get(0) requires preInit to be the first line logged under that tag in this test.
        assertTrue(ShadowLog.getLogsForTag("UMConfigure").get(0).msg.startsWith("preInit " + VivoConstID.UmengId + " channel vivo"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertNotNull(content.getChildAt(1).findViewById(R.id.fl_container));
        // The banner row is the last of the three.
        assertEquals(3, content.getChildCount());
    }

    @Test
    public void lifecycleAndInputReachTheUnityPlayer() throws Exception
    {
        launch(CLOSED);
        controller.pause().resume();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        long now = SystemClock.uptimeMillis();
        activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        controller.pause().stop().destroy();
        List<String> unity = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
        {
            // Keeps each log's first word and tags injectEvent lines as key or touch, so a line
            // starting "injectEvent KeyEvent" becomes "injectEvent key".
            unity.add(item.msg.split(" ")[0] + (item.msg.contains("KeyEvent") ? " key" : item.msg.contains("MotionEvent") ? " touch" : ""));
        }
        assertTrue(unity.toString(), unity.containsAll(List.of("pause", "resume", "injectEvent key", "injectEvent touch", "quit")));
        // quit must come after the final pause, so the player is quit on destroy and not before
        // the last pause.
        assertTrue(unity.indexOf("quit") > unity.lastIndexOf("pause"));
    }
}
