// Stand-in for the vivo union SDK (account): the real-name check's callback. Not the SDK.
package com.vivo.unionsdk.open;

public interface FillRealNameCallback
{
    void onRealNameStatus(int errorCode);
}
