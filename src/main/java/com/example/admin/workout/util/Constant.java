package com.example.admin.workout.util;

public class Constant {

    /**
     * Not final, so an assignment anywhere changes the key for every reader.
     */
    public static String KEY_TYPE = "Alarm";

    /**
     * The content server's address, without a trailing slash; the host points it elsewhere.
     */
    public static String SERVER_URL = "http://203.0.113.8";
}
