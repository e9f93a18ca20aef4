/*
 * Exercises DetailsActivity for goods 1, 2 and 3 and its spec popup, checking both the screen and
 * the server. Static helpers read the latest popup and alert dialog tracked by Robolectric, render
 * the server cart as goods/spec x mun, read the collect flag, and force a layout so RecyclerView
 * rows exist; EvaluateListTest reuses rows. The tests cover price, evaluations and video, a
 * merchant's spec choice and cart merge, and buy-now gated on an address. They also cover the
 * collect toggle read through icon colour, the login and merchant gates, the cart button's
 * startTab hand-off, and the picture viewer and chat.
 */
package com.fenrebex.mipeinheui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.alibaba.fastjson.JSONObject;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.ShopTest;
import com.fenrebex.mipeinheui.module.activity.AddressEditActivity;
import com.fenrebex.mipeinheui.module.activity.BuyActivity;
import com.fenrebex.mipeinheui.module.activity.DetailsActivity;
import com.fenrebex.mipeinheui.module.activity.MainHomeActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;


/** The goods detail page (DetailsActivity) and its spec window. */
public class GoodsDetailTest extends ShopTest {

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A view of the spec window shown last. */
    static View pop(int id) {
        // Reads the last popup window recorded for the application, so it sees whichever spec
        // window opened most recently.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    static void tag(int i) {
        // Taps the spec tag at index i in the spec window's tag list.
        click(((android.view.ViewGroup) pop(R.id.lstagview)).getChildAt(i));
    }

