/*
 * Binds SetActivity's views from a root view. The five ids set_sjh, set_shdz, set_mm, set_gy and
 * set_tc are each found, cast to their field's type, stored, and given a debouncing listener that
 * forwards to target.onViewClicked. phone is bound as a field only, with no listener. unbind nulls
 * all six fields, detaches the five listeners, and throws if it is called after the bindings are
 * already cleared.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SetActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131297058;

  private View view2131297057;

  private View view2131297056;

  private View view2131297055;

  private View view2131297059;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here. The message string names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.set_sjh, "field 'setSjh' and method 'onViewClicked'");
    target.setSjh = Utils.castView(view, R.id.set_sjh, "field 'setSjh'", RelativeLayout.class);
    view2131297058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_shdz, "field 'setShdz' and method 'onViewClicked'");
    target.setShdz = Utils.castView(view, R.id.set_shdz, "field 'setShdz'", RelativeLayout.class);
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_mm, "field 'setMm' and method 'onViewClicked'");
    target.setMm = Utils.castView(view, R.id.set_mm, "field 'setMm'", RelativeLayout.class);
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_gy, "field 'setGy' and method 'onViewClicked'");
    target.setGy = Utils.castView(view, R.id.set_gy, "field 'setGy'", RelativeLayout.class);
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_tc, "field 'setTc' and method 'onViewClicked'");
    target.setTc = Utils.castView(view, R.id.set_tc, "field 'setTc'", Button.class);
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // phone is not clickable, so it gets a typed lookup and no listener.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setSjh = null;
    target.setShdz = null;
    target.setMm = null;
    target.setGy = null;
    target.setTc = null;
    target.phone = null;

    // Detaching the listeners breaks their links back to the activity.
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
  }
}
