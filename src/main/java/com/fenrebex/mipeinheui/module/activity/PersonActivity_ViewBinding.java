/*
 * Wires PersonActivity to its layout: it finds each bound view under a source view, casts it into
 * the activity's field, and attaches a debounced click listener that forwards to onViewClicked for
 * the six clickable ids. Views that receive a listener are also kept in their own fields, so
 * unbind() can remove the listeners and null every reference.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class PersonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private PersonActivity target;

  private View perLaXbView;

  private View perBcView;

  private View perLaTxView;

  private View perLaNcView;

  private View perMzView;

  private View perLaRqView;

  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target) {
    // With no source given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout or has the wrong type. The description string
    // is used only in that error message.
    view = Utils.findRequiredView(source, R.id.per_mz, "field 'perMz' and method 'onViewClicked'");
    target.perMz = Utils.castView(view, R.id.per_mz, "field 'perMz'", TextView.class);
    perMzView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // perXb and perRq get no listener, so no view field is kept for them.
    target.perXb = Utils.findRequiredViewAsType(source, R.id.per_xb, "field 'perXb'", TextView.class);
    target.perRq = Utils.findRequiredViewAsType(source, R.id.per_rq, "field 'perRq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.per_bc, "field 'perBc' and method 'onViewClicked'");
    target.perBc = Utils.castView(view, R.id.per_bc, "field 'perBc'", Button.class);
    perBcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.perTx = Utils.findRequiredViewAsType(source, R.id.per_tx, "field 'perTx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.per_la_tx, "field 'perLaTx' and method 'onViewClicked'");
    target.perLaTx = Utils.castView(view, R.id.per_la_tx, "field 'perLaTx'", RelativeLayout.class);
    perLaTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.per_la_nc, "field 'perLaNc' and method 'onViewClicked'");
    target.perLaNc = Utils.castView(view, R.id.per_la_nc, "field 'perLaNc'", RelativeLayout.class);
    perLaNcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.per_la_xb, "field 'perLaXb' and method 'onViewClicked'");
    target.perLaXb = Utils.castView(view, R.id.per_la_xb, "field 'perLaXb'", RelativeLayout.class);
    perLaXbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.per_la_rq, "field 'perLaRq' and method 'onViewClicked'");
    target.perLaRq = Utils.castView(view, R.id.per_la_rq, "field 'perLaRq'", RelativeLayout.class);
    perLaRqView = view;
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
    PersonActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.perMz = null;
    target.perXb = null;
    target.perRq = null;
    target.perBc = null;
    target.perTx = null;
    target.perLaTx = null;
    target.perLaNc = null;
    target.perLaXb = null;
    target.perLaRq = null;

    // Removing the listeners drops their captured reference to the activity, then each view field
    // is nulled.
    perMzView.setOnClickListener(null);
    perMzView = null;
    perBcView.setOnClickListener(null);
    perBcView = null;
    perLaTxView.setOnClickListener(null);
    perLaTxView = null;
    perLaNcView.setOnClickListener(null);
    perLaNcView = null;
    perLaXbView.setOnClickListener(null);
    perLaXbView = null;
    perLaRqView.setOnClickListener(null);
    perLaRqView = null;
  }
}
