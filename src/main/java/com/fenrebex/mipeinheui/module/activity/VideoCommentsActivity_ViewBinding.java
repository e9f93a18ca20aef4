/*
 * Binds the comment input and the publish button of VideoCommentsActivity and sends clicks on both
 * to its onClick, which tells them apart by id. Both views are kept in ...ClickView fields, so
 * unbind can detach their listeners after nulling the activity fields. unbind works once; a second
 * call throws IllegalStateException.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class VideoCommentsActivity_ViewBinding implements Unbinder {
  private VideoCommentsActivity target;

  private View comNrClickView;

  private View comFbClickView;

  @UiThread
  public VideoCommentsActivity_ViewBinding(VideoCommentsActivity target) {
    // Uses the window's decor view as the search root for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCommentsActivity_ViewBinding(final VideoCommentsActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, lookup throws with this description, so the layout must contain com_nr
    // and com_fb.
    view = Utils.findRequiredView(source, R.id.com_nr, "field 'comNr' and method 'onClick'");
    target.comNr = Utils.castView(view, R.id.com_nr, "field 'comNr'", EditText.class);
    comNrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_fb, "field 'comFb' and method 'onClick'");
    target.comFb = Utils.castView(view, R.id.com_fb, "field 'comFb'", Button.class);
    comFbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCommentsActivity target = this.target;
    // A null target means unbind already ran, and a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comNr = null;
    target.comFb = null;

    // Listeners are removed through the kept views because the activity fields were nulled above.
    comNrClickView.setOnClickListener(null);
    comNrClickView = null;
    comFbClickView.setOnClickListener(null);
    comFbClickView = null;
  }
}
