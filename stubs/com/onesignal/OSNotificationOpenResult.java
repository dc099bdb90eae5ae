/*
 * Stand-in for the OneSignal 3.x push SDK (com.onesignal), which no registry here serves: it is set
 * up as the app asks, and no notification ever arrives.
 */
package com.onesignal;

public class OSNotificationOpenResult {
}
