/*
 * Looks up six views of the publisher screen in the given root and routes taps on three of them
 * (pro_mz, pro_la_gz and pro_gz) to onViewClicked. Each tap passes the tapped view, which is how
 * the one handler can tell them apart. unbind() nulls all six fields and detaches the three
 * listeners, and the held views are cleared along with them.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

/**
 * Binds the publisher header and video list of PromulgatorActivity, and sends taps on
 * pro_la_gz, pro_gz and pro_mz to onViewClicked. The view fields exist so unbind() can
 * detach those listeners.
 * Written by hand in the form butterknife-compiler generates, since the build runs no annotation
 * processor.
 */
public class PromulgatorActivity_ViewBinding implements Unbinder {
  private PromulgatorActivity target;

  /**
   * Kept, like the two fields below it, only so unbind() can set that view's listener back to
   * null.
   */
  private View viewProLaGz;

  private View viewProGz;

  private View viewProMz;

  @UiThread
  public PromulgatorActivity_ViewBinding(PromulgatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromulgatorActivity_ViewBinding(final PromulgatorActivity target, View source) {
    this.target = target;

    View view;
    target.proImg = Utils.findRequiredViewAsType(source, R.id.pro_img, "field 'proImg'", ImageView.class);
    // The view is looked up plain and then cast, because the same view also gets a listener. The
    // message names both the field and onViewClicked, so a missing id can be traced to either.
    view = Utils.findRequiredView(source, R.id.pro_mz, "field 'proMz' and method 'onViewClicked'");
    target.proMz = Utils.castView(view, R.id.pro_mz, "field 'proMz'", TextView.class);
    viewProMz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.proImgGz = Utils.findRequiredViewAsType(source, R.id.pro_img_gz, "field 'proImgGz'", ImageView.class);
    // pro_la_gz is cast to LinearLayout, so a view of another type at that id throws during
    // binding.
    view = Utils.findRequiredView(source, R.id.pro_la_gz, "field 'proLaGz' and method 'onViewClicked'");
    target.proLaGz = Utils.castView(view, R.id.pro_la_gz, "field 'proLaGz'", LinearLayout.class);
    viewProLaGz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // All three listeners call the same method, and the order of the lookups has no effect because
    // each one is independent.
    view = Utils.findRequiredView(source, R.id.pro_gz, "field 'proGz' and method 'onViewClicked'");
    target.proGz = Utils.castView(view, R.id.pro_gz, "field 'proGz'", TextView.class);
    viewProGz = view;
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
    PromulgatorActivity target = this.target;
    // A second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields go back to null, so the activity keeps no views after unbinding.
    target.proImg = null;
    target.proMz = null;
    target.proImgGz = null;
    target.proLaGz = null;
    target.recycler = null;
    target.proGz = null;

    // The listeners are removed in a different order from the one they were set in; each is
    // independent, so the order has no effect.
    viewProLaGz.setOnClickListener(null);
    viewProLaGz = null;
    viewProGz.setOnClickListener(null);
    viewProGz = null;
    viewProMz.setOnClickListener(null);
    viewProMz = null;
  }
}
