/*
 * Tests the main screen's start. With an account saved in UserManage, it logs in on its own, fills
 * App's user state and shows HomeFragment with five categories. Without a saved account, clicking
 * tabs 3 and 4 starts LoginActivity and leaves tab 0 selected, while tab 1 becomes selected.
 */
package com.fenrebex.mipeinheui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.fenrebex.mipeinheui.module.activity.LoginActivity;
import com.fenrebex.mipeinheui.module.activity.MainHomeActivity;
import com.fenrebex.mipeinheui.module.fragment.HomeFragment;
import com.fenrebex.mipeinheui.utils.UserManage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends ShopTest {

    @Test
    public void startLogsInWithTheSavedAccountAndShowsTheHomePage() {
        UserManage.getInstance().saveUserInfo(RuntimeEnvironment.getApplication(), USER, USER_PASSWORD);
        MainHomeActivity main = start(MainHomeActivity.class);
        // Login completes asynchronously, so waitUntil idles the main looper until UserId is set.
        waitUntil(() -> !App.UserId.isEmpty());
        assertEquals("小米", App.NickName);
        assertEquals(5, main.mainTable.getChildCount());
        assertTrue(main.mainTable.getChildAt(0).isSelected());
        assertTrue(main.fragmentShow instanceof HomeFragment);
        RecyclerView categories = main.findViewById(R.id.recycler);
        // The category list is filled by a separate server reply, so it needs its own wait. The
        // count of 5 comes from the seed data ShopTest resets before each test.
        waitUntil(() -> categories.getAdapter().getItemCount() == 5);
    }

    @Test
    public void loggedOutCartAndMyTabsOpenLogin() {
        MainHomeActivity main = start(MainHomeActivity.class);
        assertEquals("", App.UserId);
        LinearLayout tabs = main.mainTable;
        for (int tab : new int[]{3, 4}) {
            click(tabs.getChildAt(tab));
            assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
            // The selection is checked after each click: tab 0 stays selected, so these clicks
            // only start the login screen.
            assertTrue(tabs.getChildAt(0).isSelected());
        }
        click(tabs.getChildAt(1));
        assertTrue(tabs.getChildAt(1).isSelected());
    }
}
