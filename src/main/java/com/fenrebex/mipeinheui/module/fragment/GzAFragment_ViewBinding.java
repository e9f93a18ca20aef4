package com.fenrebex.mipeinheui.module.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

/**
 * Binding for GzAFragment, in the generated style of the committed bindings: assigns the gz_fragment
 * list by id and nulls it on unbind. BaseFragment binds it on the inflated root.
 */
public class GzAFragment_ViewBinding implements Unbinder {
  private GzAFragment target;

  @UiThread
  public GzAFragment_ViewBinding(GzAFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GzAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
