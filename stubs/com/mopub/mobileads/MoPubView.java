/*
 * Stand-in for the MoPub ad SDK's banner view: a bare type, since no line calls it.
 */
package com.mopub.mobileads;

public class MoPubView {
}
