/*
 * Connects a BannnerActivity to its layout by finding the Banner and the RecyclerView by id and
 * storing them in the activity's fields. The one-argument constructor uses the window's decor view
 * as the source. unbind nulls both fields once, and a second call throws IllegalStateException.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;
import com.youth.banner.Banner;

public class BannnerActivity_ViewBinding implements Unbinder {
  private BannnerActivity target;

  @UiThread
  public BannnerActivity_ViewBinding(BannnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannnerActivity_ViewBinding(BannnerActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view is not of the given class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.bann_banner, "field 'banner'", Banner.class);
    target.banRecyc = Utils.findRequiredViewAsType(source, R.id.ban_recyc, "field 'banRecyc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannnerActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.banRecyc = null;
  }
}
