/*
 * Connects VideoDetailsActivity's fields and its onViewClicked handler to the views of its layout.
 * The constructor looks up each view by id, stores it in the matching activity field and, for
 * clickable views, attaches a debouncing listener that forwards to onViewClicked. Clickable views
 * are also kept in this object so that unbind can remove their listeners. unbind clears the
 * activity's view fields and these listeners, and works only once.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  private VideoDetailsActivity target;

  private View teaImgView;
  private View teaDzView;
  private View teaDzslView;
  private View teaPlView;
  private View teaMzView;
  private View teaPlslView;
  private View teaFbView;
  private View fxView;
  private View fanhView;

  @UiThread
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    // Uses the activity's decor view as the root to search, so every id in the window's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout, so every
    // id listed here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tea_img, "field 'teaImg' and method 'onViewClicked'");
    target.teaImg = Utils.castView(view, R.id.tea_img, "field 'teaImg'", ImageView.class);
    teaImgView = view;
    // Each click is passed to the same onViewClicked, which branches on the view's id; the
    // debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tea_dz, "field 'teaDz' and method 'onViewClicked'");
    target.teaDz = Utils.castView(view, R.id.tea_dz, "field 'teaDz'", ImageView.class);
    teaDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tea_dzsl, "field 'teaDzsl' and method 'onViewClicked'");
    target.teaDzsl = Utils.castView(view, R.id.tea_dzsl, "field 'teaDzsl'", TextView.class);
    teaDzslView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tea_pl, "field 'teaPl' and method 'onViewClicked'");
    target.teaPl = Utils.castView(view, R.id.tea_pl, "field 'teaPl'", ImageView.class);
    teaPlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The player, recycler, intro and title views get no click listener, so they are stored only
    // in the activity and not kept here.
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nicevideo, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.tea_mz, "field 'teaMz' and method 'onViewClicked'");
    target.teaMz = Utils.castView(view, R.id.tea_mz, "field 'teaMz'", TextView.class);
    teaMzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tea_plsl, "field 'teaPlsl' and method 'onViewClicked'");
    target.teaPlsl = Utils.castView(view, R.id.tea_plsl, "field 'teaPlsl'", TextView.class);
    teaPlslView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tea_fb, "field 'teaFb' and method 'onViewClicked'");
    target.teaFb = Utils.castView(view, R.id.tea_fb, "field 'teaFb'", Button.class);
    teaFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teaJj = Utils.findRequiredViewAsType(source, R.id.tea_jj, "field 'teaJj'", TextView.class);
    target.teaBt = Utils.findRequiredViewAsType(source, R.id.tea_bt, "field 'teaBt'", TextView.class);
    // The share and back views have no activity field; they are kept here only so unbind can
    // detach their listeners.
    view = Utils.findRequiredView(source, R.id.fx, "method 'onViewClicked'");
    fxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fanh, "method 'onViewClicked'");
    fanhView = view;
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
    VideoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teaImg = null;
    target.teaDz = null;
    target.teaDzsl = null;
    target.teaPl = null;
    target.mNiceVideoPlayer = null;
    target.teaMz = null;
    target.teaPlsl = null;
    target.recycler = null;
    target.teaFb = null;
    target.teaJj = null;
    target.teaBt = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the activity.
    teaImgView.setOnClickListener(null);
    teaImgView = null;
    teaDzView.setOnClickListener(null);
    teaDzView = null;
    teaDzslView.setOnClickListener(null);
    teaDzslView = null;
    teaPlView.setOnClickListener(null);
    teaPlView = null;
    teaMzView.setOnClickListener(null);
    teaMzView = null;
    teaPlslView.setOnClickListener(null);
    teaPlslView = null;
    teaFbView.setOnClickListener(null);
    teaFbView = null;
    fxView.setOnClickListener(null);
    fxView = null;
    fanhView.setOnClickListener(null);
    fanhView = null;
  }
}
