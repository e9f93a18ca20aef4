/*
 * Drives the order confirmation screen and the pay screen through the app's activities, and checks
 * the server's record of orders and cart with direct posts. Each test logs in first. The helpers
 * start BuyActivity, wait for its total field to fill, tap submit and take the next started
 * intent. The order detail and cart endpoints are then queried to see what the submission stored.
 * The tests cover a cart order, a buy-now order with an explicit spec, an address switched through
 * the address list's result, refusals before the summary loads or on an empty cart, and a pay tap
 * on an already paid order.
 */
package com.fenrebex.mipeinheui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.ShopTest;
import com.fenrebex.mipeinheui.module.activity.AddressActivity;
import com.fenrebex.mipeinheui.module.activity.BuyActivity;
import com.fenrebex.mipeinheui.module.activity.PayOrderActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Confirming and creating an order, and the pay screen (payment stays unpaid). */
public class BuyTest extends ShopTest {

    /**
     * Reads a view as a String; the id must belong to a TextView or the cast throws.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static BuyActivity confirm(String... extras) {
        BuyActivity buy = start(BuyActivity.class, extras);
        // The total field starts empty, so a non-empty total means the order summary has arrived
        // and been bound; asserting earlier would read blank fields.
        waitUntil(() -> !text(buy, R.id.buy_zj).isEmpty());
        return buy;
    }

    /** Submits and returns the screen started for the created order. */
    private static Intent submit(BuyActivity buy) {
        click(buy, R.id.buy_tj);
        // The submit answer comes back asynchronously, so the helper polls until an activity start
        // is queued before taking it.
        waitUntil(() -> shadowOf(buy).peekNextStartedActivity() != null);
        return nextStarted(buy);
    }

    private static JSONObject order(String number) throws Exception {
        // Returns the server's data object for an order number, used to compare what the form sent
        // with what was stored.
        return post(Internet.ORDDERDETAIL, "order_number", number).getJSONObject("data");
    }

    private static int cartRows() throws Exception {
        // Counts the entries of the cart's list, which are shop groups, each holding its own
        // goods_list, not single rows.
        return post(Internet.USERGOODSCART, "member_id", App.UserId).getJSONObject("data").getJSONArray("list").size();
    }

    @Test
    public void cartOrderIsConfirmedCreatedAndLeftUnpaid() throws Exception {
        loginAs(USER, USER_PASSWORD);
        // An empty type extra makes the screen order the cart's checked rows.
        BuyActivity buy = confirm("type", "");
        assertEquals("小米  13800138000", text(buy, R.id.buy_mz));
        assertEquals("四川省成都市武侯区 天府大道100号1栋1单元101", text(buy, R.id.buy_dzs));
        assertEquals(1, ((RecyclerView) buy.findViewById(R.id.buy_recycler)).getAdapter().getItemCount());
        // Goods 119.00 plus freight 10.00 give the 129.00 shown in both total fields below.
        assertEquals("￥119.00", text(buy, R.id.buy_spje));
        assertEquals("￥10.00", text(buy, R.id.buy_yf));
        assertEquals("￥129.00", text(buy, R.id.buy_zhj));
        assertEquals("￥129.00", text(buy, R.id.buy_zj));
        ((EditText) buy.findViewById(R.id.buy_ly)).setText("周末送货");

        Intent pay = submit(buy);
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen receives type 0 and the price without the currency sign.
        assertEquals("0", pay.getStringExtra("type"));
        assertEquals("129.00", pay.getStringExtra("pay_price"));
        String number = pay.getStringExtra("order_number");
        JSONObject order = order(number);
        assertEquals("周末送货", order.getString("message"));
        assertEquals("129.00", order.getString("pay_price"));
        // The cart held two shop groups and only the checked one was ordered, so one group
        // remains.
        assertEquals(1, cartRows());

        PayOrderActivity screen = start(PayOrderActivity.class, pay);
        assertEquals("订单号：" + number, text(screen, R.id.pay_number));
        assertEquals("￥129.00", text(screen, R.id.pay_price));
        click(screen, R.id.pay_wx);
        // The WeChat option only raises a toast here, so the server still reports status 0 for the
        // order.
        waitUntil(() -> "请先安装微信".equals(toast()));
        assertEquals("0", order(number).getString("status"));
    }

