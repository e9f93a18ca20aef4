/*
 * Fragment that supplies only the details_fragment layout and logs its own name from initData.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.util.Log;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseFragment;

public class DetailsFragment extends BaseFragment {
    /**
     * Layout id
     */
    @Override
    protected int setlayoutResID() {
        return R.layout.details_fragment;
    }

    @Override
    protected void initData() {
        Log.v("this","DetailsFragment");
    }

}
