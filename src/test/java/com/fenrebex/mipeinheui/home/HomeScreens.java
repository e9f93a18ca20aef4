package com.fenrebex.mipeinheui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.ShopTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/** Helpers of the home, search and goods-list tests. */
abstract class HomeScreens extends ShopTest {

    /** The row view at position i, after laying the list out. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(i);
    }

    /**
     * A finger's tap on the middle of row i, through the screen's touch handling (a prompt laid
     * over the list takes it), after laying the whole screen out.
     */
    static void tap(Activity a, RecyclerView list, int i) {
        View decor = a.getWindow().getDecorView();
        list.requestLayout();
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        View row = list.getLayoutManager().findViewByPosition(i);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** The goods names shown by a goods list (rows with R.id.ban_mz). */
    static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(text(row(list, i), R.id.ban_mz));
        }
        return out;
    }

    static List<String> names(Activity a) {
        return names((RecyclerView) a.findViewById(R.id.com_recyc));
    }

    /** Waits until the goods list shows these names, in this order. */
    static void shows(RecyclerView list, String... expected) {
        List<String> want = Arrays.asList(expected);
        long deadline = System.currentTimeMillis() + 15000;
        while (!names(list).equals(want) && System.currentTimeMillis() < deadline) {
            settle();
        }
        assertEquals(want, names(list));
    }

    static void shows(Activity a, String... expected) {
        shows((RecyclerView) a.findViewById(R.id.com_recyc), expected);
    }

    /** Pulls the screen's list down (refresh) or up (load more) and waits for the answer. */
    static void pull(View root, boolean more) {
        SmartRefreshLayout layout = root.findViewById(R.id.refreshLayout);
        assertTrue(more ? layout.autoLoadMore() : layout.autoRefresh());
        waitUntil(() -> !layout.isLoading() && !layout.isRefreshing());
    }

    static void pull(Activity a, boolean more) {
        pull(a.getWindow().getDecorView(), more);
    }

    /** The screen the activity started last with its extras, like "DetailsActivity goodsid=5", or null. */
    static String opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(next.getComponent().getClassName().replaceAll(".*\\.", ""));
        if (next.getExtras() != null) {
            for (String key : new TreeSet<>(next.getExtras().keySet())) {
                out.append(' ').append(key).append('=').append(next.getExtras().get(key));
            }
        }
        return out.toString();
    }
}
