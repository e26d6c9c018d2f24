/*
 * Plays one session the way the Unity side would call the bridge, printing every logged SDK, Unity
 * and analytics line to standard output. It asserts nothing, so it fails only if a call throws.
 */
package com.cylaria.all;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cylaria.all.sdk.QuickGameUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void playAsUnity() {
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        QuickGameUtil.login();
        idle();
        QuickGameUtil.setRoleData("createRoleInfo", "7", "1", "Hero", "S1", "0", "0", "0");
        // The order leaves out extrasParams and callbackURL, and the role leaves out its level
        // fields; the idle that follows delivers the failed-payment answer.
        QuickGameUtil.pay("{orderSubject:'Gems',productOrderId:'o1',goodsId:'gems',amount:'4.99'}", "{roleId:'7',roleName:'Hero',serverName:'S1'}", "gems", "Gems", "", "0");
        idle();
        QuickGameUtil.trackEvent("INIT_CHECKOUT", "USD", "4.99", "", "");
        QuickGameUtil.logPurchaseEvent("gems", "gems", "4.99");
        QuickGameUtil.logout();
        idle();
        game.pause().stop().destroy();
    }
}
