/*
 * Gives the account tests shared steps on top of ShopTest: typing into and reading text views by
 * id, and clicking then waiting for a given toast. It also fetches the SMS code ShopServer issued,
 * waits for a started activity, and starts MainHomeActivity with the seeded user's saved account.
 * The toast helpers reset ShadowToast first, so a toast left from an earlier step cannot satisfy
 * the wait.
 */
package com.fenrebex.mipeinheui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.ShopTest;
import com.fenrebex.mipeinheui.module.activity.MainHomeActivity;
import com.fenrebex.mipeinheui.utils.UserManage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the account screens' tests. */
abstract class AccountScreens extends ShopTest {

    /**
     * A phone number distinct from ShopTest's two seeded accounts.
     */
    static final String NEW_PHONE = "13612345678";

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks and waits for that toast (a local check's or the server's answer). */
    static void clickFor(View view, String toast) {
        ShadowToast.reset();
        click(view);
        // Idles until the latest toast equals the expected text; waitUntil fails the test after 15
        // seconds otherwise.
        waitUntil(() -> toast.equals(toast()));
    }

    static void clickFor(Activity a, int id, String toast) {
        clickFor(a.findViewById(id), toast);
    }

    /** Asks the screen for an SMS code for phone and returns the code the server sent. */
    String sendCode(Activity a, int button, String phone) {
        clickFor(a, button, "验证码已发送");
        // Reads the code from ShopServer's record for that phone rather than from anything shown
        // on screen.
        return server.lastCode(phone);
    }

    static Intent waitStarted(Activity from) {
        // peek leaves the intent queued; nextStarted then takes it, so each started screen is
        // returned once.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return nextStarted(from);
    }

    /** The app started with the seeded user's saved account (auto-login done). */
    static ActivityController<MainHomeActivity> startLoggedIn() {
        UserManage.getInstance().saveUserInfo(RuntimeEnvironment.getApplication(), USER, USER_PASSWORD);
        // Returns the controller rather than the activity, so callers can drive further lifecycle
        // steps.
        ActivityController<MainHomeActivity> main = Robolectric.buildActivity(MainHomeActivity.class).setup();
        waitUntil(() -> !App.UserId.isEmpty());
        return main;
    }

    static void tab(Activity main, int index) {
        click(((ViewGroup) main.findViewById(R.id.main_re)).getChildAt(index));
        // A tab click can start requests, so settle waits until they are answered.
        settle();
    }

    static void assertStarted(Class<?> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }
}
