package com.fenrebex.mipeinheui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

/**
 * Binding for DetailAdapters' holder, in the generated style of the committed bindings: assigns
 * the detail_img_item image by id and nulls it on unbind.
 */
public class DetailAdapters$ViewHolder_ViewBinding implements Unbinder {
  private DetailAdapters.ViewHolder target;

  @UiThread
  public DetailAdapters$ViewHolder_ViewBinding(DetailAdapters.ViewHolder target, View source) {
    this.target = target;

    target.dtsImg = Utils.findRequiredViewAsType(source, R.id.dts_img, "field 'dtsImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAdapters.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dtsImg = null;
  }
}
