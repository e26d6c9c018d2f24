// Stand-in for the QuickGame SDK, a sign-in and billing service: logs each call, answers later on the main looper, and never takes a payment.
package com.quickgame.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.quickgame.android.sdk.bean.QGOrderInfo;
import com.quickgame.android.sdk.bean.QGRoleInfo;
import com.quickgame.android.sdk.bean.QGUserData;
import com.quickgame.android.sdk.model.QGUserHolder;

import java.util.Arrays;
import java.util.UUID;

public class QuickGameManager {
    public interface SDKCallback {
        void onInitFinished(boolean status);
        void onLoginFinished(QGUserData userData, QGUserHolder mQGUserHolder);
        void onLogout();
    }

    public interface QGPaymentCallback {
        void onPaySuccess(String orderID, String productOrderId, String extrasParams);
        void onPayFailed(String orderID, String productOrderId, String extrasParams);
        void onPayCancel(String orderID, String productOrderId, String extrasParams);
    }

    private static final QuickGameManager instance = new QuickGameManager();
    private SDKCallback callback;

    public static QuickGameManager getInstance() { return instance; }

    private static void log(String call) { Log.i("QuickGameManager", call); }

    private static void later(Runnable answer) { new Handler(Looper.getMainLooper()).post(answer); }

    public void init(Activity activity, String productCode, SDKCallback callback) {
        log("init " + productCode);
        this.callback = callback;
        later(() -> callback.onInitFinished(productCode != null && !productCode.isEmpty()));
    }

    public void setShowFloatDialog(boolean show) { log("setShowFloatDialog " + show); }

    public void login(Activity activity) {
        log("login");
        // Answers every login with a fresh random uid and token and state code 1, showing no
        // sign-in screen, where the real SDK signs the player in.
        later(() -> callback.onLoginFinished(new QGUserData(UUID.randomUUID().toString(), UUID.randomUUID().toString()), new QGUserHolder(1)));
    }

    public void logout(Activity activity) {
        log("logout");
        later(() -> callback.onLogout());
    }

    public void pay(Activity activity, QGOrderInfo order, QGRoleInfo role, QGPaymentCallback callback) {
        log("pay " + order + " " + role);
        // Every payment is answered as failed with null ids, whatever the order; the real SDK runs
        // the purchase and reports its actual outcome.
        later(() -> callback.onPayFailed(null, null, null));
    }

    public void updateRoleInfo(boolean isCreate, QGRoleInfo role) { log("updateRoleInfo " + isCreate + " " + role); }

    public void logCompleteTutorialEvent(boolean isSuccess) { log("logCompleteTutorialEvent " + isSuccess); }

    public void logCompleteRegistrationEvent(String loginType) { log("logCompleteRegistrationEvent " + loginType); }

    public void logSpendCreditsEvent(String itemType, String itemId, double value) { log("logSpendCreditsEvent " + itemType + " " + itemId + " " + value); }

    public void logPurchaseEvent(String itemType, String itemId, double value) { log("logPurchaseEvent " + itemType + " " + itemId + " " + value); }

    public void onCreate(Activity activity) { log("onCreate"); }

    public void onStart(Activity activity) { log("onStart"); }

    public void onResume(Activity activity) { log("onResume"); }

    public void onPause(Activity activity) { log("onPause"); }

    public void onStop(Activity activity) { log("onStop"); }

    public void onDestroy(Activity activity) { log("onDestroy"); }

    public void onActivityResult(int requestCode, int resultCode, Intent data) { log("onActivityResult " + requestCode + " " + resultCode); }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
    }
}
