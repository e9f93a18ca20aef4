/*
 * Binds the activity's views by id and sends clicks on the image, the picker area and the publish
 * button to onViewClicked. The one-argument constructor uses the window's decor view as the root.
 * Each lookup is required, so a missing id fails at bind time with the field name in the message.
 * unbind clears every field and listener and can run only once.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.View.StarBar;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View evaImgView;
  private View evaXjView;
  private View evaFbView;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; the text names both in any error.
    view = Utils.findRequiredView(source, R.id.eva_img, "field 'evaImg' and method 'onViewClicked'");
    target.evaImg = Utils.castView(view, R.id.eva_img, "field 'evaImg'", ImageView.class);
    evaImgView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on publish does not post
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eva_xj, "field 'evaXj' and method 'onViewClicked'");
    target.evaXj = Utils.castView(view, R.id.eva_xj, "field 'evaXj'", RelativeLayout.class);
    evaXjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eva_fb, "field 'evaFb' and method 'onViewClicked'");
    target.evaFb = Utils.castView(view, R.id.eva_fb, "field 'evaFb'", Button.class);
    evaFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.t = Utils.findRequiredViewAsType(source, R.id.t, "field 't'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.evaEdit = Utils.findRequiredViewAsType(source, R.id.eva_edit, "field 'evaEdit'", EditText.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.eva_la, "field 'layout'", LinearLayout.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaImg = null;
    target.evaXj = null;
    target.evaFb = null;
    target.t = null;
    target.llScore = null;
    target.evaEdit = null;
    target.layout = null;
    target.starBar = null;

    // Detaching the listeners stops them from keeping the activity alive through their reference
    // to it.
    evaImgView.setOnClickListener(null);
    evaImgView = null;
    evaXjView.setOnClickListener(null);
    evaXjView = null;
    evaFbView.setOnClickListener(null);
    evaFbView = null;
  }
}
