package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.vivo.mobilead.StandInAds;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import switchplatform.SwitchPlatformServer;

/** What the tests share: the switch platform's stand-in on a free port, and the app as Android launches it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase
{
    static final String CLOSED = "{\"isOpen\":false}";
    private static Path settingsFile;
    private static HttpServer platform;
    ActivityController<UnityPlayerActivity> controller;
    UnityPlayerActivity activity;

    @BeforeClass
    public static void startPlatform() throws Exception
    {
        settingsFile = Files.createTempFile("switch", ".properties");
        // Port 0 lets the system pick a free port, which is read back on the next line.
        platform = SwitchPlatformServer.start(0, settingsFile);
        // Must be set before any launch, since fetch reads this property on every request.
        System.setProperty(thinklandSwitch.URL_SETTING, "http://localhost:" + platform.getAddress().getPort() + "/switch");
    }

    @AfterClass
    public static void stopPlatform()
    {
        platform.stop(0);
    }

    @After
    public void loadsSucceedAgain()
    {
        // failingLoads is static, so a failure set by one test would otherwise leak into the next.
        StandInAds.failingLoads.clear();
    }

    /** Stores the platform's settings for the app's switch, launches the app and waits for the switch's answer. */
    UnityPlayerActivity launch(String settings) throws Exception
    {
        return launch(VivoConstID.SwitchID, settings);
    }

    UnityPlayerActivity launch(String storedId, String settings) throws Exception
    {
        // Overwrites the whole file, so only this one id/channel entry exists; an id other than
        // the app's leaves its switch unknown to the platform.
        Files.write(settingsFile, (storedId + "/vivo=" + settings).getBytes("UTF-8"));
        // thinklandSwitch logs one line per answer on the main thread, just before its callback.
        // For example, with 4 such lines before the launch, the wait stops once the fifth appears.
        int answers = ShadowLog.getLogsForTag("thinklandSwitch").size();
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
        // Sleeping lets the fetch thread finish, and idling runs the answer it posted. After 1000
        // tries, about ten seconds, the loop gives up and returns anyway.
        for (int i = 0; i < 1000 && ShadowLog.getLogsForTag("thinklandSwitch").size() == answers; i++)
        {
            Thread.sleep(10);
            idle();
        }
        return activity;
    }

    static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void advance(int seconds)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** How many dialogs have shown the text so far. */
    static int dialogsShown(String text)
    {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs())
        {
            // Counts every dialog shown so far, dismissed ones included, once each however often
            // the text occurs in it.
            count += shows(dialog.getWindow().getDecorView(), text) ? 1 : 0;
        }
        return count;
    }

    /** The latest showing alert with this title, or null. */
    static AlertDialog alert(String title)
    {
        AlertDialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs())
        {
            // String.valueOf turns a missing title into the text null instead of throwing. Later
            // matches overwrite earlier ones, so the latest wins.
            if (dialog instanceof AlertDialog && dialog.isShowing()
                && title.equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle())))
            {
                found = (AlertDialog) dialog;
            }
        }
        return found;
    }

    static void click(AlertDialog dialog, int button)
    {
        dialog.getButton(button).performClick();
        // Runs what the click posted to the main looper before the test checks anything.
        idle();
    }

    static boolean shows(View view, String text)
    {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text))
        {
            return true;
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                if (shows(((ViewGroup) view).getChildAt(i), text))
                {
                    return true;
                }
            }
        }
        return false;
    }

    boolean activityShows(String text)
    {
        return shows(activity.getWindow().getDecorView(), text);
    }
}
