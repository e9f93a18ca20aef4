/*
 * Connects an AttentionActivity to its layout. The constructor stores mainRe and viewpager in the
 * activity's fields, and wires the three tab views att_a, att_b and att_c to onViewClicked through
 * debouncing listeners. The tab views are not stored in activity fields. unbind clears the fields
 * and listeners once, and a second call throws IllegalStateException.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class AttentionActivity_ViewBinding implements Unbinder {
  private AttentionActivity target;

  private View attAClickView;

  private View attBClickView;

  private View attCClickView;

  @UiThread
  public AttentionActivity_ViewBinding(AttentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionActivity_ViewBinding(final AttentionActivity target, View source) {
    this.target = target;

    View view;
    target.mainRe = Utils.findRequiredViewAsType(source, R.id.main_re, "field 'mainRe'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The tabs have no activity field, so the view is only kept here for unbind.
    view = Utils.findRequiredView(source, R.id.att_a, "method 'onViewClicked'");
    attAClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.att_b, "method 'onViewClicked'");
    attBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.att_c, "method 'onViewClicked'");
    attCClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionActivity target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRe = null;
    target.viewpager = null;

    // Removing the listeners drops their reference to the activity.
    attAClickView.setOnClickListener(null);
    attAClickView = null;
    attBClickView.setOnClickListener(null);
    attBClickView = null;
    attCClickView.setOnClickListener(null);
    attCClickView = null;
  }
}
