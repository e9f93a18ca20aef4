/*
 * Connects the four view fields of a StoreListAdapter.StoreHolder to the views in one shop row and
 * clears them again. The constructor sets every field from the source view. unbind may follow once
 * and nulls them.
 */
package com.fenrebex.mipeinheui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class StoreListAdapter$StoreHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses the null to refuse a second call.
   */
  private StoreListAdapter.StoreHolder target;

  @UiThread
  public StoreListAdapter$StoreHolder_ViewBinding(StoreListAdapter.StoreHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with that id or the view has another class; the quoted text
    // names the field.
    target.merMz = Utils.findRequiredViewAsType(source, R.id.mer_mz, "field 'merMz'", TextView.class);
    target.merJr = Utils.findRequiredViewAsType(source, R.id.mer_jr, "field 'merJr'", Button.class);
    target.merImg = Utils.findRequiredViewAsType(source, R.id.mer_img, "field 'merImg'", ImageView.class);
    target.merBz = Utils.findRequiredViewAsType(source, R.id.mer_bz, "field 'merBz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListAdapter.StoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind stops at the check above.
    this.target = null;

    target.merMz = null;
    target.merJr = null;
    target.merImg = null;
    target.merBz = null;
  }
}
