// Stand-in for the Zeus SDK, which cannot be had here: a channel's real-name certification result.
package com.zeus.user.impl.ifc;

public interface OnChannelRealNameCertificationListener {
    void onCertificationSuccess(int age);

    void onCertificationFailed();
}
