/*
 * Connects an AftersaleAdapters.ViewHolder to the views of one inflated row. The constructor finds
 * five views by id under source and stores them in the holder's fields. unbind later sets those
 * fields back to null. The constructor must run first, and unbind works only once for each
 * binding.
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

public class AftersaleAdapters$ViewHolder_ViewBinding implements Unbinder {
  private AftersaleAdapters.ViewHolder target;

  @UiThread
  public AftersaleAdapters$ViewHolder_ViewBinding(AftersaleAdapters.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing under source,
    // so the row layout must contain all five ids.
    target.aftImg = Utils.findRequiredViewAsType(source, R.id.aft_img, "field 'aftImg'", ImageView.class);
    target.aftMz = Utils.findRequiredViewAsType(source, R.id.aft_mz, "field 'aftMz'", TextView.class);
    target.aftGg = Utils.findRequiredViewAsType(source, R.id.aft_gg, "field 'aftGg'", TextView.class);
    target.aftJg = Utils.findRequiredViewAsType(source, R.id.aft_jg, "field 'aftJg'", TextView.class);
    target.aftSl = Utils.findRequiredViewAsType(source, R.id.aft_sl, "field 'aftSl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AftersaleAdapters.ViewHolder target = this.target;
    // A second call lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aftImg = null;
    target.aftMz = null;
    target.aftGg = null;
    target.aftJg = null;
    target.aftSl = null;
  }
}
