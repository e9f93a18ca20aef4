/*
 * Finds the seven views of one home-page section in the given source view by id and stores them,
 * cast to their types, in a HomeAdapter.ViewHolder: the nested RecyclerView, the title, three
 * TextViews, the time LinearLayout and the lay RelativeLayout. Utils.findRequiredViewAsType fails
 * for an id the layout lacks, and its message names the field. unbind clears every field.
 */
package com.fenrebex.mipeinheui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class HomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ViewHolder target;

  @UiThread
  public HomeAdapter$ViewHolder_ViewBinding(HomeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_item_recycler, "field 'recyclerView'", RecyclerView.class);
    target.homeName = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'homeName'", TextView.class);
    target.homS = Utils.findRequiredViewAsType(source, R.id.hom_s, "field 'homS'", TextView.class);
    target.homF = Utils.findRequiredViewAsType(source, R.id.hom_f, "field 'homF'", TextView.class);
    target.homM = Utils.findRequiredViewAsType(source, R.id.hom_m, "field 'homM'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", LinearLayout.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.ViewHolder target = this.target;
    // The binding works once; target is set to null before the fields, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.homeName = null;
    target.homS = null;
    target.homF = null;
    target.homM = null;
    target.time = null;
    target.lay = null;
  }
}
