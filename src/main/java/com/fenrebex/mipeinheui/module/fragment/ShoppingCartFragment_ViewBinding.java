/*
 * Connects ShoppingCartFragment's view fields to the views in its layout and sends three of those
 * views' clicks to onViewClicked. The constructor looks up each id in source and casts the view to
 * the field's type; a view that is missing or of the wrong type fails at once. unbind clears every
 * field and listener and refuses a second call.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so a second unbind can be detected.
   */
  private ShoppingCartFragment target;

  /**
   * This field and the next two keep the clickable views so unbind can remove their listeners.
   */
  private View view2131297078;

  private View view2131297068;

  private View view2131297072;

  @UiThread
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    target.shoRecycler = Utils.findRequiredViewAsType(source, R.id.sho_recycler, "field 'shoRecycler'", RecyclerView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", TextView.class);
    target.shoRecyclerTj = Utils.findRequiredViewAsType(source, R.id.sho_recycler_tj, "field 'shoRecyclerTj'", RecyclerView.class);
    target.texZj = Utils.findRequiredViewAsType(source, R.id.sho_zj, "field 'texZj'", TextView.class);
    // imgQx, shoBj and shoJs all share onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.sho_rz_img, "field 'imgQx' and method 'onViewClicked'");
    target.imgQx = Utils.castView(view, R.id.sho_rz_img, "field 'imgQx'", ImageView.class);
    view2131297078 = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sho_bj, "field 'shoBj' and method 'onViewClicked'");
    target.shoBj = Utils.castView(view, R.id.sho_bj, "field 'shoBj'", TextView.class);
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sho_js, "field 'shoJs' and method 'onViewClicked'");
    target.shoJs = Utils.castView(view, R.id.sho_js, "field 'shoJs'", Button.class);
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.totalLabel = Utils.findRequiredViewAsType(source, R.id.e, "field 'e'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // A second unbind is treated as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoRecycler = null;
    target.headerText = null;
    target.shoRecyclerTj = null;
    target.texZj = null;
    target.imgQx = null;
    target.shoBj = null;
    target.shoJs = null;
    target.totalLabel = null;

    // Removing the listeners matters because each one captures target, and leaving them would keep
    // the fragment reachable from its views.
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
  }
}
