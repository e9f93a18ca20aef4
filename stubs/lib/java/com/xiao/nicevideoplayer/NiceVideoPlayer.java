// Stand-in for the NiceVideoPlayer library's NiceVideoPlayer: a black FrameLayout that holds the video
// address and a controller view. Nothing is decoded; "playing" is only a state flag that start(),
// pause(), restart() and release() change. A started player becomes the manager's current one.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    public static final int TYPE_NATIVE = 222;

    private int playerType = TYPE_NATIVE;
    private String url;
    private Map<String, String> headers;
    private NiceVideoPlayerController controller;
    private boolean playing;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
        playing = false;
    }

    public void setController(NiceVideoPlayerController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        if (controller != null) {
            controller.setNiceVideoPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Starts "playing" the set-up address; does nothing before setUp(). */
    public void start() {
        if (url == null) return;
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        setPlaying(true);
    }

    public void pause() {
        if (playing) setPlaying(false);
    }

    /** Resumes after pause(); does nothing before setUp(). */
    public void restart() {
        if (url == null || playing) return;
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        setPlaying(true);
    }

    /** Stops playing (the state returns to idle). */
    public void release() {
        setPlaying(false);
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        if (controller != null) controller.onPlayStateChanged(playing);
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return playing;
    }
}
