/*
 * Binds SearchActivity's views from a root view: each id is looked up, cast to its field's type
 * and assigned to the target. The four clickable ids sea_fh, a, sea_ss and sea_sc get debouncing
 * listeners that forward to target.onViewClicked. Those four views are kept in fields so unbind
 * can remove their listeners later. unbind nulls every bound field and may run only once.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

import me.next.tagview.TagCloudView;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SearchActivity target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View view2131297035;

  private View view2131296282;

  private View view2131297038;

  private View view2131297037;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing. The description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.sea_fh, "field 'seaFh' and method 'onViewClicked'");
    target.seaFh = Utils.castView(view, R.id.sea_fh, "field 'seaFh'", RelativeLayout.class);
    view2131297035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a, "field 'a' and method 'onViewClicked'");
    target.backIcon = Utils.castView(view, R.id.a, "field 'a'", ImageView.class);
    view2131296282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homSs = Utils.findRequiredViewAsType(source, R.id.hom_ss, "field 'homSs'", RelativeLayout.class);
    target.homeRecycler = Utils.findRequiredViewAsType(source, R.id.home_recycler, "field 'homeRecycler'", RecyclerView.class);
    target.cloudView = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'cloudView'", TagCloudView.class);
    target.lscloudView = Utils.findRequiredViewAsType(source, R.id.lstagview, "field 'lscloudView'", TagCloudView.class);
    view = Utils.findRequiredView(source, R.id.sea_ss, "field 'ssButt' and method 'onViewClicked'");
    target.ssButt = Utils.castView(view, R.id.sea_ss, "field 'ssButt'", RelativeLayout.class);
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.seaNr = Utils.findRequiredViewAsType(source, R.id.sea_nr, "field 'seaNr'", EditText.class);
    // sea_sc has no field on the target, only the click method, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.sea_sc, "method 'onViewClicked'");
    view2131297037 = view;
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
    SearchActivity target = this.target;
    // Calling unbind a second time throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seaFh = null;
    target.backIcon = null;
    target.homSs = null;
    target.homeRecycler = null;
    target.cloudView = null;
    target.lscloudView = null;
    target.ssButt = null;
    target.seaNr = null;

    // Removing each listener drops that listener's reference to the target.
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
    view2131296282.setOnClickListener(null);
    view2131296282 = null;
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
  }
}
