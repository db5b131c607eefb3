package com.mob.mynameringtone.nineapp;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
