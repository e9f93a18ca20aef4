/*
 * Checks the order list screen. tab() taps a child of main_re and returns the list of the fragment
 * now shown. press() taps a button in the row with a given order number, and order() reads the
 * server's status so it can be compared with the row's texts. LOOK maps each status to its label
 * and button texts, and TAB_STATUS maps each tab to the status it lists. Paging is shown with
 * eleven orders: the first page holds ten, a load-more appends the eleventh, and a refresh starts
 * again from the first page.
 */
package com.fenrebex.mipeinheui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.activity.AftershActivity;
import com.fenrebex.mipeinheui.module.activity.LogisticsActivity;
import com.fenrebex.mipeinheui.module.activity.OrderActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/** The order list: the six tabs, their rows and row buttons. */
public class OrderListTest extends OrderScreens {

    /** Per status "0".."4": label, left button, right button. */
    static final String[][] LOOK = {{"待付款", "取消订单", "去支付"}, {"已付款", "取消订单", "提醒发货"},
            {"待收货", "查看物流", "确认收货"}, {"已完成", "去评价", "申请售后"}, {"已取消", "删除订单", "再次购买"}};
    /** The status each tab lists, tab 0 lists all. */
    static final String[] TAB_STATUS = {null, "1", "0", "2", "3", "4"};

    /**
     * Each test sets this before calling tab(), which reads it.
     */
    OrderActivity orders;

    @Before
    public void logIn() throws Exception {
        loginAs(USER, USER_PASSWORD);
    }

    /**
     * Settles after the tap so the new tab's rows are loaded before its list is returned.
     */
    RecyclerView tab(int index) {
        click(((ViewGroup) orders.findViewById(R.id.main_re)).getChildAt(index));
        settle();
        return shownList(orders);
    }

    /**
     * Settling lets the server reply reach the row before the caller checks it.
     */
    void press(RecyclerView list, String number, int button) {
        click(row(list, R.id.ord_ddh, number).findViewById(button));
        settle();
    }

    @Test
    public void rowButtonsCancelConfirmAndDeleteOnTheServer() throws Exception {
        orders = (OrderActivity) fromMyPage(R.id.man_dd);
        RecyclerView all = shownList(orders);
        // The all tab lists the seven seeded orders. A changed row stays there with its new label,
        // and only deleting an order removes its row, taking seven rows to six.
        assertEquals(7, rows(all).size());
        press(all, UNPAID, R.id.ord_qx);
        assertEquals("4", order(UNPAID).getString("status"));
        assertEquals("已取消", text(row(all, R.id.ord_ddh, UNPAID), R.id.ord_zt));
        press(all, SHIPPED, R.id.ord_zf);
        assertEquals("3", order(SHIPPED).getString("status"));
        assertEquals("已完成", text(row(all, R.id.ord_ddh, SHIPPED), R.id.ord_zt));
        press(all, CANCELLED, R.id.ord_qx);
        assertEquals("", order(CANCELLED).getString("status"));
        assertEquals(6, rows(all).size());
        press(all, PAID, R.id.ord_qx);
        assertEquals("4", order(PAID).getString("status"));
    }

