package com.dalridex.common;

public final class ConstantsKt {
    private static final String API_URL = "https://app.puzzlebox.example/";
    private static final String apiBaseUrl;
    private static final String loginUrl;

    // The settings dalridex.server and dalridex.login (system properties, read at each call) point
    // the app at other servers, such as the replacement server on this machine; the code's hosts
    // stay the defaults.
    public static final String getLoginUrl() {
        return System.getProperty("dalridex.login", loginUrl);
    }

    static {
        String baseUrl = API_URL;
        // Relies on the base URL ending in a slash, so the result ends in "api/".
        apiBaseUrl = (new StringBuilder()).append(baseUrl).append("api/").toString();
        loginUrl = "https://auth.puzzlebox.example/login";
    }

    public static final String baseUrl() {
        String server = System.getProperty("dalridex.server");
        return server == null ? apiBaseUrl : server + "api/";
    }
}
