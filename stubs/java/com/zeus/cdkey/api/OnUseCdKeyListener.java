// Stand-in for the Zeus SDK, which cannot be had here: the result of redeeming a gift code.
package com.zeus.cdkey.api;

public interface OnUseCdKeyListener {
    void onSuccess(String result);

    void onFailed(int code, String msg);
}
