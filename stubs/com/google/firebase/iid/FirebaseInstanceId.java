/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID), whose served
 * client needs Google Play services and Google's servers. The token is made locally: a random
 * UUID generated once per process (callers pass no Context to keep it anywhere longer).
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
