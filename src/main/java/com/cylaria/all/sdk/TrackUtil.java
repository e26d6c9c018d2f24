/*
 * Sends game milestones to Firebase Analytics under fixed event names, and checkout and purchase
 * also carry a currency and an amount. init must run first, because until then analytics is null
 * and every call throws NullPointerException.
 */
package com.cylaria.all.sdk;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class TrackUtil {
    private static FirebaseAnalytics analytics;

    public static void init(Context context) { analytics = FirebaseAnalytics.getInstance(context); }

    public static void trackLoad() { trackEvent("load"); }

    public static void trackLoadEnd() { trackEvent("load_end"); }

    public static void trackStartGame() { trackEvent("start_game"); }

    public static void trackCreateRole() { trackEvent("create_role"); }

    public static void trackBindFB() { trackEvent("fb_bind"); }

    public static void trackPurchaseFailed() { trackEvent("purchase_failed"); }

    public static void trackTutorialCompletion() { trackEvent("tutorial_complete"); }

    /**
     * eventData is stored as the currency parameter, so "USD" with "4.99" gives begin_checkout
     * with currency=USD and value=4.99.
     */
    public static void trackInitCheckOut(String eventData, String value) { trackValue("begin_checkout", eventData, value); }

    public static void trackPurchase(String eventData, String value) { trackValue("purchase", eventData, value); }

    public static void trackEvent(String name) { analytics.logEvent(name, null); }

    private static void trackValue(String name, String currency, String value) {
        Bundle params = new Bundle();
        params.putString("currency", currency);
        // value must be decimal text: "10" becomes 10.0, while null or non-numeric text throws
        // before any event is logged.
        params.putDouble("value", Double.parseDouble(value));
        analytics.logEvent(name, params);
    }
}
