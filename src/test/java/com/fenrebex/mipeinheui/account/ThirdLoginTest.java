/*
 * Tests sign-in through the third-party platform buttons on the login screen. binding taps a
 * platform button, checks that the intent opening the binding screen carries the platform name and
 * openid, and starts that screen. bind then enters a phone, a code from sendCode and a password.
 * signsInAt taps the same button again once the binding exists and expects the login screen to
 * finish with the same user id, so the openid now leads to that account.
 */
package com.fenrebex.mipeinheui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.activity.LoginActivity;
import com.fenrebex.mipeinheui.module.activity.LoginBindingActivity;
import com.fenrebex.mipeinheui.module.activity.MainHomeActivity;
import com.fenrebex.mipeinheui.utils.UserManage;

import org.junit.Test;

public class ThirdLoginTest extends AccountScreens {

    /** Signs in with the platform's button; an unknown openid leads to the binding screen. */
    private LoginBindingActivity binding(int button, String platform) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, button);
        Intent next = waitStarted(login);
        assertEquals(platform, next.getStringExtra("type"));
        assertEquals("standin-" + platform + "-openid", next.getStringExtra("openId"));
        // The screen is started with the same intent the login screen built, so its extras reach
        // LoginBindingActivity unchanged.
        return (LoginBindingActivity) start(LoginBindingActivity.class, next);
    }

    private void bind(LoginBindingActivity bind, String phone, String password, String toast) {
        type(bind, R.id.reg_sjh, phone);
        type(bind, R.id.log_ed_yzm, sendCode(bind, R.id.log_btn_yzm, phone));
        type(bind, R.id.log_mm, password);
        clickFor(bind, R.id.log_qd, toast);
    }

    private void signsInAt(int button, String userId) {
        // Clears the session id first, so the later check proves this sign-in set it and not the
        // earlier binding.
        App.UserId = "";
        LoginActivity login = start(LoginActivity.class);
        click(login, button);
        waitUntil(login::isFinishing);
        assertEquals(userId, App.UserId);
    }

    @Test
    public void qqSignInOfANewOpenidBindsANewPhoneThenSignsIn() throws Exception {
        LoginBindingActivity bind = binding(R.id.log_qq, "qq");
        bind(bind, NEW_PHONE, "pw1234", "绑定成功");
        // A successful bind goes on to the main screen and saves the new phone as the stored
        // account.
        assertStarted(MainHomeActivity.class, waitStarted(bind));
        assertEquals(NEW_PHONE, UserManage.getInstance().getUserInfo(bind).getUserName());
        String id = App.UserId;
        assertFalse(id.isEmpty());
        signsInAt(R.id.log_qq, id);
    }

    @Test
    public void weChatSignInBindsAnExistingAccountWithItsPassword() throws Exception {
        LoginBindingActivity bind = binding(R.id.log_wx, "wxsession");
        // Binding an existing phone checks its password. A wrong one leaves nobody logged in, and
        // the same screen is then retried with the right password.
        bind(bind, USER, "bad", "密码错误");
        assertEquals("", App.UserId);
        bind(bind, USER, USER_PASSWORD, "绑定成功");
        String id = App.UserId;
        assertEquals(USER_PASSWORD, UserManage.getInstance().getUserInfo(bind).getPassword());
        signsInAt(R.id.log_wx, id);
    }
}
