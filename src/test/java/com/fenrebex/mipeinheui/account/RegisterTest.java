/*
 * Covers the sign-up screen: a full registration opened from the login screen, then a login with
 * the new account, and then the form's refusals. Each refusal is a toast expected after a tap
 * through clickFor. The phone checks run on the code button, before any code is sent.
 */
package com.fenrebex.mipeinheui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.activity.LoginActivity;
import com.fenrebex.mipeinheui.module.activity.RegisterActivity;

import org.junit.Test;

public class RegisterTest extends AccountScreens {

    /**
     * Starts a fresh screen and fills all four fields, so each call begins from a clean form.
     */
    private RegisterActivity fill(String phone, String code, String password, String confirm) {
        RegisterActivity reg = start(RegisterActivity.class);
        type(reg, R.id.reg_sjh, phone);
        type(reg, R.id.reg_yzmm, code);
        type(reg, R.id.reg_mm, password);
        type(reg, R.id.reg_qrmm, confirm);
        return reg;
    }

    @Test
    public void registerFromLoginThenLogInWithTheNewAccount() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.log_zc);
        RegisterActivity reg = (RegisterActivity) follow(login);
        type(reg, R.id.reg_sjh, NEW_PHONE);
        type(reg, R.id.reg_yzmm, sendCode(reg, R.id.reg_yzm, NEW_PHONE));
        type(reg, R.id.reg_mm, "abc123");
        type(reg, R.id.reg_qrmm, "abc123");
        clickFor(reg, R.id.reg_zc, "注册成功");
        // After success the register screen closes itself. The login screen kept from the start is
        // then reused for the new account.
        waitUntil(reg::isFinishing);

        type(login, R.id.log_ed_zh, NEW_PHONE);
        type(login, R.id.log_ed_mm, "abc123");
        click(login, R.id.log_dl);
        waitUntil(login::isFinishing);
        assertEquals("1", App.role);
    }

    @Test
    public void formChecksAndWrongCodeAreRefused() {
        RegisterActivity reg = fill("", "", "", "");
        clickFor(reg, R.id.reg_yzm, "手机号不能为空");
        type(reg, R.id.reg_sjh, USER);
        // A phone that already has an account is refused at the code request.
        clickFor(reg, R.id.reg_yzm, "该手机号已注册");

        // The password mismatch is caught before the code is checked, so a dummy code is enough
        // here.
        reg = fill(NEW_PHONE, "123456", "abc123", "abc124");
        clickFor(reg, R.id.reg_zc, "两次输入密码不一致");
        String code = sendCode(reg, R.id.reg_yzm, NEW_PHONE);
        type(reg, R.id.reg_qrmm, "abc123");
        // Types any value other than the code that was sent.
        type(reg, R.id.reg_yzmm, code.equals("000000") ? "111111" : "000000");
        clickFor(reg, R.id.reg_zc, "验证码错误");
        assertFalse(reg.isFinishing());
    }
}
