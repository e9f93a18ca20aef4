/*
 * Drives the goods detail fragment inside a plain FragmentActivity whose intent carries goodsid,
 * checking the name and prices shown, adding to the cart through the spec popup, the link to the
 * evaluation list, and that the video player reaches END once the host is destroyed. host builds
 * the activity, attaches the fragment synchronously and settles, so the server's answer is on
 * screen before any assertion. The video test registers media info and a create listener on
 * ShadowMediaPlayer before host runs, because the player is made while the page loads.
 */
package com.fenrebex.mipeinheui.goods;

import static com.fenrebex.mipeinheui.goods.GoodsDetailTest.cart;
import static com.fenrebex.mipeinheui.goods.GoodsDetailTest.pop;
import static com.fenrebex.mipeinheui.goods.GoodsDetailTest.tag;
import static com.fenrebex.mipeinheui.goods.GoodsDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.ShopTest;
import com.fenrebex.mipeinheui.module.activity.EvaluateListActivity;
import com.fenrebex.mipeinheui.module.fragment.GoodsFragment;
import com.fenrebex.mipeinheui.utils.Internet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The detail as a fragment (nothing in the app hosts it, so a plain activity does). */
public class GoodsFragmentTest extends ShopTest {

    /**
     * The fragment is added with no arguments, so goodsid reaches it only through the host's
     * intent; commitNow attaches it at once so its views exist when settle runs.
     */
    private static ActivityController<FragmentActivity> host(String goodsid) {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class,
                new Intent().putExtra("goodsid", goodsid)).setup();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GoodsFragment()).commitNow();
        settle();
        return c;
    }

    @Test
    public void fragmentShowsTheGoodsAndAddsToTheCart() throws Exception {
        // Registers the video address with a 1000 ms duration and no preparation delay before the
        // fragment creates its player, so the shadow has media info for that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(Internet.Img + "static/video1.mp4")), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // One-slot array so the create listener can hand the player out to the final state check.
        MediaPlayer[] player = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((p, shadow) -> player[0] = p);
        loginAs(MERCHANT, MERCHANT_PASSWORD);
        ActivityController<FragmentActivity> page = host("1");
        FragmentActivity host = page.get();
        assertEquals("无线蓝牙耳机", text(host, R.id.goo_mz));
        assertEquals("￥149.00", text(host, R.id.goo_jg));
        assertEquals("￥199.00", text(host, R.id.goo_dz_jg));

        click(host, R.id.det_jr);
        // tag(1) picks a spec in the popup before its price and the cart button are checked.
        tag(1);
        assertEquals("￥149.00", ((android.widget.TextView) pop(R.id.pop_jg)).getText().toString());
        click(pop(R.id.pop_gwc));
        waitUntil(() -> "已加入购物车".equals(toast()));
        assertEquals("1/102x1", cart(App.UserId));
        click(pop(R.id.po_yy));
        // Closing the popup with po_yy writes the chosen spec and count back into goo_yx on the
        // page.
        assertEquals("黑色 1件", text(host, R.id.goo_yx));

        click(host, R.id.goo_pl);
        // The comment link passes on the same goodsid the host was started with.
        Intent list = nextStarted(host);
        assertEquals(EvaluateListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("1", list.getStringExtra("goodsid"));
        page.pause().stop().destroy();          // leaving the page releases its player
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player[0]).getState());
    }

    @Test
    public void goodsWithoutAVideoShowTheirDetail() {
        // Goods 2 loads with no media info registered for it, and the name must still be filled
        // in.
        assertEquals("智能运动手环", text(host("2").get(), R.id.goo_mz));
    }
}
