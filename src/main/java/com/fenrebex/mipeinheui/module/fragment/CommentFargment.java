/*
 * Fragment that supplies only the comment_fargment layout and logs its own name from initData.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.util.Log;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseFragment;

public class CommentFargment extends BaseFragment {

    /**
     * Layout id
     */
    @Override
    protected int setlayoutResID() {
        return R.layout.comment_fargment;
    }

    @Override
    protected void initData() {
        Log.v("this","CommentFargment");
    }
}
