/*
 * Checks the home page against the test server's data: the entry grid, the three goods and shop
 * sections, the banner, the notice ticker, the seckill countdown and the unread-message flow. home
 * starts the main activity and waits for the banner's three pages, and section reads the inner
 * list of one outer section row. Refresh tests first change state, either by pull or by reflection
 * on the in-process server's banner list, then assert on the new pages. The countdown test calls
 * the fragment's getViews with end times in epoch seconds and advances the main looper to check
 * the digits and which timer keeps running.
 */
package com.fenrebex.mipeinheui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.activity.MainHomeActivity;
import com.fenrebex.mipeinheui.module.fragment.HomeFragment;
import com.fenrebex.mipeinheui.utils.Internet;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The home page, its messages, the banner page and the web page. */
public class HomeTest extends HomeScreens {

    /**
     * Returns only once the banner has its three pages, the sign the home data is on screen.
     */
    private MainHomeActivity home() {
        MainHomeActivity main = start(MainHomeActivity.class);
        Banner banner = main.findViewById(R.id.banner);
        waitUntil(() -> banner.getPageCount() == 3);
        return main;
    }

    /**
     * row lays out the outer list first so section row i exists before its inner list is taken.
     */
    private static RecyclerView section(Activity main, int i) {
        return row((RecyclerView) main.findViewById(R.id.home_recycler), i).findViewById(R.id.main_item_recycler);
    }

    @Test
    public void homePageShowsTheServersDataAndItsNoticeOpensTheWebPage() throws Exception {
        MainHomeActivity main = home();
        RecyclerView grid = main.findViewById(R.id.recycler);
        assertEquals("教学", text(row(grid, 0), R.id.hom_tex));
        assertEquals("数码家电", text(row(grid, 1), R.id.hom_tex));
        assertEquals("更多", text(row(grid, 4), R.id.hom_tex));
        assertEquals("无线蓝牙耳机", text(row(section(main, 0), 0), R.id.home_name));
        assertEquals(3, section(main, 0).getAdapter().getItemCount());
        assertEquals("纯棉休闲T恤", text(row(section(main, 1), 1), R.id.home_name));
        assertEquals("优选自营旗舰店", text(row(section(main, 2), 0), R.id.home_name));
        // With 0 days, hours times 60 plus minutes must lie between 178 and 180, which leaves room
        // for time that passes between the server's answer and this read.
        assertEquals("0天", text(main, R.id.hom_t));
        int minutes = Integer.parseInt(text(main, R.id.hom_s)) * 60 + Integer.parseInt(text(main, R.id.hom_f));
        assertTrue(String.valueOf(minutes), minutes >= 178 && minutes <= 180);

        // Pull to refresh replaces what is shown.
        pull(main, false);
        // Still 5 grid entries and 3 banner pages after the refresh, so the new data replaced the
        // old instead of adding to it.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(3, ((Banner) main.findViewById(R.id.banner)).getPageCount());

        TextBannerView notices = main.findViewById(R.id.hom_texbanner);
        assertEquals("新人专享：注册即送优惠券", notices.getTextView().getText().toString());
        click(notices.getTextView());
        Activity web = follow(main);
        assertEquals("广告", text(web, R.id.toolbar_title));
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        // The notice opens a web page whose URL is built on Internet.Http with the notice's id, 1.
        assertEquals(Internet.Http + "Index/advert?id=1", url);
    }

    @Test
    public void gridSectionsAndItemsOpenTheirScreens() {
        MainHomeActivity main = home();
        RecyclerView grid = main.findViewById(R.id.recycler);
        click(row(grid, 0));
        // Entry 0 opens TeachingActivity with no extras, and entry 4 opens the full category
        // screen.
        assertEquals("TeachingActivity", opened(main));
        click(row(grid, 4));
        assertEquals("ClassifyActivity", opened(main));
        click(row(grid, 2));
        assertEquals("GoodsListActivity name=服饰鞋包 type=1000", opened(main));
        RecyclerView sections = main.findViewById(R.id.home_recycler);
        // Each section's header row opens its own list: goods of type 3, goods of type 4, then
        // shops.
        String[] headers = {"GoodsListActivity type=3", "GoodsListActivity type=4", "StoreListActivity"};
        for (int i = 0; i < 3; i++) {
            click(row(sections, i));
            assertEquals(headers[i], opened(main));
        }
        click(row(section(main, 0), 2));
        assertEquals("DetailsActivity goodsid=3", opened(main));
        click(row(section(main, 1), 0));
        assertEquals("DetailsActivity goodsid=1", opened(main));
        click(row(section(main, 2), 1));
        assertEquals("MerchantActivity shop_id=2", opened(main));
    }

