/*
 * Checks the video details screen against the server: a free video playing with its publisher,
 * title, like count and collect state, the share board, like and collect toggles mirrored on the
 * server, the buy prompt for a paid video and the reuse of its order, the login prompt when logged
 * out, taps made before the detail loads, and a comment posted and shown back. State on the server
 * is read with direct VIDEODETAIL posts for App.UserId, and dialogs through the shadow's latest
 * dialog. Each test starts its own activities with the video id as the "id" extra.
 */
package com.fenrebex.mipeinheui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.activity.LoginActivity;
import com.fenrebex.mipeinheui.module.activity.PayOrderActivity;
import com.fenrebex.mipeinheui.module.activity.PromulgatorActivity;
import com.fenrebex.mipeinheui.module.activity.VideoCommentsActivity;
import com.fenrebex.mipeinheui.module.activity.VideoDetailsActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

public class VideoDetailTest extends VideoScreens {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JSONObject detail(String video) throws Exception {
        // Posting member_id makes is_love, is_collect and is_buy the flags of the logged-in
        // member.
        return post(Internet.VIDEODETAIL, "video_id", video, "member_id", App.UserId).getJSONObject("data");
    }

    private static AlertDialog dialog() {
        // Gives the most recently shown dialog, or null when none was shown; tests compare it by
        // identity to tell a new dialog from an old one.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Confirms the buy dialog and gives the payment screen it opens. */
    private static Intent buy(Activity video) {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The start may come after the click returns, so the wait polls with
        // peekNextStartedActivity, which leaves the intent for nextStarted to take.
        waitUntil(() -> shadowOf(video).peekNextStartedActivity() != null);
        return nextStarted(video);
    }

    @Test
    public void freeVideoPlaysWithItsDetailsAndIsShared() throws Exception {
        loginAs(USER, USER_PASSWORD);
        VideoDetailsActivity video = start(VideoDetailsActivity.class, "id", "1");
        NiceVideoPlayer player = video.findViewById(R.id.nicevideo);
        waitUntil(player::isPlaying);
        // The player URL is Internet.Img plus the video's relative source path.
        assertEquals(Internet.Img + "static/video1.mp4", player.getUrl());
        assertEquals("张老师", text(video, R.id.tea_mz));
        assertEquals("标题：新手入门：如何挑选好物", text(video, R.id.tea_bt));
        assertEquals("2", text(video, R.id.tea_dzsl));
        // "取消收藏" on tea_fb means this member has already collected video 1.
        assertEquals("取消收藏", text(video, R.id.tea_fb));
        rows(video.findViewById(R.id.recycler), 2);

        click(video, R.id.fx);
        AlertDialog board = dialog();
        assertEquals(4, board.getListView().getCount());
        assertEquals("微信", board.getListView().getItemAtPosition(2));
        // Picking the third of the four share targets must leave the video playing.
        shadowOf(board).clickOnItem(2);
        assertTrue(player.isPlaying());

        click(video, R.id.tea_mz);
        Intent publisher = nextStarted(video);
        assertEquals(PromulgatorActivity.class.getName(), publisher.getComponent().getClassName());
        // Tapping the publisher's name opens PromulgatorActivity with the publisher's id, 3 for
        // video 1.
        assertEquals("3", publisher.getStringExtra("id"));
    }

    @Test
    public void likeAndCollectToggleOnScreenAndOnTheServer() throws Exception {
        loginAs(USER, USER_PASSWORD);
        VideoDetailsActivity video = start(VideoDetailsActivity.class, "id", "2");
        // Waiting for the count of 1 ensures the detail has loaded before the first toggle.
        waitUntil(() -> text(video, R.id.tea_dzsl).equals("1"));
        assertEquals("收藏", text(video, R.id.tea_fb));
        // tea_dz and tea_dzsl each toggle the like; after each tap the server's is_love is
        // checked, 1 then 0.
        click(video, R.id.tea_dz);
        waitUntil(() -> text(video, R.id.tea_dzsl).equals("2"));
        assertEquals(1, detail("2").getIntValue("is_love"));
        click(video, R.id.tea_dzsl);
        waitUntil(() -> text(video, R.id.tea_dzsl).equals("1"));
        assertEquals(0, detail("2").getIntValue("is_love"));
        // Two taps on tea_fb collect then uncollect, with is_collect following as 1 then 0.
        click(video, R.id.tea_fb);
        waitUntil(() -> text(video, R.id.tea_fb).equals("取消收藏"));
        assertEquals(1, detail("2").getIntValue("is_collect"));
        click(video, R.id.tea_fb);
        waitUntil(() -> text(video, R.id.tea_fb).equals("收藏"));
        assertEquals(0, detail("2").getIntValue("is_collect"));
    }

    @Test
    public void paidVideoIsSoldBeforeItPlays() throws Exception {
        loginAs(USER, USER_PASSWORD);
        VideoDetailsActivity bought = start(VideoDetailsActivity.class, "id", "3");
        // Video 3, already bought, plays at once; video 4 gets the buy prompt and no URL.
        waitUntil(((NiceVideoPlayer) bought.findViewById(R.id.nicevideo))::isPlaying);

        VideoDetailsActivity video = start(VideoDetailsActivity.class, "id", "4");
        waitUntil(() -> dialog() != null);
        assertNull(((NiceVideoPlayer) video.findViewById(R.id.nicevideo)).getUrl());
        assertEquals("该视频需要付费购买才能观看，是否前去购买？", shadowOf(dialog()).getMessage().toString());
        Intent pay = buy(video);
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("type"));
        assertEquals("19.90", pay.getStringExtra("pay_price"));
        assertFalse(pay.getStringExtra("order_number").isEmpty());
        // Opening the payment screen does not buy the video, so is_buy stays 0.
        assertEquals(0, detail("4").getIntValue("is_buy"));
        // The first dialog is kept so the wait can tell when the second screen shows its own.
        AlertDialog first = dialog();
        VideoDetailsActivity again = start(VideoDetailsActivity.class, "id", "4");
        waitUntil(() -> dialog() != first);
        // Buying again from a new screen must give the same order number, so the unpaid order is
        // reused.
        assertEquals(pay.getStringExtra("order_number"), buy(again).getStringExtra("order_number"));
        click(again, R.id.fx);
        // The share board still opens with four targets on a video that is not bought.
        assertEquals(4, dialog().getListView().getCount());
    }

