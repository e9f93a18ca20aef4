/*
 * Walks from the home page's shop section to the shop list, and from a goods page's shop button
 * through the merchant page to the shop page, checking each screen's text and the goods the shop
 * lists. goods reads the names of the rows the shop's RecyclerView currently has attached, and the
 * tab test lays that list out by hand so scrolling has a viewport. The tab test also checks that a
 * scroll during a tab's request, and loading an empty next page, leave the list as the last
 * request set it. The collect test runs logged out, then logged in, checking the count text and
 * polling the icon colour.
 */
package com.fenrebex.mipeinheui.goods;

import static com.fenrebex.mipeinheui.goods.GoodsDetailTest.colour;
import static com.fenrebex.mipeinheui.goods.GoodsDetailTest.rows;
import static com.fenrebex.mipeinheui.goods.GoodsDetailTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.ShopTest;
import com.fenrebex.mipeinheui.module.activity.DetailsActivity;
import com.fenrebex.mipeinheui.module.activity.MainHomeActivity;
import com.fenrebex.mipeinheui.module.activity.MerchantActivity;
import com.fenrebex.mipeinheui.module.activity.StoreActivity;
import com.fenrebex.mipeinheui.module.activity.StoreListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The shop list, a shop's page, its goods by tab, and collecting a shop. */
public class ShopsTest extends ShopTest {

    /** The goods names a shop page lists. */
    static String goods(StoreActivity store) {
        // Counts only the attached child views, so the result is what the list has laid out, not
        // every adapter item.
        RecyclerView rv = rows(store.findViewById(R.id.sto_recyc));
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.append(((TextView) rv.getChildAt(i).findViewById(R.id.ban_mz)).getText()).append(' ');
        }
        // trim drops the trailing space; a list with no rows gives "".
        return out.toString().trim();
    }

    @Test
    public void shopListOpensAShop() throws Exception {
        MainHomeActivity main = start(MainHomeActivity.class);
        // Row 2 of the home list is the shop section, and its header row opens the shop list.
        click(rows(main.findViewById(R.id.home_recycler)).getChildAt(2));    // 店铺推荐
        StoreListActivity list = (StoreListActivity) follow(main);
        RecyclerView rv = rows(list.findViewById(R.id.recycler));
        assertEquals(3, rv.getChildCount());
        assertEquals("华南数码工厂店", ((TextView) rv.getChildAt(1).findViewById(R.id.mer_mz)).getText().toString());
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();   // page 2 is empty
        settle();
        // Three items both before and after asking for page 2, so an empty page appends nothing.
        assertEquals(3, rv.getAdapter().getItemCount());
        // rows(rv) runs again so the list is laid out after the load before row 1 is taken.
        click(rows(rv).getChildAt(1).findViewById(R.id.mer_jr));
        StoreActivity store = (StoreActivity) follow(list);
        assertEquals("华南数码工厂店", text(store, R.id.sto_mz));
        assertEquals("无线蓝牙耳机 智能运动手环 户外折叠露营椅", goods(store));
    }

    @Test
    public void goodsShopButtonLeadsToTheShopsGoodsByTab() throws Exception {
        DetailsActivity d = start(DetailsActivity.class, "goodsid", "3");
        click(d, R.id.det_dp);
        MerchantActivity merchant = (MerchantActivity) follow(d);
        assertEquals("优选自营旗舰店", text(merchant, R.id.mer_mz));
        assertEquals("商家介绍:平台自营，正品保障，极速发货。", text(merchant, R.id.mer_bz));
        click(merchant, R.id.mer_jr);
        StoreActivity store = (StoreActivity) follow(merchant);
        // Goods 3's shop button leads through MerchantActivity to StoreActivity with shop_id 1.
        assertEquals("1", store.getIntent().getStringExtra("shop_id"));
        assertEquals("便携充电宝 纯棉休闲T恤 轻便运动鞋 保湿面霜 有机坚果礼盒", goods(store));
        RecyclerView rv = store.findViewById(R.id.sto_recyc);
        // Lays the list out at 1000 by 100 so the scrollBy below has a real viewport to move.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 100);
        store.findViewById(R.id.sto_tj).performClick();
        rv.scrollBy(0, 300);        // before the tab's answer arrives
        settle();
        // Only the sto_tj tab's two goods: the scroll during its request added no other page.
        assertEquals("纯棉休闲T恤 轻便运动鞋", goods(store));
        click(store, R.id.sto_dz);
        settle();
        assertEquals("便携充电宝 纯棉休闲T恤 轻便运动鞋 保湿面霜", goods(store));
        ((SmartRefreshLayout) store.findViewById(R.id.refreshLayout)).autoLoadMore();   // page 2 is empty
        settle();
        assertEquals("便携充电宝 纯棉休闲T恤 轻便运动鞋 保湿面霜", goods(store));
        click(store, R.id.sto_sp);
        settle();
        click(store, R.id.sto_btn_sc);      // reloads the goods from page 1
        settle();
        assertEquals("便携充电宝 纯棉休闲T恤 轻便运动鞋 保湿面霜 有机坚果礼盒", goods(store));
        // Row 4 is the fifth goods listed, and it opens goodsid 10.
        click(rows(store.findViewById(R.id.sto_recyc)).getChildAt(4));
        Intent detail = nextStarted(store);
        assertEquals(DetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("10", detail.getStringExtra("goodsid"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void collectingAShopTogglesItsCountAndIcon() throws Exception {
        StoreActivity store = start(StoreActivity.class, "shop_id", "2");
        // Shop 2 starts at 0 collectors, and a logged-out click leaves it at 0.
        click(store, R.id.sto_btn_sc);      // logged out: the server refuses
        settle();
        assertEquals("0人收藏", text(store, R.id.sto_sc));

        loginAs(USER, USER_PASSWORD);
        // The page is started again after login so it loads with the user's state.
        store = start(StoreActivity.class, "shop_id", "2");
        ImageView icon = store.findViewById(R.id.sto_img_sc);
        click(store, R.id.sto_btn_sc);
        settle();
        assertEquals("1人收藏", text(store, R.id.sto_sc));
        // Runs under NATIVE graphics so drawables carry real pixels for colour; the icon is polled
        // because its swap may land after the count text.
        waitUntil(() -> colour(icon) == colour(R.mipmap.shoucang_yes));
        click(store, R.id.sto_btn_sc);
        settle();
        assertEquals("0人收藏", text(store, R.id.sto_sc));
        waitUntil(() -> colour(icon) == colour(R.mipmap.shoucang_no));
    }
}
