package com.unity3d.player;

/**
 * Called on the main thread once thinklandSwitch has asked the switch platform, whatever it answered.
 */
public interface thinklandSwitchCallBack
{
    void result();
}
