// Stand-in for the vivo ad SDK: the unified ads' error. Not the SDK.
package com.vivo.mobilead.unified.base;

public class VivoAdError extends com.vivo.mobilead.model.VivoAdError
{
    public VivoAdError(int code, String msg)
    {
        super(code, msg);
    }
}
