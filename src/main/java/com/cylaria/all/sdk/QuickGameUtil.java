/*
 * Connects a game's script layer, reached through UnityCallback, to the QuickGame Android SDK
 * through static methods. init stores the activity and the SDK singleton and registers one
 * callback that sets isInit, sends the login result as "uid|token" and reports logout. pay and
 * setRoleData turn strings and JSON into SDK order and role beans, and pay maps payment outcomes
 * to short string codes. The logging, lifecycle and trackEvent methods pass calls on to the SDK or
 * TrackUtil, and all of the SDK-backed methods need init to have run first.
 */
package com.cylaria.all.sdk;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.cylaria.all.UnityCallback;
import com.google.gson.Gson;
import com.quickgame.android.sdk.QuickGameManager;
import com.quickgame.android.sdk.bean.QGOrderInfo;
import com.quickgame.android.sdk.bean.QGRoleInfo;
import com.quickgame.android.sdk.bean.QGUserData;
import com.quickgame.android.sdk.model.QGUserHolder;

public class QuickGameUtil {
    /**
     * Passed as the product code to the SDK's init call.
     */
    private static String productCode = "YOUR_PRODUCT_CODE";
    /**
     * Set by init and used as the activity for login, logout, pay and the retry inside login.
     */
    public static Activity mainActivity;
    /**
     * Stays null until init runs, so any SDK-backed method called before init throws a
     * NullPointerException.
     */
    private static QuickGameManager sdkInstance;
    /**
     * Written only inside onInitFinished: true after a reported success and false after a failure,
     * and false by default before any report.
     */
    private static boolean isInit;

    public static void init(final Activity activity) {
        // Runs on every init call, including the retry that login makes when isInit is false.
        TrackUtil.init(activity);
        sdkInstance = QuickGameManager.getInstance();

        mainActivity = activity;

        // The anonymous callback captures the activity given here, so its toasts use that activity
        // even if mainActivity is later replaced.
        sdkInstance.init(activity, productCode, new QuickGameManager.SDKCallback() {

            @Override
            public void onInitFinished(boolean status) {
                if (status) {
                    Toast.makeText(activity, "Init Success", Toast.LENGTH_LONG).show();
                    isInit = true;
                    // The floating dialog is turned on only on the success branch.
                    sdkInstance.setShowFloatDialog(true);
                }
                else {
                    Toast.makeText(activity, "Init Failed", Toast.LENGTH_LONG).show();
                    isInit = false;
                }
            }

            @Override
            public void onLoginFinished(QGUserData userData, QGUserHolder mQGUserHolder) {
                // state code 1: login succeeded
                if (mQGUserHolder.getStateCode() == 1) {
                    // The uid and token are joined with a pipe, so uid "123" and token "abc" reach
                    // Unity as "123|abc".
                    String uid = userData.getUid();
                    String token = userData.getToken();
                    UnityCallback.login(uid + "|" + token);
                }
            }

            @Override
            public void onLogout() {
                UnityCallback.logout();
            }
        });
    }

    /**
     * When the SDK has not reported a successful init, this only shows a toast and runs init
     * again; it does not log in, so the caller must call login again once init succeeds.
     */
    public static void login() {
        if (isInit) {
            sdkInstance.login(mainActivity);
        } else {
            Toast.makeText(mainActivity, "Init", Toast.LENGTH_LONG).show();
            init(mainActivity);
        }
    }
    /**
     * Passes the logout request to the SDK using the stored activity.
     */
    public static void logout() {
        sdkInstance.logout(mainActivity);
    }

    public static void pay(String jsonOrder, String jsonRole,
                           String productId,
                           String productName,
                           String callbackUrl,
                           String debug) {

        // The order's fields, including its callback URL, are read from jsonOrder through
        // MyOrderInfo's getters.
        MyOrderInfo myOrderInfo = new Gson().fromJson(jsonOrder, MyOrderInfo.class);

        QGOrderInfo mQGOrderInfo = new QGOrderInfo();
        mQGOrderInfo.setOrderSubject(myOrderInfo.getOrderSubject());
        mQGOrderInfo.setProductOrderId(myOrderInfo.getProductOrderId());
        mQGOrderInfo.setExtrasParams(myOrderInfo.getExtrasParams());
        mQGOrderInfo.setGoodsId(myOrderInfo.getGoodsId());
        // The amount arrives as a string and is parsed to a double, so "4.99" becomes 4.99. A
        // non-numeric or null amount throws before the SDK is called.
        mQGOrderInfo.setAmount(Double.parseDouble(myOrderInfo.getAmount()));
        mQGOrderInfo.setCallbackURL(myOrderInfo.getCallbackURL());

        // The role JSON is parsed on its own and copied field by field into the SDK's role bean.
        MyRoleInfo myRoleData = new Gson().fromJson(jsonRole, MyRoleInfo.class);
        QGRoleInfo mQGRoleInfo = new QGRoleInfo();
        mQGRoleInfo.setRoleId(myRoleData.getRoleId());
        mQGRoleInfo.setRoleName(myRoleData.getRoleName());
        mQGRoleInfo.setRoleLevel(myRoleData.getRoleLevel());
        mQGRoleInfo.setServerName(myRoleData.getServerName());
        mQGRoleInfo.setVipLevel(myRoleData.getVipLevel());

        // Unity result codes: "0" success, "3" failed, "2" cancelled
        sdkInstance.pay(mainActivity, mQGOrderInfo, mQGRoleInfo, new QuickGameManager.QGPaymentCallback() {
            @Override
            public void onPaySuccess(String orderID, String productOrderId, String extrasParams) {
                UnityCallback.pay("0");
            }

            @Override
            public void onPayFailed(String orderID, String productOrderId, String extrasParams) {
                UnityCallback.pay("3");
            }

            @Override
            public void onPayCancel(String orderID, String productOrderId, String extrasParams) {
                UnityCallback.pay("2");
            }
        });
    }

