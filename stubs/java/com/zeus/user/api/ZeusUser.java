// Zeus SDK stand-in: its user functions; the forum is a page from the app's settings.
package com.zeus.user.api;

import com.zeus.core.api.ZeusPlatform;

public class ZeusUser {
    private static ZeusUser sInstance;

    public static ZeusUser getInstance() {
        if (sInstance == null) {
            sInstance = new ZeusUser();
        }
        return sInstance;
    }

    public void gameForum() {
        ZeusPlatform.openPage(ZeusPlatform.getInstance().getActivity(), "Zeus_ForumUrl");
    }
}
