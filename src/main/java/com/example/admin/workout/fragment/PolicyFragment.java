/*
 * Shows the privacy policy as styled text. When online, onCreateView starts a GetTask for the
 * privacy-policy endpoint on the thread pool and registers itself for the result. processFinish
 * takes the content field of the first element of the returned JSON array and renders its HTML
 * into the TextView.
 */
package com.example.admin.workout.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.example.admin.workout.AsyncResponse;
import com.example.admin.workout.R;
import com.example.admin.workout.task.GetTask;
import com.example.admin.workout.util.Constant;
import com.example.admin.workout.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;

public class PolicyFragment extends Fragment implements AsyncResponse {
    TextView txtPolicy;

    public static Fragment newInstance() {
        return new PolicyFragment();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_policy, container, false);

        // Offline, no request is made and txtPolicy stays null.
        if (!Utils.isOnline(getContext())) {
            new AlertDialog.Builder(getContext()).setMessage("No internet connection")
                    .setPositiveButton("OK", null).show();
        } else {
            GetTask getTask = new GetTask();
            getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    Constant.SERVER_URL + "//api/v1/privacy-policy");
            getTask.asyncResponse = this;

            txtPolicy = view.findViewById(R.id.txtPolicy);
        }
        return view;
    }

    @Override
    public void processFinish(String output) {
        String content = "";
        try {
            JSONArray jsonArray = new JSONArray(output);
            // For example, a reply of [{"content":"<p>Hi</p>"}] yields <p>Hi</p>. With malformed
            // JSON, an empty array or a missing key, the exception is printed and content stays
            // empty, so the TextView is set to empty text.
            content = jsonArray.getJSONObject(0).getString("content");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        txtPolicy.setText(Html.fromHtml(content));
    }
}
