/*
 * Finds the five views of one review row in the given source view by id, casts each to its
 * expected type and stores it in the matching field of a DetailAdapter.ViewHolder; unbind later
 * clears those fields. Utils.findRequiredViewAsType fails when an id is absent from the layout,
 * and its message names the field.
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
import com.fenrebex.mipeinheui.View.StarBar;

public class DetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailAdapter.ViewHolder target;

  @UiThread
  public DetailAdapter$ViewHolder_ViewBinding(DetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.gooImg = Utils.findRequiredViewAsType(source, R.id.goo_img, "field 'gooImg'", ImageView.class);
    target.gooMz = Utils.findRequiredViewAsType(source, R.id.goo_mz, "field 'gooMz'", TextView.class);
    target.gooNr = Utils.findRequiredViewAsType(source, R.id.goo_nr, "field 'gooNr'", TextView.class);
    target.gooRec = Utils.findRequiredViewAsType(source, R.id.goo_rec, "field 'gooRec'", RecyclerView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAdapter.ViewHolder target = this.target;
    // Unbinding works once: target is nulled before the fields are cleared, so a second call
    // reaches this check and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gooImg = null;
    target.gooMz = null;
    target.gooNr = null;
    target.gooRec = null;
    target.starBar = null;
  }
}
