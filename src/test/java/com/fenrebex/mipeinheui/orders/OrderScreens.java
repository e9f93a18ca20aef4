package com.fenrebex.mipeinheui.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.ShopTest;
import com.fenrebex.mipeinheui.module.activity.MainHomeActivity;
import com.fenrebex.mipeinheui.module.activity.OrderActivity;
import com.fenrebex.mipeinheui.module.activity.PayOrderActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the order-area tests: order lists, rows, photo picks and order data on the server. */
abstract class OrderScreens extends ShopTest {

    /** Seeded orders of the user, by status: 0, 1, 2, 3 (no after-sale yet) and 4. */
    static final String UNPAID = "20240601100001", PAID = "20240602100002", SHIPPED = "20240603100003",
            DONE = "20240520100004", CANCELLED = "20240501100007";

    /** Opens an entry of the my page (the main screen's fifth tab) and follows to its screen. */
    static Activity fromMyPage(int entry) throws Exception {
        MainHomeActivity main = start(MainHomeActivity.class);
        click(((ViewGroup) main.findViewById(R.id.main_re)).getChildAt(4));
        settle();
        click(main, entry);
        return follow(main);
    }

    /** The list of the tab OrderActivity shows now. */
    static RecyclerView shownList(OrderActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getView() != null) return f.getView().findViewById(R.id.ord_recyc);
        }
        throw new AssertionError("no tab shown");
    }

    /** Lays the list out tall enough for every row and returns the rows. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The row whose order-number text (view id) ends with the number. */
    static View row(RecyclerView list, int id, String number) {
        for (View r : rows(list)) {
            if (((TextView) r.findViewById(id)).getText().toString().endsWith(number)) return r;
        }
        throw new AssertionError("no row " + number);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Checks the screen `from` started last and the order number it got. */
    static Intent opened(Activity from, Class<?> screen, String number) {
        Intent next = nextStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(number, next.getStringExtra("order_number"));
        return next;
    }

    /** Checks that `from` started the payment of the order (type "0", its pay price). */
    static Intent paying(Activity from, String number) throws Exception {
        Intent pay = opened(from, PayOrderActivity.class, number);
        assertEquals("0", pay.getStringExtra("type"));
        assertEquals(order(number).getString("pay_price"), pay.getStringExtra("pay_price"));
        return pay;
    }

    /** Buys goods 2 at once through the server: a new unpaid order; returns its number. */
    static String newOrder(String mun, String message) throws Exception {
        return post(Internet.CREATEORDER, "member_id", "1", "address_id", "1", "type", "1", "goods_id", "2",
                "goods_spec", "201", "mun", mun, "message", message).getJSONObject("data").getString("order_number");
    }

    /** The order as the server has it now (data.status "" once deleted). */
    static JSONObject order(String number) throws Exception {
        return post(Internet.ORDDERDETAIL, "order_number", number).getJSONObject("data");
    }

    /** Last byte of the last picked file: each pick's bytes differ. */
    static int picked;

    /** Taps the screen's photo button and answers the picker with n new image files. */
    static void pick(Activity screen, int button, int n) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(screen, button);
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent result = new Intent();
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("pick", ".png");
            Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, (byte) ++picked});
            ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
            if (i == 0) result.setClipData(new ClipData("img", new String[]{"image/png"}, item));
            else result.getClipData().addItem(item);
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, result);
        idle();
    }
}