    @Test
    public void loggedOutTheVideoAsksToLogIn() {
        VideoDetailsActivity video = start(VideoDetailsActivity.class, "id", "1");
        waitUntil(() -> dialog() != null);
        assertNull(((NiceVideoPlayer) video.findViewById(R.id.nicevideo)).getUrl());
        assertEquals("该视频需要登录才能观看，是否登录？", shadowOf(dialog()).getMessage().toString());
        // While the login prompt is up, liking only asks to log in.
        click(video, R.id.tea_dz);
        assertEquals("请登录", toast());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), nextStarted(video).getComponent().getClassName());
    }

    @Test
    public void tapsBeforeTheDetailArriveOpenNothing() throws Exception {
        loginAs(USER, USER_PASSWORD);
        // For the publisher name and the share button in turn, a fresh screen is tapped before it
        // is made visible, when its detail has not arrived; performClick returning true shows a
        // listener ran, and after settle nothing may have started.
        for (int id : new int[]{R.id.tea_mz, R.id.fx}) {
            ActivityController<VideoDetailsActivity> controller = Robolectric.buildActivity(VideoDetailsActivity.class,
                    new Intent().putExtra("id", "1")).create().start().resume();
            assertTrue(controller.get().findViewById(id).performClick());
            controller.visible();
            settle();
            assertNull(nextStarted(controller.get()));
        }
    }

    @Test
    public void aCommentIsPostedAndShownBackOnTheVideo() throws Exception {
        loginAs(USER, USER_PASSWORD);
        ActivityController<VideoDetailsActivity> controller = Robolectric.buildActivity(VideoDetailsActivity.class,
                new Intent().putExtra("id", "5")).setup();
        VideoDetailsActivity video = controller.get();
        rows(video.findViewById(R.id.recycler), 1);
        click(video, R.id.tea_pl);
        Activity comments = follow(video);
        assertEquals(VideoCommentsActivity.class.getName(), comments.getClass().getName());
        click(comments, R.id.com_fb);
        assertEquals("内容不能为空", toast());
        ((EditText) comments.findViewById(R.id.com_nr)).setText("  装备清单很有用  ");
        click(comments, R.id.com_fb);
        waitUntil(comments::isFinishing);
        // Stopping and restarting the same activity makes it reload its comments, with the new one
        // first as nickname, then text.
        controller.pause().stop().restart().start().resume();
        List<String> rows = rows(video.findViewById(R.id.recycler), 2);
        assertTrue(rows.get(0), rows.get(0).startsWith("小米|") && rows.get(0).endsWith("|装备清单很有用|"));
    }
}
