/*
 * Drives MainActivity under Robolectric, where the QuickGameManager, UnityPlayer and
 * FirebaseAnalytics classes write each call to the log, and checks QuickGameUtil by reading those
 * lines per tag. QuickGameManager posts its answers to the main looper, so a test idles it before
 * reading what they produced. Logs build up from launch on, so tests clear them before any part
 * they compare exactly.
 */
package com.cylaria.all;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cylaria.all.sdk.QuickGameUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class QuickGameUtilTest {
    /**
     * Lenient JSON with unquoted keys and single quotes; amount is text that pay turns into the
     * double 4.99.
     */
    private static final String ORDER = "{orderSubject:'s',productOrderId:'o',extrasParams:'e',goodsId:'g',amount:'4.99',callbackURL:'u'}";
    private static final String ROLE = "{roleId:'r',roleName:'n',roleLevel:'3',serverName:'s',vipLevel:'2'}";
    private static final String ROLE_LOG = "role{roleId=r, roleName=n, roleLevel=3, serverName=s, vipLevel=2}";
    private ActivityController<MainActivity> game;

    @Before
    public void launch() {
        // setup runs create, start and resume, and idling then delivers the posted init answer, so
        // every test starts initialised.
        game = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(line -> line.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void initTurnsFloatDialogOnAndLoginBeforeItsAnswerInitsAgain() throws Exception {
        assertEquals("Init Success", ShadowToast.getTextOfLatestToast());
        // Resetting the private static isInit simulates a login that arrives before the init
        // answer: login then shows an Init toast and runs init again instead of logging in, so
        // Unity receives nothing.
        Field isInit = QuickGameUtil.class.getDeclaredField("isInit");
        isInit.setAccessible(true);
        isInit.set(null, false);
        ShadowLog.clear();
        QuickGameUtil.login();
        assertEquals("Init", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals("init YOUR_PRODUCT_CODE\nsetShowFloatDialog true", log("QuickGameManager"));
        assertEquals("", log("UnityPlayer"));
    }

    @Test
    public void loginAndLogoutReachTheGame() {
        QuickGameUtil.login();
        idle();
        QuickGameUtil.logout();
        idle();
        // OnLogin carries the random uid and token from QuickGameManager joined by a bar, and
        // OnLogout carries an empty message.
        assertTrue(log("UnityPlayer").matches("QuickGameSDK\\.OnLogin\\([-\\w]+\\|[-\\w]+\\)\nQuickGameSDK\\.OnLogout\\(\\)"));
    }

    @Test
    public void payHandsOrderAndRoleToTheSdkAndSendsItsAnswer() {
        QuickGameUtil.pay(ORDER, ROLE, null, null, null, null);
        idle();
        assertThat(log("QuickGameManager"), containsString("pay order{orderSubject=s, productOrderId=o, extrasParams=e, goodsId=g, amount=4.99, callbackURL=u} " + ROLE_LOG));
        // QuickGameManager answers every payment as failed, and the game receives that outcome as
        // the code 3.
        assertEquals("QuickGameSDK.OnPay(3)", log("UnityPlayer"));
        ShadowLog.clear();
        // A non-numeric amount throws NumberFormatException before the SDK is called, so its log
        // stays empty.
        assertThrows(NumberFormatException.class, () -> QuickGameUtil.pay(ORDER.replace("4.99", "x"), ROLE, null, null, null, null));
        assertEquals("", log("QuickGameManager"));
    }

    @Test
    public void setRoleDataCreatesUpdatesOrIgnores() {
        ShadowLog.clear();
        // The arguments after the action are role id, level, name, server and vip level, matching
        // ROLE_LOG; the last two arguments do not appear in it.
        for (String action : new String[] {"createRoleInfo", "updateRoleInfo", "deleteRoleInfo"}) QuickGameUtil.setRoleData(action, "r", "3", "n", "s", "2", "0", "0");
        // createRoleInfo sends isCreate true, updateRoleInfo sends false, and deleteRoleInfo never
        // reaches the SDK.
        assertEquals("updateRoleInfo true " + ROLE_LOG + "\nupdateRoleInfo false " + ROLE_LOG, log("QuickGameManager"));
    }

    @Test
    public void logEventsReachTheSdkWithParsedValues() {
        ShadowLog.clear();
        QuickGameUtil.logCompleteTutorialEvent(true);
        QuickGameUtil.logCompleteRegistrationEvent("t");
        QuickGameUtil.logSpendCreditsEvent("a", "b", "100");
        QuickGameUtil.logPurchaseEvent("c", "d", "4.99");
        // Numeric text is parsed to double, so "100" reaches the SDK as 100.0.
        assertEquals("logCompleteTutorialEvent true\nlogCompleteRegistrationEvent t\nlogSpendCreditsEvent a b 100.0\nlogPurchaseEvent c d 4.99", log("QuickGameManager"));
    }

    @Test
    public void lifecycleReachesTheSdk() {
        game.get().onActivityResult(7, -1, null);
        game.get().onRequestPermissionsResult(8, new String[] {"p"}, new int[] {0});
        game.pause().stop().destroy();
        assertThat(log("QuickGameManager"), containsString("onCreate\nonStart\nonResume\n"));
        assertThat(log("QuickGameManager"), containsString("onActivityResult 7 -1\n"
                + "onRequestPermissionsResult 8 [p] [0]\nonPause\nonStop\nonDestroy"));
    }

    @Test
    public void trackEventSendsAnalyticsEvents() {
        QuickGameUtil.trackEvent("LOAD", null, null, null, null);
        QuickGameUtil.trackEvent("INIT_CHECKOUT", "USD", "4.99", null, null);
        QuickGameUtil.trackEvent("PURCHASE", "EUR", "10", null, null);
        QuickGameUtil.trackEvent("level_up", null, null, null, null);
        // Known names map to Firebase events, with currency and value for checkout and purchase;
        // an unknown name such as level_up is sent unchanged.
        assertEquals("load\nbegin_checkout currency=USD value=4.99\npurchase currency=EUR value=10.0\nlevel_up", log("FirebaseAnalytics"));
    }
}
