// Stand-in for the banner ad SDK, which no registry serves. It reaches no ad service.
package com.iinmobi.adsdk;

public enum AdSize {
    BANNER
}
