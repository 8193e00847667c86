// Zeus SDK stand-in: only gift codes that a test's own call registered redeem, each once.
package com.zeus.cdkey.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

public class ZeusCdkey {
    private static ZeusCdkey sInstance;
    private final Map<String, String> mCodes = new HashMap<>();

    public static ZeusCdkey getInstance() {
        if (sInstance == null) {
            sInstance = new ZeusCdkey();
        }
        return sInstance;
    }

    public void registerCode(String code, String result) {
        mCodes.put(code, result);
    }

    public void showCdKeyCenter(Activity activity, OnUseCdKeyListener listener) {
        EditText input = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String code = input.getText().toString();
                    String result = mCodes.remove(code);
                    if (result == null) {
                        listener.onFailed(-1, "invalid code");
                    } else {
                        listener.onSuccess(result);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
