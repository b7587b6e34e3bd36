/*
 * Stand-in for the MoPub ad SDK's entry point. Ads are not rebuilt here: this only lets the
 * app's code run. It reports the SDK's start finished at once and fetches nothing.
 */
package com.mopub.common;

import android.content.Context;

public class MoPub {

    /**
     * Calls back at once, unlike MoPub, which finishes its start later.
     */
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        listener.onInitializationFinished();
    }
}
