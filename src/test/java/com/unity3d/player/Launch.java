package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.time.Duration;

import switchplatform.SwitchPlatformServer;

/**
 * The start, not a test: Robolectric, the app's host, creates MyAppInit and takes
 * UnityPlayerActivity through create, start and resume, with the switch platform's stand-in
 * running, then lets two minutes of app time pass while the app logs what it does.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
    @Test
    public void run() throws Exception
    {
        HttpServer platform = SwitchPlatformServer.start(8790, Paths.get("stubs/switch-settings.properties"));
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        for (int second = 0; second < 120; second++)
        {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        platform.stop(0);
    }
}
