package com.elnotia.hamadahelal;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
