/*
 * Binds the shop logo, shop name and nested RecyclerView of OrderAdapter.ViewHolder from an
 * inflated row, and releases them on unbind. The holder's ButterKnife.bind call leads here.
 */
package com.fenrebex.mipeinheui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null while bound. unbind nulls it first, so a second call throws.
     */
    private OrderAdapter.ViewHolder target;

    @UiThread
    public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ordImg = Utils.findRequiredViewAsType(source, R.id.ord_img, "field 'ordImg'", ImageView.class);
        target.ordRecyc = Utils.findRequiredViewAsType(source, R.id.ord_recyc, "field 'ordRecyc'", RecyclerView.class);
        // texMz is bound to id ord_mz. A missing or mistyped view makes this lookup throw, and the
        // error names the field.
        target.texMz = Utils.findRequiredViewAsType(source, R.id.ord_mz, "field 'texMz'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ordImg = null;
        target.ordRecyc = null;
        target.texMz = null;
    }
}
