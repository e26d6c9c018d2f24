/*
 * Sends SDK results into the Unity game as messages to the GameObject QuickGameSDK, whose OnLogin,
 * OnLogout and OnPay methods receive them; logout carries an empty string.
 */
package com.cylaria.all;

import com.unity3d.player.UnityPlayer;

public class UnityCallback {
    private static final String GAME_OBJECT = "QuickGameSDK";

    public static void login(String result) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "OnLogin", result);
    }

    public static void logout() {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "OnLogout", "");
    }

    public static void pay(String code) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "OnPay", code);
    }
}
