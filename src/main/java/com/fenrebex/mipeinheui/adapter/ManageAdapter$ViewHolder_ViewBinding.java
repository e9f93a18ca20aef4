/*
 * Looks up the four views of ManageAdapter.ViewHolder in an inflated row and clears them on
 * unbind. It is reached when the holder's constructor calls ButterKnife.bind.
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

public class ManageAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind, so a repeated unbind throws
     * IllegalStateException.
     */
    private ManageAdapter.ViewHolder target;

    @UiThread
    public ManageAdapter$ViewHolder_ViewBinding(ManageAdapter.ViewHolder target, View source) {
        this.target = target;

        target.manItImg = Utils.findRequiredViewAsType(source, R.id.man_it_img, "field 'manItImg'", ImageView.class);
        target.manItName = Utils.findRequiredViewAsType(source, R.id.man_it_name, "field 'manItName'", TextView.class);
        target.manItJg = Utils.findRequiredViewAsType(source, R.id.man_it_jg, "field 'manItJg'", TextView.class);
        // The field named manItDz is bound to the view with id man_it_jg_dz. Each lookup throws if
        // the id is missing or the view type differs.
        target.manItDz = Utils.findRequiredViewAsType(source, R.id.man_it_jg_dz, "field 'manItDz'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManageAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.manItImg = null;
        target.manItName = null;
        target.manItJg = null;
        target.manItDz = null;
    }
}
