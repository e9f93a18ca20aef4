/*
 * Covers the password-reset screen reached from login and from settings. Each result is checked by
 * asking the login endpoint directly whether a password is accepted. fill types the account's
 * phone, requests a code through sendCode, and enters that code with the new password and its
 * confirmation. The screen hides the old-password row when opened from login and shows it when
 * opened from settings, and only the settings path needs that field filled.
 */
package com.fenrebex.mipeinheui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.activity.AlterPasswordActivity;
import com.fenrebex.mipeinheui.module.activity.LoginActivity;
import com.fenrebex.mipeinheui.module.activity.SetActivity;
import com.fenrebex.mipeinheui.module.activity.XGPasswordActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import org.junit.Test;

public class PasswordTest extends AccountScreens {

    /**
     * Returns the code that was sent so a test can reuse it after the form has been submitted.
     */
    private String fill(AlterPasswordActivity alt, String password, String confirm) {
        type(alt, R.id.xg_sjh, USER);
        String code = sendCode(alt, R.id.xg_yzm, USER);
        type(alt, R.id.xg_ed_yzm, code);
        type(alt, R.id.xg_xmm, password);
        type(alt, R.id.xg_qrmm, confirm);
        return code;
    }

    /**
     * Returns the code field of the login reply, which the assertions below read as "1" for
     * accepted and "0" for refused.
     */
    private static String loginCode(String password) throws Exception {
        return post(Internet.LOGIN, "phone", USER, "password", password).getString("code");
    }

    @Test
    public void forgottenPasswordIsResetWithACode() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.log_wj);
        AlterPasswordActivity alt = (AlterPasswordActivity) follow(login);
        assertEquals(View.GONE, alt.findViewById(R.id.xg_lay).getVisibility());
        fill(alt, "new111", "new111");
        clickFor(alt, R.id.xg_xg, "修改成功");
        assertTrue(alt.isFinishing());
        // After the reset, the new password is accepted and the old one refused. This shows the
        // server changed it, not just that the screen finished.
        assertEquals("1", loginCode("new111"));
        assertEquals("0", loginCode(USER_PASSWORD));
    }

    @Test
    public void passwordIsChangedFromSettingsWithTheOldOne() throws Exception {
        loginAs(USER, USER_PASSWORD);
        SetActivity set = start(SetActivity.class);
        click(set, R.id.set_mm);
        AlterPasswordActivity alt = (AlterPasswordActivity) follow(set);
        assertEquals(View.VISIBLE, alt.findViewById(R.id.xg_lay).getVisibility());
        fill(alt, "new222", "new222");
        // The filled form still fails here because the old-password field is blank.
        clickFor(alt, R.id.xg_xg, "输入不能为空");
        type(alt, R.id.xg_jmm, "bad");
        clickFor(alt, R.id.xg_xg, "原密码错误");
        type(alt, R.id.xg_jmm, USER_PASSWORD);
        clickFor(alt, R.id.xg_xg, "修改成功");
        assertEquals("1", loginCode("new222"));
    }

    @Test
    public void mismatchAndWrongOrUsedCodesAreRefused() throws Exception {
        // With type "1" the screen succeeds without an old password, as on the forgotten-password
        // path.
        AlterPasswordActivity alt = start(AlterPasswordActivity.class, "type", "1");
        String code = fill(alt, "new333", "new334");
        clickFor(alt, R.id.xg_xg, "两次密码不一致");
        type(alt, R.id.xg_qrmm, "new333");
        // Picks a six-digit value that cannot equal the real code: if the code happens to be
        // 000000, 111111 is typed instead.
        type(alt, R.id.xg_ed_yzm, code.equals("000000") ? "111111" : "000000");
        clickFor(alt, R.id.xg_xg, "验证码错误");
        type(alt, R.id.xg_ed_yzm, code);
        clickFor(alt, R.id.xg_xg, "修改成功");

        // A second, fresh screen reuses the code already spent on the first reset. It must be
        // refused, and the password stays at the value set before.
        alt = start(AlterPasswordActivity.class, "type", "1");
        type(alt, R.id.xg_sjh, USER);
        type(alt, R.id.xg_ed_yzm, code);
        type(alt, R.id.xg_xmm, "new444");
        type(alt, R.id.xg_qrmm, "new444");
        clickFor(alt, R.id.xg_xg, "验证码错误");
        assertFalse(alt.isFinishing());
        assertEquals("1", loginCode("new333"));
    }

    @Test
    public void xgPasswordScreenOpensAndCloses() {
        // Only checks that the back button finishes the screen.
        XGPasswordActivity xg = start(XGPasswordActivity.class);
        click(xg, R.id.reg_fh);
        assertTrue(xg.isFinishing());
    }
}
