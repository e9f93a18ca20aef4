/*
 * Finds the icon ImageView and the name TextView of one category cell in the given source view by
 * id, stores them in a HomeClassAdapter.ViewHolder and clears them on unbind; a missing id makes
 * Utils.findRequiredViewAsType fail with the field name.
 */
package com.fenrebex.mipeinheui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class HomeClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeClassAdapter.ViewHolder target;

  @UiThread
  public HomeClassAdapter$ViewHolder_ViewBinding(HomeClassAdapter.ViewHolder target, View source) {
    this.target = target;

    target.homImg = Utils.findRequiredViewAsType(source, R.id.hom_img, "field 'homImg'", ImageView.class);
    target.homTex = Utils.findRequiredViewAsType(source, R.id.hom_tex, "field 'homTex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeClassAdapter.ViewHolder target = this.target;
    // A second unbind throws here because target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homImg = null;
    target.homTex = null;
  }
}
