/*
 * Connects AddressEditActivity's eight annotated fields to its layout and sends clicks on the
 * region text, the default toggle and the delete and save buttons to onViewClicked. When only the
 * activity is given, lookups start from its decor view. Fields that only need a view use
 * findRequiredViewAsType, while clickable ones are found, cast and kept in view fields so their
 * listeners can be removed later. unbind nulls target first, so it can run only once; it then
 * clears all eight fields and detaches the four click listeners.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  private View view2131296345;

  private View view2131296341;

  private View view2131296342;

  private View view2131296346;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws during binding if the view is missing or has another type, so the
    // problem shows up here rather than at first use.
    target.arShr = Utils.findRequiredViewAsType(source, R.id.ar_shr, "field 'arShr'", EditText.class);
    target.arSjh = Utils.findRequiredViewAsType(source, R.id.ar_sjh, "field 'arSjh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ar_szdz, "field 'arSzdz' and method 'onViewClicked'");
    target.arSzdz = Utils.castView(view, R.id.ar_szdz, "field 'arSzdz'", TextView.class);
    view2131296345 = view;
    // Each listener is a DebouncingOnClickListener, so taps in quick succession pass only one
    // click on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arXxdz = Utils.findRequiredViewAsType(source, R.id.ar_xxdz, "field 'arXxdz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ar_mor, "field 'arMor' and method 'onViewClicked'");
    target.arMor = Utils.castView(view, R.id.ar_mor, "field 'arMor'", ImageView.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vMor is bound as a plain View, and no click listener is set on it.
    target.vMor = Utils.findRequiredView(source, R.id.v_mor, "field 'vMor'");
    view = Utils.findRequiredView(source, R.id.ar_sc, "field 'arSc' and method 'onViewClicked'");
    target.arSc = Utils.castView(view, R.id.ar_sc, "field 'arSc'", Button.class);
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_xj, "field 'arXj' and method 'onViewClicked'");
    target.arXj = Utils.castView(view, R.id.ar_xj, "field 'arXj'", Button.class);
    view2131296346 = view;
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
    AddressEditActivity target = this.target;
    // This check comes before anything is cleared, so a second call throws without touching the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arShr = null;
    target.arSjh = null;
    target.arSzdz = null;
    target.arXxdz = null;
    target.arMor = null;
    target.vMor = null;
    target.arSc = null;
    target.arXj = null;

    // Removing the listeners drops their reference to the activity, which each of them holds
    // through the final target parameter.
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
  }
}
