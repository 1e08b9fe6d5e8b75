/*
 * Offers one static connectivity check, which the list fragments call before starting a request.
 */
package com.example.admin.workout.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {
    /**
     * True when the connectivity service reports a connected network.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // With no active network the manager gives null, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
