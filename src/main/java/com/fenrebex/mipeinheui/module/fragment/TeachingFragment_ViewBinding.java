/*
 * Binds TeachingFragment's views from its inflated layout and sends clicks on three of them to
 * onViewClicked, and unbind undoes all of it. The constructor looks up each required view, casts
 * it to its field's type and keeps the clickable views so their listeners can be removed later.
 * unbind may run only once: it nulls the fields and listeners and marks itself cleared by dropping
 * target.
 */
package com.fenrebex.mipeinheui.module.fragment;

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

public class TeachingFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to refuse a second call.
   */
  private TeachingFragment target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View btnFbView;
  private View topImageView;
  private View searchView;

  @UiThread
  public TeachingFragment_ViewBinding(final TeachingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout,
    // so every bound id must exist in the inflated view.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tea_fb, "field 'btnFb' and method 'onViewClicked'");
    target.btnFb = Utils.castView(view, R.id.tea_fb, "field 'btnFb'", Button.class);
    btnFbView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps call
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.a, "field 'a' and method 'onViewClicked'");
    target.topImage = Utils.castView(view, R.id.a, "field 'a'", ImageView.class);
    topImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    // tea_ss has no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.tea_ss, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.btnFb = null;
    target.topImage = null;
    target.tab = null;

    // Listeners are removed before the view references are dropped.
    btnFbView.setOnClickListener(null);
    btnFbView = null;
    topImageView.setOnClickListener(null);
    topImageView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
