// Stand-in for the YouTube player library, which no registry serves: the app overrides only
// onReady.
package com.pierfrancescosoffritti.youtubeplayer.player;

public abstract class AbstractYouTubePlayerListener {

    public void onReady() {
    }
}
