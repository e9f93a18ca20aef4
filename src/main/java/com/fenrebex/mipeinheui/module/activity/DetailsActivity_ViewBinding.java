/*
 * Connects a DetailsActivity's layout to its fields and its click handling. The constructor finds
 * each view by id under the given root, checks its type and assigns it to an activity field. For
 * eleven views it also keeps a private reference and attaches a debounced listener: ten forward
 * the clicked view to onViewClicked, and one calls onClick with no argument. unbind can run once;
 * it nulls the fields and detaches those listeners.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;
import com.white.progressview.HorizontalProgressView;
import com.youth.banner.Banner;

/**
 * Holds the references needed to undo the binding. The activity keeps the bound views in its own
 * fields.
 */
public class DetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that null stops a second unbind.
   */
  private DetailsActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity
   * fields have already been nulled.
   */
  private View viewDetDp;

  private View viewDetJr;

  private View viewGooGz;

  private View viewGooGg;

  private View viewGooLjgm;

  private View viewImg;

  private View viewGooPl;

  private View viewDetLx;

  private View viewDetGwc;

  private View viewDetSp;

  private View viewDetTp;

  @UiThread
  public DetailsActivity_ViewBinding(DetailsActivity target) {
    // The decor view as the root means each id is searched across the whole window. The content
    // view must be set first, or the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
    this.target = target;

    View view;
    // Banner is a library type. The view with this id must be a Banner or a subclass of it, or the
    // type check throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gooJg = Utils.findRequiredViewAsType(source, R.id.goo_jg, "field 'gooJg'", TextView.class);
    target.gooDzJg = Utils.findRequiredViewAsType(source, R.id.goo_dz_jg, "field 'gooDzJg'", TextView.class);
    target.gooMz = Utils.findRequiredViewAsType(source, R.id.goo_mz, "field 'gooMz'", TextView.class);
    // findRequiredView fails when the id is absent, and castView fails when the view is not a
    // LinearLayout. Either failure stops the constructor with the earlier assignments already
    // made.
    view = Utils.findRequiredView(source, R.id.det_dp, "field 'detDp' and method 'onViewClicked'");
    target.detDp = Utils.castView(view, R.id.det_dp, "field 'detDp'", LinearLayout.class);
    viewDetDp = view;
    // Each listener drops a repeat click that arrives before the library's debounce resets on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.det_jr, "field 'detJr' and method 'onViewClicked'");
    target.detJr = Utils.castView(view, R.id.det_jr, "field 'detJr'", Button.class);
    viewDetJr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gooZt = Utils.findRequiredViewAsType(source, R.id.goo_zt, "field 'gooZt'", TextView.class);
    // The quoted description only appears in the exception message when the lookup fails. The
    // field that is actually assigned is gooRecycler.
    target.gooRecycler = Utils.findRequiredViewAsType(source, R.id.goo_recycler, "field 'recyclerView'", RecyclerView.class);
    target.gooWeb = Utils.findRequiredViewAsType(source, R.id.goo_web, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.goo_gz, "field 'layoutGz' and method 'onViewClicked'");
    target.gooGz = Utils.castView(view, R.id.goo_gz, "field 'layoutGz'", LinearLayout.class);
    viewGooGz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gooGzImg = Utils.findRequiredViewAsType(source, R.id.goo_gz_img, "field 'imgGz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.goo_gg, "field 'gooGg' and method 'onViewClicked'");
    target.gooGg = Utils.castView(view, R.id.goo_gg, "field 'gooGg'", RelativeLayout.class);
    viewGooGg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound as a plain View with no cast, so any view type with this id is accepted.
    target.e = Utils.findRequiredView(source, R.id.e, "field 'e'");
    view = Utils.findRequiredView(source, R.id.goo_ljgm, "field 'gooLjgm' and method 'onViewClicked'");
    target.gooLjgm = Utils.castView(view, R.id.goo_ljgm, "field 'gooLjgm'", Button.class);
    viewGooLjgm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gooYx = Utils.findRequiredViewAsType(source, R.id.goo_yx, "field 'texYx'", TextView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'sfv'", SurfaceView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // R.id.layout is stored in surlayout. Further down, R.id.surLayout goes to a separate field,
    // surLayout, which differs only by letter case.
    target.surlayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    // This is the only click routed to a different method.
    view = Utils.findRequiredView(source, R.id.goo_img_zd, "field 'gooImgZd' and method 'onClick'");
    target.gooImgZd = Utils.castView(view, R.id.goo_img_zd, "field 'gooImgZd'", ImageView.class);
    viewImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick takes no view, so this handler cannot be shared with other sources. Its listener
        // reference is kept in viewImg, not in a field named after the id.
        target.onClick();
      }
    });
    target.a = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", TextView.class);
    target.b = Utils.findRequiredViewAsType(source, R.id.b, "field 'b'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goo_pl, "field 'gooPl' and method 'onViewClicked'");
    target.gooPl = Utils.castView(view, R.id.goo_pl, "field 'gooPl'", RelativeLayout.class);
    viewGooPl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.det_lx, "field 'detLx' and method 'onViewClicked'");
    target.detLx = Utils.castView(view, R.id.det_lx, "field 'detLx'", LinearLayout.class);
    viewDetLx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.det_gwc, "field 'detGwc' and method 'onViewClicked'");
    target.detGwc = Utils.castView(view, R.id.det_gwc, "field 'detGwc'", LinearLayout.class);
    viewDetGwc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.q = Utils.findRequiredViewAsType(source, R.id.q, "field 'q'", LinearLayout.class);
    // HorizontalProgressView is a library type, bound under R.id.progress. The similar
    // R.id.det_progress below is a separate ProgressBar.
    target.horizontalProgressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", HorizontalProgressView.class);
    view = Utils.findRequiredView(source, R.id.det_sp, "field 'detSp' and method 'onViewClicked'");
    target.detSp = Utils.castView(view, R.id.det_sp, "field 'detSp'", Button.class);
    viewDetSp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.det_tp, "field 'detTp' and method 'onViewClicked'");
    target.detTp = Utils.castView(view, R.id.det_tp, "field 'detTp'", Button.class);
    viewDetTp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last five views are assigned without listeners. They are found under the same root as
    // the rest.
    target.surLayout = Utils.findRequiredViewAsType(source, R.id.surLayout, "field 'surLayout'", RelativeLayout.class);
    target.zdLayout = Utils.findRequiredViewAsType(source, R.id.zdLayout, "field 'zdLayout'", RelativeLayout.class);
    target.detProgress = Utils.findRequiredViewAsType(source, R.id.det_progress, "field 'progressBar'", ProgressBar.class);
    target.gooPf = Utils.findRequiredViewAsType(source, R.id.goo_pf, "field 'texpf'", TextView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first, so the activity's fields can still be cleared after
    // this.target is reset.
    DetailsActivity target = this.target;
    // A second unbind finds a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-three activity fields set in the constructor, both the clickable and the
    // display-only views.
    target.banner = null;
    target.gooJg = null;
    target.gooDzJg = null;
    target.gooMz = null;
    target.detDp = null;
    target.detJr = null;
    target.gooZt = null;
    target.gooRecycler = null;
    target.gooWeb = null;
    target.gooGz = null;
    target.gooGzImg = null;
    target.gooGg = null;
    target.e = null;
    target.gooLjgm = null;
    target.gooYx = null;
    target.video = null;
    target.gooImgZd = null;
    target.surlayout = null;
    target.img = null;
    target.a = null;
    target.b = null;
    target.gooPl = null;
    target.detLx = null;
    target.detGwc = null;
    target.q = null;
    target.horizontalProgressView = null;
    target.detSp = null;
    target.detTp = null;
    target.surLayout = null;
    target.zdLayout = null;
    target.detProgress = null;
    target.gooPf = null;
    target.frame = null;

    // Detaching matters because each anonymous listener holds target, and a view that outlives the
    // binding would keep the activity reachable. No null checks are needed here, because a
    // constructor that returns has set all eleven fields.
    viewDetDp.setOnClickListener(null);
    viewDetDp = null;
    viewDetJr.setOnClickListener(null);
    viewDetJr = null;
    viewGooGz.setOnClickListener(null);
    viewGooGz = null;
    viewGooGg.setOnClickListener(null);
    viewGooGg = null;
    viewGooLjgm.setOnClickListener(null);
    viewGooLjgm = null;
    viewImg.setOnClickListener(null);
    viewImg = null;
    viewGooPl.setOnClickListener(null);
    viewGooPl = null;
    viewDetLx.setOnClickListener(null);
    viewDetLx = null;
    viewDetGwc.setOnClickListener(null);
    viewDetGwc = null;
    viewDetSp.setOnClickListener(null);
    viewDetSp = null;
    viewDetTp.setOnClickListener(null);
    viewDetTp = null;
  }
}
