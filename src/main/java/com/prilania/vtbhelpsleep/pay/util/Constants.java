package com.prilania.vtbhelpsleep.pay.util;

public class Constants {
    /**
     * Release and debug base URLs point to the same host: the pay server stand-in
     * (stubs/payserver) on 127.0.0.1.
     */
    public static String BASE_RELEASE_URL = "http://127.0.0.1:38517/";
    public static String BASE_DEBUG_URL = "http://127.0.0.1:38517/";
    public static String baseVideoUrl = "http://video.example/";
}
