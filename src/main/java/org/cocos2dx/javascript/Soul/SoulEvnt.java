package org.cocos2dx.javascript.Soul;

public class SoulEvnt {
    public static void init() {}
    public static void event_um(String name, String key) {}
    public static void onEventObject(String name, String data) {}
    public static void event_firebase(String name, String key) {}
    public static void event_adjust(String name) {}
    public static void event_adjust_num(String name, int num) {}
}
