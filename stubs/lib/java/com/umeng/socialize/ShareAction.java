// Stand-in for the Umeng share library's ShareAction: open() shows a plain share board (a dialog
// listing the platforms); choosing one reports onStart then onResult to the callback. Nothing is
// really sent.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {

    private final Activity activity;
    private UMVideo video;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;
    private AlertDialog shareBoard;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMVideo video) {
        this.video = video;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms == null ? new SHARE_MEDIA[0] : platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public void open(ShareBoardConfig config) {
        if (config == null) config = new ShareBoardConfig();
        String[] labels = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) labels[i] = label(displayList[i]);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SHARE_MEDIA platform = displayList[which];
                        if (callback != null) {
                            // Success is reported at once without opening any platform app. Umeng
                            // calls onResult only after the platform confirms the share, and
                            // onError or onCancel otherwise.
                            callback.onStart(platform);
                            callback.onResult(platform);
                        }
                    }
                })
                .setNegativeButton(config.getCancelButtonText(), null);
        if (config.isTitleVisible()) builder.setTitle("分享到");
        shareBoard = builder.create();
        shareBoard.show();
        if (config.getShareboardBackgroundColor() != null) {
            shareBoard.getListView().setBackgroundColor(config.getShareboardBackgroundColor());
        }
    }

    /** The media being shared. */
    public UMVideo getMedia() {
        return video;
    }

    private static String label(SHARE_MEDIA platform) {
        switch (platform) {
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            case WEIXIN:
                return "微信";
            default:
                return "微信朋友圈";
        }
    }
}
