/*
 * Covers the category tab on the home screen, the standalone category screen and the goods list
 * screen with its search, sort and drawer filter, and all assertions read rows through the
 * HomeScreens helpers. shows polls the list until the names match, so a tab switch or click is
 * followed by shows instead of an immediate read. The category tests lay the list out before
 * scrolling, then switch tabs twice to check that only the last tab's goods remain. The drawer
 * test drives the slide animation by advancing the main looper and calling computeScroll, since
 * nothing is drawn.
 */
package com.fenrebex.mipeinheui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.activity.ClassifyActivity;
import com.fenrebex.mipeinheui.module.activity.CommodityListActivity;
import com.fenrebex.mipeinheui.module.activity.GoodsListActivity;
import com.fenrebex.mipeinheui.module.activity.MainHomeActivity;
import com.fenrebex.mipeinheui.module.fragment.ClassifyFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

/** The categories (tab and screen) and the goods list with sorting and filters. */
public class GoodsListTest extends HomeScreens {

    /**
     * The first category's goods in server order; every screen here opens on that category.
     */
    private static final String[] DIGITAL = {"无线蓝牙耳机", "智能运动手环", "便携充电宝"};

    /** Runs the drawer's slide (Robolectric does not draw, which would drive it). */
    private static void slide(DrawerLayout drawer) {
        // 50 steps of 20 ms, one second of looper time, each followed by computeScroll so the
        // drawer's scroller moves on.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @Test
    public void categoryTabShowsEachCategorysGoods() {
        MainHomeActivity main = start(MainHomeActivity.class);
        // The banner's three pages show the home data has arrived before the tab is switched.
        waitUntil(() -> ((Banner) main.findViewById(R.id.banner)).getPageCount() == 3);
        // Child 1 of the bottom bar main_re is the category tab.
        click(((ViewGroup) main.findViewById(R.id.main_re)).getChildAt(1));
        settle();
        View classify = null;
        // Keeps the last ClassifyFragment's view; if none is attached classify stays null and the
        // next lookup throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            classify = f instanceof ClassifyFragment ? f.getView() : classify;
        }
        TabLayout tabs = classify.findViewById(R.id.tab);
        RecyclerView goods = classify.findViewById(R.id.cla_recycler);
        shows(goods, DIGITAL);
        assertEquals(6, tabs.getTabCount());
        tabs.getTabAt(1).select();
        shows(goods, "纯棉休闲T恤", "轻便运动鞋", "双肩电脑包");
        // Loading more in this category keeps the three rows, so no further page is appended.
        pull(classify, true);
        assertEquals(3, goods.getAdapter().getItemCount());
        // Row 1 of the second category opens goodsid 5.
        click(row(goods, 1));
        assertEquals("DetailsActivity goodsid=5", opened(main));
        // Two tabs tapped in turn, the list scrolled before their pages arrive: the last tab's goods alone.
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 1080, 100);
        tabs.getTabAt(2).select();
        goods.scrollBy(0, 1000);
        tabs.getTabAt(3).select();
        shows(goods, "保湿面霜");
    }

    @Test
    public void classifyScreenKeepsOneSetOfTabsWhenShownAgain() {
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<ClassifyActivity> controller = Robolectric.buildActivity(ClassifyActivity.class).setup();
        ClassifyActivity screen = controller.get();
        TabLayout tabs = screen.findViewById(R.id.tab);
        RecyclerView goods = screen.findViewById(R.id.cla_recycler);
        shows(goods, DIGITAL);
        click(row(goods, 0));
        assertEquals("DetailsActivity goodsid=1", opened(screen));
        tabs.getTabAt(1).select();
        shows(goods, "纯棉休闲T恤", "轻便运动鞋", "双肩电脑包");
        // Resuming reloads the first category and reselects tab 0; the count of 6 shows the tabs
        // were not added again.
        controller.pause().resume();
        settle();
        shows(goods, DIGITAL);
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(6, tabs.getTabCount());
        tabs.getTabAt(5).select();
        shows(goods, "户外折叠露营椅");
    }

    @Test
    public void goodsListsFromTheHomePageSortFilterAndSearch() {
        // Opened from a home grid entry with type 1000 and a category name.
        GoodsListActivity byName = start(GoodsListActivity.class, "type", "1000", "name", "数码家电");
        shows(byName, DIGITAL);
        pull(byName, true);
        assertEquals(3, names(byName).size());
        type(byName, R.id.com_nr, "枕头");
        click(byName, R.id.com_ss);
        shows(byName, "记忆棉枕头");
        // A single space is refused here with a toast, and the pillow results stay.
        type(byName, R.id.com_nr, " ");
        click(byName, R.id.com_ss);
        assertEquals("搜索内容不能为空", toast());
        // Sorting and refreshing after a search both keep the query, so only the pillow stays.
        click(byName, R.id.com_xl);
        shows(byName, "记忆棉枕头");
        pull(byName, false);
        shows(byName, "记忆棉枕头");

        GoodsListActivity special = start(GoodsListActivity.class, "type", "3");
        shows(special, "无线蓝牙耳机", "智能运动手环", "便携充电宝", "记忆棉枕头");
        // com_xl reorders the same four goods of type 3.
        click(special, R.id.com_xl);
        shows(special, "记忆棉枕头", "便携充电宝", "无线蓝牙耳机", "智能运动手环");
        click(special, R.id.com_sx);
        // sx_cj narrows the drawer's choice, and applying it drops the power bank.
        click(special, R.id.sx_cj);
        click(special, R.id.sx_qd);
        shows(special, "记忆棉枕头", "无线蓝牙耳机", "智能运动手环");
        // tap sends the touch through the window, where a prompt over the list would take it; row
        // 0 is now goods 8.
        tap(special, special.findViewById(R.id.com_recyc), 0);
        assertEquals("DetailsActivity goodsid=8", opened(special));
        type(special, R.id.com_nr, "枕头");
        click(special, R.id.com_ss);
        shows(special, "记忆棉枕头");
        pull(special, false);
        shows(special, "记忆棉枕头");
        shows(start(GoodsListActivity.class, "type", "4"), "无线蓝牙耳机", "纯棉休闲T恤", "轻便运动鞋", "北欧陶瓷餐具套装");
    }

    /** The drawer panel is bound to onViewClicked by its raw id; a tap on it does nothing there. */
    @Test
    public void drawerPanelIdIsTheLiteralAndItsClickDoesNothing() {
        // Pins the generated id to the literal, so the findViewById with that literal below finds
        // the drawer panel.
        assertEquals(2131296651, R.id.main_right_drawer_layout);
        String[][] expected = {{"无线蓝牙耳机"}, {"无线蓝牙耳机", "纯棉休闲T恤", "轻便运动鞋", "北欧陶瓷餐具套装"}};
        // The same checks run on the search result list and on the goods list of type 4.
        Activity[] lists = {start(CommodityListActivity.class, "str", "耳机"), start(GoodsListActivity.class, "type", "4")};
        for (int i = 0; i < 2; i++) {
            Activity list = lists[i];
            shows(list, expected[i]);
            DrawerLayout drawer = list.findViewById(R.id.drawer);
            View panel = list.findViewById(2131296651);
            click(list, R.id.com_sx);
            // isDrawerOpen turns true only once the drawer has finished sliding, so each click is
            // followed by slide.
            slide(drawer);
            assertTrue(drawer.isDrawerOpen(panel));
            click(panel);
            slide(drawer);
            settle();
            // Still open and listing the same names: a tap on the panel neither closes the drawer
            // nor reloads the list.
            assertTrue(drawer.isDrawerOpen(panel));
            assertEquals(Arrays.asList(expected[i]), names(list));
        }
    }
}
