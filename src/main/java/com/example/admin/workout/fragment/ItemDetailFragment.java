/*
 * Shows one workout: its media, name, repetition count and HTML guide text. Arguments come from
 * either factory, as four strings or as a parcelable Workout. onCreate turns them into a single
 * Workout and builds one from the strings when no parcelable is present. onCreateView shows either
 * a YouTube player that cues the video paused or a Glide image (animated when isGif accepts the
 * URL), then fills the texts using bundled Montserrat fonts. onDestroyView releases the player.
 */
package com.example.admin.workout.fragment;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.example.admin.workout.R;
import com.example.admin.workout.activity.Main2Activity;
import com.example.admin.workout.model.Workout;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

public class ItemDetailFragment extends Fragment {
    /**
     * Bundle keys shared by the four-string newInstance and onCreate; the parcelable factory uses
     * its own literal key "Workout".
     */
    private static final String URL = "url";
    private static final String NAME = "name";
    private static final String COUNT = "count";
    private static final String GUIDE = "guide";

    private String url;
    private String name;
    private String count;
    private String guide;
    private Workout workout;

    private OnFragmentInteractionListener mListener;
    private YouTubePlayerSupportFragment youTubePlayerSupportFragment;


    /**
     * Returns the raw count argument, which is null when the fragment was built from a Workout,
     * because getString returns null for an absent key.
     */
    public String getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public ItemDetailFragment() {
    }


    /**
     * count must hold a decimal integer, because onCreate passes it to Integer.parseInt, which
     * throws NumberFormatException otherwise, also for null.
     */
    public static ItemDetailFragment newInstance(String url, String name, String count, String guide) {
        ItemDetailFragment fragment = new ItemDetailFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        args.putString(NAME, name);
        args.putString(COUNT, count);
        args.putString(GUIDE, guide);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the parcelable is stored, so url, name, count and guide stay null and getName and
     * getCount return null for this instance.
     */
    public static ItemDetailFragment newInstance(Workout workout) {
        ItemDetailFragment fragment = new ItemDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("Workout", workout);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both factories set arguments, so for them this branch runs and workout is non-null by
        // the time onCreateView reads it.
        if (getArguments() != null) {
            url = getArguments().getString(URL);
            name = getArguments().getString(NAME);
            count = getArguments().getString(COUNT);
            guide = getArguments().getString(GUIDE);
            workout = getArguments().getParcelable("Workout");
            // The four-string factory stores no Workout, so one is made from its strings.
            if (workout == null) {
                workout = new Workout();
                workout.setUrl(url);
                workout.setName(name);
                // For example, count "12" becomes number 12 here and is shown as "x12" in
                // onCreateView.
                workout.setNumber(Integer.parseInt(count));
                workout.setGuide(guide);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_detail, container, false);
        final ImageView imgView = view.findViewById(R.id.img_item_detail);
        final YouTubePlayerView youTubePlayerView = view.findViewById(R.id.video_youtube);
        TextView txtName = view.findViewById(R.id.txtName);
        TextView txtCount = view.findViewById(R.id.count);
        TextView txtGuide = view.findViewById(R.id.guide);

        getContext().getResources().getString(R.string.GOOGLE_API_KEY);

        String img_url = workout.getUrl();

        // A GIF URL is loaded with asGif so that Glide keeps the animation; any other URL is
        // loaded as a plain image. In both branches a non-null video id takes priority over the
        // image.
        if (Main2Activity.isGif(img_url)) {
            if (workout.getVideoId() == null) {
                youTubePlayerView.setVisibility(View.GONE);
                imgView.setVisibility(View.VISIBLE);
                Glide.with(getContext()).asGif().load(img_url).
                        placeholder(R.drawable.workout1).into(imgView);
            } else {
                final String video_id = workout.getVideoId();
                youTubePlayerView.setVisibility(View.VISIBLE);
                imgView.setVisibility(View.GONE);
                youTubePlayerView.initialize(new YouTubePlayerInitListener() {
                    @Override
                    public void onInitSuccess(@NonNull final YouTubePlayer youTubePlayer) {
                        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                            @Override
                            public void onReady() {
                                super.onReady();
                                Log.d("jLog", "onReady: ");
                                // cueVideo loads the video at second 0 without starting it, and
                                // pause keeps the player stopped until the user presses play.
                                youTubePlayer.cueVideo(video_id, 0);
                                youTubePlayer.pause();
                            }
                        });
                    }
                }, true);
            }

        } else {
            if (workout.getVideoId() == null) {
                Log.d("jLog", "workout name = " + workout.getName());
                Log.d("jLog", "workout url = " + workout.getUrl());
                youTubePlayerView.setVisibility(View.GONE);
                imgView.setVisibility(View.VISIBLE);
                Glide.with(getContext()).
                        load(img_url).placeholder(R.drawable.workout1).into(imgView);
            } else {
                final String video_id = workout.getVideoId();
                youTubePlayerView.setVisibility(View.VISIBLE);
                imgView.setVisibility(View.GONE);
                youTubePlayerView.initialize(new YouTubePlayerInitListener() {
                    @Override
                    public void onInitSuccess(@NonNull final YouTubePlayer youTubePlayer) {
                        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                            @Override
                            public void onReady() {
                                super.onReady();
                                Log.d("jLog", "onReady: ");
                                youTubePlayer.cueVideo(video_id, 0);
                                youTubePlayer.pause();
                            }
                        });
                    }
                }, true);
            }
        }
        txtCount.setText("x" + workout.getNumber());
        txtName.setText(workout.getName());
        // Html.fromHtml turns the guide's markup into styled text; the factories do not check that
        // guide is non-null.
        txtGuide.setText(Html.fromHtml(workout.getGuide()));
        // Both typefaces are loaded from the app's assets each time the view is created.
        Typeface light = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Light.ttf");
        txtGuide.setTypeface(light);
        Typeface typeNameThin = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Medium.ttf");
        txtName.setTypeface(typeNameThin);

        return view;
    }

    /**
     * Releases the YouTube player in the current view before the view is destroyed; the view is
     * looked up again here because it is not kept in a field.
     */
    @Override
    public void onDestroyView() {
        ((YouTubePlayerView) getView().findViewById(R.id.video_youtube)).release();
        super.onDestroyView();
    }

    /**
     * Forwards uri only when a listener is set; onDetach clears it back to null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
