/*
 * Connects a BindingActivity to its layout. The constructor stores the two EditTexts and two
 * Buttons in the activity's fields and routes clicks on reg_yzm and ab_qd to onClick through
 * debouncing listeners. The one-argument form uses the window's decor view as the source. unbind
 * nulls the fields and detaches both listeners once; a second call throws IllegalStateException.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class BindingActivity_ViewBinding implements Unbinder {
  private BindingActivity target;

  private View regYzmClickView;

  private View abQdClickView;

  @UiThread
  public BindingActivity_ViewBinding(BindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingActivity_ViewBinding(final BindingActivity target, View source) {
    this.target = target;

    View view;
    // Input fields have no click handler, so they are found and type-checked in one call.
    target.regYzmm = Utils.findRequiredViewAsType(source, R.id.reg_yzmm, "field 'regYzmm'", EditText.class);
    target.regSjh = Utils.findRequiredViewAsType(source, R.id.reg_sjh, "field 'regSjh'", EditText.class);
    // The view is kept in regYzmClickView as well as the field, so unbind can remove its listener
    // after the field is nulled.
    view = Utils.findRequiredView(source, R.id.reg_yzm, "field 'regYzm' and method 'onClick'");
    target.regYzm = Utils.castView(view, R.id.reg_yzm, "field 'regYzm'", Button.class);
    regYzmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ab_qd, "field 'abQd' and method 'onClick'");
    target.abQd = Utils.castView(view, R.id.ab_qd, "field 'abQd'", Button.class);
    abQdClickView = view;
    // Debouncing ignores a second tap before the first finishes on the main thread, so a double
    // tap sends one bind request.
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
    BindingActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regYzmm = null;
    target.regSjh = null;
    target.regYzm = null;
    target.abQd = null;

    // Listeners are removed after the fields are cleared, which is why the click views are kept
    // separately.
    regYzmClickView.setOnClickListener(null);
    regYzmClickView = null;
    abQdClickView.setOnClickListener(null);
    abQdClickView = null;
  }
}
