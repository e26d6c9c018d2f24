// Stand-in for the QuickGame SDK's guest user, part of the QuickGameManager stand-in.
package com.quickgame.android.sdk.bean;

public class QGUserData {
    private final String uid, token;

    public QGUserData(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    public String getUid() { return uid; }
    public String getToken() { return token; }
}
