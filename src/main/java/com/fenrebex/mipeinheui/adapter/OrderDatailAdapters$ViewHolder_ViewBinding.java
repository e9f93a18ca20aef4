/*
 * Fills the six view fields of OrderDatailAdapters.ViewHolder from an order_item_item row and
 * clears them on unbind. The ids are the same as those bound for the OrderAdapters holder, because
 * both adapters inflate that layout. ButterKnife.bind finds this class by the holder's binary name
 * plus _ViewBinding.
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

public class OrderDatailAdapters$ViewHolder_ViewBinding implements Unbinder {
  private OrderDatailAdapters.ViewHolder target;

  @UiThread
  public OrderDatailAdapters$ViewHolder_ViewBinding(OrderDatailAdapters.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or its view
    // is not of the given type.
    target.banImg = Utils.findRequiredViewAsType(source, R.id.ban_img, "field 'banImg'", ImageView.class);
    target.ordMz = Utils.findRequiredViewAsType(source, R.id.ord_mz, "field 'ordMz'", TextView.class);
    target.ordJg = Utils.findRequiredViewAsType(source, R.id.ord_jg, "field 'ordJg'", TextView.class);
    target.ordXl = Utils.findRequiredViewAsType(source, R.id.ord_xl, "field 'ordXl'", TextView.class);
    target.ordSl = Utils.findRequiredViewAsType(source, R.id.ord_sl, "field 'ordSl'", TextView.class);
    target.ordPj = Utils.findRequiredViewAsType(source, R.id.ord_pj, "field 'ordPj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDatailAdapters.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banImg = null;
    target.ordMz = null;
    target.ordJg = null;
    target.ordXl = null;
    target.ordSl = null;
    target.ordPj = null;
  }
}
