// Stand-in for Unity's engine, which is not rebuilt: logs each message sent to the game.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /**
     * Only logs here; in Unity this calls the named method on that GameObject.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("UnityPlayer", gameObject + "." + methodName + "(" + message + ")");
    }
}
