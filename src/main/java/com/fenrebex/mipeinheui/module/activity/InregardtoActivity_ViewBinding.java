/*
 * Fills InregardtoActivity's logo, name and bb fields with views found under a source view, and
 * unbind nulls them again. No listeners are attached, so unbinding only clears fields. A second
 * unbind throws because target is already null.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class InregardtoActivity_ViewBinding implements Unbinder {
  private InregardtoActivity target;

  /**
   * Searches the activity's whole window from its decor view; the content view must already be set
   * or the required lookups throw.
   */
  @UiThread
  public InregardtoActivity_ViewBinding(InregardtoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InregardtoActivity_ViewBinding(InregardtoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view found is not of the given
    // class.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.bb = Utils.findRequiredViewAsType(source, R.id.bb, "field 'bb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InregardtoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.name = null;
    target.bb = null;
  }
}
