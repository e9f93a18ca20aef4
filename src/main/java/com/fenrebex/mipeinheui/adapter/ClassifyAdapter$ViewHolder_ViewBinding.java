/*
 * Connects a ClassifyAdapter.ViewHolder to six views of a banner_item row, among them the
 * original-price and score views. The constructor assigns all six, and unbind nulls them. unbind
 * may be called only once.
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

public class ClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyAdapter.ViewHolder target;

  @UiThread
  public ClassifyAdapter$ViewHolder_ViewBinding(ClassifyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if its id is absent or of another
    // type.
    target.banImg = Utils.findRequiredViewAsType(source, R.id.ban_img, "field 'banImg'", ImageView.class);
    target.banMz = Utils.findRequiredViewAsType(source, R.id.ban_mz, "field 'banMz'", TextView.class);
    target.banJg = Utils.findRequiredViewAsType(source, R.id.ban_jg, "field 'banJg'", TextView.class);
    target.banXl = Utils.findRequiredViewAsType(source, R.id.ban_xl, "field 'banXl'", TextView.class);
    // ban_dz_jg and ban_pf must exist in the layout too, unlike the four-view BannerAdapter
    // binding.
    target.banDzJg = Utils.findRequiredViewAsType(source, R.id.ban_dz_jg, "field 'banDzJg'", TextView.class);
    target.banPf = Utils.findRequiredViewAsType(source, R.id.ban_pf, "field 'banPf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because target is already null.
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
