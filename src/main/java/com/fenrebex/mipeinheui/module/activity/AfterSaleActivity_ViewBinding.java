/*
 * Connects AfterSaleActivity to its layout. It looks up the aft_recyc list and the aft_a and aft_b
 * rows, stores them in the activity's fields, and sends taps on both rows to the activity's
 * onViewClicked. The clickable rows are also kept here so unbind can detach their listeners and
 * clear every field it set, after which the binding cannot be used again.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class AfterSaleActivity_ViewBinding implements Unbinder {
  private AfterSaleActivity target;

  /**
   * Holds the aft_a row so unbind can still remove its listener after the activity field is
   * nulled; the next field does the same for aft_b.
   */
  private View view2131296311;

  private View view2131296312;

  @UiThread
  public AfterSaleActivity_ViewBinding(AfterSaleActivity target) {
    // With no explicit root, lookups search the whole window through its decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleActivity_ViewBinding(final AfterSaleActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is missing from source or has another
    // type; the quoted text names the field in that message.
    target.aftRecyc = Utils.findRequiredViewAsType(source, R.id.aft_recyc, "field 'aftRecyc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.aft_a, "field 'aftA' and method 'onViewClicked'");
    target.aftA = Utils.castView(view, R.id.aft_a, "field 'aftA'", RelativeLayout.class);
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aft_b, "field 'aftB' and method 'onViewClicked'");
    target.aftB = Utils.castView(view, R.id.aft_b, "field 'aftB'", RelativeLayout.class);
    view2131296312 = view;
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
    AfterSaleActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aftRecyc = null;
    target.aftA = null;
    target.aftB = null;

    view2131296311.setOnClickListener(null);
    view2131296311 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
  }
}
