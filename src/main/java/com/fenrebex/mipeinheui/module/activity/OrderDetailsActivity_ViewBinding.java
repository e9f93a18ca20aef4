/*
 * Binds OrderDetailsActivity's views into its fields, routes clicks on its two buttons to
 * onViewClicked, and undoes both in unbind. The constructor finds each id under the source view
 * and casts it to the field's type. unbind nulls every field, detaches both click listeners
 * through the views it kept, and throws if called a second time.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the dea_zf button; the next field does
   * the same for dea_qx.
   */
  private View view2131296460;

  private View view2131296459;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the activity's decor view as the lookup root, so every bound id must be in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, because this id is bound to both.
    view = Utils.findRequiredView(source, R.id.dea_zf, "field 'deaZf' and method 'onViewClicked'");
    target.deaZf = Utils.castView(view, R.id.dea_zf, "field 'deaZf'", Button.class);
    view2131296460 = view;
    // ButterKnife's debouncing listener ignores further bound clicks until it re-enables itself on
    // the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dea_qx, "field 'deaQx' and method 'onViewClicked'");
    target.deaQx = Utils.castView(view, R.id.dea_qx, "field 'deaQx'", Button.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.b, "field 'b'", RelativeLayout.class);
    target.detZt = Utils.findRequiredViewAsType(source, R.id.det_zt, "field 'detZt'", TextView.class);
    target.detSj = Utils.findRequiredViewAsType(source, R.id.det_sj, "field 'detSj'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", ImageView.class);
    target.detMz = Utils.findRequiredViewAsType(source, R.id.det_mz, "field 'detMz'", TextView.class);
    target.detDz = Utils.findRequiredViewAsType(source, R.id.det_dz, "field 'detDz'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.detDdbh = Utils.findRequiredViewAsType(source, R.id.det_ddbh, "field 'detDdbh'", TextView.class);
    target.detXdsj = Utils.findRequiredViewAsType(source, R.id.det_xdsj, "field 'detXdsj'", TextView.class);
    target.detZffs = Utils.findRequiredViewAsType(source, R.id.det_zffs, "field 'detZffs'", TextView.class);
    target.detPsfs = Utils.findRequiredViewAsType(source, R.id.det_psfs, "field 'detPsfs'", TextView.class);
    target.detJg = Utils.findRequiredViewAsType(source, R.id.det_jg, "field 'detJg'", TextView.class);
    target.detYf = Utils.findRequiredViewAsType(source, R.id.det_yf, "field 'detYf'", TextView.class);
    target.detDfk = Utils.findRequiredViewAsType(source, R.id.det_dfk, "field 'detDfk'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.r, "field 'r'", RelativeLayout.class);
    // divider is bound as a plain View, so no cast is made.
    target.divider = Utils.findRequiredView(source, R.id.v, "field 'v'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind fails here instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deaZf = null;
    target.deaQx = null;
    target.bottomLayout = null;
    target.detZt = null;
    target.detSj = null;
    target.imageView = null;
    target.detMz = null;
    target.detDz = null;
    target.recycler = null;
    target.detDdbh = null;
    target.detXdsj = null;
    target.detZffs = null;
    target.detPsfs = null;
    target.detJg = null;
    target.detYf = null;
    target.detDfk = null;
    target.rootLayout = null;
    target.divider = null;

    // Removing the listeners drops their captured reference to the activity along with the kept
    // view references.
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
  }
}
