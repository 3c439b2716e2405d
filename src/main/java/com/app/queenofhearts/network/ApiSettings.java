package com.app.queenofhearts.network;

/**
 * The one setting for the game web API's base URL. Every network call (Retrofit, Volley and the
 * repositories) builds its address from baseUrl(). The system property "api.baseUrl" points
 * it elsewhere, e.g. at a server on this machine.
 */
public final class ApiSettings {
    public static final String DEFAULT_BASE_URL = "https://app.example/api/v2/";
    public static final String BASE_URL_PROPERTY = "api.baseUrl";

    private ApiSettings() {
    }

    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }
}
