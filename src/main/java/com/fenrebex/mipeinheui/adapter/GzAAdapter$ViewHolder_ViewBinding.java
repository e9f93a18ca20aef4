/*
 * Finds the seven views of one product row in the given source view by id, casts them to their
 * expected types and stores them in a GzAAdapter.ViewHolder; unbind clears them again. Two fields
 * are not named after their ids: texDz holds aft_dz and texPf holds aft_pf. A missing id makes
 * Utils.findRequiredViewAsType fail, and its message names the field.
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

public class GzAAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GzAAdapter.ViewHolder target;

  @UiThread
  public GzAAdapter$ViewHolder_ViewBinding(GzAAdapter.ViewHolder target, View source) {
    this.target = target;

    target.aftImg = Utils.findRequiredViewAsType(source, R.id.aft_img, "field 'aftImg'", ImageView.class);
    target.aftMz = Utils.findRequiredViewAsType(source, R.id.aft_mz, "field 'aftMz'", TextView.class);
    target.aftGg = Utils.findRequiredViewAsType(source, R.id.aft_gg, "field 'aftGg'", TextView.class);
    target.aftJg = Utils.findRequiredViewAsType(source, R.id.aft_jg, "field 'aftJg'", TextView.class);
    target.aftSl = Utils.findRequiredViewAsType(source, R.id.aft_sl, "field 'aftSl'", TextView.class);
    target.texDz = Utils.findRequiredViewAsType(source, R.id.aft_dz, "field 'texDz'", TextView.class);
    target.texPf = Utils.findRequiredViewAsType(source, R.id.aft_pf, "field 'texPf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GzAAdapter.ViewHolder target = this.target;
    // Target is cleared before the fields, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aftImg = null;
    target.aftMz = null;
    target.aftGg = null;
    target.aftJg = null;
    target.aftSl = null;
    target.texDz = null;
    target.texPf = null;
  }
}
