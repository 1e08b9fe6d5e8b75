// Stand-in for the YouTube player library, which no registry serves: a text view that plays
// nothing. initialize hands over a player at once, the player is ready as soon as a listener is
// added, a cued video's id is shown as the view's text, and release forgets it.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class YouTubePlayerView extends TextView {
    private String videoId;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(33, 33, 33));
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public void initialize(YouTubePlayerInitListener listener, boolean handleNetworkEvents) {
        listener.onInitSuccess(new YouTubePlayer() {
            @Override
            public void addListener(AbstractYouTubePlayerListener playerListener) {
                playerListener.onReady();
            }

            @Override
            public void cueVideo(String id, float startSeconds) {
                videoId = id;
                setText("Video: " + videoId + " (cued)");
            }

            @Override
            public void pause() {
            }
        });
    }

    public void release() {
        videoId = null;
        setText("");
    }
}
