// Zeus SDK stand-in.
package com.zeus.core.impl.base;

public enum LogType {
    PAY_PLAT
}
