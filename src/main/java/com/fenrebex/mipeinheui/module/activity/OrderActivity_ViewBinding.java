/*
 * Binds OrderActivity's two views into its fields by id and expected type, and unbind clears them
 * again. Unbind may run only once: a second call finds target already null and throws.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // The lookups start at the activity's decor view, so both ids must be found somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.mainTable = Utils.findRequiredViewAsType(source, R.id.main_re, "field 'mainTable'", LinearLayout.class);
    target.layoutContentAframe = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'layoutContentAframe'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTable = null;
    target.layoutContentAframe = null;
  }
}
