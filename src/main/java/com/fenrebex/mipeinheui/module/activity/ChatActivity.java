/*
 * Hosts a chat screen whose layout holds an io.rong.imkit ConversationFragment, tints the status
 * bar, and closes when the com_fh view is clicked. A back press goes to that fragment first and
 * finishes the activity only when the fragment does not handle it.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.utils.StatusBar;

import io.rong.imkit.fragment.ConversationFragment;

public class ChatActivity extends FragmentActivity {

    @BindView(R.id.com_fh)
    RelativeLayout comFh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        StatusBar.setBackgroundResource(this, R.color.xitongztl);
    }

    @OnClick(R.id.com_fh)
    public void onClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Looked up by the conversationlist id in activity_chat; the cast needs that fragment to
        // be a ConversationFragment.
        ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversationlist);
        boolean isProcessed = fragment.onBackPressed(); //调用会话页面 Fragment 的 onBackPressed 方法，用于后退处理。

        if (!isProcessed) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
