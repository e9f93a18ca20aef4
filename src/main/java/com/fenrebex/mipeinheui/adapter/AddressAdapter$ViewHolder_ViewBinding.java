/*
 * Fills the holder's five TextView fields from the row view by id, and clears them again on unbind
 * so the holder keeps no view references.
 */
package com.fenrebex.mipeinheui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

/**
 * Binding for AddressAdapter's holder, in the generated style of the committed bindings: assigns
 * the five address_item views by id and nulls them on unbind.
 */
public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.ViewHolder target;

  @UiThread
  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not a
    // TextView, so the layout must keep all five ids.
    target.adrName = Utils.findRequiredViewAsType(source, R.id.adr_name, "field 'adrName'", TextView.class);
    target.adrPhone = Utils.findRequiredViewAsType(source, R.id.adr_phone, "field 'adrPhone'", TextView.class);
    target.adrAddress = Utils.findRequiredViewAsType(source, R.id.adr_address, "field 'adrAddress'", TextView.class);
    target.adrMr = Utils.findRequiredViewAsType(source, R.id.adr_mr, "field 'adrMr'", TextView.class);
    target.adrBj = Utils.findRequiredViewAsType(source, R.id.adr_bj, "field 'adrBj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adrName = null;
    target.adrPhone = null;
    target.adrAddress = null;
    target.adrMr = null;
    target.adrBj = null;
  }
}
