/*
 * Connects the six view fields of a StoreAdapter.ViewHolder to the views inside one goods row and
 * clears them again. The constructor fills every field from the given source view. unbind, allowed
 * once, sets them back to null.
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

public class StoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to reject a second call.
   */
  private StoreAdapter.ViewHolder target;

  @UiThread
  public StoreAdapter$ViewHolder_ViewBinding(StoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of a different class, makes the lookup throw; the quoted text names
    // the field in that error.
    target.banImg = Utils.findRequiredViewAsType(source, R.id.ban_img, "field 'banImg'", ImageView.class);
    target.banMz = Utils.findRequiredViewAsType(source, R.id.ban_mz, "field 'banMz'", TextView.class);
    target.banJg = Utils.findRequiredViewAsType(source, R.id.ban_jg, "field 'banJg'", TextView.class);
    target.banXl = Utils.findRequiredViewAsType(source, R.id.ban_xl, "field 'banXl'", TextView.class);
    target.banDzJg = Utils.findRequiredViewAsType(source, R.id.ban_dz_jg, "field 'banDzJg'", TextView.class);
    target.banPF = Utils.findRequiredViewAsType(source, R.id.ban_pf, "field 'banPF'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so the check above fires on any repeated unbind.
    this.target = null;

    target.banImg = null;
    target.banMz = null;
    target.banJg = null;
    target.banXl = null;
    target.banDzJg = null;
    target.banPF = null;
  }
}
