/*
 * The base URL comes from the api.url system property, or localhost port 8080 when it is unset.
 * The interceptor reads bearerToken.
 */
package com.udemy.android.client.helper;

public class UdemyAPIConstants {
    public static String bearerToken;

    public static String getBaseUrl() {
        return System.getProperty("api.url", "http://localhost:8080");
    }
}
