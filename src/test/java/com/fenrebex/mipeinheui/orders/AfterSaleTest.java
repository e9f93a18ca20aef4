/*
 * Runs the after-sale flow against the server. A test opens the apply screen from an order row or
 * directly by order number, then fills in the kind, reason, description and photos through the
 * shared order-screen helpers and submits. It then reads the stored request back through back().
 * Uploaded photos are matched to picked files by the last byte that pick() writes into each file,
 * read back through lastByte(). Every test first runs logIn as USER, so the lists and requests
 * belong to member 1, the same member back() asks about.
 */
package com.fenrebex.mipeinheui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.activity.AfterSaleActivity;
import com.fenrebex.mipeinheui.module.activity.AftershActivity;
import com.fenrebex.mipeinheui.module.activity.OrderActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Applying for after-sale with photos, the two lists, the details and cancelling. */
public class AfterSaleTest extends OrderScreens {

    @Before
    public void logIn() throws Exception {
        loginAs(USER, USER_PASSWORD);
    }

    /**
     * Posts member 1 and the order number to the after-sale detail endpoint and returns the whole
     * reply. The tests expect a "code" of "0" after a refused submit and after a cancel, so they
     * read that code as "no request stored for this order".
     */
    static JSONObject back(String number) throws Exception {
        return post(Internet.ORDERBACKDETAIL, "member_id", "1", "order_number", number);
    }

    /**
     * Taps the reason row, then takes the application's most recent popup and taps the wanted
     * choice inside it. It checks that the choice closes the popup and that the choice's text
     * lands in the reason field, so a caller passes the button id together with its expected text.
     */
    static void reason(AftershActivity a, int button, String text) {
        click(a, R.id.aft_la_sqyy);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(window.getContentView().findViewById(button));
        assertFalse(window.isShowing());
        assertEquals(text, text(a, R.id.aft_sqyy));
    }

    /**
     * Downloads the stored image from the image base URL joined with the path the server returned,
     * and gives back its final byte as a signed byte. That is the byte pick() appended, so it
     * names the pick the file came from.
     */
    static int lastByte(String path) throws Exception {
        Request get = new Request.Builder().url(Internet.Img + path).build();
        try (Response r = new OkHttpClient().newCall(get).execute()) {
            byte[] b = r.body().bytes();
            return b[b.length - 1];
        }
    }

    @Test
    public void applyingFromACompletedOrderSendsItsPhotosAndListsIt() throws Exception {
        OrderActivity orders = start(OrderActivity.class, "type", "0");
        // On the all-orders tab, the right-hand button of the completed order's row starts the
        // apply screen.
        click(row(shownList(orders), R.id.ord_ddh, DONE).findViewById(R.id.ord_zf));
        AftershActivity a = (AftershActivity) follow(orders);
        assertEquals("收货人:" + order(DONE).getString("name"), text(a, R.id.aft_shr));
        assertEquals(2, rows((RecyclerView) a.findViewById(R.id.recycler)).size());
        // Selects aft_th as the kind; the server later reports this choice as back_type.
        click(a, R.id.aft_th);
        reason(a, R.id.zl, "质量问题");
        type(a, R.id.aft_ms, "左耳没有声音");
        // Picking two files and then one gives three thumbnails. Deleting the first thumbnail
        // removes the file of the earliest pick.
        pick(a, R.id.aft_xj, 2);
        pick(a, R.id.aft_xj, 1);
        RecyclerView photos = a.findViewById(R.id.aft_la);
        assertEquals(3, rows(photos).size());
        click(rows(photos).get(0).findViewById(R.id.img_sc));
        assertEquals(2, rows(photos).size());
        click(a, R.id.aft_tj);
        // Submitting uploads in the background, so the test waits for the success toast before it
        // queries the server.
        waitUntil(() -> "申请成功".equals(toast()));
        JSONObject data = back(DONE).getJSONObject("data");
        assertEquals("退货", data.getString("back_type"));
        assertEquals("质量问题", data.getString("back_reason"));
        assertEquals("左耳没有声音", data.getString("back_describe"));
        JSONArray imgs = data.getJSONArray("back_img");
        assertEquals(2, imgs.size());
        // Worked example: if picked was p before this test, the picks wrote bytes p+1 and p+2,
        // then p+3 (now picked). Deleting the first left p+2 and p+3, which are picked - 1 and
        // picked, in that order.
        assertEquals(picked - 1, lastByte(imgs.getJSONObject(0).getString("img")));
        assertEquals(picked, lastByte(imgs.getJSONObject(1).getString("img")));
        AfterSaleActivity list = start(AfterSaleActivity.class);
        // row() throws an AssertionError when no row's number matches, so this call alone checks
        // that the order now appears in the after-sale list.
        row(list.findViewById(R.id.aft_recyc), R.id.afs_ddh, DONE);
    }

