/*
 * Checks the My tab of the main screen for a logged-in user: its header, the counts and list
 * filled from the user-center endpoint, and where each entry leads. The expected values come from
 * posting to the same endpoint directly, so the test follows whatever the server returns rather
 * than fixed numbers. Once the content has loaded, ten entry views are tapped in turn and each
 * must start its own activity.
 */
package com.fenrebex.mipeinheui.account;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.activity.AfterSaleActivity;
import com.fenrebex.mipeinheui.module.activity.AttentionActivity;
import com.fenrebex.mipeinheui.module.activity.CheckLnActivity;
import com.fenrebex.mipeinheui.module.activity.HomeMessageActivity;
import com.fenrebex.mipeinheui.module.activity.MainHomeActivity;
import com.fenrebex.mipeinheui.module.activity.OpinionActivity;
import com.fenrebex.mipeinheui.module.activity.OrderActivity;
import com.fenrebex.mipeinheui.module.activity.PersonActivity;
import com.fenrebex.mipeinheui.module.activity.SetActivity;
import com.fenrebex.mipeinheui.module.activity.VideoCollectActivity;
import com.fenrebex.mipeinheui.module.fragment.MyManageFargment;
import com.fenrebex.mipeinheui.utils.Internet;

import org.junit.Test;

public class MyPageTest extends AccountScreens {

    /**
     * Finds the tab's fragment among those the main activity has attached. It fails the test if
     * none is a MyManageFargment, for example when the tab was never shown.
     */
    private static Fragment fragment(MainHomeActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyManageFargment) return f;
        }
        throw new AssertionError("no My tab");
    }

    @Test
    public void myPageShowsTheUserAndCountsAndOpensEachEntry() throws Exception {
        MainHomeActivity main = startLoggedIn().get();
        // Index 4 is the tab that holds MyManageFargment, and fragment can only find it after tab
        // has shown it.
        tab(main, 4);
        JSONObject data = post(Internet.USERCENTER, "member_id", App.UserId).getJSONObject("data");
        RecyclerView top = fragment(main).getView().findViewById(R.id.home_recycler);
        // The list size is polled because the tab's data arrives asynchronously. Once it matches
        // topList, the count fields below are read from the same reply.
        waitUntil(() -> top.getAdapter().getItemCount() == data.getJSONArray("topList").size());
        assertEquals(data.getString("shop_count"), text(main, R.id.man_tex_dp));
        assertEquals(data.getString("goods_count"), text(main, R.id.man_tex_sj));
        assertEquals(data.getString("video_count"), text(main, R.id.man_tex_jx));
        assertEquals("小米", text(main, R.id.man_name));
        assertEquals("普通用户", text(main, R.id.man_sj));

        // ids and screens are parallel arrays: the i-th view must start the i-th activity, so both
        // need the same length and order.
        int[] ids = {R.id.man_xiaoxi, R.id.man_shezi, R.id.man_ger, R.id.man_dd, R.id.man_sh, R.id.man_rz,
                R.id.man_yj, R.id.man_sjs, R.id.man_dp, R.id.man_jx};
        // Two different entries both lead to AttentionActivity.
        Class<?>[] screens = {HomeMessageActivity.class, SetActivity.class, PersonActivity.class, OrderActivity.class,
                AfterSaleActivity.class, CheckLnActivity.class, OpinionActivity.class, AttentionActivity.class,
                AttentionActivity.class, VideoCollectActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            // Each tap is checked against the launch recorded after it.
            assertStarted(screens[i], nextStarted(main));
        }
    }
}
