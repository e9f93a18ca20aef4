/*
 * Binds the activity's eight view fields from the layout by id. Four of those views, the two photo
 * tiles, the submit button and the region text, get debouncing click listeners that all call
 * onViewClicked. Those four views are kept in fields so unbind can detach their listeners and
 * clear every reference.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class CheckLnActivity_ViewBinding implements Unbinder {
  private CheckLnActivity target;

  /**
   * Each field keeps one clickable view so unbind can remove its listener later.
   */
  private View view2131296424;

  private View view2131296427;

  private View view2131296428;

  private View view2131296423;

  @UiThread
  public CheckLnActivity_ViewBinding(CheckLnActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckLnActivity_ViewBinding(final CheckLnActivity target, View source) {
    this.target = target;

    View view;
    target.cheDpmz = Utils.findRequiredViewAsType(source, R.id.che_dpmz, "field 'cheDpmz'", EditText.class);
    target.cheDpdh = Utils.findRequiredViewAsType(source, R.id.che_dpdh, "field 'cheDpdh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.che_la_dp, "field 'cheLaDp' and method 'onViewClicked'");
    target.cheLaDp = Utils.castView(view, R.id.che_la_dp, "field 'cheLaDp'", RelativeLayout.class);
    view2131296424 = view;
    // Ignores repeated clicks that arrive in quick succession before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.che_la_sfz, "field 'cheLaSfz' and method 'onViewClicked'");
    target.cheLaSfz = Utils.castView(view, R.id.che_la_sfz, "field 'cheLaSfz'", RelativeLayout.class);
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.che_sq, "field 'cheSq' and method 'onViewClicked'");
    target.cheSq = Utils.castView(view, R.id.che_sq, "field 'cheSq'", Button.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cheLaLaa = Utils.findRequiredViewAsType(source, R.id.che_la_laa, "field 'cheLaLaa'", LinearLayout.class);
    target.cheLaLab = Utils.findRequiredViewAsType(source, R.id.che_la_lab, "field 'cheLaLab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.che_dq, "field 'texDp' and method 'onViewClicked'");
    target.texDp = Utils.castView(view, R.id.che_dq, "field 'texDp'", TextView.class);
    view2131296423 = view;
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
    CheckLnActivity target = this.target;
    // A second unbind fails immediately instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cheDpmz = null;
    target.cheDpdh = null;
    target.cheLaDp = null;
    target.cheLaSfz = null;
    target.cheSq = null;
    target.cheLaLaa = null;
    target.cheLaLab = null;
    target.texDp = null;

    // Detaching the listeners drops their references to the activity.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
  }
}
