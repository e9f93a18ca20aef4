// Stand-in for the NiceVideoPlayer library's NiceVideoPlayerController: the base of a controller view
// laid over the player; it keeps the player it controls and hears when playing starts or stops.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NiceVideoPlayerController extends FrameLayout {

    protected NiceVideoPlayer mNiceVideoPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }

    /** Called by the player whenever its playing flag changes. */
    protected void onPlayStateChanged(boolean playing) {
    }
}
