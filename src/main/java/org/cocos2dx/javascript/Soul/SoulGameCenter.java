package org.cocos2dx.javascript.Soul;

import android.content.Intent;
import android.widget.FrameLayout;

public class SoulGameCenter {
    private static SoulGameCenter mInstance;
    public static SoulGameCenter getInstance() { if (mInstance == null) mInstance = new SoulGameCenter(); return mInstance; }
    public void init(FrameLayout layout) {}
    public void startSignInIntent() {}
    public void signOut() {}
    public void submitScore(String id, int score) {}
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
