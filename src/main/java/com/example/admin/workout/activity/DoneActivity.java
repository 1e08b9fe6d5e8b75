/*
 * Shows one workout of a sub-category with its repetition count, its name, the names of its
 * neighbours, and either an image or a cued YouTube video, and links onward to TakeRestActivity.
 * onCreate resolves the workout from the three intent indices in MyApplication.CATEGORY_LIST,
 * hides the previous or next controls at the ends of the list, and picks the media view. The
 * category indices and the index of the following workout are kept in fields for the Done click,
 * and the player view is released in onDestroy.
 */
package com.example.admin.workout.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.admin.workout.MyApplication;
import com.example.admin.workout.R;
import com.example.admin.workout.model.Workout;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

public class DoneActivity extends AppCompatActivity implements View.OnClickListener{
    @BindView(R.id.img_in_item_done)
    ImageView img;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.txtDone)
    TextView txtDone;
    @BindView(R.id.txtPrevious)
    TextView txtPrevious;
    @BindView(R.id.txtNext)
    TextView txtNext;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.imgPrevious)
    ImageView imgPrevious;
    @BindView(R.id.imgNext)
    ImageView imgNext;
    @BindView(R.id.video_youtube_in_item_done)
    YouTubePlayerView playerView;

    /**
     * nextPositionOfWorkout stays 0 when the current workout is the last one; any real next index
     * is at least 1, so 0 means there is none.
     */
    int position, positionChild, nextPositionOfWorkout;
    Workout workout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_done_item);
        ButterKnife.bind(this);

        position = getIntent().getIntExtra("position", 0);
        positionChild = getIntent().getIntExtra("positionChild", 0);
        int positionOfWorkout = getIntent().getIntExtra("positionOfWorkout", 0);
        List<Workout> workoutList = MyApplication.CATEGORY_LIST.get(position).getCategoryChildList().get(positionChild).getWorkoutList();
        // The indices default to 0 and must all be valid, because these lookups have no bounds
        // checks.
        workout = workoutList.get(positionOfWorkout);

        // Shown with an x prefix, so a number of 12 reads "x12".
        number.setText("x"+ workout.getNumber());
        txtName.setText(workout.getName());

        // At the first workout there is no previous name, so both previous controls are hidden
        // instead of reading index -1.
        if (positionOfWorkout == 0){
            imgPrevious.setVisibility(View.INVISIBLE);
            txtPrevious.setVisibility(View.INVISIBLE);
        }
        else{
            txtPrevious.setText(workoutList.get(positionOfWorkout - 1).getName());
        }

        // With a single workout both checks hold, so previous and next are both hidden. With 4
        // workouts and index 1, the texts show entries 0 and 2, and the next index becomes 2.
        if (positionOfWorkout == workoutList.size() - 1){
            imgNext.setVisibility(View.INVISIBLE);
            txtNext.setVisibility(View.INVISIBLE);
        }else{
            txtNext.setText(workoutList.get(positionOfWorkout + 1).getName());
            nextPositionOfWorkout = positionOfWorkout + 1;
        }

        String url = workout.getUrl();

        // Main2Activity.isGif chooses how Glide decodes the url. In either branch a non-null video
        // id chooses the player over the image, so exactly one of the two views is left visible.
        if(Main2Activity.isGif(url)){
            if (workout.getVideoId() == null){
                playerView.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                // The placeholder drawable shows until the GIF has loaded.
                Glide.with(this).asGif().load(url).placeholder(R.drawable.workout1).into(img);
            }
            else{
                String video_id = workout.getVideoId();
                playerView.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                playerView.initialize(new YouTubePlayerInitListener() {
                    @Override
                    public void onInitSuccess(@NonNull final YouTubePlayer youTubePlayer) {
                        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                            @Override
                            public void onReady() {
                                super.onReady();
                                Log.d("jLog", "onReady: ");
                                // cueVideo loads the video at 0 seconds without starting playback,
                                // and the pause call after it keeps the player from playing.
                                youTubePlayer.cueVideo(video_id, 0);
                                youTubePlayer.pause();
                            }
                        });
                    }
                }, true);
            }

        }else{
            if (workout.getVideoId() == null){
                playerView.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                // Loaded as a regular image here, because the url did not test as a GIF.
                Glide.with(this).load(url).placeholder(R.drawable.workout1).into(img);
            }
            else{
                String video_id = workout.getVideoId();
                playerView.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                playerView.initialize(new YouTubePlayerInitListener() {
                    @Override
                    public void onInitSuccess(@NonNull final YouTubePlayer youTubePlayer) {
                        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                            @Override
                            public void onReady() {
                                super.onReady();
                                Log.d("jLog", "onReady: ");
                                // Same cueing as the GIF branch: start at 0 seconds and stay
                                // paused until the user plays.
                                youTubePlayer.cueVideo(video_id, 0);
                                youTubePlayer.pause();
                            }
                        });
                    }
                }, true);
            }
        }

        txtNext.setOnClickListener(this);
        txtPrevious.setOnClickListener(this);
        txtDone.setOnClickListener(this);
        imgBack.setOnClickListener(this);

        //Set font
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-SemiBold.ttf");
        txtName.setTypeface(type);
        number.setTypeface(type);
        txtDone.setTypeface(type);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        // Runs whichever media view was chosen, including when the player stayed hidden.
        playerView.release();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.txtDone:

                Intent intent = new Intent(this, TakeRestActivity.class);
                // The extra is only added when a following workout exists; for the last workout
                // the key is absent, so the intent carries no next index.
                if (nextPositionOfWorkout != 0){
                    intent.putExtra("nextPositionOfWorkout", nextPositionOfWorkout);
                }
                intent.putExtra("position", position);
                intent.putExtra("positionChild", positionChild);
                startActivity(intent);
                break;
        }
    }
}