    @Test
    public void eachTabListsItsStatusWithItsButtons() throws Exception {
        // Opened with type "1", the list shows a single row before any tab is tapped.
        orders = start(OrderActivity.class, "type", "1");
        assertEquals(1, rows(shownList(orders)).size());
        for (int t = 0; t < TAB_STATUS.length; t++) {
            List<View> rows = rows(tab(t));
            // Expected rows per tab: 7 in all, then 1, 1, 1, 3 and 1. Tab 4 lists the completed
            // orders.
            assertEquals(new int[]{7, 1, 1, 1, 3, 1}[t], rows.size());
            for (View r : rows) {
                // The row text puts a prefix before the number, so the prefix is cut off to query
                // the server.
                String number = text(r, R.id.ord_ddh).substring("订单号：".length());
                String status = order(number).getString("status");
                if (TAB_STATUS[t] != null) assertEquals(TAB_STATUS[t], status);
                // Status is used as the index into LOOK: "2", for example, picks the third entry.
                String[] look = LOOK[Integer.parseInt(status)];
                assertEquals(look[0], text(r, R.id.ord_zt));
                assertEquals(look[1], text(r, R.id.ord_qx));
                assertEquals(look[2], text(r, R.id.ord_zf));
                // The left button is visible unless the order is completed, and the evaluate
                // button on the first goods row is visible only for a completed order.
                assertEquals(!status.equals("3"), r.findViewById(R.id.ord_qx).getVisibility() == View.VISIBLE);
                View goods = rows((RecyclerView) r.findViewById(R.id.recycler)).get(0);
                assertEquals(status.equals("3"), goods.findViewById(R.id.ord_pj).getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void tabButtonsChangeTheirOrders() throws Exception {
        orders = start(OrderActivity.class, "type", "0");
        // In a status tab, a changed order leaves the tab, so each tab is empty after its one
        // order changes.
        press(tab(2), UNPAID, R.id.ord_qx);
        assertEquals("4", order(UNPAID).getString("status"));
        assertEquals(0, rows(shownList(orders)).size());
        press(tab(1), PAID, R.id.ord_qx);
        assertEquals("4", order(PAID).getString("status"));
        assertEquals(0, rows(shownList(orders)).size());
        press(tab(3), SHIPPED, R.id.ord_zf);
        assertEquals("3", order(SHIPPED).getString("status"));
        assertEquals(0, rows(shownList(orders)).size());
        press(tab(5), CANCELLED, R.id.ord_qx);
        assertEquals("", order(CANCELLED).getString("status"));
        // Worked example: tab 5 lists status "4". It had one seeded order, and UNPAID and PAID
        // were cancelled above, giving three. Deleting CANCELLED leaves two.
        assertEquals(2, rows(shownList(orders)).size());
    }

    @Test
    public void rowButtonsOpenPayLogisticsAndAfterSaleForTheirOrder() throws Exception {
        orders = start(OrderActivity.class, "type", "0");
        RecyclerView all = shownList(orders);
        // From the all tab and then from each status tab, the right button starts payment for
        // unpaid and cancelled orders and after-sale (type "1") for the completed one. The left
        // button of the shipped order opens logistics.
        press(all, UNPAID, R.id.ord_zf);
        paying(orders, UNPAID);
        press(all, CANCELLED, R.id.ord_zf);
        paying(orders, CANCELLED);
        press(all, DONE, R.id.ord_zf);
        assertEquals("1", opened(orders, AftershActivity.class, DONE).getStringExtra("type"));
        press(all, SHIPPED, R.id.ord_qx);
        opened(orders, LogisticsActivity.class, SHIPPED);
        press(tab(2), UNPAID, R.id.ord_zf);
        paying(orders, UNPAID);
        press(tab(5), CANCELLED, R.id.ord_zf);
        paying(orders, CANCELLED);
        press(tab(4), DONE, R.id.ord_zf);
        assertEquals("1", opened(orders, AftershActivity.class, DONE).getStringExtra("type"));
        press(tab(3), SHIPPED, R.id.ord_qx);
        LogisticsActivity logistics = (LogisticsActivity) follow(orders);
        // The logistics screen's web view is expected to load this tracking page for the shipped
        // order.
        assertEquals("https://m.kuaidi100.com/index_all.html?type=zhongtong&postid=75312345678901",
                shadowOf((WebView) logistics.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void logisticsOfAnOrderNotShippedTellsAndCloses() {
        // For an order that has not shipped, the screen shows a toast and finishes at once.
        LogisticsActivity logistics = start(LogisticsActivity.class, "order_number", UNPAID);
        assertEquals("暂无物流信息", toast());
        assertTrue(logistics.isFinishing());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsAgain() throws Exception {
        // Worked example: four new orders on top of the seven seeded ones make eleven. The first
        // page shows ten, load-more appends the eleventh (CANCELLED), and refresh returns to ten.
        for (int i = 0; i < 4; i++) newOrder("1", "");
        orders = start(OrderActivity.class, "type", "0");
        RecyclerView all = shownList(orders);
        assertEquals(10, rows(all).size());
        SmartRefreshLayout refresh = (SmartRefreshLayout) all.getParent();
        assertTrue(refresh.autoLoadMore());
        settle();
        assertEquals(11, rows(all).size());
        assertEquals("订单号：" + CANCELLED, text(rows(all).get(10), R.id.ord_ddh));
        // Cancels UNPAID directly on the server, so only the refresh can bring the new label into
        // its row.
        post(Internet.ORDERCHANGE, "order_number", UNPAID, "type", "4");
        assertTrue(refresh.autoRefresh());
        settle();
        assertEquals(10, rows(all).size());
        assertEquals("已取消", text(row(all, R.id.ord_ddh, UNPAID), R.id.ord_zt));
    }
}
