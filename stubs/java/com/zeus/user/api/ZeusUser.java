// Zeus SDK stand-in: the forum is a page from manifest meta-data.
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
