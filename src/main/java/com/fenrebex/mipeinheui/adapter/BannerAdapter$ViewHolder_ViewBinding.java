/*
 * Connects a BannerAdapter.ViewHolder to the four views of a banner_item row. The constructor
 * finds and assigns the views, and unbind sets them back to null. A second unbind throws.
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

public class BannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BannerAdapter.ViewHolder target;

  @UiThread
  public BannerAdapter$ViewHolder_ViewBinding(BannerAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws an exception that names the quoted field.
    target.banImg = Utils.findRequiredViewAsType(source, R.id.ban_img, "field 'banImg'", ImageView.class);
    target.banMz = Utils.findRequiredViewAsType(source, R.id.ban_mz, "field 'banMz'", TextView.class);
    target.banJg = Utils.findRequiredViewAsType(source, R.id.ban_jg, "field 'banJg'", TextView.class);
    target.banXl = Utils.findRequiredViewAsType(source, R.id.ban_xl, "field 'banXl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerAdapter.ViewHolder target = this.target;
    // Fails on repeat calls, because the first unbind nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banImg = null;
    target.banMz = null;
    target.banJg = null;
    target.banXl = null;
  }
}
