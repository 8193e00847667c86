package org.cocos2dx.javascript.Soul;

import android.content.Intent;

public class SoulAuth {
    private static SoulAuth mInstance;
    public static SoulAuth getInstance() { if (mInstance == null) mInstance = new SoulAuth(); return mInstance; }
    public void init() {}
    public void login_google() {}
    public void signOut() {}
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