    static String dialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Null until a dialog has been shown.
        return d == null ? null : shadowOf(d).getMessage().toString();
    }

    /** The member's cart on the server, as "goods/spec x mun" rows. */
    static String cart(String member) {
        JSONObject reply;
        try {
            reply = post(Internet.USERGOODSCART, "member_id", member);
        } catch (Exception e) {
            // Rethrown as an AssertionError so that cart declares no checked exception and fails
            // the test like an assertion.
            throw new AssertionError(e);
        }
        StringBuilder out = new StringBuilder();
        for (Object shop : reply.getJSONObject("data").getJSONArray("list")) {
            for (Object row : ((JSONObject) shop).getJSONArray("goods_list")) {
                JSONObject r = (JSONObject) row;
                out.append(r.getString("goods_id")).append('/').append(r.getString("spec_id")).append('x').append(r.getString("mun")).append(' ');
            }
        }
        return out.toString().trim();
    }

    static int collected(String member, String goods) throws Exception {
        // is_collect is 1 while the member has collected the goods and 0 otherwise.
        return post(Internet.GOODSDETAIL, "member_id", member, "goods_id", goods).getJSONObject("data").getIntValue("is_collect");
    }

    /** Lays a list out so that its rows exist. */
    static RecyclerView rows(View list) {
        // Measures the list at exactly 1000 × 20000 px and lays it out at that size, tall enough
        // for all rows of these short lists; without a layout pass the RecyclerView has no
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return (RecyclerView) list;
    }

    @Test
    public void detailShowsTheGoodsPriceEvaluationsAndVideo() throws Exception {
        JSONObject data = post(Internet.GOODSDETAIL, "goods_id", "1").getJSONObject("data");
        DetailsActivity d = start(DetailsActivity.class, "goodsid", "1");
        assertEquals("无线蓝牙耳机", text(d, R.id.goo_mz));
        assertEquals("￥149.00", text(d, R.id.goo_jg));
        // Goods 1 has a discount, so the original price is shown as well.
        assertEquals("￥199.00", text(d, R.id.goo_dz_jg));
        assertEquals(View.VISIBLE, d.findViewById(R.id.goo_dz_jg).getVisibility());
        assertEquals("主动降噪 长续航", text(d, R.id.goo_zt));
        assertEquals("评分：" + data.getString("score"), text(d, R.id.goo_pf));
        assertEquals(3, ((com.youth.banner.Banner) d.findViewById(R.id.banner)).getPageCount());
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.goo_recycler)).getAdapter().getItemCount());
        // Registers a 1000 ms clip with no preparation delay for the video URL, so
        // ShadowMediaPlayer can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Internet.Img + "static/video1.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(d, R.id.det_sp);
        assertEquals(View.VISIBLE, d.findViewById(R.id.surLayout).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.banner).getVisibility());
        click(d, R.id.goo_img_zd);      // the cover starts the video
        assertEquals(View.GONE, d.findViewById(R.id.zdLayout).getVisibility());
        // The progress view hides once the player is ready.
        waitUntil(() -> d.findViewById(R.id.det_progress).getVisibility() == View.GONE);
        click(d, R.id.det_sp);          // while it plays, no cover to start a second player
        assertEquals(View.GONE, d.findViewById(R.id.zdLayout).getVisibility());
        click(d, R.id.det_tp);
        assertEquals(View.VISIBLE, d.findViewById(R.id.banner).getVisibility());

        // no discount: the price alone; no video: the video tab refuses
        DetailsActivity plain = start(DetailsActivity.class, "goodsid", "2");
        assertEquals("￥299.00", text(plain, R.id.goo_jg));
        assertEquals(View.GONE, plain.findViewById(R.id.goo_dz_jg).getVisibility());
        click(plain, R.id.det_sp);
        assertEquals("该商品暂无视频", toast());
        assertEquals(View.GONE, plain.findViewById(R.id.surLayout).getVisibility());
    }

    @Test
    public void merchantPicksASpecAndAddsItToTheCart() throws Exception {
        loginAs(MERCHANT, MERCHANT_PASSWORD);
        DetailsActivity d = start(DetailsActivity.class, "goodsid", "1");
        click(d, R.id.det_jr);          // no spec yet: the spec window opens, nothing is sent
        settle();
        assertEquals("", cart(App.UserId));
        // Index 2 is spec 103, whose price of 159.00 appears in the window.
        tag(2);
        assertTrue(((android.view.ViewGroup) pop(R.id.lstagview)).getChildAt(2).isSelected());
        assertFalse(((android.view.ViewGroup) pop(R.id.lstagview)).getChildAt(0).isSelected());
        assertEquals("￥159.00", ((TextView) pop(R.id.pop_jg)).getText().toString());
        // Minus at quantity 1 has no effect.
        click(pop(R.id.pop_jian));      // stays at 1
        click(pop(R.id.pop_jia));
        click(pop(R.id.pop_jia));
        assertEquals("3", ((TextView) pop(R.id.pop_sl)).getText().toString());
        click(pop(R.id.pop_gwc));
        waitUntil(() -> "已加入购物车".equals(toast()));
        // Goods 1, spec 103, quantity 3 reached the server.
        assertEquals("1/103x3", cart(App.UserId));
        click(pop(R.id.po_yy));
        // The confirm button writes the chosen spec and count into the page.
        assertEquals("蓝色 3件", text(d, R.id.goo_yx));

        // the same spec again merges into the row; another spec makes a new row
        click(d, R.id.det_jr);
        // The add button reuses the chosen spec and quantity, so the row merges: 3 + 3 = 6.
        waitUntil(() -> "1/103x6".equals(cart(App.UserId)));
        click(d, R.id.goo_gg);
        tag(0);
        click(pop(R.id.pop_gwc));
        // Index 0 is spec 101; the quantity 3 is kept, and a new row appears.
        waitUntil(() -> "1/103x6 1/101x3".equals(cart(App.UserId)));
    }

    @Test
    public void buyNowWithoutAddressAsksForOneThenOpensBuy() throws Exception {
        loginAs(MERCHANT, MERCHANT_PASSWORD);
        ActivityController<DetailsActivity> c = Robolectric.buildActivity(DetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("goodsid", "3")).setup();
        settle();
        DetailsActivity d = c.get();
        click(d, R.id.goo_ljgm);
        assertEquals("您还未添加任何地址，是否立即前往添加", dialog());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent edit = nextStarted(d);
        assertEquals(AddressEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("0", edit.getStringExtra("type"));

        assertEquals("1", post(Internet.ADDUSERADDERSS, "member_id", App.UserId, "name", "王五", "phone", MERCHANT,
                "match_province", "四川省", "match_city", "成都市", "match_area", "武侯区", "address", "一环路1号").getString("code"));
        // Stopping and resuming lets the page see the new address; after that the buy tap opens
        // the spec window instead of the dialog.
        c.pause().stop().restart().start().resume();
        settle();
        click(d, R.id.goo_ljgm);        // no spec yet: the spec window opens
        assertNull(nextStarted(d));
        tag(1);
        click(pop(R.id.pop_jia));
        click(pop(R.id.pop_gm));
        Intent buy = nextStarted(d);
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("1", buy.getStringExtra("type"));
        assertEquals("3", buy.getStringExtra("goods_id"));
        assertEquals("2", buy.getStringExtra("mun"));
        // Index 1 is spec 302, and one plus tap makes the quantity 2.
        assertEquals("302", buy.getStringExtra("goods_spec"));
    }

    /** The colour an icon shows (the app's icons are solid-colour images). */
    static int colour(android.widget.ImageView v) {
        // Returns 0 when the icon is not a bitmap, so it never equals a decoded colour.
        if (!(v.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) return 0;
        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) v.getDrawable()).getBitmap();
        // The centre pixel stands for the whole icon because the icons are solid-colour.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    static int colour(int mipmap) {
        // Pixel (0, 0) of the decoded image is compared with the shown icon's centre pixel.
        return android.graphics.BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), mipmap).getPixel(0, 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void collectTogglesByTheServersText() throws Exception {
        loginAs(USER, USER_PASSWORD);
        DetailsActivity d = start(DetailsActivity.class, "goodsid", "1");     // collected in the seed
        android.widget.ImageView icon = d.findViewById(R.id.goo_gz_img);
        // The first state comes from the server, where goods 1 is already collected.
        waitUntil(() -> colour(icon) == colour(R.mipmap.shoucang_yes));
        click(d, R.id.goo_gz);
        waitUntil(() -> colour(icon) == colour(R.mipmap.shoucang_no));
        assertEquals(0, collected(App.UserId, "1"));
        click(d, R.id.goo_gz);
        waitUntil(() -> colour(icon) == colour(R.mipmap.shoucang_yes));
        assertEquals(1, collected(App.UserId, "1"));
    }

    @Test
    public void actionsNeedALoggedInMerchant() throws Exception {
        DetailsActivity d = start(DetailsActivity.class, "goodsid", "1");
        click(d, R.id.goo_gz);
        assertEquals("请登录", toast());
        click(d, R.id.det_jr);
        assertEquals("请先登录才能加入购物车", dialog());
        click(d, R.id.goo_ljgm);
        assertEquals("请先登录才能购买", dialog());
        click(d, R.id.det_gwc);
        // startTab keeps 100 while logged out.
        assertEquals(100, App.startTab);
        click(d, R.id.det_lx);
        assertEquals("请登录", toast());
        assertNull(nextStarted(d));

        loginAs(USER, USER_PASSWORD);
        String before = cart(App.UserId);
        d = start(DetailsActivity.class, "goodsid", "1");
        click(d, R.id.det_jr);
        // USER is logged in but is not a merchant, so both actions ask for merchant approval.
        assertEquals("请先通过商家入驻才能加入购物车", dialog());
        click(d, R.id.goo_ljgm);
        assertEquals("请先通过商家入驻才能购买", dialog());
        click(d, R.id.goo_gg);
        tag(0);
        // The spec price stays blank for a non-merchant.
        assertEquals("", ((TextView) pop(R.id.pop_jg)).getText().toString());   // spec price is for merchants
        click(pop(R.id.pop_gwc));
        assertEquals("请先通过商家入驻才能购买", dialog());
        settle();
        assertEquals(before, cart(App.UserId));
        assertNull(nextStarted(d));
    }

    @Test
    public void cartButtonReturnsToTheMainCartTab() throws Exception {
        loginAs(USER, USER_PASSWORD);
        DetailsActivity d = start(DetailsActivity.class, "goodsid", "1");
        click(d, R.id.det_gwc);
        // startTab is set to 3, the cart tab, and the main screen sets it back to 100 after
        // selecting that tab.
        assertEquals(3, App.startTab);
        assertTrue(d.isFinishing());
        MainHomeActivity main = (MainHomeActivity) follow(d);
        assertTrue(((android.view.ViewGroup) main.findViewById(R.id.main_re)).getChildAt(3).isSelected());
        assertEquals(100, App.startTab);
    }

    @Test
    public void evaluationPicturesOpenTheViewerAndChatOpens() throws Exception {
        loginAs(USER, USER_PASSWORD);
        // The chat token is fetched directly and stored in App.token before the page opens.
        App.token = post(Internet.GETTOKEN, "member_id", App.UserId).getJSONObject("data").getString("token");
        DetailsActivity d = start(DetailsActivity.class, "goodsid", "1");
        // Lays out the evaluation list, then the second evaluation's picture grid.
        RecyclerView grid = rows(rows(d.findViewById(R.id.goo_recycler)).getChildAt(1).findViewById(R.id.goo_rec));
        click(grid.getChildAt(0));
        ImagePagerActivity viewer = (ImagePagerActivity) follow(d);
        assertEquals(Internet.Img + "static/eval1.png", viewer.getCurrentUrl());

        click(d, R.id.det_lx);
        Intent chat = nextStarted(d);
        // The chat is started through the conversation intent action.
        assertEquals("io.rong.imkit.intent.action.CONVERSATION", chat.getAction());
    }
}
