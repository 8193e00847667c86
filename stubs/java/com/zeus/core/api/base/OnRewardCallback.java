// Zeus SDK stand-in.
package com.zeus.core.api.base;

public interface OnRewardCallback {
    void onReward(String result);
}
