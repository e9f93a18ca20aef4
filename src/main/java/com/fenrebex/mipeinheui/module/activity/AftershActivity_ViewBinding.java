/*
 * Connects AftershActivity to its layout by finding each view the activity declares by id and
 * storing it in the matching field. It routes taps on aft_th, aft_hh, aft_la_sqyy, aft_xj and
 * aft_tj to the activity's single onViewClicked, which tells them apart by id. Those five views
 * are also held here so unbind can detach their listeners. unbind works once: it clears the target
 * reference first, nulls every bound field, then strips the listeners.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class AftershActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  private AftershActivity target;

  /**
   * One field per clickable view, kept so unbind can still reach each view after the activity's
   * own fields are nulled.
   */
  private View view2131296331;

  private View view2131296316;

  private View view2131296333;

  private View view2131296332;

  private View view2131296320;

  @UiThread
  public AftershActivity_ViewBinding(AftershActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AftershActivity_ViewBinding(final AftershActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views such as a, recycler and b get no listener, so they have no matching view
    // field here.
    target.a = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aft_th, "field 'aftTh' and method 'onViewClicked'");
    target.aftTh = Utils.castView(view, R.id.aft_th, "field 'aftTh'", Button.class);
    view2131296331 = view;
    // Taps reach onViewClicked through a debouncing wrapper that drops taps repeated in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aft_hh, "field 'aftHh' and method 'onViewClicked'");
    target.aftHh = Utils.castView(view, R.id.aft_hh, "field 'aftHh'", Button.class);
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the reference is stored here; the activity attaches layout managers and adapters to it
    // later.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.b = Utils.findRequiredViewAsType(source, R.id.b, "field 'b'", ImageView.class);
    target.aftSqyy = Utils.findRequiredViewAsType(source, R.id.aft_sqyy, "field 'aftSqyy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aft_la_sqyy, "field 'aftLaSqyy' and method 'onViewClicked'");
    target.aftLaSqyy = Utils.castView(view, R.id.aft_la_sqyy, "field 'aftLaSqyy'", RelativeLayout.class);
    view2131296320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aftMs = Utils.findRequiredViewAsType(source, R.id.aft_ms, "field 'aftMs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.aft_xj, "field 'aftXj' and method 'onViewClicked'");
    target.aftXj = Utils.castView(view, R.id.aft_xj, "field 'aftXj'", RelativeLayout.class);
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aftLa = Utils.findRequiredViewAsType(source, R.id.aft_la, "field 'aftLa'", RecyclerView.class);
    target.aftShr = Utils.findRequiredViewAsType(source, R.id.aft_shr, "field 'aftShr'", TextView.class);
    target.aftSjh = Utils.findRequiredViewAsType(source, R.id.aft_sjh, "field 'aftSjh'", TextView.class);
    target.aftShdz = Utils.findRequiredViewAsType(source, R.id.aft_shdz, "field 'aftShdz'", TextView.class);
    // aft_tj acts as submit or cancel depending on the activity's mode; its tap goes to the same
    // handler as the other controls.
    view = Utils.findRequiredView(source, R.id.aft_tj, "field 'aftTj' and method 'onViewClicked'");
    target.aftTj = Utils.castView(view, R.id.aft_tj, "field 'aftTj'", Button.class);
    view2131296332 = view;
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
    AftershActivity target = this.target;
    // Checking and clearing target first makes a second call fail fast instead of touching views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a = null;
    target.aftTh = null;
    target.aftHh = null;
    target.recycler = null;
    target.b = null;
    target.aftSqyy = null;
    target.aftLaSqyy = null;
    target.aftMs = null;
    target.aftXj = null;
    target.aftLa = null;
    target.aftShr = null;
    target.aftSjh = null;
    target.aftShdz = null;
    target.aftTj = null;

    // Listeners are removed through the fields kept here, because the activity's own view fields
    // were nulled just above.
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
  }
}
