// Stand-in for the vivo ad SDK: the unified ads' parameters. Not the SDK.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams
{
    public final String posId;

    private AdParams(String posId) { this.posId = posId; }

    public static class Builder
    {
        private final String posId;

        public Builder(String posId) { this.posId = posId; }

        public Builder setVideoPolicy(int policy) { return this; }

        public Builder setRefreshIntervalSeconds(int seconds) { return this; }

        public Builder setBackUrlInfo(BackUrlInfo info) { return this; }

        public AdParams build() { return new AdParams(posId); }
    }
}
