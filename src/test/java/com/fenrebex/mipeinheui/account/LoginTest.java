/*
 * Drives the login screen through Robolectric and checks both the session fields kept on App and
 * the account stored by UserManage. Each test goes through fill, which starts a fresh
 * LoginActivity, types the phone and password and taps the login button. Replies are handled
 * asynchronously, so the tests poll with waitUntil before they assert.
 */
package com.fenrebex.mipeinheui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.ShopTest;
import com.fenrebex.mipeinheui.module.activity.LoginActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.UserManage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends ShopTest {

    /**
     * Returns the activity right after the login tap, before any server reply has been handled, so
     * callers must wait for the outcome themselves.
     */
    private LoginActivity fill(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.log_ed_zh)).setText(phone);
        ((EditText) login.findViewById(R.id.log_ed_mm)).setText(password);
        click(login, R.id.log_dl);
        return login;
    }

    @Test
    public void rightPasswordLogsInAndSavesTheAccount() {
        LoginActivity login = fill(USER, USER_PASSWORD);
        // The screen finishing marks that the login reply was handled, so the App fields below are
        // only read after it.
        waitUntil(login::isFinishing);
        assertEquals("1", App.role);
        assertEquals("小米", App.NickName);
        assertFalse(App.UserId.isEmpty());
        assertTrue(App.Head.startsWith(Internet.Img));
        assertEquals(USER, UserManage.getInstance().getUserInfo(login).getUserName());
        assertEquals(USER_PASSWORD, UserManage.getInstance().getUserInfo(login).getPassword());
        // The token is polled on its own because it may be filled in after the screen has
        // finished.
        waitUntil(() -> !App.token.isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersInfo() throws Exception {
        // Fetches the server's own failure message first so the toast is compared with it rather
        // than with fixed text.
        String info = post(Internet.LOGIN, "phone", USER, "password", "bad").getString("info");
        // Seeds a saved account with the right password so the test can show that a failed login
        // leaves it untouched.
        UserManage.getInstance().saveUserInfo(RuntimeEnvironment.getApplication(), USER, USER_PASSWORD);
        LoginActivity login = fill(USER, "bad");
        waitUntil(() -> info.equals(toast()));
        assertFalse(login.isFinishing());
        assertEquals("", App.UserId);
        assertEquals(USER_PASSWORD, UserManage.getInstance().getUserInfo(login).getPassword());
    }

    @Test
    public void emptyAccountOrPasswordIsRefusedWithoutARequest() {
        // Both empty cases show their toast right after the tap with no waiting. settle then lets
        // any pending work run, to show that no login took place.
        fill("", USER_PASSWORD);
        assertEquals("账号不能为空", toast());
        fill(USER, "");
        assertEquals("密码不能为空", toast());
        settle();
        assertEquals("", App.UserId);
    }
}
