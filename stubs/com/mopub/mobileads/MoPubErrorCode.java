/*
 * Stand-in for the MoPub ad SDK's error code: a bare type, since no line reads one.
 */
package com.mopub.mobileads;

public enum MoPubErrorCode {
}
