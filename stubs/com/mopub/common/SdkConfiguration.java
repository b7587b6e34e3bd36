/*
 * Stand-in for the MoPub ad SDK's start configuration. Nothing reads it back, so it keeps nothing.
 */
package com.mopub.common;

public class SdkConfiguration {

    public static class Builder {

        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
