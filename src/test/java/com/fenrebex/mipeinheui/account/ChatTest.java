/*
 * Tests that each chat entry point opens ChatActivity hosting a ConversationFragment and that back
 * finishes it. The entry points are tab 4 of the main screen after auto-login, DetailsActivity
 * after a login, and GoodsFragment inside a plain FragmentActivity. The started intent is resolved
 * through the package manager, so the check covers which manifest entry it matches. The first test
 * waits for the token the app fetches itself; the second sets App.token from GetToken before
 * opening chat.
 */
package com.fenrebex.mipeinheui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.activity.ChatActivity;
import com.fenrebex.mipeinheui.module.activity.DetailsActivity;
import com.fenrebex.mipeinheui.module.activity.MainHomeActivity;
import com.fenrebex.mipeinheui.module.fragment.GoodsFragment;
import com.fenrebex.mipeinheui.utils.GetToken;
import com.fenrebex.mipeinheui.utils.Internet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import io.rong.imkit.fragment.ConversationFragment;

public class ChatTest extends AccountScreens {

    /** The chat that from started opens as ChatActivity, shows the conversation, and back leaves it. */
    private static void chatOpensAndBackLeaves(Activity from) {
        Intent chat = waitStarted(from);
        ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(chat, 0);
        assertEquals(ChatActivity.class.getName(), screen.activityInfo.name);
        // setClassName turns the resolved intent into an explicit one, so start can build the
        // activity from it.
        ChatActivity activity = start(ChatActivity.class, chat.setClassName(from, screen.activityInfo.name));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.conversationlist) instanceof ConversationFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chatFromMyPageWithTheTokenFetchedAtStart() throws Exception {
        MainHomeActivity main = startLoggedIn().get();
        // Fetches the token for the same user outside the app, to compare with the value the app
        // stored.
        JSONObject data = post(Internet.GETTOKEN, "member_id", App.UserId).getJSONObject("data");
        waitUntil(() -> !App.token.isEmpty());
        assertEquals(data.getString("token"), App.token);
        tab(main, 4);
        click(main, R.id.man_kf);
        chatOpensAndBackLeaves(main);
    }

    @Test
    public void chatFromGoodsDetailAndGoodsFragment() throws Exception {
        DetailsActivity details = start(DetailsActivity.class, "goodsid", "1");
        // Before any login, the chat button shows only a toast and starts no screen.
        clickFor(details, R.id.det_lx, "请登录");

        loginAs(USER, USER_PASSWORD);
        // GetRongCloudToken returns the reply's data as JSON text, so the token is read out of it.
        // App.token is set directly because this path has no auto-login to fetch it.
        App.token = JSONObject.parseObject(GetToken.GetRongCloudToken()).getString("token");
        details = start(DetailsActivity.class, "goodsid", "1");
        click(details, R.id.det_lx);
        chatOpensAndBackLeaves(details);

        // Robolectric's MediaPlayer shadow needs media info for a data source it is given, and
        // this supplies an empty one for every source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("goodsid", "1");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before settle and the
        // click.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GoodsFragment()).commitNow();
        settle();
        click(host, R.id.det_lx);
        chatOpensAndBackLeaves(host);
    }
}
