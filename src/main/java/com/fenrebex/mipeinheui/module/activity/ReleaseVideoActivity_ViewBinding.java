/*
 * Looks up ReleaseVideoActivity's title, type spinner, introduction, pick label and publish button
 * in the given root. Taps on the last two go to the activity's onClick, which tells them apart by
 * id. unbind() clears the five fields, removes both listeners, and may run only once.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

/**
 * Binds the publish form of ReleaseVideoActivity; the pick and publish buttons go to onClick.
 */
public class ReleaseVideoActivity_ViewBinding implements Unbinder {
  private ReleaseVideoActivity target;

  /**
   * Kept, together with relFbClickView, only so unbind() can detach the listeners.
   */
  private View relSpClickView;

  private View relFbClickView;

  @UiThread
  public ReleaseVideoActivity_ViewBinding(ReleaseVideoActivity target) {
    // The search starts from the window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseVideoActivity_ViewBinding(final ReleaseVideoActivity target, View source) {
    this.target = target;

    View view;
    target.relBt = Utils.findRequiredViewAsType(source, R.id.rel_bt, "field 'relBt'", EditText.class);
    target.relLx = Utils.findRequiredViewAsType(source, R.id.rel_lx, "field 'relLx'", Spinner.class);
    target.relNr = Utils.findRequiredViewAsType(source, R.id.rel_nr, "field 'relNr'", EditText.class);
    // The view is looked up plain and then cast, because it gets both the field and the listener;
    // the error message names both.
    view = Utils.findRequiredView(source, R.id.rel_sp, "field 'relSp' and method 'onClick'");
    target.relSp = Utils.castView(view, R.id.rel_sp, "field 'relSp'", TextView.class);
    relSpClickView = view;
    // This listener is debounced, so a repeated tap is dropped before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_fb, "field 'relFb' and method 'onClick'");
    target.relFb = Utils.castView(view, R.id.rel_fb, "field 'relFb'", Button.class);
    relFbClickView = view;
    // The publish button is debounced the same way, so a second tap that lands before the first is
    // handled does not reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseVideoActivity target = this.target;
    // A second call throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relBt = null;
    target.relLx = null;
    target.relNr = null;
    target.relSp = null;
    target.relFb = null;

    // Removing the listeners drops their reference to the activity.
    relSpClickView.setOnClickListener(null);
    relSpClickView = null;
    relFbClickView.setOnClickListener(null);
    relFbClickView = null;
  }
}
