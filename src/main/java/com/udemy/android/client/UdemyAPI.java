/*
 * Retrofit interface. getVisit is asynchronous and reports through its callback, while getMe
 * blocks and throws RetrofitError on failure.
 */
package com.udemy.android.client;

import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;

import retrofit.Callback;
import retrofit.http.GET;

public interface UdemyAPI {
    @GET("/visits/me")
    void getVisit(Callback<Visit> callback);

    @GET("/users/me")
    User getMe();
}
