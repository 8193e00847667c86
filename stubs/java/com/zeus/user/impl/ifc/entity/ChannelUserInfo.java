// Zeus SDK stand-in.
package com.zeus.user.impl.ifc.entity;

public class ChannelUserInfo {
    private String mChannelName;
    private String mChannelUserId;
    private String mChannelUserName;
    private String mChannelExtraInfo;

    public void setChannelName(String channelName) {
        mChannelName = channelName;
    }

    public void setChannelUserId(String channelUserId) {
        mChannelUserId = channelUserId;
    }

    public void setChannelUserName(String channelUserName) {
        mChannelUserName = channelUserName;
    }

    public void setChannelExtraInfo(String channelExtraInfo) {
        mChannelExtraInfo = channelExtraInfo;
    }

    @Override
    public String toString() {
        return mChannelName + " " + mChannelUserId + " " + mChannelUserName + " " + mChannelExtraInfo;
    }
}
