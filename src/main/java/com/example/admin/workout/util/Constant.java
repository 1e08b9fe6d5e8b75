package com.example.admin.workout.util;

public class Constant {

    /**
     * Not final, so an assignment anywhere changes the key for every reader.
     */
    public static String KEY_TYPE = "Alarm";
}
