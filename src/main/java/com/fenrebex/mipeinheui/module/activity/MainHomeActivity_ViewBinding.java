/*
 * Binds the two views MainHomeActivity uses from its layout, looking them up by id under a root
 * view, and clears them again in unbind.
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

public class MainHomeActivity_ViewBinding implements Unbinder {
  private MainHomeActivity target;

  @UiThread
  public MainHomeActivity_ViewBinding(MainHomeActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainHomeActivity_ViewBinding(MainHomeActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, fails with an exception whose message names the
    // field given here.
    target.mainTable = Utils.findRequiredViewAsType(source, R.id.main_re, "field 'mainTable'", LinearLayout.class);
    target.layoutContentAframe = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'layoutContentAframe'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTable = null;
    target.layoutContentAframe = null;
  }
}