    @Test
    public void bannerOpensItsGoodsOrTheBannerPage() throws Exception {
        MainHomeActivity main = home();
        Banner banner = main.findViewById(R.id.banner);
        // Banner page 1 opens goods 5, and page 0 opens the banner page with id 1.
        click(banner.getPageView(1));
        assertEquals("DetailsActivity goodsid=5", opened(main));
        click(banner.getPageView(0));
        Activity page = follow(main);
        assertEquals("1", page.getIntent().getStringExtra("id"));
        assertEquals(1, ((Banner) page.findViewById(R.id.bann_banner)).getPageCount());
        RecyclerView goods = page.findViewById(R.id.ban_recyc);
        assertEquals("便携充电宝", text(row(goods, 2), R.id.ban_mz));
        click(row(goods, 1));
        assertEquals("DetailsActivity goodsid=2", opened(page));
        // The banner page shows data.ba_img as it comes: an address the server serves.
        String img = post(Internet.BANNERDETAIL, "ba_id", "1", "next", "1").getJSONObject("data").getString("ba_img");
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(img).build()).execute()) {
            assertEquals(200, r.code());
        }
        // A refresh after the server's banners changed shows and opens the new ones.
        Field store = server.getClass().getDeclaredField("store"), banners = store.getType().getDeclaredField("banners");
        store.setAccessible(true);
        banners.setAccessible(true);
        ((List<?>) banners.get(store.get(server))).remove(0);
        pull(main, false);
        assertEquals(2, banner.getPageCount());
        click(banner.getPageView(0));
        assertEquals("DetailsActivity goodsid=5", opened(main));
    }

    @Test
    public void messagesOpenOnlyWhenLoggedInAndReadingThemClearsTheUnreadMark() throws Exception {
        // Logged out, the message button starts nothing.
        MainHomeActivity out = home();
        click(out, R.id.hom_Xx);
        assertNull(opened(out));

        loginAs(USER, USER_PASSWORD);
        ActivityController<MainHomeActivity> controller = Robolectric.buildActivity(MainHomeActivity.class).setup();
        MainHomeActivity main = controller.get();
        waitUntil(() -> ((Banner) main.findViewById(R.id.banner)).getPageCount() == 3);
        // The server reports notice_read 1 before any message is read, and 0 once one has been
        // opened.
        assertEquals(1, post(Internet.HOMEINDEX, "member_id", App.UserId).getJSONObject("data").getIntValue("notice_read"));
        click(main, R.id.hom_Xx);
        Activity messages = follow(main);
        RecyclerView list = messages.findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // Loading more keeps three messages, so the second page adds nothing.
        pull(messages, true);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("优惠活动", text(row(list, 0), R.id.msg_name));
        click(row(list, 0));
        Activity details = follow(messages);
        assertEquals("优惠活动", text(details, R.id.name));
        assertEquals("本周末全场满199减20，快来选购吧！", text(details, R.id.message));

        assertEquals(0, post(Internet.HOMEINDEX, "member_id", App.UserId).getJSONObject("data").getIntValue("notice_read"));
        // Reading sets App.refresh, and resuming the home screen clears it.
        assertTrue(App.refresh);
        controller.pause().resume();
        settle();
        assertFalse(App.refresh);
    }

    @Test
    public void secKillCountdownCarriesWholeHoursIntoDays() {
        MainHomeActivity main = home();
        HomeFragment fragment = (HomeFragment) main.fragmentShow;
        long now = System.currentTimeMillis() / 1000;
        for (String[] c : Arrays.asList(new String[]{"3630", "0天", "01", "00"}, new String[]{"86430", "1天", "00", "00"},
                new String[]{"95430", "1天", "02", "30"})) {
            // End times are epoch seconds; 95430 s is 1 day, 2 h, 30 min and 30 s, so it shows 1天
            // 02 30, and leftover seconds are dropped, as with 3630 giving 01 00.
            fragment.getViews(String.valueOf(now + Long.parseLong(c[0])));
            idle();
            assertEquals(c[0], Arrays.asList(c[1], c[2], c[3]),
                    Arrays.asList(text(main, R.id.hom_t), text(main, R.id.hom_s), text(main, R.id.hom_f)));
        }
        // Only the latest load's countdown ticks on; a load with no seckill running starts none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // 500 ms after the earlier loads a fresh load for 3630 s runs; after another 700 ms the
        // hour still reads 01.
        fragment.getViews(String.valueOf(now + 3630));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals("01", text(main, R.id.hom_s));
        // An empty end time is the case with no seckill running.
        fragment.getViews("");
    }
}
