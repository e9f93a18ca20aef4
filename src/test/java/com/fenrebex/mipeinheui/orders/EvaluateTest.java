/*
 * Checks posting an evaluation for a bought item. The first test goes from a completed order's
 * goods row to the evaluate screen, sets the star mark by a touch, and adds text and two photos.
 * It then reads the posted evaluation back through evaluations(). The second test shows that blank
 * text is refused on the screen: the evaluation count stays the same and the screen stays open.
 */
package com.fenrebex.mipeinheui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.View.StarBar;
import com.fenrebex.mipeinheui.module.activity.EvaluateActivity;
import com.fenrebex.mipeinheui.module.activity.OrderActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import org.junit.Test;

/** Evaluating a bought item with stars, text and photos. */
public class EvaluateTest extends OrderScreens {

    /** A completed order of goods 9 alone. */
    static final String DONE2 = "20240515100005";

    /**
     * Returns data.evaluate of the goods detail reply, which holds the evaluation list and its
     * count.
     */
    static JSONObject evaluations(String goods) throws Exception {
        return post(Internet.GOODSDETAIL, "goods_id", goods).getJSONObject("data").getJSONObject("evaluate");
    }

    @Test
    public void evaluatingACompletedOrdersItemPostsStarsTextAndPhotos() throws Exception {
        loginAs(USER, USER_PASSWORD);
        OrderActivity orders = start(OrderActivity.class, "type", "0");
        View card = row(shownList(orders), R.id.ord_ddh, DONE2);
        click(rows((RecyclerView) card.findViewById(R.id.recycler)).get(0).findViewById(R.id.ord_pj));
        EvaluateActivity e = (EvaluateActivity) follow(orders);
        assertEquals("9", e.getIntent().getStringExtra("id"));
        StarBar stars = e.findViewById(R.id.starBar);
        // Worked example: five stars span the bar, so x lands at two and a half star widths, which
        // is expected to give a mark of 3. A y of 5 keeps the touch inside the bar.
        float x = stars.getWidth() / 5f * 2.5f;
        stars.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, 5, 0));
        assertEquals(3f, stars.getStarMark(), 0f);
        type(e, R.id.eva_edit, "很好喝，还会再买。");
        // Each picked photo adds one child to eva_la, so two picks give two children.
        pick(e, R.id.eva_xj, 2);
        assertEquals(2, ((LinearLayout) e.findViewById(R.id.eva_la)).getChildCount());
        click(e, R.id.eva_fb);
        waitUntil(e::isFinishing);
        assertEquals("评论成功", toast());
        // The newest evaluation is expected first in the list, with the grade as the decimal
        // string "3.0".
        JSONObject mine = evaluations("9").getJSONArray("list").getJSONObject(0);
        assertEquals("小米", mine.getString("nickname"));
        assertEquals("3.0", mine.getString("grade"));
        assertEquals("很好喝，还会再买。", mine.getString("content"));
        assertEquals(2, mine.getJSONArray("img").size());
    }

    @Test
    public void blankTextIsRefusedWithoutARequest() throws Exception {
        loginAs(USER, USER_PASSWORD);
        // The count is compared as a string before and after the refused post, showing that
        // nothing was stored for goods 9.
        String count = evaluations("9").getString("count");
        EvaluateActivity e = start(EvaluateActivity.class, "id", "9", "img", "static/goods9.png");
        type(e, R.id.eva_edit, "   ");
        click(e, R.id.eva_fb);
        assertEquals("内容不能为空！", toast());
        settle();
        assertFalse(e.isFinishing());
        assertEquals(count, evaluations("9").getString("count"));
    }
}
