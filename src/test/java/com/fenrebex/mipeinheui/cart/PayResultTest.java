/*
 * Builds a WeChat pay response and sends it through the SDK's MMessageActV2 channel to the app's
 * WXPayEntryActivity. That activity is then started with the intent the send produced, so the app
 * reads the result the way it would read a real one. The test first opens the main, buy and pay
 * screens. It then checks that a cancelled result closes only the entry screen. A successful
 * result also closes buy and pay and opens the orders list, while main stays open.
 */
package com.fenrebex.mipeinheui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.fenrebex.mipeinheui.ShopTest;
import com.fenrebex.mipeinheui.module.activity.BuyActivity;
import com.fenrebex.mipeinheui.module.activity.MainHomeActivity;
import com.fenrebex.mipeinheui.module.activity.OrderActivity;
import com.fenrebex.mipeinheui.module.activity.PayOrderActivity;
import com.fenrebex.mipeinheui.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The WeChat pay result as the app receives it; only a test feeds one, the stand-in never pays. */
public class PayResultTest extends ShopTest {

    /** The pay result as WeChat hands it to the app, built through the WeChat SDK's own channel. */
    private static WXPayEntryActivity payResult(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = new Bundle();
        // toBundle writes the response's fields into the bundle, and the token key is added beside
        // them, so the sent intent carries both.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // Robolectric records the started activity instead of launching it, so it is taken from
        // the application's queue of started activities.
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        return start(WXPayEntryActivity.class, intent);
    }

    @Test
    public void paidResultClosesThePurchaseScreensAndOpensThePaidOrders() throws Exception {
        loginAs(USER, USER_PASSWORD);
        MainHomeActivity main = start(MainHomeActivity.class);
        BuyActivity buy = start(BuyActivity.class, "type", "");
        PayOrderActivity pay = start(PayOrderActivity.class, "order_number", "20240601100001", "type", "0", "pay_price", "1.00");

        // -2 is the SDK's user-cancel code: the entry screen closes and nothing else changes.
        WXPayEntryActivity cancelled = payResult(-2);
        assertTrue(cancelled.isFinishing());
        assertFalse(buy.isFinishing() || pay.isFinishing());
        assertNull(nextStarted(cancelled));

        // 0 is success, which closes the purchase screens started earlier.
        WXPayEntryActivity paid = payResult(0);
        assertTrue(paid.isFinishing() && buy.isFinishing() && pay.isFinishing());
        assertFalse(main.isFinishing());
        Intent orders = nextStarted(paid);
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // The orders screen opens with type 1.
        assertEquals("1", orders.getStringExtra("type"));
    }
}
