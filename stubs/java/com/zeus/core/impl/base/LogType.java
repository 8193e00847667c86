// Stand-in for the Zeus SDK, which cannot be had here: the kinds of its debug log.
package com.zeus.core.impl.base;

public enum LogType {
    PAY_PLAT
}
