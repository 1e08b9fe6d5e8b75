/*
 * Shows "about" HTML in a WebView under two tab headers. When online, onCreateView fetches the
 * whole about list through Retrofit and loads the first message. Each tab click fetches the list
 * again and loads message 0 or 1, and restyles the headers to mark the chosen tab. The pending
 * request is kept in the call field, so a new click cancels the previous request before enqueuing
 * its own. Offline, only a dialog appears and the tabs get no listeners.
 */
package com.example.admin.workout.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.workout.R;
import com.example.admin.workout.network.RetrofitAPI;
import com.example.admin.workout.retrofitmodel.Message;
import com.example.admin.workout.retrofitmodel.ResponseAbout;
import com.example.admin.workout.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.layout_about_our_fitness_expert_about_fragment)
    FrameLayout layoutFitness;
    @BindView(R.id.layout_about_us_about_fragment)
    FrameLayout layoutUs;
    @BindView(R.id.wv_content_about_fragment)
    WebView wvContent;
    TextView txtFitness, txtUs;
    View line1, line2;
    ResponseAbout responseAbout;
    /**
     * Holds the latest enqueued request so that getContentAndShow can cancel it before replacing
     * it; the initial load and a tab click therefore do not both write to the WebView.
     */
    Call<ResponseAbout> call;

    static String TAG = "jLog";

    public AboutFragment() {
    }

    public static Fragment newInstance() {
        return new AboutFragment();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        ButterKnife.bind(this, view);
        // Offline, the WebView stays empty and the tab headers get no click listeners, so the text
        // and underline fields below stay null.
        if (!Utils.isOnline(getContext())) {
            new AlertDialog.Builder(getContext()).setMessage("No internet connection")
                    .setPositiveButton("OK", null).show();
        } else {
            // Kept in the field rather than a local so that a tab click made before this response
            // arrives can cancel it.
            call = RetrofitAPI.getService().getAboutAll();
            call.enqueue(new Callback<ResponseAbout>() {
                @Override
                public void onResponse(Call<ResponseAbout> call, Response<ResponseAbout> response) {
                    responseAbout = response.body();
                    // an error status has no body
                    if (responseAbout == null) {
                        return;
                    }
                    // Index 0 is the message the fitness-expert tab also shows; the returned list
                    // must hold at least one entry.
                    String content = responseAbout.getMessage().get(0).getContent();
                    // Putting the charset in the MIME type makes the WebView decode the HTML as
                    // UTF-8.
                    wvContent.loadData(content, "text/html; charset=utf-8", "UTF-8");
                }

                // Failures are ignored, including the one Retrofit reports for a request cancelled
                // by getContentAndShow, so the WebView keeps its current content.
                @Override
                public void onFailure(Call<ResponseAbout> call, Throwable t) {

                }
            });


            txtFitness = view.findViewById(R.id.txt_about_our_fitness_expert_about_fragment);
            txtUs = view.findViewById(R.id.txt_about_us_about_fragment);
            line1 = view.findViewById(R.id.line1_about_fragment);
            line2 = view.findViewById(R.id.line2_about_fragment);
            layoutFitness.setOnClickListener(this);
            layoutUs.setOnClickListener(this);
        }
        return view;
    }


    @Override
    public void onClick(View v) {
        // Each case accents its own label, sets the other label to the fixed inactive color, shows
        // only its own underline and then loads its message index.
        switch (v.getId()) {
            case R.id.layout_about_our_fitness_expert_about_fragment:
                txtFitness.setTextColor(getResources().getColor(R.color.colorAccent));
                txtUs.setTextColor(Color.parseColor("#B1B1B1"));
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                getContentAndShow(0);

                break;
            case R.id.layout_about_us_about_fragment:
                txtUs.setTextColor(getResources().getColor(R.color.colorAccent));
                txtFitness.setTextColor(Color.parseColor("#B1B1B1"));
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
                getContentAndShow(1);
                break;
        }
    }

    /**
     * Downloads the whole about list again and loads the entry at pos: 0 for the fitness-expert
     * tab, 1 for the about-us tab. pos must be below the size of the returned message list.
     * Cancelling the pending call first stops a slower earlier request from delivering after this
     * one.
     */
    private void getContentAndShow(final int pos) {
        if (call != null) {
            call.cancel();
        }
        call = RetrofitAPI.getService().getAboutAll();
        call.enqueue(new Callback<ResponseAbout>() {
            @Override
            public void onResponse(Call<ResponseAbout> call, Response<ResponseAbout> response) {
                responseAbout = response.body();
                if (responseAbout == null) {
                    return;
                }
                String content = responseAbout.getMessage().get(pos).getContent();
                Log.d(TAG, "onResponse: content = " + content);
                wvContent.loadData(content, "text/html; charset=utf-8", "UTF-8");
            }

            @Override
            public void onFailure(Call<ResponseAbout> call, Throwable t) {

            }
        });

    }

}