    /**
     * The action string chooses between creating and updating role data. Any other action does
     * nothing, and a null action throws a NullPointerException from equals.
     */
    public static void setRoleData(String action, String roleId,
                                   String roleLevel,
                                   String roleName,
                                   String serverName,
                                   String vipLevel,
                                   String balance,
                                   String hasTopup) {
        if (action.equals("createRoleInfo")) {
            createRoleInfo(roleId, roleLevel, roleName, serverName, vipLevel);
        } else if (action.equals("updateRoleInfo")) {
            updateRoleInfo(roleId, roleLevel, roleName, serverName, vipLevel);
        }
    }

    /**
     * Builds the role bean and calls the SDK with true, which is the only thing that makes this
     * path differ from updateRoleInfo.
     */
    private static void createRoleInfo(String roleId,
                                       String roleLevel,
                                       String roleName,
                                       String serverName,
                                       String vipLevel) {
        QGRoleInfo mQGRoleInfo = new QGRoleInfo();
        mQGRoleInfo.setRoleId(roleId);
        mQGRoleInfo.setRoleLevel(roleLevel);
        mQGRoleInfo.setRoleName(roleName);
        mQGRoleInfo.setServerName(serverName);
        mQGRoleInfo.setVipLevel(vipLevel);
        sdkInstance.updateRoleInfo(true, mQGRoleInfo);
    }

    /**
     * Same fields as createRoleInfo, but calls the SDK with false.
     */
    private static void updateRoleInfo(String roleId,
                                       String roleLevel,
                                       String roleName,
                                       String serverName,
                                       String vipLevel) {
        QGRoleInfo mQGRoleInfo = new QGRoleInfo();
        mQGRoleInfo.setRoleId(roleId);
        mQGRoleInfo.setRoleLevel(roleLevel);
        mQGRoleInfo.setRoleName(roleName);
        mQGRoleInfo.setServerName(serverName);
        mQGRoleInfo.setVipLevel(vipLevel);
        sdkInstance.updateRoleInfo(false, mQGRoleInfo);
    }

    public static void logCompleteTutorialEvent(boolean isSuccess) {
        sdkInstance.logCompleteTutorialEvent(isSuccess);
    }

    public static void logCompleteRegistrationEvent(String loginType) {
        sdkInstance.logCompleteRegistrationEvent(loginType);
    }

    /**
     * value is parsed as a double, so "100" is logged as 100.0, and text that is not a number
     * throws a NumberFormatException.
     */
    public static void logSpendCreditsEvent(String itemType,
                                            String itemId,
                                            String value) {
        sdkInstance.logSpendCreditsEvent(itemType, itemId, Double.parseDouble(value));
    }

    /**
     * Parses the value the same way as logSpendCreditsEvent.
     */
    public static void logPurchaseEvent(String itemType, String itemId, String value) {
        sdkInstance.logPurchaseEvent(itemType, itemId, Double.parseDouble(value));
    }

    /**
     * Lifecycle forwarders use sdkInstance, so they are only valid after init has set it.
     */
    public static void onCreate(Activity activity) {
        sdkInstance.onCreate(activity);
    }

    public static void onStart(Activity activity) {
        //Call QuickGame SDK onStart Method
        sdkInstance.onStart(activity);
    }

    public static void onResume(Activity activity) {
        //Call QuickGame SDK onResume Method
        sdkInstance.onResume(activity);
    }

    public static void onPause(Activity activity) {
        //Call QuickGame SDK onPause Method
        sdkInstance.onPause(activity);
    }

    public static void onStop(Activity activity) {
        //Call QuickGame SDK onStop Method
        sdkInstance.onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        //Call QuickGame SDK onDestroy Method
        sdkInstance.onDestroy(activity);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        //Call QuickGame SDK onActivityResult Method
        sdkInstance.onActivityResult(requestCode, resultCode, data);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //Call QuickGame SDK onRequestPermissionsResult Method
        sdkInstance.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Maps fixed event names to specific TrackUtil calls. Only INIT_CHECKOUT and PURCHASE pass on
     * eventData and value. A null event throws a NullPointerException in the switch.
     */
    public static void trackEvent(String event, String eventData, String value, String value1, String value2) {
        switch (event) {
            case "LOAD":
                TrackUtil.trackLoad();
                break;
            case "LOAD_END":
                TrackUtil.trackLoadEnd();
                break;
            case "START_GAME":
                TrackUtil.trackStartGame();
                break;
            case "CREATE_ROLE":
                TrackUtil.trackCreateRole();
                break;
            case "FB_BIND":
                TrackUtil.trackBindFB();
                break;
            case "PURCHASE_FAILED":
                TrackUtil.trackPurchaseFailed();
                break;
            case "TUTORIAL_COMPLETION":
                TrackUtil.trackTutorialCompletion();
                break;
            case "INIT_CHECKOUT":
                TrackUtil.trackInitCheckOut(eventData, value);
                break;
            case "PURCHASE":
                TrackUtil.trackPurchase(eventData, value);
                break;
            // Names not listed above are passed to TrackUtil's generic tracker unchanged, so
            // "LEVEL_UP" is sent as "LEVEL_UP".
            default:
                TrackUtil.trackEvent(event);
        }
    }
}
