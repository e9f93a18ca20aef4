/*
 * Connects a ShoppingAdapter.ViewHolder to one shop row. The constructor finds the logo image, the
 * shop name text, the nested RecyclerView and the outer LinearLayout by id, checking each type,
 * and unbind sets all four fields back to null. ShoppingAffirmAdapter binds the same ids, because
 * it inflates the same row layout.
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

public class ShoppingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingAdapter.ViewHolder target;

  @UiThread
  public ShoppingAdapter$ViewHolder_ViewBinding(ShoppingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.shoImg = Utils.findRequiredViewAsType(source, R.id.sho_img, "field 'shoImg'", ImageView.class);
    // The name view with id sho_mz is stored in the field texMz.
    target.texMz = Utils.findRequiredViewAsType(source, R.id.sho_mz, "field 'texMz'", TextView.class);
    target.shoRecycler = Utils.findRequiredViewAsType(source, R.id.sho_recyclerr, "field 'shoRecycler'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingAdapter.ViewHolder target = this.target;
    // Clearing the target first makes any later unbind on this object throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoImg = null;
    target.texMz = null;
    target.shoRecycler = null;
    target.linearLayout = null;
  }
}
