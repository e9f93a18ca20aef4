/*
 * Binds TeachingActivity's recycler, refresh layout, publish button, image and tab layout, and
 * sends clicks on three views to its onViewClicked. The fanh view gets a listener but no activity
 * field, so it is held only in fanhClickView. unbind clears the fields and listeners once; a
 * second call throws IllegalStateException.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.fenrebex.mipeinheui.R;

public class TeachingActivity_ViewBinding implements Unbinder {
  private TeachingActivity target;

  private View teaFbClickView;

  /**
   * Holds the view with id R.id.a, which is bound to the activity field a.
   */
  private View bannerClickView;

  private View fanhClickView;

  @UiThread
  public TeachingActivity_ViewBinding(TeachingActivity target) {
    // Searches ids across the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachingActivity_ViewBinding(final TeachingActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The view is cast to the RefreshLayout interface type that the activity field declares.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tea_fb, "field 'btnFb' and method 'onViewClicked'");
    target.btnFb = Utils.castView(view, R.id.tea_fb, "field 'btnFb'", Button.class);
    teaFbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a, "field 'a' and method 'onViewClicked'");
    target.a = Utils.castView(view, R.id.a, "field 'a'", ImageView.class);
    bannerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    // The description names only the method, because no field is bound to this id.
    view = Utils.findRequiredView(source, R.id.fanh, "method 'onViewClicked'");
    fanhClickView = view;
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
    TeachingActivity target = this.target;
    // Once target is null, bindings have already been cleared, so a second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.btnFb = null;
    target.a = null;
    target.tab = null;

    // Listeners are detached through the kept views; for fanh this is the only reference the
    // binding has.
    teaFbClickView.setOnClickListener(null);
    teaFbClickView = null;
    bannerClickView.setOnClickListener(null);
    bannerClickView = null;
    fanhClickView.setOnClickListener(null);
    fanhClickView = null;
  }
}
