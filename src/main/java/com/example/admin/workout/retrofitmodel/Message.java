/*
 * One message entry of the about response, holding only its text.
 */
package com.example.admin.workout.retrofitmodel;

public class Message {
    private String content;

    public String getContent() {
        return content;
    }
}
