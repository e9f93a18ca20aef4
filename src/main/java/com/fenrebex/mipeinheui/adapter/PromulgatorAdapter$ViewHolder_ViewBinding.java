/*
 * Connects a PromulgatorAdapter.ViewHolder to its item views. The constructor finds pro_img,
 * pro_mz and pro_sc in the source view, checks each against its expected widget type and stores it
 * in the holder, and unbind drops the three references.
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

public class PromulgatorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PromulgatorAdapter.ViewHolder target;

  @UiThread
  public PromulgatorAdapter$ViewHolder_ViewBinding(PromulgatorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.proImg = Utils.findRequiredViewAsType(source, R.id.pro_img, "field 'proImg'", ImageView.class);
    target.proMz = Utils.findRequiredViewAsType(source, R.id.pro_mz, "field 'proMz'", TextView.class);
    target.proSc = Utils.findRequiredViewAsType(source, R.id.pro_sc, "field 'proSc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromulgatorAdapter.ViewHolder target = this.target;
    // Calling unbind after the target has been cleared throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proImg = null;
    target.proMz = null;
    target.proSc = null;
  }
}
