// Stand-in for the vivo union SDK (account): the exit dialog's callback. Not the SDK.
package com.vivo.unionsdk.open;

public interface VivoExitCallback
{
    void onExitConfirm();

    void onExitCancel();
}
