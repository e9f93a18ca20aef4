/*
 * Covers the search screen, with its hot words, top list and history, and the result list, with
 * its sort tabs, paging, new queries and the drawer filter whose inputs are checked before a
 * request. all opens the results for a single space and waits for the first page of ten goods,
 * which every later check builds on. sortBy clicks a tab and waits until the list is a full page
 * whose first name changed, because a sort reply replaces the list. The filter test fills the four
 * drawer fields case by case, checks each refusal toast, and then checks the narrowed results.
 */
package com.fenrebex.mipeinheui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.activity.Address;
import com.fenrebex.mipeinheui.module.activity.CommodityListActivity;
import com.fenrebex.mipeinheui.module.activity.SearchActivity;

import org.junit.Test;

/** The search screen and its results with sorting and filters. */
public class SearchTest extends HomeScreens {

    /** Whitespace passes the search screen (only "" is refused) and the server trims it: every goods. */
    private CommodityListActivity all() {
        // Ten names is a full first page.
        CommodityListActivity list = start(CommodityListActivity.class, "str", " ");
        waitUntil(() -> names(list).size() == 10);
        return list;
    }

    /**
     * Waits on both the page size and the first name, since a size check alone would pass on the
     * old order.
     */
    private static void sortBy(Activity list, int tab, String first) {
        click(list, tab);
        waitUntil(() -> names(list).size() == 10 && names(list).get(0).equals(first));
    }

    @Test
    public void searchScreenShowsHotWordsAndTopListAndOpensResults() throws Exception {
        SearchActivity search = start(SearchActivity.class);
        ViewGroup hot = search.findViewById(R.id.tagview);
        // The server sends six hot words and four top-list goods.
        assertEquals(6, hot.getChildCount());
        assertEquals(4, ((RecyclerView) search.findViewById(R.id.home_recycler)).getAdapter().getItemCount());
        click(hot.getChildAt(0));
        Activity found = follow(search);
        assertEquals("耳机", found.getIntent().getStringExtra("str"));
        shows(found, "无线蓝牙耳机");
        tap(found, found.findViewById(R.id.com_recyc), 0);
        assertEquals("DetailsActivity goodsid=1", opened(found));

        SearchActivity typed = start(SearchActivity.class);
        click(typed, R.id.sea_ss);
        assertEquals("搜索内容不能为空", toast());
        // An empty query shows a toast and starts no result screen.
        assertNull(opened(typed));
        type(typed, R.id.sea_nr, "枕头");
        click(typed, R.id.sea_ss);
        shows(follow(typed), "记忆棉枕头");
        SearchActivity again = start(SearchActivity.class);
        ViewGroup history = again.findViewById(R.id.lstagview);
        // A new search screen lists the last query first in its history.
        assertEquals("枕头", ((TextView) history.getChildAt(0)).getText().toString());

        // sea_sc clears the history, so after one more search it holds only that query.
        click(again, R.id.sea_sc);
        type(again, R.id.sea_nr, "坚果");
        click(again, R.id.sea_ss);
        history = start(SearchActivity.class).findViewById(R.id.lstagview);
        assertEquals(1, history.getChildCount());
        assertEquals("坚果", ((TextView) history.getChildAt(0)).getText().toString());
    }

    @Test
    public void sortTabsOrderTheResultsAndPagesAppendUntilANewQuery() {
        CommodityListActivity list = all();
        pull(list, true);
        // Loading more adds page 2 to the ten, giving 11.
        assertEquals(11, names(list).size());
        // A second click on com_xl puts a different goods first, so the tab toggles its order.
        sortBy(list, R.id.com_xl, "有机坚果礼盒");
        sortBy(list, R.id.com_xl, "户外折叠露营椅");
        sortBy(list, R.id.com_jg, "纯棉休闲T恤");
        sortBy(list, R.id.com_pf, "北欧陶瓷餐具套装");

        // Loads more first, then searches: a new query replaces the appended pages with its own
        // results.
        pull(list, true);
        type(list, R.id.com_nr, "枕头");
        click(list, R.id.com_ss);
        shows(list, "记忆棉枕头");
        type(list, R.id.com_nr, " ");
        click(list, R.id.com_ss);
        // This screen refuses a blank query with its own message, and a refresh after that keeps
        // the pillow query.
        assertEquals("请输入搜索内容", toast());
        pull(list, false);
        shows(list, "记忆棉枕头");
    }

    @Test
    public void drawerFiltersCheckTheirInputAndNarrowTheResults() {
        CommodityListActivity list = all();
        click(list, R.id.com_sx);
        // Each row holds the min price, max price, min score and max score, then the toast
        // expected; 100.5 against 10 is compared as a number, 99999999999 still gets the over-100
        // message, and the last row is valid.
        String[][] refused = {{"", "", "", "", "输入不能为空"}, {"10", "", "", "", "最低价和最高价必须同时存在"},
                {"100", "10", "", "", "最低价不能高于最高价"}, {"", "", "90", "", "最低评分和最高评分必须同时存在"},
                {"", "", "95", "90", "最低评分不能高于最高评分"}, {"", "", "10", "200", "最高评分不能大于100"},
                {"100.5", "10", "", "", "最低价不能高于最高价"}, {"", "", "10", "99999999999", "最高评分不能大于100"},
                {"80", "150", "", "", null}};
        int[] fields = {R.id.sx_zdj, R.id.sx_zgj, R.id.sx_zdpf, R.id.sx_zgpf};
        for (String[] c : refused) {
            for (int i = 0; i < 4; i++) {
                type(list, fields[i], c[i]);
            }
            click(list, R.id.sx_qd);
            if (c[4] != null) {
                assertEquals(c[4], toast());
            }
        }
        // The price range 80 to 150 leaves five goods.
        shows(list, "无线蓝牙耳机", "便携充电宝", "记忆棉枕头", "保湿面霜", "户外折叠露营椅");
        click(list, R.id.sx_zy);
        click(list, R.id.sx_qd);
        shows(list, "便携充电宝", "保湿面霜");
        // sx_cz empties the fields, and the next apply gives a different set.
        click(list, R.id.sx_cz);
        assertEquals("", text(list, R.id.sx_zdj));
        click(list, R.id.sx_qd);
        shows(list, "便携充电宝", "纯棉休闲T恤", "轻便运动鞋", "保湿面霜", "有机坚果礼盒");

        click(list, R.id.sx_zy);
        click(list, R.id.sx_qy);
        // The for-result intent is taken from the shadow and started by hand on Address, then its
        // result is fed back to the list.
        Intent pick = shadowOf(list).peekNextStartedActivityForResult().intent;
        Activity cities = start(Address.class, pick);
        RecyclerView rows = cities.findViewById(R.id.recycler);
        assertEquals(6, rows.getAdapter().getItemCount());
        // Picking row 1 finishes the picker, and the list shows that city in sx_dz.
        click(row(rows, 1));
        assertTrue(cities.isFinishing());
        shadowOf(list).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("广东省深圳市", text(list, R.id.sx_dz));
        click(list, R.id.sx_qd);
        // Applying with the region narrows the results to three goods.
        shows(list, "无线蓝牙耳机", "智能运动手环", "户外折叠露营椅");
    }
}
