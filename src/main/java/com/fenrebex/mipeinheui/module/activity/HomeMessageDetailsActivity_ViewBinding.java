package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

/**
 * Binds the title and body TextViews of HomeMessageDetailsActivity.
 * Written by hand in the form butterknife-compiler generates, since the build runs no annotation
 * processor.
 */
public class HomeMessageDetailsActivity_ViewBinding implements Unbinder {
  private HomeMessageDetailsActivity target;

  @UiThread
  public HomeMessageDetailsActivity_ViewBinding(HomeMessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMessageDetailsActivity_ViewBinding(HomeMessageDetailsActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMessageDetailsActivity target = this.target;
    // A second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.message = null;
  }
}
