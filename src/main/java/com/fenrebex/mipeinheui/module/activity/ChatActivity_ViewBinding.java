/*
 * Assigns ChatActivity's comFh field from the com_fh view and sends its debounced clicks to
 * onClick. unbind clears the field, removes the listener and throws if called again, because it
 * nulls target first.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Kept so unbind can detach the listener, which holds the activity.
   */
  private View comFhView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // A missing com_fh view makes this throw, with the text naming the field and method.
    view = Utils.findRequiredView(source, R.id.com_fh, "field 'comFh' and method 'onClick'");
    target.comFh = Utils.castView(view, R.id.com_fh, "field 'comFh'", RelativeLayout.class);
    comFhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comFh = null;

    comFhView.setOnClickListener(null);
    comFhView = null;
  }
}
