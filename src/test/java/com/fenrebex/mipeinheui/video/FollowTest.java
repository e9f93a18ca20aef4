/*
 * Checks a publisher's page and the follow lists. The follow state shows as an icon filled with
 * one of two colours, which waitIcon polls for. isFollow reads the server's flag for a member and
 * publisher, so each tap is checked both on screen and on the server. Other tests page through a
 * publisher's videos and walk the three pages of AttentionActivity and the collected-videos list,
 * each time checking the row count and the text of a row.
 */
package com.fenrebex.mipeinheui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.activity.AttentionActivity;
import com.fenrebex.mipeinheui.module.activity.PromulgatorActivity;
import com.fenrebex.mipeinheui.module.activity.VideoCollectActivity;
import com.fenrebex.mipeinheui.module.activity.VideoDetailsActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.List;

public class FollowTest extends VideoScreens {

    /**
     * Opaque ARGB colours, compared with the icon bitmap's top-left pixel.
     */
    private static final int FOLLOWED = 0xffffc107, NOT_FOLLOWED = 0xffe0e0e0;

    /** Waits until the view shows the solid-coloured icon of that colour. */
    private static void waitIcon(ImageView view, int colour) {
        // The instanceof check guards the cast while the drawable is not yet a bitmap, so polling
        // goes on instead of failing.
        waitUntil(() -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) == colour);
    }

    /**
     * Returns data.isFollow for the member and publisher; the tests expect 1 when followed and 0
     * when not.
     */
    private static int isFollow(String member, String publisher) throws Exception {
        return post(Internet.RELEASEDETAIL, "member_id", member, "user_id", publisher)
                .getJSONObject("data").getIntValue("isFollow");
    }

    @Test
    public void publisherPageShowsTheFollowStateAndTogglesIt() throws Exception {
        loginAs(USER, USER_PASSWORD);
        // Member 1 already follows publisher 3; each tap on pro_la_gz flips the icon and the
        // server flag.
        PromulgatorActivity page = start(PromulgatorActivity.class, "id", "3");
        assertEquals("张老师", ((TextView) page.findViewById(R.id.pro_mz)).getText().toString());
        assertEquals("2人关注   3篇教学", ((TextView) page.findViewById(R.id.pro_gz)).getText().toString());
        rows(page.findViewById(R.id.recycler), 3);
        ImageView icon = page.findViewById(R.id.pro_img_gz);
        waitIcon(icon, FOLLOWED);
        click(page, R.id.pro_la_gz);
        waitIcon(icon, NOT_FOLLOWED);
        assertEquals(0, isFollow("1", "3"));
        click(page, R.id.pro_la_gz);
        waitIcon(icon, FOLLOWED);
        assertEquals(1, isFollow("1", "3"));
    }

    @Test
    public void aPublisherWithoutVideosIsFollowed() throws Exception {
        loginAs(MERCHANT, MERCHANT_PASSWORD);
        // The merchant account is member 2 and follows publisher 1, who has no videos.
        PromulgatorActivity page = start(PromulgatorActivity.class, "id", "1");
        click(page, R.id.pro_la_gz);
        waitIcon(page.findViewById(R.id.pro_img_gz), FOLLOWED);
        assertEquals(1, isFollow("2", "1"));
    }

    @Test
    public void publisherPageLoadsMoreVideosAndOpensOne() throws Exception {
        // Worked example: the header shows eleven videos after nine are published, so the
        // publisher had two before. The first page shows ten, and a load-more adds the eleventh,
        // which opens video id 2.
        for (int i = 1; i <= 9; i++) publish("4", "第" + i + "课", "2");
        loginAs(USER, USER_PASSWORD);
        PromulgatorActivity page = start(PromulgatorActivity.class, "id", "4");
        RecyclerView list = page.findViewById(R.id.recycler);
        rows(list, 10);
        assertTrue(((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoLoadMore());
        List<String> rows = rows(list, 11);
        assertTrue(rows.get(10), rows.get(10).startsWith("五分钟学会收纳整理|86人浏览   0人收藏"));
        assertEquals("1人关注   11篇教学", ((TextView) page.findViewById(R.id.pro_gz)).getText().toString());
        click(list.getChildAt(10));
        Intent open = nextStarted(page);
        assertEquals(VideoDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("id"));
    }

    @Test
    public void followPagesListGoodsShopsAndCollectedVideos() throws Exception {
        loginAs(USER, USER_PASSWORD);
        // Type "1" opens the second page with att_b selected. Tapping att_a and then att_c moves
        // the pager and the selection to those pages.
        AttentionActivity attention = start(AttentionActivity.class, "type", "1");
        ViewPager pager = attention.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(attention.findViewById(R.id.att_b).isSelected());
        rows(page(attention, 1), 1);
        click(attention, R.id.att_a);
        rows(page(attention, 0), 2);
        assertTrue(attention.findViewById(R.id.att_a).isSelected());
        click(attention, R.id.att_c);
        List<String> videos = rows(page(attention, 2), 2);
        assertTrue(videos.get(1), videos.get(1).startsWith("数码产品保养技巧|张老师|"));
        assertTrue(attention.findViewById(R.id.att_c).isSelected());
    }

    /**
     * Reads the page's list from the activity's fragment list. getView() is null until the
     * fragment has created its view, so this is called only for a page already shown.
     */
    private static RecyclerView page(AttentionActivity attention, int index) {
        View view = attention.mFragmentList.get(index).getView();
        return view.findViewById(R.id.recycler);
    }

    @Test
    public void collectedVideosListOpensAVideo() throws Exception {
        loginAs(USER, USER_PASSWORD);
        // The collected list shows two videos, and its first row opens video id 1.
        VideoCollectActivity collected = start(VideoCollectActivity.class);
        RecyclerView list = collected.findViewById(R.id.recycler);
        List<String> rows = rows(list, 2);
        assertTrue(rows.get(0), rows.get(0).startsWith("新手入门：如何挑选好物|张老师|"));
        click(list.getChildAt(0));
        assertEquals("1", nextStarted(collected).getStringExtra("id"));
    }
}
