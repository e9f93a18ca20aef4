/*
 * Posts nine evaluations of goods 1 for the logged-in member, then follows the detail page's
 * evaluations link into EvaluateListActivity. It checks the first page, its order and star marks,
 * a load-more page, the picture viewer and a refresh back to the first page.
 */
package com.fenrebex.mipeinheui.goods;

import static com.fenrebex.mipeinheui.goods.GoodsDetailTest.rows;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.ShopTest;
import com.fenrebex.mipeinheui.View.StarBar;
import com.fenrebex.mipeinheui.module.activity.DetailsActivity;
import com.fenrebex.mipeinheui.module.activity.EvaluateListActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** All evaluations of a goods, with stars, paged, and their pictures. */
public class EvaluateListTest extends ShopTest {

    @Test
    public void evaluationsShowStarsAndLoadMore() throws Exception {
        loginAs(USER, USER_PASSWORD);      // has a completed order holding goods 1
        for (int i = 0; i < 9; i++) {
            // Code 1 means the server accepted the evaluation; the member must hold a completed
            // order with the goods.
            assertEquals("1", post(Internet.GOODSEVALUATE, "member_id", App.UserId, "goods_id", "1",
                    "content", "第" + i + "次评价", "grade", "3.0").getString("code"));
        }
        DetailsActivity d = start(DetailsActivity.class, "goodsid", "1");
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.goo_recycler)).getAdapter().getItemCount());   // the page shows two
        click(d, R.id.goo_pl);
        EvaluateListActivity list = (EvaluateListActivity) follow(d);
        RecyclerView rv = list.findViewById(R.id.recycler);
        // Eleven evaluations exist after the posts, and the first page shows ten of them.
        assertEquals(10, rv.getAdapter().getItemCount());
        // Lays the list out so that its child views exist for the row reads below.
        rows(rv);
        assertEquals("小米", ((TextView) rv.getChildAt(0).findViewById(R.id.goo_mz)).getText().toString());
        // The newest evaluation comes first, so the last one posted is in row 0.
        assertEquals("第8次评价", ((TextView) rv.getChildAt(0).findViewById(R.id.goo_nr)).getText().toString());
        assertEquals(3.0f, ((StarBar) rv.getChildAt(0).findViewById(R.id.starBar)).getStarMark(), 0.01);
        // The last row of the page is an older evaluation graded 4.0, not one of the posted 3.0
        // ones.
        assertEquals(4.0f, ((StarBar) rv.getChildAt(9).findViewById(R.id.starBar)).getStarMark(), 0.01);

        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        settle();
        // Loading more appends the one remaining evaluation.
        assertEquals(11, rv.getAdapter().getItemCount());
        rows(rv);
        // The eleventh row's picture grid is laid out too before its first picture is tapped.
        click(rows(rv.getChildAt(10).findViewById(R.id.goo_rec)).getChildAt(0));
        ImagePagerActivity viewer = (ImagePagerActivity) follow(list);
        assertEquals(Internet.Img + "static/eval1.png", viewer.getCurrentUrl());

        refresh.autoRefresh();
        settle();
        // A refresh replaces the list with the first page of ten again.
        assertEquals(10, rv.getAdapter().getItemCount());
    }
}
