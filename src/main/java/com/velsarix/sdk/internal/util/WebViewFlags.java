package com.velsarix.sdk.internal.util;

public class WebViewFlags {

    /**
     * Enable remote debugging.
     */
    public static final boolean ENABLE_REMOTE_DEBUG = false;

    /**
     * Force use of XWalk.
     */
    public static boolean FORCE_XWALK = false;

}
