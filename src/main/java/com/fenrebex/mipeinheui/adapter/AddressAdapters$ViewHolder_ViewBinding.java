package com.fenrebex.mipeinheui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

/**
 * Binding for AddressAdapters' holder, in the generated style of the committed bindings: assigns
 * the two address_city_item views by id and nulls them on unbind.
 */
public class AddressAdapters$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdapters.ViewHolder target;

  @UiThread
  public AddressAdapters$ViewHolder_ViewBinding(AddressAdapters.ViewHolder target, View source) {
    this.target = target;

    target.citProvince = Utils.findRequiredViewAsType(source, R.id.cit_province, "field 'citProvince'", TextView.class);
    target.citMarket = Utils.findRequiredViewAsType(source, R.id.cit_market, "field 'citMarket'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapters.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.citProvince = null;
    target.citMarket = null;
  }
}
