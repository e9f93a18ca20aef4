/*
 * Exercises the teaching-video screens against the server behind the app's Internet endpoints: the
 * typed tabs of videos on the home screen and on the teaching page, loading more, opening a video,
 * and publishing one with a file picked through a content chooser. Tests either save credentials
 * or call loginAs before starting a screen, drive it through the VideoScreens helpers, then read
 * the server's own records with direct post calls. Some tests lay the list out short and scroll it
 * while a new type's page is still pending, so rows left from an earlier tab or page would show up
 * in the checks.
 */
package com.fenrebex.mipeinheui.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.activity.MainHomeActivity;
import com.fenrebex.mipeinheui.module.activity.ReleaseVideoActivity;
import com.fenrebex.mipeinheui.module.activity.TeachingActivity;
import com.fenrebex.mipeinheui.module.activity.VideoDetailsActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.UserManage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TeachingTest extends VideoScreens {

    @Test
    public void teachingTabListsVideosByTypeAndPublishesAVideo() throws Exception {
        // The wait below treats a non-empty App.UserId as the sign that these saved credentials
        // have been used to log in.
        UserManage.getInstance().saveUserInfo(RuntimeEnvironment.getApplication(), USER, USER_PASSWORD);
        MainHomeActivity main = start(MainHomeActivity.class);
        waitUntil(() -> !App.UserId.isEmpty());
        // The third child of mainTable opens the teaching fragment, so fragmentShow's view is read
        // only after this click.
        click(main.mainTable.getChildAt(2));
        View page = main.fragmentShow.getView();
        TabLayout tabs = page.findViewById(R.id.tab);
        // The tabs arrive from the server, so the test waits for all three before reading tab 1's
        // title.
        waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("进阶技巧", tabs.getTabAt(1).getText());
        RecyclerView list = page.findViewById(R.id.recycler);
        // rows(list, 2) waits for exactly two rows before the first one is checked.
        assertTrue(rows(list, 2).get(0).contains("标题：五分钟学会收纳整理"));
        tabs.getTabAt(1).select();
        waitUntil(() -> rows(list).size() == 2 && rows(list).get(0).contains("标题：家居搭配进阶课"));
        // After a load more, two tabs tapped in turn, the list scrolled before their pages arrive: the last tab's videos alone.
        assertTrue(((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoLoadMore());
        settle();
        // At 100 pixels high the rows overflow the list, so the scrollBy below really scrolls
        // instead of doing nothing on a list that fits.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100);
        // Tab 2 is chosen and the list scrolled before any page arrives, then tab 0; only tab 0's
        // two rows may remain, so late pages of tab 1's load more or of tab 2 must not be shown.
        tabs.getTabAt(2).select();
        list.scrollBy(0, 1000);
        tabs.getTabAt(0).select();
        settle();
        // Passing the rows as the message shows whatever rows were left if the check fails.
        assertTrue(rows(list).toString(), rows(list).size() == 2 && rows(list).get(0).contains("标题：五分钟学会收纳整理"));

        click(page.findViewById(R.id.tea_fb));
        Activity release = follow(main);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "my.mp4");
        // These three bytes are fetched back from the server at the end, proving the picked file
        // itself was uploaded.
        Files.write(file.toPath(), new byte[]{5, 6, 7});
        click(release, R.id.rel_sp);
        // Clicking rel_sp starts a chooser for a result; the shadow then returns the file's URI
        // with RESULT_OK as if it had been picked.
        Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ((EditText) release.findViewById(R.id.rel_bt)).setText("我的新视频");
        Spinner types = release.findViewById(R.id.rel_lx);
        // The spinner's types load from the server; index 2 is the type the listing below queries
        // as "3".
        waitUntil(() -> types.getCount() == 3);
        types.setSelection(2);
        click(release, R.id.rel_fb);
        // The release screen finishes once publishing succeeds, so isFinishing marks the end of
        // the upload.
        waitUntil(release::isFinishing);
        assertEquals("发布成功", toast());

        // Page 1 of this member's type-3 videos has the new video as its first row.
        JSONObject row = post(Internet.VIDEOLIST, "member", App.UserId, "type", "3", "next", "1")
                .getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("我的新视频", row.getString("video_name"));
        assertEquals(App.UserId, row.getString("user_id"));
        String src = post(Internet.VIDEODETAIL, "video_id", row.getString("video_id"), "member_id", App.UserId)
                .getJSONObject("data").getString("video_src");
        // Internet.Img is prefixed to the relative video_src to form the download URL;
        // try-with-resources closes the response.
        try (Response got = new OkHttpClient().newCall(new Request.Builder().url(Internet.Img + src).build()).execute()) {
            assertArrayEquals(new byte[]{5, 6, 7}, got.body().bytes());
        }
    }

    @Test
    public void teachingPageLoadsMoreAndOpensAVideo() throws Exception {
        // Ten new type-1 videos plus the two already there make twelve: the first page shows ten
        // and load more brings the other two.
        for (int i = 1; i <= 10; i++) publish("4", "第" + i + "课", "1");
        loginAs(USER, USER_PASSWORD);
        TeachingActivity teaching = start(TeachingActivity.class);
        RecyclerView list = teaching.findViewById(R.id.recycler);
        rows(list, 10);
        assertTrue(((SmartRefreshLayout) teaching.findViewById(R.id.refreshLayout)).autoLoadMore());
        List<String> rows = rows(list, 12);
        // The newly published videos come first, so the last row is the beginner video whose id is
        // 1.
        assertTrue(rows.get(11), rows.get(11).contains("新手入门"));
        // Child 11 exists only because rows lays the list out 20000 pixels high, so all twelve
        // rows are child views.
        click(list.getChildAt(11));
        Intent open = nextStarted(teaching);
        assertEquals(VideoDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("id"));
    }

    @Test
    public void switchingTypeEmptiesTheListBeforeItScrolls() {
        TeachingActivity teaching = start(TeachingActivity.class);
        RecyclerView list = teaching.findViewById(R.id.recycler);
        rows(list, 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
        // Ten pixels of height make the two rows overflow, so the scroll right after choosing tab
        // 1 happens while its page is pending; the list must end with tab 1's two rows.
        list.layout(0, 0, 1080, 10);
        ((TabLayout) teaching.findViewById(R.id.tab)).getTabAt(1).select();
        list.scrollBy(0, 2000);
        waitUntil(() -> rows(list).size() == 2 && rows(list).get(0).contains("标题：家居搭配进阶课"));
    }

    @Test
    public void publishNeedsATitleAndAPickedVideo() throws Exception {
        loginAs(USER, USER_PASSWORD);
        ReleaseVideoActivity release = start(ReleaseVideoActivity.class);
        click(release, R.id.rel_fb);
        assertEquals("标题不能为空", toast());
        ((EditText) release.findViewById(R.id.rel_bt)).setText("没有视频");
        click(release, R.id.rel_fb);
        assertEquals("请选择视频", toast());
        // The type-1 list still holding its two videos shows that neither rejected tap published
        // anything.
        settle();
        assertEquals(2, post(Internet.VIDEOLIST, "member", App.UserId, "type", "1", "next", "1")
                .getJSONObject("data").getJSONArray("list").size());
    }

    @Test
    public void loggedOutPublishOnlyAsksToLogIn() {
        TeachingActivity teaching = start(TeachingActivity.class);
        click(teaching, R.id.tea_fb);
        assertEquals("请登录", toast());
        // A null next activity means the tap started no screen, only the toast.
        assertNull(nextStarted(teaching));
    }
}
