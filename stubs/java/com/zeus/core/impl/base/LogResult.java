// Stand-in for the Zeus SDK, which cannot be had here: the results of its debug log.
package com.zeus.core.impl.base;

public enum LogResult {
    OK
}
