// Stand-in for the YouTube player library, which no registry serves: told when a player is ready
// to be set up.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {

    void onInitSuccess(YouTubePlayer youTubePlayer);
}
