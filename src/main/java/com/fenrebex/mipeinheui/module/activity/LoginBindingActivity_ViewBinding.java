/*
 * Links LoginBindingActivity to its layout: it assigns each view to the activity's field and
 * attaches click listeners that all call onClick. This covers the two inputs for code and password
 * as well as the back, send-code and confirm controls. The phone input is assigned last and gets
 * no listener. The five clickable views are kept in fields of this class so unbind can detach
 * their listeners before it clears everything. A second unbind throws.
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

public class LoginBindingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which makes a second call detectable.
   */
  private LoginBindingActivity target;

  /**
   * References to the five views that got listeners, kept only for unbind.
   */
  private View view7f080040;

  private View view7f0800c1;

  private View view7f0800c0;

  private View view7f0800ea;

  private View view7f0800d6;

  /**
   * Searches from the window's decor view.
   */
  @UiThread
  public LoginBindingActivity_ViewBinding(LoginBindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBindingActivity_ViewBinding(final LoginBindingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.log_fh, "field 'logFh' and method 'onClick'");
    target.logFh = Utils.castView(view, R.id.log_fh, "field 'logFh'", RelativeLayout.class);
    view7f080040 = view;
    // The debouncing listener filters rapid repeat taps, so one tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This input gets a listener as well. Its clicks reach onClick, which takes no action for it.
    view = Utils.findRequiredView(source, R.id.log_ed_yzm, "field 'logEdYzm' and method 'onClick'");
    target.logEdYzm = Utils.castView(view, R.id.log_ed_yzm, "field 'logEdYzm'", EditText.class);
    view7f0800c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_btn_yzm, "field 'logBtnYzm' and method 'onClick'");
    target.logBtnYzm = Utils.castView(view, R.id.log_btn_yzm, "field 'logBtnYzm'", Button.class);
    view7f0800c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_mm, "field 'logMm' and method 'onClick'");
    target.logMm = Utils.castView(view, R.id.log_mm, "field 'logMm'", EditText.class);
    view7f0800ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_qd, "field 'logQd' and method 'onClick'");
    target.logQd = Utils.castView(view, R.id.log_qd, "field 'logQd'", Button.class);
    view7f0800d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone input has no listener and so no saved reference, which is why unbind nulls it only
    // on the target.
    target.logSjh = Utils.findRequiredViewAsType(source, R.id.reg_sjh, "field 'logSjh'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Must run once after the views are no longer needed. Afterwards the activity's view fields
    // are null.
    LoginBindingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated call throw instead of touching released views.
    this.target = null;

    target.logFh = null;
    target.logEdYzm = null;
    target.logBtnYzm = null;
    target.logMm = null;
    target.logQd = null;
    target.logSjh = null;

    // Removing the listeners drops each view's reference back to the activity.
    view7f080040.setOnClickListener(null);
    view7f080040 = null;
    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
    view7f0800c0.setOnClickListener(null);
    view7f0800c0 = null;
    view7f0800ea.setOnClickListener(null);
    view7f0800ea = null;
    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
  }
}
