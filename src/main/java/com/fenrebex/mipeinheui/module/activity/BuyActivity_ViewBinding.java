/*
 * Assigns BuyActivity's annotated fields from views found by id under a root view, and routes
 * clicks on buy_fh, buy_bj, buy_tj and buy_dz to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the window's decor view as that root. unbind nulls the target's
 * fields and removes the four listeners. It may run only once: it clears target first, so a second
 * call throws.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class BuyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses null to detect a repeated call.
   */
  private BuyActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the target's fields
   * are nulled.
   */
  private View buyFhView;
  private View buyBjView;
  private View buyTjView;
  private View buyDzView;

  @UiThread
  public BuyActivity_ViewBinding(BuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyActivity_ViewBinding(final BuyActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes this throw; the text names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.buy_fh, "field 'buyFh' and method 'onViewClicked'");
    target.buyFh = Utils.castView(view, R.id.buy_fh, "field 'buyFh'", RelativeLayout.class);
    buyFhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_bj, "field 'buyBj' and method 'onViewClicked'");
    target.buyBj = Utils.castView(view, R.id.buy_bj, "field 'buyBj'", TextView.class);
    buyBjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.buyMz = Utils.findRequiredViewAsType(source, R.id.buy_mz, "field 'buyMz'", TextView.class);
    target.buyDzs = Utils.findRequiredViewAsType(source, R.id.buy_dzs, "field 'buyDzs'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.buy_recycler, "field 'recyclerView'", RecyclerView.class);
    target.a = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", RelativeLayout.class);
    target.buySpje = Utils.findRequiredViewAsType(source, R.id.buy_spje, "field 'buySpje'", TextView.class);
    target.buyYf = Utils.findRequiredViewAsType(source, R.id.buy_yf, "field 'buyYf'", TextView.class);
    target.buyZhj = Utils.findRequiredViewAsType(source, R.id.buy_zhj, "field 'buyZhj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_tj, "field 'buyTj' and method 'onViewClicked'");
    target.buyTj = Utils.castView(view, R.id.buy_tj, "field 'buyTj'", Button.class);
    buyTjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.buyZj = Utils.findRequiredViewAsType(source, R.id.buy_zj, "field 'buyZj'", TextView.class);
    target.buyLy = Utils.findRequiredViewAsType(source, R.id.buy_ly, "field 'buyLy'", EditText.class);
    // buy_dz has no field in the activity, only a click handler, so the view is kept here alone.
    view = Utils.findRequiredView(source, R.id.buy_dz, "method 'onViewClicked'");
    buyDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above rejects any later call.
    this.target = null;

    target.buyFh = null;
    target.buyBj = null;
    target.buyMz = null;
    target.buyDzs = null;
    target.recyclerView = null;
    target.a = null;
    target.buySpje = null;
    target.buyYf = null;
    target.buyZhj = null;
    target.buyTj = null;
    target.buyZj = null;
    target.buyLy = null;

    // Listeners hold the target, so they are removed along with the view references.
    buyFhView.setOnClickListener(null);
    buyFhView = null;
    buyBjView.setOnClickListener(null);
    buyBjView = null;
    buyTjView.setOnClickListener(null);
    buyTjView = null;
    buyDzView.setOnClickListener(null);
    buyDzView = null;
  }
}
