// Stand-in for the Zeus SDK, which cannot be had here: a callback with the result of a platform call.
package com.zeus.core.api.base;

public interface OnRewardCallback {
    void onReward(String result);
}
