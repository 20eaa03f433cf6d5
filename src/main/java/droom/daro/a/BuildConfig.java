package droom.daro.a;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "droom.daro.a";
    public static final String BUILD_TYPE = "release";
    public static final String SDK_VERSION = "1.2.6-alpha02";
}
