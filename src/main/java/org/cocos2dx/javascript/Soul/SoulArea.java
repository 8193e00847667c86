package org.cocos2dx.javascript.Soul;

public class SoulArea {
    private static SoulArea mInstance;
    public static SoulArea getInstance() { if (mInstance == null) mInstance = new SoulArea(); return mInstance; }
    public void init() {}
    public int getAreaHeight() { return 0; }
}
