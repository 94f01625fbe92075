/*
 * Checks that thinklandSwitch exposes the platform's stored values. It also checks that a closed
 * switch, an unknown id or an unreachable platform lets no interstitial show.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ThinklandSwitchTest extends AppTestBase
{
    private static final String INTERSTITIAL = "插屏广告";

    @Test
    public void openSwitchTakesThePlatformSettingsAndStartsTheChain() throws Exception
    {
        launch("{\"isOpen\":true,\"adDelay\":30,\"showAdInterval\":20,\"showAdDelay\":2,\"showAdRate\":60,\"adMax\":5}");
        thinklandSwitch settings = thinklandSwitch.getInstance();
        assertTrue(settings.getIsOpen());
        assertEquals(30, settings.getAdDelay());
        assertEquals(20, settings.getShowAdInterval());
        assertEquals(2, settings.getShowAdDelay());
        assertEquals(60, settings.getShowAdRate());
        assertEquals(5, settings.getAdMax());
        // Nothing shows at 9 s and one shows by 12 s, despite adDelay 30. The first check uses the
        // default 10 read before the answer, plus showAdDelay 2.
        advance(9);
        assertEquals(0, dialogsShown(INTERSTITIAL));
        advance(3);
        assertEquals("the first check comes at the adDelay read at launch", 1, dialogsShown(INTERSTITIAL));
    }

    @Test
    public void closedSwitchShowsNoInterstitial() throws Exception
    {
        launch("{\"isOpen\":false,\"adDelay\":5,\"adMax\":5}");
        assertEquals(5, thinklandSwitch.getInstance().getAdDelay());
        // A stored adDelay of 5 still shows nothing, because isOpen is false.
        advance(120);
        assertEquals(0, dialogsShown(INTERSTITIAL));
    }

    @Test
    public void unknownIdOrUnreachablePlatformReadsClosed() throws Exception
    {
        // The URL property is JVM-wide, so the finally block restores it for later tests.
        String platform = System.getProperty(thinklandSwitch.URL_SETTING);
        try
        {
            // Settings stored under another id leave the app's id unknown to the platform, so the
            // switch reads closed.
            launch("OTHER_ID", "{\"isOpen\":true}");
            assertFalse(thinklandSwitch.getInstance().getIsOpen());
            // Port 1 is expected to refuse the connection, so fetch returns null and the settings
            // that initSdk emptied stay closed.
            System.setProperty(thinklandSwitch.URL_SETTING, "http://localhost:1/switch");
            launch("{\"isOpen\":true}");
            assertFalse(thinklandSwitch.getInstance().getIsOpen());
            advance(120);
            assertEquals(0, dialogsShown(INTERSTITIAL));
        } finally
        {
            System.setProperty(thinklandSwitch.URL_SETTING, platform);
        }
    }
}
