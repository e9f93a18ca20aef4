/*
 * Fills the four view fields of HomeItemAdapter.ViewHolder from an inflated row and clears them
 * again on unbind. The holder's constructor calls ButterKnife.bind, and that call is what leads
 * here.
 */
package com.fenrebex.mipeinheui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class HomeItemAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being filled. It is null after unbind, which is how a second unbind is detected and
     * rejected.
     */
    private HomeItemAdapter.ViewHolder target;

    @UiThread
    public HomeItemAdapter$ViewHolder_ViewBinding(HomeItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is absent from the row or the view has another
        // type, and the quoted text names the field in that error.
        target.homeImg = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'homeImg'", ImageView.class);
        target.homeName = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'homeName'", TextView.class);
        target.homeJg = Utils.findRequiredViewAsType(source, R.id.home_jg, "field 'homeJg'", TextView.class);
        target.texDzJg = Utils.findRequiredViewAsType(source, R.id.home_dz_jg, "field 'texDzJg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeItemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeImg = null;
        target.homeName = null;
        target.homeJg = null;
        target.texDzJg = null;
    }
}
