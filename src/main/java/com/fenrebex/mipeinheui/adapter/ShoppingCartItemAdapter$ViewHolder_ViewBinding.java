/*
 * Connects the eight view fields of a ShoppingCartItemAdapter.ViewHolder to the views of one cart
 * row and later releases them. The fields are the selection icon, the image, the texts and the two
 * RelativeLayout tap areas. The constructor sets every field from the source view. unbind may run
 * once after it and nulls them all.
 */
package com.fenrebex.mipeinheui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class ShoppingCartItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on the null to reject a repeated call.
   */
  private ShoppingCartItemAdapter.ViewHolder target;

  @UiThread
  public ShoppingCartItemAdapter$ViewHolder_ViewBinding(ShoppingCartItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if no view with that id exists in the row or it is not of the requested
    // class; the quoted text only labels that error.
    target.shoXz = Utils.findRequiredViewAsType(source, R.id.sho_xz, "field 'shoXz'", ImageView.class);
    target.shoImg = Utils.findRequiredViewAsType(source, R.id.sho_img, "field 'shoImg'", ImageView.class);
    target.shoName = Utils.findRequiredViewAsType(source, R.id.sho_name, "field 'shoName'", TextView.class);
    target.shoGg = Utils.findRequiredViewAsType(source, R.id.sho_gg, "field 'shoGg'", TextView.class);
    target.shoJg = Utils.findRequiredViewAsType(source, R.id.sho_jg, "field 'shoJg'", TextView.class);
    target.soaJia = Utils.findRequiredViewAsType(source, R.id.soa_jia, "field 'soaJia'", RelativeLayout.class);
    target.soaSl = Utils.findRequiredViewAsType(source, R.id.soa_sl, "field 'soaSl'", TextView.class);
    target.soaJian = Utils.findRequiredViewAsType(source, R.id.soa_jian, "field 'soaJian'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a second unbind fails at the check above instead of silently
    // repeating.
    this.target = null;

    target.shoXz = null;
    target.shoImg = null;
    target.shoName = null;
    target.shoGg = null;
    target.shoJg = null;
    target.soaJia = null;
    target.soaSl = null;
    target.soaJian = null;
  }
}
