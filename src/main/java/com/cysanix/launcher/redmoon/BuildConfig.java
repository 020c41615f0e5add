package com.cysanix.launcher.redmoon;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("false");
}
