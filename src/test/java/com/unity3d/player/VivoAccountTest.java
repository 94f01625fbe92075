/*
 * Drives the vivo login flow at launch. Accepting login leads to the real-name dialog and its
 * success toast. Cancelling brings a non-cancellable prompt whose confirm button reopens login.
 * The back key opens an exit dialog that finishes the activity only through its positive button.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class VivoAccountTest extends AppTestBase
{
    private static final String LOGIN = "vivo账号登录";

    @Test
    public void loginAtLaunchRunsTheRealNameCheck() throws Exception
    {
        launch(CLOSED);
        click(alert(LOGIN), AlertDialog.BUTTON_POSITIVE);
        click(alert("实名认证"), AlertDialog.BUTTON_POSITIVE);
        assertEquals("实名制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledLoginShowsTheBlockingPromptWhoseConfirmLogsInAgain() throws Exception
    {
        launch(CLOSED);
        click(alert(LOGIN), AlertDialog.BUTTON_NEGATIVE);
        AlertDialog prompt = alert("提示");
        assertEquals("请登录vivo账号，拒绝将退出游戏", String.valueOf(shadowOf(prompt).getMessage()));
        assertFalse(shadowOf(prompt).isCancelable());
        click(prompt, AlertDialog.BUTTON_POSITIVE);
        // Counts the first login dialog plus the one the prompt reopened.
        assertEquals(2, dialogsShown(LOGIN));
        assertTrue(alert(LOGIN).isShowing());
    }

    @Test
    public void backKeyAsksTheExitDialogAndStillReachesUnity() throws Exception
    {
        launch(CLOSED);
        pressBack();
        click(alert("退出游戏"), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        pressBack();
        click(alert("退出游戏"), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        int backEvents = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
        {
            backEvents += item.msg.startsWith("injectEvent KeyEvent") ? 1 : 0;
        }
        // Two presses, each a down and an up, make 4 events, so every back event reaches Unity
        // even while the exit dialog is asked.
        assertEquals(4, backEvents);
    }

    private void pressBack()
    {
        // Sends a down and then an up, as a real key press delivers them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
