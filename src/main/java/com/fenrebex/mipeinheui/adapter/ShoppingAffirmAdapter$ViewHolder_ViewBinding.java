/*
 * Connects a ShoppingAffirmAdapter.ViewHolder to its shop row. The constructor finds the logo
 * image, the name text, the nested RecyclerView and the row LinearLayout, requiring each to exist
 * with the expected type. unbind clears the four fields so the holder stops referencing the views,
 * and a later unbind on the same object throws.
 */
package com.fenrebex.mipeinheui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class ShoppingAffirmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingAffirmAdapter.ViewHolder target;

  @UiThread
  public ShoppingAffirmAdapter$ViewHolder_ViewBinding(ShoppingAffirmAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.shoImg = Utils.findRequiredViewAsType(source, R.id.sho_img, "field 'shoImg'", ImageView.class);
    target.shoMz = Utils.findRequiredViewAsType(source, R.id.sho_mz, "field 'shoMz'", TextView.class);
    // The field is spelled shoRecyclerr and matches the id sho_recyclerr.
    target.shoRecyclerr = Utils.findRequiredViewAsType(source, R.id.sho_recyclerr, "field 'shoRecyclerr'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingAffirmAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoImg = null;
    target.shoMz = null;
    target.shoRecyclerr = null;
    target.layout = null;
  }
}
