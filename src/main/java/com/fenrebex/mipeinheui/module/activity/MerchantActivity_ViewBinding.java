/*
 * Connects MerchantActivity's four views to its fields and routes taps on the mer_jr button to
 * onClick; unbind reverses both. The button view is kept in its own field, so its listener can
 * still be removed after the target's fields are cleared.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class MerchantActivity_ViewBinding implements Unbinder {
  private MerchantActivity target;

  private View merJrView;

  @UiThread
  public MerchantActivity_ViewBinding(MerchantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantActivity_ViewBinding(final MerchantActivity target, View source) {
    this.target = target;

    View view;
    target.merMz = Utils.findRequiredViewAsType(source, R.id.mer_mz, "field 'merMz'", TextView.class);
    // The button is looked up once, cast for the field, and reused for the click listener, so both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.mer_jr, "field 'merJr' and method 'onClick'");
    target.merJr = Utils.castView(view, R.id.mer_jr, "field 'merJr'", Button.class);
    merJrView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.merImg = Utils.findRequiredViewAsType(source, R.id.mer_img, "field 'merImg'", ImageView.class);
    target.merBz = Utils.findRequiredViewAsType(source, R.id.mer_bz, "field 'merBz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merMz = null;
    target.merJr = null;
    target.merImg = null;
    target.merBz = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    merJrView.setOnClickListener(null);
    merJrView = null;
  }
}
