/*
 * Assigns the holder's order-number text, nested goods list and action button from the row view,
 * and nulls all three on unbind.
 */
package com.fenrebex.mipeinheui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

/**
 * Binding for AftersaleAdapter's holder, in the generated style of the committed bindings:
 * assigns the three aftersale_item views by id and nulls them on unbind.
 */
public class AftersaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AftersaleAdapter.ViewHolder target;

  @UiThread
  public AftersaleAdapter$ViewHolder_ViewBinding(AftersaleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.afsDdh = Utils.findRequiredViewAsType(source, R.id.afs_ddh, "field 'afsDdh'", TextView.class);
    // The nested RecyclerView must exist under R.id.recycler in aftersale_item; a missing or
    // wrong-typed view makes findRequiredViewAsType throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.afsCz = Utils.findRequiredViewAsType(source, R.id.afs_cz, "field 'afsCz'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AftersaleAdapter.ViewHolder target = this.target;
    // unbind works once; a repeat throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the holder lives on.
    target.afsDdh = null;
    target.recyclerView = null;
    target.afsCz = null;
  }
}
