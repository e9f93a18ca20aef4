/*
 * Exercises the address list (AddressActivity), the add and edit form (AddressEditActivity), and
 * the places that read the default address: the order screen and the goods, buy and cart
 * endpoints. open starts each screen from the intent an earlier screen launched. The list's
 * ActivityController is kept so that back can resume the list and let it show the changes once the
 * form closes. Server state is checked directly through the address-list endpoint. row, text, type
 * and pickRegion are shared helpers for working with the list and the form.
 */
package com.fenrebex.mipeinheui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.ShopTest;
import com.fenrebex.mipeinheui.module.activity.AddressActivity;
import com.fenrebex.mipeinheui.module.activity.AddressEditActivity;
import com.fenrebex.mipeinheui.module.activity.BuyActivity;
import com.fenrebex.mipeinheui.module.activity.SetActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The address list, add, edit, delete, the region picker and choosing an address for an order. */
public class AddressTest extends ShopTest {

    /** Starts the screen an activity launched last, keeping its controller to bring it back later. */
    static ActivityController<? extends Activity> open(Activity from) throws Exception {
        // Loads the class named in the launched intent by reflection and builds it with that same
        // intent, so the extras arrive as the app sent them. setup runs the screen up to resumed,
        // and settle lets its loading finish.
        Intent next = nextStarted(from);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        settle();
        return c;
    }

    /** The user returns to a screen that another one covered. */
    static void back(ActivityController<? extends Activity> c) {
        // The full pause, stop, restart and resume cycle runs the screen's return callbacks, which
        // the list needs in order to show what the form changed.
        c.pause().stop().restart().resume();
        settle();
    }

