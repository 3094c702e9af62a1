package com.prilania.vtbhelpsleep.pay.util;

public class Constants {
    /**
     * Release and debug base URLs point to the same host.
     */
    public static String BASE_RELEASE_URL = "https://pay.example/";
    public static String BASE_DEBUG_URL = "https://pay.example/";
    public static String baseVideoUrl = "http://video.example/";
}
