/*
 * Binds the views of a StoreActivity layout into the activity's fields and sends clicks on five of
 * them to target.onViewClicked, then undoes this in unbind. The constructor looks up each id under
 * the source view and casts it to the field's type. For each clickable view it also keeps the view
 * in a ...ClickView field and attaches a DebouncingOnClickListener. unbind nulls target first, so
 * it works only once; a second call throws IllegalStateException. It then clears the activity
 * fields and detaches the listeners through the kept views.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrebex.mipeinheui.R;

public class StoreActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private StoreActivity target;

  /**
   * Each view that gets a click listener is kept here, so unbind can still remove the listener
   * after the activity's own field has been nulled.
   */
  private View seaFhClickView;

  private View stoSpClickView;

  private View stoDzClickView;

  private View stoTjClickView;

  private View stoBtnScClickView;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws an exception that uses this description
    // string, so a layout lacking any of these ids fails while the binding is being constructed.
    view = Utils.findRequiredView(source, R.id.sea_fh, "field 'seaFh' and method 'onViewClicked'");
    target.seaFh = Utils.castView(view, R.id.sea_fh, "field 'seaFh'", RelativeLayout.class);
    seaFhClickView = view;
    // All five clickable views call the same onViewClicked, so that method has to tell them apart
    // by view id; the debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup uses R.id.a and the description says field 'a', so error messages name 'a' even
    // though the value goes into backIcon.
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", ImageView.class);
    target.homSs = Utils.findRequiredViewAsType(source, R.id.hom_ss, "field 'homSs'", RelativeLayout.class);
    target.stoImg = Utils.findRequiredViewAsType(source, R.id.sto_img, "field 'stoImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sto_sp, "field 'stoSp' and method 'onViewClicked'");
    target.stoSp = Utils.castView(view, R.id.sto_sp, "field 'stoSp'", Button.class);
    stoSpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sto_dz, "field 'stoDz' and method 'onViewClicked'");
    target.stoDz = Utils.castView(view, R.id.sto_dz, "field 'stoDz'", Button.class);
    stoDzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sto_tj, "field 'stoTj' and method 'onViewClicked'");
    target.stoTj = Utils.castView(view, R.id.sto_tj, "field 'stoTj'", Button.class);
    stoTjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step and is used for views that
    // need only a field and no listener.
    target.stoRecyc = Utils.findRequiredViewAsType(source, R.id.sto_recyc, "field 'stoRecyc'", RecyclerView.class);
    target.stoMz = Utils.findRequiredViewAsType(source, R.id.sto_mz, "field 'stoMz'", TextView.class);
    target.stoSc = Utils.findRequiredViewAsType(source, R.id.sto_sc, "field 'stoSc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sto_btn_sc, "field 'stoBtnSc' and method 'onViewClicked'");
    target.stoBtnSc = Utils.castView(view, R.id.sto_btn_sc, "field 'stoBtnSc'", LinearLayout.class);
    stoBtnScClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.stoImgSc = Utils.findRequiredViewAsType(source, R.id.sto_img_sc, "field 'stoImgSc'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivity target = this.target;
    // Reading target into a local before nulling the field lets the rest of unbind still clear the
    // activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seaFh = null;
    target.backIcon = null;
    target.homSs = null;
    target.stoImg = null;
    target.stoSp = null;
    target.stoDz = null;
    target.stoTj = null;
    target.stoRecyc = null;
    target.stoMz = null;
    target.stoSc = null;
    target.stoBtnSc = null;
    target.refreshLayout = null;
    target.stoImgSc = null;

    // Listeners are removed through the kept views because the activity's fields were already set
    // to null above.
    seaFhClickView.setOnClickListener(null);
    seaFhClickView = null;
    stoSpClickView.setOnClickListener(null);
    stoSpClickView = null;
    stoDzClickView.setOnClickListener(null);
    stoDzClickView = null;
    stoTjClickView.setOnClickListener(null);
    stoTjClickView = null;
    stoBtnScClickView.setOnClickListener(null);
    stoBtnScClickView = null;
  }
}
