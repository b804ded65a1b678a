/*
 * Fields of the /users/me JSON reply, which Retrofit's Gson converter fills by name.
 */
package com.udemy.android.dao.model;

public class User {
    Long id;
    String email;

    public Long getId() {
        return id;
    }
}
