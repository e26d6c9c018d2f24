// Stand-in for Unity's game Activity, which is not rebuilt.
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty here, while Unity's class starts and shows the game.
 */
public class UnityPlayerActivity extends Activity {
}
