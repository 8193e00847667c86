// TapTap SDK stand-in.
package com.taptap.sdk.login;

public class TapTapAccount {
    private final String mOpenId;
    private final String mUnionId;
    private final String mName;
    private final AccessToken mAccessToken;

    public TapTapAccount(String openId, String unionId, String name, AccessToken accessToken) {
        mOpenId = openId;
        mUnionId = unionId;
        mName = name;
        mAccessToken = accessToken;
    }

    public String getOpenId() {
        return mOpenId;
    }

    public String getUnionId() {
        return mUnionId;
    }

    public String getName() {
        return mName;
    }

    public AccessToken getAccessToken() {
        return mAccessToken;
    }
}
