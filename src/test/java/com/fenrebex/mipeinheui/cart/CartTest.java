/*
 * Drives the cart tab of the main screen. openCart saves the account, starts MainHomeActivity,
 * taps the fourth tab and waits until the cart fragment's view shows the expected number of shop
 * groups. It stores main and cart, which every other helper reads, so it must run first in each
 * test. row, tap and total press and read views inside that view. serverCart renders the server's
 * cart as car_id=mun/is_check, so each test can check that taps on checkboxes, quantity buttons,
 * check-all, edit mode and settle reached the server. The numbers assume a cart of two shops: one
 * checked row at 119.00 and one unchecked row of quantity 2.
 */
package com.fenrebex.mipeinheui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.ShopTest;
import com.fenrebex.mipeinheui.module.activity.AddressEditActivity;
import com.fenrebex.mipeinheui.module.activity.BuyActivity;
import com.fenrebex.mipeinheui.module.activity.MainHomeActivity;
import com.fenrebex.mipeinheui.module.fragment.ShoppingCartFragment;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.UserManage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The cart tab of the main screen against the stand-in server. */
public class CartTest extends ShopTest {

    /**
     * Both are set only by openCart.
     */
    private MainHomeActivity main;
    private View cart;

    /** Starts the app with the saved account and opens the cart tab with its shop groups shown. */
    private void openCart(String phone, String password, int shops) {
        UserManage.getInstance().saveUserInfo(RuntimeEnvironment.getApplication(), phone, password);
        main = start(MainHomeActivity.class);
        // fragmentShow becomes non-null once the main screen has shown a tab; tapping the tab bar
        // earlier would act on an unready screen.
        waitUntil(() -> main.fragmentShow != null);
        click(main.mainTable.getChildAt(3));
        waitUntil(() -> {
            // The fragment is looked up on every poll because it may be added only after the tab
            // tap is handled.
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof ShoppingCartFragment) cart = f.getView();
            return cart != null && shops().getChildCount() == shops;
        });
        settle();
    }

    private RecyclerView shops() {
        return cart.findViewById(R.id.sho_recycler);
    }

    private View row(int shop) {
        // Each shop group has its own inner list, and this returns only that group's first row.
        return ((RecyclerView) shops().getChildAt(shop).findViewById(R.id.sho_recyclerr)).getChildAt(0);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private String total() {
        return text(cart, R.id.sho_zj);
    }

    private void tap(int shop, int id) {
        click(row(shop).findViewById(id));
    }

    /** The member's cart rows on the server, as car_id=mun/is_check. */
    private static String serverCart() throws Exception {
        StringBuilder b = new StringBuilder();
        JSONArray shops = post(Internet.USERGOODSCART, "member_id", App.UserId).getJSONObject("data").getJSONArray("list");
        for (int i = 0; i < shops.size(); i++)
            for (Object o : shops.getJSONObject(i).getJSONArray("goods_list")) {
                JSONObject g = (JSONObject) o;
                b.append(g.getString("car_id")).append('=').append(g.getString("mun")).append('/').append(g.getString("is_check")).append(' ');
            }
        // The trim drops the trailing space; an empty cart gives an empty string.
        return b.toString().trim();
    }

    @Test
    public void cartTabListsTheRowsByShopWithTheCheckedTotal() {
        openCart(USER, USER_PASSWORD, 2);
        assertEquals("便携充电宝", text(row(0), R.id.sho_name));
        assertEquals("1", text(row(0), R.id.soa_sl));
        assertEquals("￥119.00", text(row(0), R.id.sho_jg));
        assertTrue(row(0).findViewById(R.id.sho_xz).isSelected());
        assertEquals("北欧陶瓷餐具套装", text(row(1), R.id.sho_name));
        assertEquals("2", text(row(1), R.id.soa_sl));
        assertFalse(row(1).findViewById(R.id.sho_xz).isSelected());
        // Only the checked row counts, 119.00, and check-all stays off because the second row is
        // unchecked.
        assertEquals("119.00", total());
        assertFalse(cart.findViewById(R.id.sho_rz_img).isSelected());
    }

    @Test
    public void checkingRowsAndChangingQuantitiesKeepTheTotalAndTheServerInStep() throws Exception {
        openCart(USER, USER_PASSWORD, 2);
        tap(1, R.id.sho_xz);
        // Checking row 1 adds its two units: 119.00 + 396.00 = 515.00, so each unit is 198.00;
        // with every row checked, check-all turns on.
        waitUntil(() -> total().equals("515.00"));
        assertTrue(cart.findViewById(R.id.sho_rz_img).isSelected());
        tap(1, R.id.soa_jia);
        // Plus raises the quantity to 3: 119.00 + 3 × 198.00 = 713.00, and the server shows car 2
        // at mun 3.
        waitUntil(() -> total().equals("713.00"));
        assertEquals("3", text(row(1), R.id.soa_sl));
        assertEquals("1=1/1 2=3/1", serverCart());
        tap(1, R.id.soa_jian);
        waitUntil(() -> total().equals("515.00"));
        assertEquals("2", text(row(1), R.id.soa_sl));
        tap(0, R.id.sho_xz);
        // Unchecking row 0 leaves 2 × 198.00 = 396.00, and check-all goes off again.
        waitUntil(() -> total().equals("396.00"));
        assertFalse(cart.findViewById(R.id.sho_rz_img).isSelected());
        assertEquals("1=1/0 2=2/1", serverCart());
    }

    @Test
    public void checkAllTogglesEveryRowAndNothingCheckedCannotBeSettled() throws Exception {
        openCart(USER, USER_PASSWORD, 2);
        View all = cart.findViewById(R.id.sho_rz_img);
        click(all);
        // Check-all checks both rows on screen and on the server, giving the same 515.00 as
        // checking each one.
        waitUntil(() -> total().equals("515.00"));
        assertTrue(all.isSelected() && row(1).findViewById(R.id.sho_xz).isSelected());
        assertEquals("1=1/1 2=2/1", serverCart());
        click(all);
        waitUntil(() -> total().equals("0.00"));
        assertFalse(all.isSelected() || row(0).findViewById(R.id.sho_xz).isSelected());
        assertEquals("1=1/0 2=2/0", serverCart());
        // With nothing checked, settle only shows a toast and starts no activity.
        click(cart.findViewById(R.id.sho_js));
        assertEquals("请选择一件商品", toast());
        settle();
        assertNull(nextStarted(main));
    }

    @Test
    public void rowsBelowTheScreenAreCheckedAndTotalledToo() throws Exception {
        loginAs(USER, USER_PASSWORD);
        // A third row in another shop is added on the server before the cart opens; only two
        // groups are laid out on screen.
        post(Internet.JOINGOODSCART, "member_id", App.UserId, "goods_id", "2", "goods_spec", "201", "mun", "1");
        openCart(USER, USER_PASSWORD, 2);       // three shops, the third below the screen
        tap(1, R.id.sho_xz);
        // 814.00 = 119.00 + 396.00 + 299.00, so the total includes the row whose views are not
        // laid out.
        waitUntil(() -> total().equals("814.00"));
        assertTrue(cart.findViewById(R.id.sho_rz_img).isSelected());
        click(cart.findViewById(R.id.sho_rz_img));
        waitUntil(() -> total().equals("0.00"));
        // Clearing check-all also clears the off-screen row on the server.
        assertEquals("1=1/0 2=2/0 3=1/0", serverCart());
    }

    @Test
    public void aTapWhileAnotherIsAnsweredActsOnItsOwnRow() throws Exception {
        openCart(USER, USER_PASSWORD, 2);
        assertTrue(row(1).findViewById(R.id.soa_jia).performClick());
        // Polls up to 1500 times, 10 ms apart, while the main looper stays idle. It stops as soon
        // as work for the + request is queued, or after about 15 seconds, so the next tap lands
        // before that answer is handled.
        for (int i = 0; i < 1500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(10);
        assertTrue(row(0).findViewById(R.id.sho_xz).performClick());    // while the answer to + waits
        settle();
        // A total of 0.00 with quantity 3 shows that the check tap unchecked row 0 and the +
        // answer was applied to row 1.
        assertEquals("0.00", total());
        assertFalse(row(0).findViewById(R.id.sho_xz).isSelected() || row(1).findViewById(R.id.sho_xz).isSelected());
        assertEquals("3", text(row(1), R.id.soa_sl));
    }

    @Test
    public void deleteInEditModeRemovesOnlyTheCheckedRows() throws Exception {
        openCart(USER, USER_PASSWORD, 2);
        // In edit mode the settle button turns into delete and the total is hidden.
        click(cart.findViewById(R.id.sho_bj));
        assertEquals("删除", text(cart, R.id.sho_js));
        assertEquals(View.GONE, cart.findViewById(R.id.sho_zj).getVisibility());
        // Only the checked row, car 1, is deleted, and its shop group goes with it.
        click(cart.findViewById(R.id.sho_js));
        waitUntil(() -> shops().getChildCount() == 1);
        assertEquals("北欧陶瓷餐具套装", text(row(0), R.id.sho_name));
        assertEquals("2=2/0", serverCart());
    }

    @Test
    public void settleOpensTheOrderConfirmation() {
        openCart(USER, USER_PASSWORD, 2);
        click(cart.findViewById(R.id.sho_js));
        // The empty type extra is BuyActivity's cart-order path.
        assertStarted(BuyActivity.class, "");
    }

    @Test
    public void settleWithoutAnAddressOffersToAddOne() throws Exception {
        loginAs(MERCHANT, MERCHANT_PASSWORD);
        // The merchant account has no address, so once its cart has a row, settle asks for one in
        // a dialog.
        post(Internet.JOINGOODSCART, "member_id", App.UserId, "goods_id", "1", "goods_spec", "101", "mun", "1");
        openCart(MERCHANT, MERCHANT_PASSWORD, 1);
        click(cart.findViewById(R.id.sho_js));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Type 0 opens the address editor to add an address.
        assertStarted(AddressEditActivity.class, "0");
    }

    /**
     * Waits for an activity start from the main screen, then checks its class and type extra.
     */
    private void assertStarted(Class<?> cls, String type) {
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = nextStarted(main);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getStringExtra("type"));
    }
}
