/*
 * Connects an AfterxgAdapter.ViewHoder to the views of its row. The constructor looks up five
 * views by id and assigns them to the holder. unbind clears the holder's fields and may be called
 * only once.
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

public class AfterxgAdapter$ViewHoder_ViewBinding implements Unbinder {
  private AfterxgAdapter.ViewHoder target;

  @UiThread
  public AfterxgAdapter$ViewHoder_ViewBinding(AfterxgAdapter.ViewHoder target, View source) {
    this.target = target;

    // If an id is missing under source, or a view has another type, the lookup throws an exception
    // naming the quoted field.
    target.aftImg = Utils.findRequiredViewAsType(source, R.id.aft_img, "field 'aftImg'", ImageView.class);
    target.aftMz = Utils.findRequiredViewAsType(source, R.id.aft_mz, "field 'aftMz'", TextView.class);
    target.aftGg = Utils.findRequiredViewAsType(source, R.id.aft_gg, "field 'aftGg'", TextView.class);
    target.aftJg = Utils.findRequiredViewAsType(source, R.id.aft_jg, "field 'aftJg'", TextView.class);
    target.aftSl = Utils.findRequiredViewAsType(source, R.id.aft_sl, "field 'aftSl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterxgAdapter.ViewHoder target = this.target;
    // A repeated unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aftImg = null;
    target.aftMz = null;
    target.aftGg = null;
    target.aftJg = null;
    target.aftSl = null;
  }
}
