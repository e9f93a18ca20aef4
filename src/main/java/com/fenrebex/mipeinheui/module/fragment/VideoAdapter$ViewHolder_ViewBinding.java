/*
 * ButterKnife.bind in VideoAdapter.ViewHolder finds this class by its name, so that name and the
 * (holder, View) constructor must stay as they are.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

/**
 * Binding for VideoAdapter's holder, in the generated style of the committed bindings: assigns
 * the four video_comment_item views by id and nulls them on unbind.
 */
public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after the first unbind, which makes a second call throw.
   */
  private VideoAdapter.ViewHolder target;

  @UiThread
  public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so a
    // mismatched layout fails when the holder is created rather than later on bind.
    target.vcoHead = Utils.findRequiredViewAsType(source, R.id.vco_head, "field 'vcoHead'", ImageView.class);
    target.vcoName = Utils.findRequiredViewAsType(source, R.id.vco_name, "field 'vcoName'", TextView.class);
    target.vcoNr = Utils.findRequiredViewAsType(source, R.id.vco_nr, "field 'vcoNr'", TextView.class);
    target.vcoSj = Utils.findRequiredViewAsType(source, R.id.vco_sj, "field 'vcoSj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vcoHead = null;
    target.vcoName = null;
    target.vcoNr = null;
    target.vcoSj = null;
  }
}
