/*
 * Connects a CommodityAdapter.ViewHolder to six views of its banner_item row: image, name, price,
 * sales, original price and score. The constructor finds each view by id and assigns it. unbind
 * clears the fields and throws if the bindings were already cleared.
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

public class CommodityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommodityAdapter.ViewHolder target;

  @UiThread
  public CommodityAdapter$ViewHolder_ViewBinding(CommodityAdapter.ViewHolder target, View source) {
    this.target = target;

    // If an id is missing or a view has another type, the lookup throws an exception that names
    // the quoted field.
    target.banImg = Utils.findRequiredViewAsType(source, R.id.ban_img, "field 'banImg'", ImageView.class);
    target.banMz = Utils.findRequiredViewAsType(source, R.id.ban_mz, "field 'banMz'", TextView.class);
    target.banJg = Utils.findRequiredViewAsType(source, R.id.ban_jg, "field 'banJg'", TextView.class);
    target.banXl = Utils.findRequiredViewAsType(source, R.id.ban_xl, "field 'banXl'", TextView.class);
    // The original-price view and the score view are required as well, so the layout must include
    // ban_dz_jg and ban_pf.
    target.banDzJg = Utils.findRequiredViewAsType(source, R.id.ban_dz_jg, "field 'banDzJg'", TextView.class);
    target.banPf = Utils.findRequiredViewAsType(source, R.id.ban_pf, "field 'banPf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityAdapter.ViewHolder target = this.target;
    // Guards against a double unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banImg = null;
    target.banMz = null;
    target.banJg = null;
    target.banXl = null;
    target.banDzJg = null;
    target.banPf = null;
  }
}
