/*
 * Checks the order details screen for each status. One test creates a fresh unpaid order and
 * matches every text field against the server's copy. details() opens the screen by number and
 * checks the status label and both button texts, and changes() taps a button, waits for the screen
 * to close, then reads the new status. The last test shows that a tap made before the screen is
 * shown leaves the order unpaid, and that the countdown stops once the screen is destroyed.
 */
package com.fenrebex.mipeinheui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.activity.AftershActivity;
import com.fenrebex.mipeinheui.module.activity.LogisticsActivity;
import com.fenrebex.mipeinheui.module.activity.OrderActivity;
import com.fenrebex.mipeinheui.module.activity.OrderDetailsActivity;
import com.fenrebex.mipeinheui.module.activity.PayOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The order details screen: its texts and its two buttons for each status. */
public class OrderDetailsTest extends OrderScreens {

    @Before
    public void logIn() throws Exception {
        loginAs(USER, USER_PASSWORD);
    }

    @Test
    public void tappingAnOrderShowsItsDetails() throws Exception {
        // Two units of goods 2 with a message; the message appears in the last text field and the
        // quantity as "x2".
        String number = newOrder("2", "放门口");
        JSONObject o = order(number);
        OrderActivity orders = start(OrderActivity.class, "type", "0");
        View card = row(shownList(orders), R.id.ord_ddh, number);
        click(rows((RecyclerView) card.findViewById(R.id.recycler)).get(0));
        OrderDetailsActivity d = (OrderDetailsActivity) follow(orders);
        assertEquals(number, d.getIntent().getStringExtra("id"));
        assertEquals("待支付", text(d, R.id.det_zt));
        assertEquals(o.getString("name") + "   " + o.getString("phone"), text(d, R.id.det_mz));
        assertEquals(o.getString("address"), text(d, R.id.det_dz));
        assertEquals("￥" + o.getString("total_price"), text(d, R.id.det_jg));
        assertEquals("￥" + o.getString("logistics"), text(d, R.id.det_yf));
        assertEquals("￥" + o.getString("pay_price"), text(d, R.id.det_dfk));
        assertEquals("订单编号：" + number, text(d, R.id.det_ddbh));
        assertEquals("下单时间：" + o.getString("creat_time"), text(d, R.id.det_xdsj));
        assertEquals("支付方式：微信", text(d, R.id.det_zffs));
        assertEquals("留言：放门口", text(d, R.id.det_psfs));
        // The payment countdown starts at thirty minutes, so just after creation it reads 30:00 or
        // 29:xx, and the pattern accepts both. The first argument puts the actual text in any
        // failure message.
        assertTrue(text(d, R.id.det_sj), text(d, R.id.det_sj).matches("剩余支付时间：00:(29:[0-5]\\d|30:00)"));
        View shop = rows((RecyclerView) d.findViewById(R.id.recycler)).get(0);
        View goods = rows((RecyclerView) shop.findViewById(R.id.sho_recyclerr)).get(0);
        assertEquals("x2", text(goods, R.id.ord_sl));
    }

    /**
     * Opens the screen by order number, checks the status label and both button texts, and returns
     * the screen so the caller can tap.
     */
    OrderDetailsActivity details(String number, String label, String left, String right) {
        OrderDetailsActivity d = start(OrderDetailsActivity.class, "id", number);
        assertEquals(label, text(d, R.id.det_zt));
        assertEquals(left, text(d, R.id.dea_qx));
        assertEquals(right, text(d, R.id.dea_zf));
        return d;
    }

    /** Taps the button; the screen closes once the server took the change. */
    void changes(OrderDetailsActivity d, int button, String number, String status) throws Exception {
        click(d, button);
        waitUntil(d::isFinishing);
        assertEquals(status, order(number).getString("status"));
    }

    @Test
    public void eachStatusHasItsButtons() throws Exception {
        OrderDetailsActivity d = details(UNPAID, "待支付", "取消订单", "去支付");
        click(d, R.id.dea_zf);
        // Starting payment leaves the screen open, so the same screen then takes the cancel tap,
        // which sets status "4".
        paying(d, UNPAID);
        changes(d, R.id.dea_qx, UNPAID, "4");
        changes(details(PAID, "已付款", "取消订单", "提醒发货"), R.id.dea_qx, PAID, "4");
        d = details(SHIPPED, "已发货", "查看物流", "确认收货");
        // For a shipped order, the left button opens logistics for the order number and the right
        // one confirms receipt, setting status "3".
        click(d, R.id.dea_qx);
        opened(d, LogisticsActivity.class, SHIPPED);
        changes(d, R.id.dea_zf, SHIPPED, "3");
        d = details(DONE, "已完成", "去评价", "申请售后");
        // The completed order's left button still carries its text but is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.dea_qx).getVisibility());
        click(d, R.id.dea_zf);
        assertEquals("1", opened(d, AftershActivity.class, DONE).getStringExtra("type"));
        d = details(CANCELLED, "已取消", "删除订单", "再次购买");
        click(d, R.id.dea_zf);
        // For a cancelled order, the right button starts payment again. The pay screen is started
        // from that intent, and after choosing pay_wx it only shows a toast, so the order stays at
        // "4".
        PayOrderActivity pay = start(PayOrderActivity.class, paying(d, CANCELLED));
        click(pay, R.id.pay_wx);
        waitUntil(() -> "请先安装微信".equals(toast()));
        assertEquals("4", order(CANCELLED).getString("status"));
        // Deleting the cancelled order makes the server report an empty status.
        changes(d, R.id.dea_qx, CANCELLED, "");
    }

    @Test
    public void buttonsWaitForTheOrderAndTheCountdownEndsWithTheScreen() throws Exception {
        String number = newOrder("1", "");
        // The screen is only created, so the tap lands before start and resume. After it shows and
        // settles, the countdown still runs, meaning the order is still unpaid. After destroy,
        // three seconds of main-looper time pass and the text stays the same, so the timer stopped
        // with the screen.
        ActivityController<OrderDetailsActivity> c = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("id", number)).create();
        click(c.get(), R.id.dea_qx);
        c.start().resume().visible();
        settle();
        String left = text(c.get(), R.id.det_sj);
        assertTrue(left, left.startsWith("剩余支付时间：00:"));
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left, text(c.get(), R.id.det_sj));
    }
}
