/*
 * Connects the goods fragment to its inflated layout. The constructor looks up each view by id
 * under source and stores it in the fragment's fields. For each clickable view it also keeps a
 * private reference and attaches a listener that forwards to onViewClicked. unbind reverses this:
 * it nulls the fragment's fields, then detaches every listener through the saved references.
 * Construct once per inflated view; a second unbind throws.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.View.MySurfaceView;
import com.youth.banner.Banner;

/**
 * Binds the goods page views of GoodsFragment (banner, prices, description WebView,
 * reviews, video surface) and sends taps on its eight action views to onViewClicked.
 * goo_pl, det_lx and det_gwc have no field; only their clicks are bound.
 * Written by hand in the form butterknife-compiler generates, since the build runs no annotation
 * processor.
 */
public class GoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its being null is what makes a repeated unbind
   * throw.
   */
  private GoodsFragment target;

  /**
   * Each clickable view is kept here so unbind can still detach its listener after the fragment's
   * own fields are nulled.
   */
  private View viewGooPl;

  private View viewDetJr;

  private View viewDetLx;

  private View viewDetGwc;

  private View viewGooGz;

  private View viewGooLjgm;

  private View viewGooGg;

  private View viewDetDp;

  @UiThread
  public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
    this.target = target;

    // Scratch holder reused for every clickable lookup; each result is copied into its own view
    // field before the next lookup overwrites it.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gooMz = Utils.findRequiredViewAsType(source, R.id.goo_mz, "field 'gooMz'", TextView.class);
    target.gooJg = Utils.findRequiredViewAsType(source, R.id.goo_jg, "field 'gooJg'", TextView.class);
    target.gooDzJg = Utils.findRequiredViewAsType(source, R.id.goo_dz_jg, "field 'gooDzJg'", TextView.class);
    target.gooZt = Utils.findRequiredViewAsType(source, R.id.goo_zt, "field 'gooZt'", TextView.class);
    target.texYx = Utils.findRequiredViewAsType(source, R.id.goo_yx, "field 'texYx'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.goo_web, "field 'webView'", WebView.class);
    target.imgGz = Utils.findRequiredViewAsType(source, R.id.goo_gz_img, "field 'imgGz'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.goo_recycler, "field 'recyclerView'", RecyclerView.class);
    // A view that is both a field and a click source is found once untyped and then cast, and that
    // same instance gets the listener; the description string appears in the error if the id is
    // missing or the type differs.
    view = Utils.findRequiredView(source, R.id.det_jr, "field 'detJr' and method 'onViewClicked'");
    target.detJr = Utils.castView(view, R.id.det_jr, "field 'detJr'", Button.class);
    viewDetJr = view;
    // ButterKnife's debouncing listener ignores further taps on these views until a posted task
    // re-enables them, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view, so onViewClicked has to tell the eight sources
        // apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goo_gg, "field 'gooGg' and method 'onViewClicked'");
    target.gooGg = Utils.castView(view, R.id.goo_gg, "field 'gooGg'", RelativeLayout.class);
    viewGooGg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goo_gz, "field 'layoutGz' and method 'onViewClicked'");
    target.layoutGz = Utils.castView(view, R.id.goo_gz, "field 'layoutGz'", LinearLayout.class);
    viewGooGz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.det_dp, "field 'detDp' and method 'onViewClicked'");
    target.detDp = Utils.castView(view, R.id.det_dp, "field 'detDp'", LinearLayout.class);
    viewDetDp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goo_ljgm, "field 'gooLjgm' and method 'onViewClicked'");
    target.gooLjgm = Utils.castView(view, R.id.goo_ljgm, "field 'gooLjgm'", Button.class);
    viewGooLjgm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so whatever type the layout gives id e is accepted.
    target.e = Utils.findRequiredView(source, R.id.e, "field 'e'");
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.video, "field 'surfaceView'", MySurfaceView.class);
    // The three click-only lookups still throw if the id is missing, even though the fragment
    // never stores these views.
    view = Utils.findRequiredView(source, R.id.goo_pl, "method 'onViewClicked'");
    viewGooPl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.det_lx, "method 'onViewClicked'");
    viewDetLx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.det_gwc, "method 'onViewClicked'");
    viewDetGwc = view;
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
    GoodsFragment target = this.target;
    // A second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above rejects any later call.
    this.target = null;

    // Nulling drops the fragment's references to views of a layout that may be gone; code that
    // reads them after unbind gets null.
    target.banner = null;
    target.gooMz = null;
    target.gooJg = null;
    target.gooDzJg = null;
    target.gooZt = null;
    target.texYx = null;
    target.webView = null;
    target.imgGz = null;
    target.recyclerView = null;
    target.detJr = null;
    target.gooGg = null;
    target.layoutGz = null;
    target.detDp = null;
    target.gooLjgm = null;
    target.e = null;
    target.surfaceView = null;

    // Listeners are removed through the saved references, because the fragment's fields are
    // already null; each anonymous listener holds target, so leaving it set would keep the
    // fragment reachable from the view.
    viewGooPl.setOnClickListener(null);
    viewGooPl = null;
    viewDetJr.setOnClickListener(null);
    viewDetJr = null;
    viewDetLx.setOnClickListener(null);
    viewDetLx = null;
    viewDetGwc.setOnClickListener(null);
    viewDetGwc = null;
    viewGooGz.setOnClickListener(null);
    viewGooGz = null;
    viewGooLjgm.setOnClickListener(null);
    viewGooLjgm = null;
    viewGooGg.setOnClickListener(null);
    viewGooGg = null;
    viewDetDp.setOnClickListener(null);
    viewDetDp = null;
  }
}
