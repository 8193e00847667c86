// Zeus SDK stand-in.
package com.zeus.core.impl.base;

public enum LogResult {
    OK
}
