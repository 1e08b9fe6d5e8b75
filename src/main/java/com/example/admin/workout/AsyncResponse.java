/*
 * Declares a one-method callback that receives a single String result.
 */
package com.example.admin.workout;

public interface AsyncResponse {
    void processFinish(String output);
}
