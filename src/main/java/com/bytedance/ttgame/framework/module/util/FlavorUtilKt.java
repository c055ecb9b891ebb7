package com.bytedance.ttgame.framework.module.util;

import sdk.main.ApiBuildConfig;

/**
 * Flavor checks on the build constants; every module has the API module's flavor.
 */
public final class FlavorUtilKt {

    /**
     * The constant comes first in equals, so a null FLAVOR gives false rather than throwing.
     */
    public static boolean isCnFlavor() {
        return "cn".equals(ApiBuildConfig.FLAVOR);
    }
}
