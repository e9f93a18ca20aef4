// Stand-in for the RongCloud IM kit's ConversationFragment: the chat view, here an empty conversation
// showing "暂无消息"; it never consumes the back key.
package io.rong.imkit.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ConversationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView empty = new TextView(inflater.getContext());
        empty.setText("暂无消息");
        empty.setTextColor(Color.parseColor("#999999"));
        empty.setGravity(Gravity.CENTER);
        empty.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return empty;
    }

    /** Returns whether the fragment handled the back key; an empty chat never does. */
    public boolean onBackPressed() {
        return false;
    }
}
