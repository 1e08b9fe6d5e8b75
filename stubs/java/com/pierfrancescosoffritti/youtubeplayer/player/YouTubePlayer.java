// Stand-in for the YouTube player library, which no registry serves: the player calls the app
// makes.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayer {

    void addListener(AbstractYouTubePlayerListener listener);

    void cueVideo(String videoId, float startSeconds);

    void pause();
}
