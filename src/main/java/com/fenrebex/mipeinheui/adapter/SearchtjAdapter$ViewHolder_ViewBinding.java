/*
 * Connects a SearchtjAdapter.ViewHolder to the four views of its row: image, name, main price and
 * second price. Each view is looked up by id and checked against its widget type, and unbind
 * releases them so the holder no longer keeps the views.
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

public class SearchtjAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchtjAdapter.ViewHolder target;

  @UiThread
  public SearchtjAdapter$ViewHolder_ViewBinding(SearchtjAdapter.ViewHolder target, View source) {
    this.target = target;

    target.manItImg = Utils.findRequiredViewAsType(source, R.id.man_it_img, "field 'manItImg'", ImageView.class);
    target.manItName = Utils.findRequiredViewAsType(source, R.id.man_it_name, "field 'manItName'", TextView.class);
    target.manItJg = Utils.findRequiredViewAsType(source, R.id.man_it_jg, "field 'manItJg'", TextView.class);
    // The field named manItDz is read from the view with id man_it_jg_dz.
    target.manItDz = Utils.findRequiredViewAsType(source, R.id.man_it_jg_dz, "field 'manItDz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchtjAdapter.ViewHolder target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manItImg = null;
    target.manItName = null;
    target.manItJg = null;
    target.manItDz = null;
  }
}
