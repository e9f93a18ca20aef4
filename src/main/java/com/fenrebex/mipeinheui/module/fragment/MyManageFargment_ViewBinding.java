/*
 * Connects MyManageFargment's annotated fields to the views in its inflated layout and routes taps
 * on eleven of them to its onViewClicked. The constructor looks up each id in the source view and
 * casts it to the field's type. For each clickable id it also keeps the view in a private field so
 * unbind can detach the listener later. unbind nulls the fragment's view fields, removes the
 * listeners and drops its own references, and it may succeed only once.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class MyManageFargment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private MyManageFargment target;

  /**
   * These eleven views are kept only so unbind can remove the listeners set on them, each of which
   * captures target.
   */
  private View xiaoxiView;
  private View sheziView;
  private View gerView;
  private View ddView;
  private View shView;
  private View rzView;
  private View yjView;
  private View sjsView;
  private View dpView;
  private View jxView;
  private View kfView;

  @UiThread
  public MyManageFargment_ViewBinding(final MyManageFargment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error message if the view is missing. castView then
    // checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.man_xiaoxi, "field 'manXiaoxi' and method 'onViewClicked'");
    target.manXiaoxi = Utils.castView(view, R.id.man_xiaoxi, "field 'manXiaoxi'", ImageView.class);
    xiaoxiView = view;
    // Every listener forwards the tapped view to onViewClicked, which tells the entries apart by
    // id. The debouncing base suppresses a rapid repeat click, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.man_shezi, "field 'manShezi' and method 'onViewClicked'");
    target.manShezi = Utils.castView(view, R.id.man_shezi, "field 'manShezi'", ImageView.class);
    sheziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.manImg = Utils.findRequiredViewAsType(source, R.id.man_img, "field 'manImg'", ImageView.class);
    target.manName = Utils.findRequiredViewAsType(source, R.id.man_name, "field 'manName'", TextView.class);
    target.homeRecycler = Utils.findRequiredViewAsType(source, R.id.home_recycler, "field 'homeRecycler'", RecyclerView.class);
    target.manSj = Utils.findRequiredViewAsType(source, R.id.man_sj, "field 'manSj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.man_ger, "field 'manGer' and method 'onViewClicked'");
    target.manGer = Utils.castView(view, R.id.man_ger, "field 'manGer'", RelativeLayout.class);
    gerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.a = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", TextView.class);
    view = Utils.findRequiredView(source, R.id.man_dd, "field 'manDd' and method 'onViewClicked'");
    target.manDd = Utils.castView(view, R.id.man_dd, "field 'manDd'", LinearLayout.class);
    ddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.man_sh, "field 'manSh' and method 'onViewClicked'");
    target.manSh = Utils.castView(view, R.id.man_sh, "field 'manSh'", LinearLayout.class);
    shView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.man_rz, "field 'manRz' and method 'onViewClicked'");
    target.manRz = Utils.castView(view, R.id.man_rz, "field 'manRz'", LinearLayout.class);
    rzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.man_yj, "field 'manYj' and method 'onViewClicked'");
    target.manYj = Utils.castView(view, R.id.man_yj, "field 'manYj'", LinearLayout.class);
    yjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.man_sjs, "field 'manSjs' and method 'onViewClicked'");
    target.manSjs = Utils.castView(view, R.id.man_sjs, "field 'manSjs'", LinearLayout.class);
    sjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.man_dp, "field 'manDp' and method 'onViewClicked'");
    target.manDp = Utils.castView(view, R.id.man_dp, "field 'manDp'", LinearLayout.class);
    dpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.man_jx, "field 'manJx' and method 'onViewClicked'");
    target.manJx = Utils.castView(view, R.id.man_jx, "field 'manJx'", LinearLayout.class);
    jxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.manTexSj = Utils.findRequiredViewAsType(source, R.id.man_tex_sj, "field 'manTexSj'", TextView.class);
    target.manTexDp = Utils.findRequiredViewAsType(source, R.id.man_tex_dp, "field 'manTexDp'", TextView.class);
    target.manTexJx = Utils.findRequiredViewAsType(source, R.id.man_tex_jx, "field 'manTexJx'", TextView.class);
    // man_kf has a click handler but no field, so it is not cast, and unbind only clears its
    // listener.
    view = Utils.findRequiredView(source, R.id.man_kf, "method 'onViewClicked'");
    kfView = view;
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
    MyManageFargment target = this.target;
    // Calling unbind a second time throws here, because target is nulled on the next line before
    // any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view hierarchy be released after onDestroyView.
    target.manXiaoxi = null;
    target.manShezi = null;
    target.manImg = null;
    target.manName = null;
    target.homeRecycler = null;
    target.manSj = null;
    target.manGer = null;
    target.a = null;
    target.manDd = null;
    target.manSh = null;
    target.manRz = null;
    target.manYj = null;
    target.manSjs = null;
    target.manDp = null;
    target.manJx = null;
    target.manTexSj = null;
    target.manTexDp = null;
    target.manTexJx = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // captured target.
    xiaoxiView.setOnClickListener(null);
    xiaoxiView = null;
    sheziView.setOnClickListener(null);
    sheziView = null;
    gerView.setOnClickListener(null);
    gerView = null;
    ddView.setOnClickListener(null);
    ddView = null;
    shView.setOnClickListener(null);
    shView = null;
    rzView.setOnClickListener(null);
    rzView = null;
    yjView.setOnClickListener(null);
    yjView = null;
    sjsView.setOnClickListener(null);
    sjsView = null;
    dpView.setOnClickListener(null);
    dpView = null;
    jxView.setOnClickListener(null);
    jxView = null;
    kfView.setOnClickListener(null);
    kfView = null;
  }
}
