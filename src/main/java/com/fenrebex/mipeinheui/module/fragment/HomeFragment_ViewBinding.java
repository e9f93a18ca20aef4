/*
 * Connects HomeFragment's annotated fields to views in the inflated layout and sends clicks on the
 * two header views to onViewClicked(). The constructor looks up each required id, checks and casts
 * it to the field's type, and assigns it. unbind() works only once: it clears target first, so a
 * second call throws, then nulls every field and detaches both click listeners.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.fenrebex.mipeinheui.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so that unbind() can remove the click listeners set on these two views.
   */
  private View homSsView;
  private View homXxView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // string names the field in that error.
    target.adImage = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler, "field 'recyclerView'", RecyclerView.class);
    // The view is fetched uncast first, so the same view can receive both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.hom_ss, "field 'homSs' and method 'onViewClicked'");
    target.homSs = Utils.castView(view, R.id.hom_ss, "field 'homSs'", RelativeLayout.class);
    homSsView = view;
    // The debouncing listener filters rapid repeat clicks and forwards the rest to onViewClicked,
    // which switches on the clicked id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.hom_Xx, "field 'homXx' and method 'onViewClicked'");
    target.homXx = Utils.castView(view, R.id.hom_Xx, "field 'homXx'", RelativeLayout.class);
    homXxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.textBannerView = Utils.findRequiredViewAsType(source, R.id.hom_texbanner, "field 'textBannerView'", TextBannerView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.hom_xx, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Reading target and then nulling this.target makes a second unbind() throw instead of
    // clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adImage = null;
    target.banner = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.homSs = null;
    target.homXx = null;
    target.textBannerView = null;
    target.recycler = null;
    target.imageView = null;

    // Removing the listeners drops their references to the fragment.
    homSsView.setOnClickListener(null);
    homSsView = null;
    homXxView.setOnClickListener(null);
    homXxView = null;
  }
}
