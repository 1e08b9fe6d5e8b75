package com.example.admin.workout.retrofitmodel;

import java.util.List;

/**
 * The about answer: message 0 is "Our fitness expert", message 1 "About us".
 */
public class ResponseAbout {
    private List<Message> message;

    public List<Message> getMessage() {
        return message;
    }
}
