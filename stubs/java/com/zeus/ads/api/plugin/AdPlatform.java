// Stand-in for the Zeus SDK, which cannot be had here: the ad network that served an ad.
package com.zeus.ads.api.plugin;

public enum AdPlatform {
    ZEUS
}
