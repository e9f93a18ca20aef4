/*
 * Binds OpinionActivity's text field and submit button by id and sends button taps to
 * onViewClicked; unbind clears the fields and the listener.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  private View opiBtnView;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    target.opiCon = Utils.findRequiredViewAsType(source, R.id.opi_con, "field 'opiCon'", EditText.class);
    // The description names both the field and the method, so an error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.opi_btn, "field 'opiBtn' and method 'onViewClicked'");
    target.opiBtn = Utils.castView(view, R.id.opi_btn, "field 'opiBtn'", Button.class);
    opiBtnView = view;
    // Debouncing ignores a repeated tap that arrives before the first has been handled, so a quick
    // double tap posts the feedback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.opiCon = null;
    target.opiBtn = null;

    // opiBtnView keeps the button so its listener can be removed here, which drops the listener's
    // reference to the activity.
    opiBtnView.setOnClickListener(null);
    opiBtnView = null;
  }
}
