/*
 * Fills shoImg, shoMz, shoRecyclerr and layout of OrderDatailAdapter.ViewHolder from a
 * shopping_item row, and clears them on unbind. ButterKnife.bind in the holder's constructor
 * locates this class by the holder's binary name plus _ViewBinding.
 */
package com.fenrebex.mipeinheui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class OrderDatailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDatailAdapter.ViewHolder target;

  @UiThread
  public OrderDatailAdapter$ViewHolder_ViewBinding(OrderDatailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, throws IllegalStateException whose message names
    // the field.
    target.shoImg = Utils.findRequiredViewAsType(source, R.id.sho_img, "field 'shoImg'", ImageView.class);
    target.shoMz = Utils.findRequiredViewAsType(source, R.id.sho_mz, "field 'shoMz'", TextView.class);
    target.shoRecyclerr = Utils.findRequiredViewAsType(source, R.id.sho_recyclerr, "field 'shoRecyclerr'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDatailAdapter.ViewHolder target = this.target;
    // unbind works once; target is cleared before the fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoImg = null;
    target.shoMz = null;
    target.shoRecyclerr = null;
    target.layout = null;
  }
}
