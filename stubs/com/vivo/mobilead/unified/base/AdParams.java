// Stand-in for the vivo ad SDK: the unified ads' parameters. Not the SDK.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams
{
    public final String posId;
    public final int refreshIntervalSeconds;

    private AdParams(String posId, int refreshIntervalSeconds)
    {
        this.posId = posId;
        this.refreshIntervalSeconds = refreshIntervalSeconds;
    }

    public static class Builder
    {
        private final String posId;
        private int refreshIntervalSeconds;

        public Builder(String posId) { this.posId = posId; }

        /**
         * setVideoPolicy and setBackUrlInfo drop their arguments here; the vivo SDK's builder
         * keeps them.
         */
        public Builder setVideoPolicy(int policy) { return this; }

        public Builder setRefreshIntervalSeconds(int seconds)
        {
            refreshIntervalSeconds = seconds;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) { return this; }

        public AdParams build() { return new AdParams(posId, refreshIntervalSeconds); }
    }
}
