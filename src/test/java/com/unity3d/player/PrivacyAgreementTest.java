/*
 * Agrees on the first launch, then relaunches; the agreement stored in preferences keeps the
 * dialog away.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;

import org.junit.Test;

public class PrivacyAgreementTest extends AppTestBase
{
    @Test
    public void agreementShowsOnTheFirstLaunchOnlyUntilAgreed() throws Exception
    {
        launch(CLOSED);
        click(alert("用户协议和隐私政策"), AlertDialog.BUTTON_POSITIVE);
        assertNull(alert("用户协议和隐私政策"));
        launch(CLOSED);
        // Counts over both launches, so 1 means only the first launch showed it.
        assertEquals(1, dialogsShown("《隐私政策》"));
    }
}
