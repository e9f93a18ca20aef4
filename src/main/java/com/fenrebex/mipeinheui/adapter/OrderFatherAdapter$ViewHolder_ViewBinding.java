/*
 * Fills the order card views of OrderFatherAdapter.ViewHolder from an order_items row: the order
 * number and status texts, the price text, the two buttons and the nested list. It clears them
 * again on unbind. ButterKnife.bind in the holder's constructor locates this class by the holder's
 * binary name plus _ViewBinding.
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

public class OrderFatherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderFatherAdapter.ViewHolder target;

  @UiThread
  public OrderFatherAdapter$ViewHolder_ViewBinding(OrderFatherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of a different type (such as ord_zf not being a Button), throws
    // IllegalStateException naming the field.
    target.ordDdh = Utils.findRequiredViewAsType(source, R.id.ord_ddh, "field 'ordDdh'", TextView.class);
    target.ordZt = Utils.findRequiredViewAsType(source, R.id.ord_zt, "field 'ordZt'", TextView.class);
    target.ordZf = Utils.findRequiredViewAsType(source, R.id.ord_zf, "field 'ordZf'", Button.class);
    target.ordJg = Utils.findRequiredViewAsType(source, R.id.ord_jg, "field 'ordJg'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.ordQx = Utils.findRequiredViewAsType(source, R.id.ord_qx, "field 'ordQx'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFatherAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordDdh = null;
    target.ordZt = null;
    target.ordZf = null;
    target.ordJg = null;
    target.recyclerView = null;
    target.ordQx = null;
  }
}
