package org.cocos2dx.javascript.Soul;

import java.util.Map;

public class SoulHttp {
    public static String postFormData(String url, Map<String, Object> params) throws Exception { return null; }
}