    @Test
    public void buyNowOrdersTheChosenSpecAndLeavesTheCart() throws Exception {
        loginAs(USER, USER_PASSWORD);
        // Type 1 is buy-now: goods 1, quantity 2, spec 103, sent as extras instead of read from
        // the cart.
        BuyActivity buy = confirm("type", "1", "goods_id", "1", "mun", "2", "goods_spec", "103");
        // Spec 103 costs 159.00, so 2 × 159.00 = 318.00, and 10.00 freight makes the 328.00 total.
        assertEquals("￥318.00", text(buy, R.id.buy_spje));
        assertEquals("￥328.00", text(buy, R.id.buy_zj));
        JSONObject order = order(submit(buy).getStringExtra("order_number"));
        assertEquals("328.00", order.getString("pay_price"));
        assertEquals("159.00", order.getJSONArray("detail").getJSONObject(0).getJSONArray("goods_list").getJSONObject(0).getString("price"));
        // Buy-now does not touch the cart, so both shop groups are still there.
        assertEquals(2, cartRows());
    }

    @Test
    public void addressPickedInTheAddressListIsShownAndOrderedTo() throws Exception {
        loginAs(USER, USER_PASSWORD);
        // A second address is added straight on the server so the address list has two rows to
        // pick from.
        post(Internet.ADDUSERADDERSS, "member_id", App.UserId, "name", "小红", "phone", "13600136000",
                "match_province", "北京市", "match_city", "北京市", "match_area", "朝阳区", "address", "建国路1号");
        BuyActivity buy = confirm("type", "");
        click(buy, R.id.buy_dz);
        Intent pick = nextStarted(buy);
        // Type 1 opens the address list for picking rather than managing.
        assertEquals("1", pick.getStringExtra("type"));
        AddressActivity list = start(AddressActivity.class, pick);
        RecyclerView rows = list.findViewById(R.id.recycler);
        waitUntil(() -> rows.getChildCount() == 2);
        click(rows.getChildAt(1));
        // Robolectric does not deliver results between activities, so the list's result code and
        // intent are handed to the buy screen by hand.
        shadowOf(buy).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        settle();
        assertEquals("小红  13600136000", text(buy, R.id.buy_mz));
        assertEquals("建国路1号", text(buy, R.id.buy_dzs));
        // The created order carries the name of the picked address, not the default one.
        assertEquals("小红", order(submit(buy).getStringExtra("order_number")).getString("name"));
    }

    @Test
    public void refusedOrderShowsTheServersInfo() throws Exception {
        loginAs(USER, USER_PASSWORD);
        // a tap before the summary has arrived sends nothing
        ActivityController<BuyActivity> early = Robolectric.buildActivity(BuyActivity.class, new Intent().putExtra("type", "")).create();
        click(early.get(), R.id.buy_tj);
        early.start().resume().visible();
        settle();
        // The early tap started nothing, even after the screen finished starting and loading.
        assertNull(nextStarted(early.get()));
        BuyActivity buy = confirm("type", "");
        // Clearing the cart on the server after the summary loaded sends the submit with nothing
        // to order; the server's refusal appears as the toast.
        post(Internet.DETCART, "member_id", App.UserId);
        click(buy, R.id.buy_tj);
        waitUntil(() -> "请选择一件商品".equals(toast()));
        assertNull(nextStarted(buy));
    }

    @Test
    public void payingAPaidOrderShowsTheServersInfo() throws Exception {
        loginAs(USER, USER_PASSWORD);
        // This order number is already paid on the server, and the pay tap shows the server's
        // message.
        PayOrderActivity pay = start(PayOrderActivity.class, "order_number", "20240602100002", "type", "0", "pay_price", "50.00");
        click(pay, R.id.pay_wx);
        waitUntil(() -> "订单已支付".equals(toast()));
    }
}
