/*
 * Wires the five views of a collected-video row into VideoCollectAdapter.ViewHolder and clears
 * them again. ButterKnife.bind in the holder's constructor calls this constructor, and unbind may
 * follow only once.
 */
package com.fenrebex.mipeinheui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.mipeinheui.R;

public class VideoCollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoCollectAdapter.ViewHolder target;

  @UiThread
  public VideoCollectAdapter$ViewHolder_ViewBinding(VideoCollectAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has the wrong class.
    target.vidImg = Utils.findRequiredViewAsType(source, R.id.vid_img, "field 'vidImg'", ImageView.class);
    target.vidMz = Utils.findRequiredViewAsType(source, R.id.vid_mz, "field 'vidMz'", TextView.class);
    target.vidXm = Utils.findRequiredViewAsType(source, R.id.vid_xm, "field 'vidXm'", TextView.class);
    target.vidPl = Utils.findRequiredViewAsType(source, R.id.vid_pl, "field 'vidPl'", TextView.class);
    target.vidDz = Utils.findRequiredViewAsType(source, R.id.vid_dz, "field 'vidDz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCollectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so a second unbind fails at the null check.
    this.target = null;

    target.vidImg = null;
    target.vidMz = null;
    target.vidXm = null;
    target.vidPl = null;
    target.vidDz = null;
  }
}
