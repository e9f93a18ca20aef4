/*
 * Connects an AlterPasswordActivity to its layout. The constructor finds each required view by id
 * under a source view and stores it in the activity's fields. It routes clicks on alt_fh, xg_yzm
 * and xg_xg to onViewClicked through debouncing listeners. The one-argument form uses the window's
 * decor view as the source. unbind reverses this once: it nulls the fields and detaches the three
 * listeners, and a second call throws IllegalStateException.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class AlterPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which later calls use as the sign that bindings are already cleared.
   */
  private AlterPasswordActivity target;

  /**
   * Each view given a click listener is kept here so unbind can remove that listener again.
   */
  private View altFhClickView;

  private View xgYzmClickView;

  private View xgXgClickView;

  @UiThread
  public AlterPasswordActivity_ViewBinding(AlterPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlterPasswordActivity_ViewBinding(final AlterPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.alt_fh, "field 'altFh' and method 'onViewClicked'");
    target.altFh = Utils.castView(view, R.id.alt_fh, "field 'altFh'", RelativeLayout.class);
    altFhClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.xgSjh = Utils.findRequiredViewAsType(source, R.id.xg_sjh, "field 'xgSjh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.xg_yzm, "field 'xgYzm' and method 'onViewClicked'");
    target.xgYzm = Utils.castView(view, R.id.xg_yzm, "field 'xgYzm'", Button.class);
    xgYzmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xgEdYzm = Utils.findRequiredViewAsType(source, R.id.xg_ed_yzm, "field 'xgEdYzm'", EditText.class);
    target.xgJmm = Utils.findRequiredViewAsType(source, R.id.xg_jmm, "field 'xgJmm'", EditText.class);
    target.xgXmm = Utils.findRequiredViewAsType(source, R.id.xg_xmm, "field 'xgXmm'", EditText.class);
    target.xgQrmm = Utils.findRequiredViewAsType(source, R.id.xg_qrmm, "field 'xgQrmm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.xg_xg, "field 'xgXg' and method 'onViewClicked'");
    target.xgXg = Utils.castView(view, R.id.xg_xg, "field 'xgXg'", Button.class);
    xgXgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // xgXt is declared as a plain View, so no cast class is passed.
    target.xgXt = Utils.findRequiredView(source, R.id.xg_xt, "field 'xgXt'");
    target.xgLay = Utils.findRequiredViewAsType(source, R.id.xg_lay, "field 'xgLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlterPasswordActivity target = this.target;
    // Guards against a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.altFh = null;
    target.xgSjh = null;
    target.xgYzm = null;
    target.xgEdYzm = null;
    target.xgJmm = null;
    target.xgXmm = null;
    target.xgQrmm = null;
    target.xgXg = null;
    target.xgXt = null;
    target.xgLay = null;

    // Detaching the listeners drops the views' reference to the activity through the anonymous
    // listeners.
    altFhClickView.setOnClickListener(null);
    altFhClickView = null;
    xgYzmClickView.setOnClickListener(null);
    xgYzmClickView = null;
    xgXgClickView.setOnClickListener(null);
    xgXgClickView = null;
  }
}
