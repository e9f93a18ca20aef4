/*
 * Looks up PayOrderActivity's number, price and pay-button views in the given root and routes taps
 * on the button to the activity's onClick. unbind() clears the three fields, removes the listener,
 * and may run only once.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

/**
 * Binds the order number, price and pay button of PayOrderActivity; the button goes to onClick.
 */
public class PayOrderActivity_ViewBinding implements Unbinder {
  private PayOrderActivity target;

  /**
   * Kept only so unbind() can remove the click listener, which holds a reference to the activity.
   */
  private View payWxClickView;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    target.payNumber = Utils.findRequiredViewAsType(source, R.id.pay_number, "field 'payNumber'", TextView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    // One lookup serves both the field and the listener, and a missing id throws with a message
    // naming both.
    view = Utils.findRequiredView(source, R.id.pay_wx, "field 'payWx' and method 'onClick'");
    target.payWx = Utils.castView(view, R.id.pay_wx, "field 'payWx'", Button.class);
    payWxClickView = view;
    // The debouncing listener drops a second tap that lands before the first has been handled.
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
    PayOrderActivity target = this.target;
    // A second call throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payNumber = null;
    target.payPrice = null;
    target.payWx = null;

    payWxClickView.setOnClickListener(null);
    payWxClickView = null;
  }
}
