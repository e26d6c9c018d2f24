/*
 * Hosts the Unity game and passes every Activity lifecycle, activity-result and permission
 * callback on to QuickGameUtil, always after the superclass has handled it, so the SDK sees each
 * event only once the Unity activity has run its own code.
 */
package com.cylaria.all;

import android.content.Intent;
import android.os.Bundle;

import com.cylaria.all.sdk.QuickGameUtil;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // QuickGameUtil is initialised with this activity before its onCreate hook runs; the init
        // answer arrives later on the main looper, which is where the tests find the Init Success
        // toast.
        QuickGameUtil.init(this);
        QuickGameUtil.onCreate(this);
    }

    @Override
    protected void onStart() { super.onStart(); QuickGameUtil.onStart(this); }

    @Override
    protected void onResume() { super.onResume(); QuickGameUtil.onResume(this); }

    @Override
    protected void onPause() { super.onPause(); QuickGameUtil.onPause(this); }

    @Override
    protected void onStop() { super.onStop(); QuickGameUtil.onStop(this); }

    @Override
    protected void onDestroy() { super.onDestroy(); QuickGameUtil.onDestroy(this); }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) { super.onActivityResult(requestCode, resultCode, data); QuickGameUtil.onActivityResult(requestCode, resultCode, data); }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { super.onRequestPermissionsResult(requestCode, permissions, grantResults); QuickGameUtil.onRequestPermissionsResult(requestCode, permissions, grantResults); }
}
