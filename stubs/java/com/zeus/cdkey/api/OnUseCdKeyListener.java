// Zeus SDK stand-in.
package com.zeus.cdkey.api;

public interface OnUseCdKeyListener {
    void onSuccess(String result);

    void onFailed(int code, String msg);
}
