/*
 * Adds headers to every request: the default locale's language tag, plus the visit, visitor and
 * bearer tokens whenever the matching static field is non-null. The fields are read per request,
 * so setting them affects later calls without rebuilding the client.
 */
package com.udemy.android.client.helper;

import java.util.Locale;

import retrofit.RequestInterceptor;

public class UdemyAPIRequestInterceptor implements RequestInterceptor {
    public static String visitToken, visitorToken;

    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Accept-Language", Locale.getDefault().toLanguageTag());
        if (visitToken != null) {
            request.addHeader("X-Visit", visitToken);
        }
        if (visitorToken != null) {
            request.addHeader("X-Visitor", visitorToken);
        }
        if (UdemyAPIConstants.bearerToken != null) {
            request.addHeader("Authorization", "Bearer " + UdemyAPIConstants.bearerToken);
        }
    }
}
