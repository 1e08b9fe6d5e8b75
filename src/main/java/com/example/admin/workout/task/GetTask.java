/*
 * Downloads the body of one URL off the main thread and hands it to the AsyncResponse callback.
 * The caller passes the URL to execute; doInBackground calls downloadUrl on a worker thread, and
 * onPostExecute delivers the string on the UI thread to asyncResponse.processFinish. Any failure
 * gives an empty string rather than an error.
 */
package com.example.admin.workout.task;

import android.os.AsyncTask;
import android.util.Log;

import com.example.admin.workout.AsyncResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetTask extends AsyncTask<String, String, String> {

    // callback that receives the downloaded result
    public AsyncResponse asyncResponse = null;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        String data = "";

        try {
            // Only the first parameter is used; any further URLs are ignored.
            data = downloadUrl(params[0]);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return data;
    }

    @Override
    protected void onPostExecute(String s) {
        // asyncResponse must be assigned before the task finishes, since it is called below
        // without a null check.
        super.onPostExecute(s);

        // call interface
        asyncResponse.processFinish(s);
    }

    public static String downloadUrl(String strUrl) throws IOException {

        String data = "";

        InputStream inputStream = null;

        HttpURLConnection urlConnection = null;

        try {

            URL url = new URL(strUrl);

            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.setRequestMethod("GET");

            urlConnection.connect();

            inputStream = urlConnection.getInputStream();

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            StringBuilder stringBuilder = new StringBuilder();

            String line = "";

            // readLine drops line terminators, so a body of "a\nb" comes back as "ab".
            while ((line = bufferedReader.readLine()) != null) {

                stringBuilder.append(line);
            }

            data = stringBuilder.toString();

            bufferedReader.close();

        } catch (Exception e) {

            // URL, connection and read errors are logged and swallowed, leaving data empty; only a
            // failing close in finally can throw IOException.
            Log.d("Exception", e.toString());

        } finally {

            if (inputStream != null) {
                inputStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return data;
    }
}
