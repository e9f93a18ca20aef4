/*
 * Connects the image, name, price and crossed-out price fields of ManageAdapters.ViewHolder to
 * views of an inflated row, and disconnects them on unbind. The holder's ButterKnife.bind call is
 * what leads to this constructor.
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

public class ManageAdapters$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and the first unbind. A second unbind sees null and
     * throws.
     */
    private ManageAdapters.ViewHolder target;

    @UiThread
    public ManageAdapters$ViewHolder_ViewBinding(ManageAdapters.ViewHolder target, View source) {
        this.target = target;

        target.manItImg = Utils.findRequiredViewAsType(source, R.id.man_it_img, "field 'manItImg'", ImageView.class);
        target.manItName = Utils.findRequiredViewAsType(source, R.id.man_it_name, "field 'manItName'", TextView.class);
        target.manItJg = Utils.findRequiredViewAsType(source, R.id.man_it_jg, "field 'manItJg'", TextView.class);
        // manItDz maps to id man_it_jg_dz, not to a similarly named id. A missing view or a view
        // of another type makes the lookup throw, and the error names the field.
        target.manItDz = Utils.findRequiredViewAsType(source, R.id.man_it_jg_dz, "field 'manItDz'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManageAdapters.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.manItImg = null;
        target.manItName = null;
        target.manItJg = null;
        target.manItDz = null;
    }
}
