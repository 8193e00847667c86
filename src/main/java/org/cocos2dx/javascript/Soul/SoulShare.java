package org.cocos2dx.javascript.Soul;

public class SoulShare {
    public static void sharegame() {}
    public static void shareUrl(String url) {}
    public static void ShareText(String s) {}
    public static void ShareImage(String name) {}
    public static void shareCommunity(String url) {}
}
