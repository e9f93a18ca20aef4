/*
 * Connects the five view fields of a ShoppingAffirmAdapters.ViewHolder to the views of one
 * inflated row, and releases them again. The constructor fills every field from the source view.
 * unbind may follow once and sets the fields back to null.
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

public class ShoppingAffirmAdapters$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null to detect a repeated call.
   */
  private ShoppingAffirmAdapters.ViewHolder target;

  @UiThread
  public ShoppingAffirmAdapters$ViewHolder_ViewBinding(ShoppingAffirmAdapters.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id, or if the view is of another class;
    // the quoted text names the field in that error.
    target.shoImg = Utils.findRequiredViewAsType(source, R.id.sho_img, "field 'shoImg'", ImageView.class);
    target.shoMz = Utils.findRequiredViewAsType(source, R.id.sho_mz, "field 'shoMz'", TextView.class);
    target.shoJg = Utils.findRequiredViewAsType(source, R.id.sho_jg, "field 'shoJg'", TextView.class);
    target.shoGg = Utils.findRequiredViewAsType(source, R.id.sho_gg, "field 'shoGg'", TextView.class);
    target.shoSl = Utils.findRequiredViewAsType(source, R.id.sho_sl, "field 'shoSl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingAffirmAdapters.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check above.
    this.target = null;

    target.shoImg = null;
    target.shoMz = null;
    target.shoJg = null;
    target.shoGg = null;
    target.shoSl = null;
  }
}
