/*
 * Wires the ten views of a teaching list row into the fields of TeachingAdapter.ViewHolder, and
 * later clears them. ButterKnife.bind in the holder's constructor finds this class by name and
 * calls its constructor with the holder and the row view. unbind may then be called once.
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

public class TeachingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private TeachingAdapter.ViewHolder target;

  @UiThread
  public TeachingAdapter$ViewHolder_ViewBinding(TeachingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted field name is only used in that error message.
    target.teaImg = Utils.findRequiredViewAsType(source, R.id.tea_img, "field 'teaImg'", ImageView.class);
    target.teaImgTx = Utils.findRequiredViewAsType(source, R.id.tea_img_tx, "field 'teaImgTx'", ImageView.class);
    target.teaMz = Utils.findRequiredViewAsType(source, R.id.tea_mz, "field 'teaMz'", TextView.class);
    target.teaDz = Utils.findRequiredViewAsType(source, R.id.tea_dz, "field 'teaDz'", ImageView.class);
    target.teaDzsl = Utils.findRequiredViewAsType(source, R.id.tea_dzsl, "field 'teaDzsl'", TextView.class);
    target.teaPl = Utils.findRequiredViewAsType(source, R.id.tea_pl, "field 'teaPl'", ImageView.class);
    target.teaPls = Utils.findRequiredViewAsType(source, R.id.tea_pls, "field 'teaPls'", TextView.class);
    target.teaMc = Utils.findRequiredViewAsType(source, R.id.tea_mc, "field 'teaMc'", TextView.class);
    target.teaJJ = Utils.findRequiredViewAsType(source, R.id.tea_jj, "field 'teaJJ'", TextView.class);
    target.texBt = Utils.findRequiredViewAsType(source, R.id.tea_bt, "field 'texBt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any repeat call fail at the null check above.
    this.target = null;

    target.teaImg = null;
    target.teaImgTx = null;
    target.teaMz = null;
    target.teaDz = null;
    target.teaDzsl = null;
    target.teaPl = null;
    target.teaPls = null;
    target.teaMc = null;
    target.teaJJ = null;
    target.texBt = null;
  }
}
