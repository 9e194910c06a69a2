package com.dalridex.common;

public final class ConstantsKt {
    private static final String API_URL = "https://app.puzzlebox.example/";
    private static final String apiBaseUrl;
    private static final String loginUrl;

    public static final String getLoginUrl() {
        return loginUrl;
    }

    static {
        // The settings dalridex.server and dalridex.login (system properties) point the app at
        // other servers, such as the replacement server on this machine; the code's hosts stay
        // the defaults.
        String baseUrl = System.getProperty("dalridex.server", API_URL);
        // Relies on the base URL ending in a slash, so the result ends in "api/".
        apiBaseUrl = (new StringBuilder()).append(baseUrl).append("api/").toString();
        loginUrl = System.getProperty("dalridex.login", "https://auth.puzzlebox.example/login");
    }

    public static final String baseUrl() {
        return apiBaseUrl;
    }
}
