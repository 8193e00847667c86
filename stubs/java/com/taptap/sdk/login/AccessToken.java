// TapTap SDK stand-in.
package com.taptap.sdk.login;

public class AccessToken {
    private final String mKid;
    private final String mMacKey;

    public AccessToken(String kid, String macKey) {
        mKid = kid;
        mMacKey = macKey;
    }

    public String getKid() {
        return mKid;
    }

    /**
     * Fixed here, not from a login.
     */
    public String getTokenType() {
        return "mac";
    }

    public String getMacKey() {
        return mMacKey;
    }

    public String getMacAlgorithm() {
        return "hmac-sha-1";
    }
}
