/*
 * Fills ClassifyFragment's tab, list and banner fields from a view tree and clears them on unbind;
 * no click listeners are attached. Each lookup throws if its id is missing or has the wrong type.
 * unbind throws when called twice because target is cleared first.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  @UiThread
  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.claRecycler = Utils.findRequiredViewAsType(source, R.id.cla_recycler, "field 'claRecycler'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.claRecycler = null;
    target.imageView = null;
  }
}
