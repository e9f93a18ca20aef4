package com.fenrebex.mipeinheui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

/**
 * Binding for MessgeAdapter's holder, in the generated style of the committed bindings: assigns
 * the three messge_item views by id and nulls them on unbind.
 */
public class MessgeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessgeAdapter.ViewHolder target;

  @UiThread
  public MessgeAdapter$ViewHolder_ViewBinding(MessgeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.msgName = Utils.findRequiredViewAsType(source, R.id.msg_name, "field 'msgName'", TextView.class);
    target.msgNr = Utils.findRequiredViewAsType(source, R.id.msg_nr, "field 'msgNr'", TextView.class);
    target.msgSj = Utils.findRequiredViewAsType(source, R.id.msg_sj, "field 'msgSj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessgeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgName = null;
    target.msgNr = null;
    target.msgSj = null;
  }
}
