/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves. It is an
 * SDK with no ad to give: every load ends in the failure callback of the listener then set.
 */
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    public AdError(int errorCode, String errorMessage) {
    }
}
