/*
 * Stand-in for the MoPub ad SDK's start callback: told when the SDK's start has finished.
 */
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
