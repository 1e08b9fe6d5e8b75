// Stand-in for the YouTube Android Player API, which no registry serves: the app only declares a
// field of this type, so it is an empty fragment.
package com.google.android.youtube.player;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment {
}