    @Test
    public void submitNeedsKindReasonTextAndAPhoto() throws Exception {
        // Opened by order number with type "1", the same extra the order screens pass for a
        // completed order.
        AftershActivity a = start(AftershActivity.class, "order_number", DONE, "type", "1");
        type(a, R.id.aft_ms, "盒子坏了");
        // With only a description filled in, submit is refused as incomplete. After a kind
        // (aft_hh) and a reason are chosen, it is refused again because no photo was picked.
        click(a, R.id.aft_tj);
        assertEquals("请补全信息", toast());
        click(a, R.id.aft_hh);
        reason(a, R.id.hw, "货物损坏");
        click(a, R.id.aft_tj);
        assertEquals("请添加图片", toast());
        // Lets any pending work finish, so the "0" code shows that neither refused submit stored a
        // request.
        settle();
        assertEquals("0", back(DONE).getString("code"));
    }

    @Test
    public void firstTabCancelsARequestSecondTabShowsAHandledOne() throws Exception {
        AfterSaleActivity s = (AfterSaleActivity) fromMyPage(R.id.man_sh);
        RecyclerView list = s.findViewById(R.id.aft_recyc);
        // Tab aft_a lists the open request. Its button cancels the request on the server and drops
        // its row, taking the list from one row to zero.
        click(s, R.id.aft_a);
        settle();
        assertEquals(1, rows(list).size());
        View r = row(list, R.id.afs_ddh, "20240515100005");
        assertEquals("取消申请", text(r, R.id.afs_cz));
        click(r.findViewById(R.id.afs_cz));
        settle();
        assertEquals("0", back("20240515100005").getString("code"));
        assertEquals(0, rows(list).size());
        // Tab aft_b lists a handled request. Its button opens the apply screen filled from the
        // stored request, with the submit button hidden.
        click(s, R.id.aft_b);
        settle();
        r = row(list, R.id.afs_ddh, "20240510100006");
        assertEquals("查看详情", text(r, R.id.afs_cz));
        click(r.findViewById(R.id.afs_cz));
        AftershActivity a = (AftershActivity) follow(s);
        assertTrue(a.findViewById(R.id.aft_hh).isSelected());
        assertEquals("货物损坏", text(a, R.id.aft_sqyy));
        assertEquals("盒子压坏了，希望换一盒", text(a, R.id.aft_ms));
        assertEquals(1, rows((RecyclerView) a.findViewById(R.id.aft_la)).size());
        assertEquals(1, rows((RecyclerView) a.findViewById(R.id.recycler)).size());
        assertEquals(View.GONE, a.findViewById(R.id.aft_tj).getVisibility());
        // a tab switch takes the old tab's rows off the list at once, before the new ones arrive
        assertEquals(1, rows(list).size());
        click(s, R.id.aft_a);
        assertEquals(0, rows(list).size());
    }

    @Test
    public void photosStayAtThreeOverSeveralPicks() throws Exception {
        AftershActivity a = start(AftershActivity.class, "order_number", DONE, "type", "1");
        RecyclerView photos = a.findViewById(R.id.aft_la);
        // Three picks fill the grid. After one is deleted, a pick of two adds only one, so the
        // count stays at three. With three shown, tapping the photo button starts no picker, so no
        // request for a result is recorded.
        pick(a, R.id.aft_xj, 3);
        click(rows(photos).get(0).findViewById(R.id.img_sc));
        pick(a, R.id.aft_xj, 2);
        assertEquals(3, rows(photos).size());
        click(a, R.id.aft_xj);
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }
}
