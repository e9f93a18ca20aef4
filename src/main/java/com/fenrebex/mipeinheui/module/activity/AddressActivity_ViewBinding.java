/*
 * Connects AddressActivity's annotated fields to the views in its layout and routes clicks on the
 * add button and on the recycler to onViewClicked. The one-argument constructor uses the window's
 * decor view as the root for lookups. Each view is looked up as required and cast to the field's
 * type, and each clickable view is kept in a field so unbind can detach its listener. unbind can
 * run only once: it nulls the target first, so a second call throws IllegalStateException.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View view2131296310;

  private View view2131296998;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_xj, "field 'addXj' and method 'onViewClicked'");
    target.addXj = Utils.castView(view, R.id.add_xj, "field 'addXj'", Button.class);
    view2131296310 = view;
    // DebouncingOnClickListener passes a click to onViewClicked but drops further clicks that come
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recycler, "field 'recycler' and method 'onViewClicked'");
    target.recycler = Utils.castView(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view2131296998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addXj = null;
    target.recycler = null;

    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
  }
}
