/*
 * Links LoginActivity to its layout: it looks up each view by id, assigns it to the activity's
 * field and attaches click listeners that all call onViewClicked. The six click targets are also
 * kept in fields of this class so unbind can detach their listeners. The two text inputs are
 * assigned without a listener. unbind clears every field and may run only once.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind. A second unbind uses this to detect the repeat.
   */
  private LoginActivity target;

  /**
   * References to the six clickable views, kept only so unbind can remove their listeners.
   */
  private View view7f080040;

  private View view7f0800d2;

  private View view7f0800d3;

  private View view7f0800ee;

  private View view7f0800f8;

  private View view7f0800f9;

  /**
   * Uses the window's decor view as the search root for the ids.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.log_fh, "field 'logFh' and method 'onViewClicked'");
    target.logFh = Utils.castView(view, R.id.log_fh, "field 'logFh'", RelativeLayout.class);
    view7f080040 = view;
    // The debouncing listener filters rapid repeat taps before calling doClick, so one tap does
    // not start two logins or two auth requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain inputs get no listener, so no reference is kept for unbind.
    target.logEdZh = Utils.findRequiredViewAsType(source, R.id.log_ed_zh, "field 'logEdZh'", EditText.class);
    target.logEdMm = Utils.findRequiredViewAsType(source, R.id.log_ed_mm, "field 'logEdMm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.log_zc, "field 'logZc' and method 'onViewClicked'");
    target.logZc = Utils.castView(view, R.id.log_zc, "field 'logZc'", TextView.class);
    view7f0800f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_wj, "field 'logWj' and method 'onViewClicked'");
    target.logWj = Utils.castView(view, R.id.log_wj, "field 'logWj'", TextView.class);
    view7f0800f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_dl, "field 'logDl' and method 'onViewClicked'");
    target.logDl = Utils.castView(view, R.id.log_dl, "field 'logDl'", Button.class);
    view7f0800d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_wx, "field 'logWx' and method 'onViewClicked'");
    target.logWx = Utils.castView(view, R.id.log_wx, "field 'logWx'", ImageView.class);
    view7f0800ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_qq, "field 'logQq' and method 'onViewClicked'");
    target.logQq = Utils.castView(view, R.id.log_qq, "field 'logQq'", ImageView.class);
    view7f0800d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run after the views are no longer used. Afterwards the activity's view fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later call throw instead of touching released
    // views.
    this.target = null;

    target.logFh = null;
    target.logEdZh = null;
    target.logEdMm = null;
    target.logZc = null;
    target.logWj = null;
    target.logDl = null;
    target.logWx = null;
    target.logQq = null;

    // Listeners are removed so the views no longer point back to the activity through their click
    // handlers.
    view7f080040.setOnClickListener(null);
    view7f080040 = null;
    view7f0800f9.setOnClickListener(null);
    view7f0800f9 = null;
    view7f0800f8.setOnClickListener(null);
    view7f0800f8 = null;
    view7f0800d2.setOnClickListener(null);
    view7f0800d2 = null;
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
    view7f0800d3.setOnClickListener(null);
    view7f0800d3 = null;
  }
}
