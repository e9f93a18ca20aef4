/*
 * Checks the settings flows for a logged-in user: logging out, changing the bound phone with a
 * code, opening the address list and the about screen, and sending feedback. The logout test keeps
 * the main screen's ActivityController. The same MainHomeActivity can then be paused while
 * settings is on top and resumed afterwards, showing that it redraws as logged out.
 */
package com.fenrebex.mipeinheui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.activity.AddressActivity;
import com.fenrebex.mipeinheui.module.activity.BindingActivity;
import com.fenrebex.mipeinheui.module.activity.InregardtoActivity;
import com.fenrebex.mipeinheui.module.activity.LoginActivity;
import com.fenrebex.mipeinheui.module.activity.MainHomeActivity;
import com.fenrebex.mipeinheui.module.activity.OpinionActivity;
import com.fenrebex.mipeinheui.module.activity.SetActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.UserManage;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class SettingsTest extends AccountScreens {

    @Test
    public void logOutClearsTheUserAndTheSavedAccount() throws Exception {
        ActivityController<MainHomeActivity> controller = startLoggedIn();
        MainHomeActivity main = controller.get();
        tab(main, 4);
        click(main, R.id.man_shezi);
        // Pausing and stopping the main screen before settings opens imitates it being covered, so
        // the later restart and resume run its return path.
        controller.pause().stop();
        SetActivity set = (SetActivity) follow(main);
        click(set, R.id.set_tc);
        assertTrue(set.isFinishing());
        // Logout empties both the session id and the saved user name.
        assertEquals("", App.UserId);
        assertEquals("", UserManage.getInstance().getUserInfo(set).getUserName());

        controller.restart().resume();
        // After returning, the tab shows the logged-out header. The order entry and tab 3 both
        // lead to login instead of their own screens.
        assertEquals(View.GONE, main.findViewById(R.id.man_name).getVisibility());
        assertEquals("点击登录！", text(main, R.id.man_sj));
        click(main, R.id.man_dd);
        assertStarted(LoginActivity.class, nextStarted(main));
        tab(main, 3);
        assertStarted(LoginActivity.class, nextStarted(main));

        // A fresh main screen must not log in by itself, because no account is saved. fragmentShow
        // being set marks that its start-up has finished.
        MainHomeActivity again = start(MainHomeActivity.class);
        waitUntil(() -> again.fragmentShow != null);
        assertEquals("", App.UserId);
    }

    @Test
    public void boundPhoneIsChangedWithACode() throws Exception {
        loginAs(USER, USER_PASSWORD);
        SetActivity set = start(SetActivity.class);
        click(set, R.id.set_sjh);
        BindingActivity bind = (BindingActivity) follow(set);
        type(bind, R.id.reg_sjh, MERCHANT);
        // The merchant's phone already belongs to another account, so binding it is refused at the
        // code request.
        clickFor(bind, R.id.reg_yzm, "该手机号已被绑定");
        type(bind, R.id.reg_sjh, NEW_PHONE);
        String code = sendCode(bind, R.id.reg_yzm, NEW_PHONE);
        type(bind, R.id.reg_yzmm, code.equals("000000") ? "111111" : "000000");
        clickFor(bind, R.id.ab_qd, "验证码错误");
        type(bind, R.id.reg_yzmm, code);
        clickFor(bind, R.id.ab_qd, "绑定成功");
        assertTrue(bind.isFinishing());
        // The account now logs in with the new phone, still using the old password.
        assertEquals("1", post(Internet.LOGIN, "phone", NEW_PHONE, "password", USER_PASSWORD).getString("code"));
    }

    @Test
    public void aboutShowsTheVersionAndAddressesOpen() throws Exception {
        loginAs(USER, USER_PASSWORD);
        SetActivity set = start(SetActivity.class);
        click(set, R.id.set_shdz);
        Intent addresses = nextStarted(set);
        assertStarted(AddressActivity.class, addresses);
        // The list opened from settings gets type "0", the mode in which tapping a row picks
        // nothing.
        assertEquals("0", addresses.getStringExtra("type"));
        click(set, R.id.set_gy);
        InregardtoActivity about = (InregardtoActivity) follow(set);
        assertEquals("For Android V1.0", text(about, R.id.bb));
    }

    @Test
    public void feedbackIsSentAndEmptyIsRefused() throws Exception {
        loginAs(USER, USER_PASSWORD);
        OpinionActivity opinion = start(OpinionActivity.class);
        // Feedback made only of whitespace counts as empty.
        type(opinion, R.id.opi_con, "  ");
        clickFor(opinion, R.id.opi_btn, "内容不能为空");
        type(opinion, R.id.opi_con, "希望多上新品");
        clickFor(opinion, R.id.opi_btn, "已提交");
    }
}