    static View row(Activity list, int i) {
        RecyclerView rv = list.findViewById(R.id.recycler);
        // Forces a 1080x1920 measure and layout so the rows exist as child views. i is a child
        // index, so it matches the adapter position only while the list is not scrolled.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Opens the region picker from the form and confirms the given province, city and county rows. */
    static void pickRegion(Activity edit, int... rows) {
        click(edit, R.id.ar_szdz);
        // The picker is shown only after its region data loads, so the test waits for a showing
        // AlertDialog rather than any dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<ListView> lists = new ArrayList<>();
        // Gathers every ListView in the dialog in tree order. rows[i] is clicked in the i-th list,
        // so rows give province, city and county in that order, and fewer rows leave the later
        // lists untouched.
        collect(dialog.getWindow().getDecorView(), lists);
        for (int i = 0; i < rows.length; i++) {
            ListView l = lists.get(i);
            // performItemClick with a freshly built row view runs the same item listener that a
            // tap would.
            l.performItemClick(l.getAdapter().getView(rows[i], null, l), rows[i], rows[i]);
        }
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Depth-first walk; the children of a ListView are not searched.
     */
    private static void collect(View v, List<ListView> out) {
        if (v instanceof ListView) out.add((ListView) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Reads the current user's addresses straight from the server, apart from any screen.
     */
    static JSONArray addresses() throws Exception {
        return post(Internet.USERADDRESS, "member_id", App.UserId).getJSONArray("data");
    }

    @Test
    public void addEditDeleteAndChooseForAnOrder() throws Exception {
        loginAs(USER, USER_PASSWORD);
        SetActivity set = start(SetActivity.class);
        click(set, R.id.set_shdz);
        ActivityController<? extends Activity> listCtl = open(set);
        Activity list = listCtl.get();
        // The seeded address is listed first before anything is added.
        assertEquals("小米", text(row(list, 0), R.id.adr_name));

        // add a default address with a picked region
        click(list, R.id.add_xj);
        Activity edit = open(list).get();
        type(edit, R.id.ar_shr, "李雷");
        type(edit, R.id.ar_sjh, "13700137000");
        // Rows 2, 1 and 0 choose the third province, its second city and that city's first county.
        // The form shows their names joined with no separator.
        pickRegion(edit, 2, 1, 0);
        assertEquals("广东深圳南山", text(edit.getWindow().getDecorView(), R.id.ar_szdz));
        type(edit, R.id.ar_xxdz, "科技园1号");
        // Marks the new address as default, which puts it first in the list and hides the mark on
        // the seeded row.
        click(edit, R.id.ar_mor);
        click(edit, R.id.ar_xj);
        waitUntil(edit::isFinishing);
        // Returning to the list makes it reload, so the count reads 2.
        back(listCtl);
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("李雷", text(first, R.id.adr_name));
        assertEquals("广东深圳南山科技园1号", text(first, R.id.adr_address));
        assertEquals(View.VISIBLE, first.findViewById(R.id.adr_mr).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.adr_mr).getVisibility());

        // edit it without picking the region again: the region stays
        click(first.findViewById(R.id.adr_bj));
        edit = open(list).get();
        assertEquals("李雷", ((EditText) edit.findViewById(R.id.ar_shr)).getText().toString());
        // A default address opens in the form with the default flag already selected.
        assertTrue(edit.findViewById(R.id.ar_mor).isSelected());
        type(edit, R.id.ar_xxdz, "科技园2号");
        click(edit, R.id.ar_xj);
        waitUntil(edit::isFinishing);
        back(listCtl);
        assertEquals("广东深圳南山科技园2号", text(row(list, 0), R.id.adr_address));

        // a row tap does nothing when the list is not picking
        click(row(list, 1));
        // A null from nextStarted means no screen was launched.
        assertNull(nextStarted(list));
        assertFalse(list.isFinishing());

        // choose the seeded address for a cart order
        BuyActivity buy = start(BuyActivity.class, "type", "");
        assertEquals("广东深圳南山 科技园2号", ((TextView) buy.findViewById(R.id.buy_dzs)).getText().toString());
        click(buy, R.id.buy_dz);
        Intent pick = shadowOf(buy).getNextStartedActivityForResult().intent;
        // Also drops the same launch from the record that nextStarted reads, so the wait after
        // submitting sees only the payment launch.
        nextStarted(buy);
        Activity picker = start(AddressActivity.class, pick);
        // Started with the pick intent, the list is in choosing mode, and a row tap finishes it
        // with a result. Row 1 is the seeded address, second after the new default.
        click(row(picker, 1));
        assertTrue(picker.isFinishing());
        // Passes the picker's result code and intent back to the order screen by hand, as the
        // system would on return.
        shadowOf(buy).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        assertEquals("天府大道100号1栋1单元101", ((TextView) buy.findViewById(R.id.buy_dzs)).getText().toString());
        click(buy, R.id.buy_tj);
        Intent[] pay = new Intent[1];
        // The one-element array lets the lambda keep the launched intent. The wait ends when
        // submitting the order starts the next screen with the order number.
        waitUntil(() -> (pay[0] = nextStarted(buy)) != null);
        JSONObject order = post(Internet.ORDDERDETAIL, "order_number", pay[0].getStringExtra("order_number")).getJSONObject("data");
        // The stored order keeps the address that was chosen, not the default, written in the
        // server's full region form.
        assertEquals("四川省成都市武侯区 天府大道100号1栋1单元101", order.getString("address"));

        // delete the new address: the seeded one is the default again
        click(row(list, 0).findViewById(R.id.adr_bj));
        edit = open(list).get();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ar_sc).getVisibility());
        click(edit, R.id.ar_sc);
        waitUntil(edit::isFinishing);
        back(listCtl);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // With the default deleted, the remaining seeded address is marked default again.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.adr_mr).getVisibility());
    }

    @Test
    public void formRefusesBlankFieldsInOrderAndSendsNothing() throws Exception {
        loginAs(USER, USER_PASSWORD);
        Activity edit = start(AddressEditActivity.class, "type", "0");
        // Each round fills one more field, so round i is refused by the i-th check. The checks run
        // in field order and each one stops the save.
        String[] toasts = {"收货人不能为空", "手机号不能为空", "地区不能为空", "详细地址不能为空"};
        for (int i = 0; i < toasts.length; i++) {
            // The name is padded with spaces; the saved name is checked below without them.
            if (i == 1) type(edit, R.id.ar_shr, "  韩梅梅 ");
            if (i == 2) type(edit, R.id.ar_sjh, "13600136000");
            // Rows 0, 0 and 1 pick the first province, its first city and that city's second
            // county.
            if (i == 3) pickRegion(edit, 0, 0, 1);
            click(edit, R.id.ar_xj);
            assertEquals(toasts[i], toast());
        }
        // a "市辖区" city stands for its province
        assertEquals("北京北京西城", text(edit.getWindow().getDecorView(), R.id.ar_szdz));
        settle();
        assertFalse(edit.isFinishing());
        // Four refused taps sent nothing, so only the seeded address exists.
        assertEquals(1, addresses().size());

        type(edit, R.id.ar_xxdz, "长安街1号");
        click(edit, R.id.ar_xj);
        waitUntil(edit::isFinishing);
        JSONObject added = addresses().getJSONObject(1);
        assertEquals("韩梅梅", added.getString("name"));
        assertEquals("北京", added.getString("match_city"));
        // Adding without the default flag leaves the seeded address as the default.
        assertEquals("0", added.getString("is_default"));

        // the edit form refuses a blank name as the add form does, and the address is kept
        Intent intent = new Intent(edit, AddressEditActivity.class).putExtra("type", "1")
                .putExtra("getName", "韩梅梅").putExtra("getIs_default", "0").putExtra("getId", added.getString("id"));
        edit = start(AddressEditActivity.class, intent);
        type(edit, R.id.ar_shr, "");
        type(edit, R.id.ar_xxdz, "长安街2号");
        click(edit, R.id.ar_xj);
        settle();
        assertFalse(edit.isFinishing());
        // The blank name stopped the edit, so the stored detail keeps its first value.
        assertEquals("长安街1号", addresses().getJSONObject(1).getString("address"));
    }

    @Test
    public void firstAddressBecomesDefaultAndTheBuyScreensSeeIt() throws Exception {
        loginAs(MERCHANT, MERCHANT_PASSWORD);
        // The merchant starts with no address, and the cart endpoint reports this in its info
        // message.
        assertEquals("您还未添加任何地址", post(Internet.CARTDETAIL, "member_id", App.UserId, "address_id", "").getString("info"));
        Activity edit = start(AddressEditActivity.class, "type", "0");
        type(edit, R.id.ar_shr, "王五");
        type(edit, R.id.ar_sjh, "13900139000");
        // A single row sets only the province; the city and county lists keep their initial
        // selection.
        pickRegion(edit, 3);
        type(edit, R.id.ar_xxdz, "文三路5号");
        click(edit, R.id.ar_xj);
        waitUntil(edit::isFinishing);

        JSONObject a = addresses().getJSONObject(0);
        // The first address added becomes the default even though the default flag was never
        // tapped.
        assertEquals("1", a.getString("is_default"));
        // Given no address id, the goods, buy and cart endpoints all fall back to that default
        // address.
        assertEquals(a.getString("id"), post(Internet.GOODSDETAIL, "member_id", App.UserId, "goods_id", "3", "next", "1")
                .getJSONObject("data").getJSONArray("address").getJSONObject(0).getString("id"));
        JSONObject buy = post(Internet.BUYDETAIL, "member_id", App.UserId, "goods_id", "3", "mun", "1", "spec_id", "302",
                "address_id", "");
        assertEquals("1", buy.getString("code"));
        assertEquals("浙江杭州西湖 文三路5号", buy.getJSONObject("data").getJSONObject("address").getString("address"));
        assertEquals(a.getString("id"), post(Internet.CARTDETAIL, "member_id", App.UserId, "address_id", "")
                .getJSONObject("data").getJSONObject("address").getString("id"));
    }
}
