/*
 * Fills the view fields of OrderAdapters.ViewHolder from an inflated row and clears them again on
 * unbind, following ButterKnife's Unbinder contract. ButterKnife.bind(this, itemView) in the
 * holder's constructor finds this class by the holder's binary name plus _ViewBinding and runs the
 * constructor.
 */
package com.fenrebex.mipeinheui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class OrderAdapters$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdapters.ViewHolder target;

  @UiThread
  public OrderAdapters$ViewHolder_ViewBinding(OrderAdapters.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or its view
    // has another type, so the row layout must contain all six ids.
    target.banImg = Utils.findRequiredViewAsType(source, R.id.ban_img, "field 'banImg'", ImageView.class);
    target.ordMz = Utils.findRequiredViewAsType(source, R.id.ord_mz, "field 'ordMz'", TextView.class);
    target.ordJg = Utils.findRequiredViewAsType(source, R.id.ord_jg, "field 'ordJg'", TextView.class);
    target.ordXl = Utils.findRequiredViewAsType(source, R.id.ord_xl, "field 'ordXl'", TextView.class);
    // texSl is filled from the ord_sl id; the field name and the id differ.
    target.texSl = Utils.findRequiredViewAsType(source, R.id.ord_sl, "field 'texSl'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ord_pj, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapters.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banImg = null;
    target.ordMz = null;
    target.ordJg = null;
    target.ordXl = null;
    target.texSl = null;
    target.linearLayout = null;
  }
}
