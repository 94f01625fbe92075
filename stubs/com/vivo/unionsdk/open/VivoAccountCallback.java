// Stand-in for the vivo union SDK (account): the login callback. Not the SDK.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback
{
    void onVivoAccountLogin(String openid, String authtoken, String userName);

    void onVivoAccountLogout(int errorMsgCode);

    void onVivoAccountLoginCancel();
}
