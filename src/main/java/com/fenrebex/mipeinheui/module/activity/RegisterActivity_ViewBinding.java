/*
 * Binds the register screen's seven views by id onto RegisterActivity's fields and sends taps on
 * reg_fh, reg_yzm and reg_zc to the activity's single onClick. The one-argument constructor looks
 * the views up in the window's decor view, so the layout must be set first, or the required
 * lookups throw. Unbind clears the fields and detaches the three listeners.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131297001;

  private View view2131297006;

  private View view2131297008;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once untyped, cast for its field, and kept in a view field
    // so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.reg_fh, "field 'regFh' and method 'onClick'");
    target.regFh = Utils.castView(view, R.id.reg_fh, "field 'regFh'", RelativeLayout.class);
    view2131297001 = view;
    // A DebouncingOnClickListener ignores a further tap posted before the first is handled, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.regSjh = Utils.findRequiredViewAsType(source, R.id.reg_sjh, "field 'regSjh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reg_yzm, "field 'regYzm' and method 'onClick'");
    target.regYzm = Utils.castView(view, R.id.reg_yzm, "field 'regYzm'", Button.class);
    view2131297006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.regYzmm = Utils.findRequiredViewAsType(source, R.id.reg_yzmm, "field 'regYzmm'", EditText.class);
    target.regMm = Utils.findRequiredViewAsType(source, R.id.reg_mm, "field 'regMm'", EditText.class);
    target.regQrmm = Utils.findRequiredViewAsType(source, R.id.reg_qrmm, "field 'regQrmm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reg_zc, "field 'regZc' and method 'onClick'");
    target.regZc = Utils.castView(view, R.id.reg_zc, "field 'regZc'", Button.class);
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regFh = null;
    target.regSjh = null;
    target.regYzm = null;
    target.regYzmm = null;
    target.regMm = null;
    target.regQrmm = null;
    target.regZc = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
  }
}
