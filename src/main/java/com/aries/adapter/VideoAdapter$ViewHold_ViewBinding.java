/*
 * Fills the eight view fields of a VideoAdapter.ViewHold from its row view by id when ButterKnife
 * binds that holder, and nulls them again on unbind. The constructor needs every id present with
 * the stated type, otherwise the lookup fails with a message naming the field. After unbind the
 * binding holds no target, and a second unbind throws.
 */
package com.aries.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.R;

public class VideoAdapter$ViewHold_ViewBinding implements Unbinder {
  private VideoAdapter.ViewHold target;

  @UiThread
  public VideoAdapter$ViewHold_ViewBinding(VideoAdapter.ViewHold target, View source) {
    // Keeps the holder so that unbind can clear the same fields later.
    this.target = target;

    target.imgVideoBg = Utils.findRequiredViewAsType(source, R.id.img_video_bg, "field 'imgVideoBg'", ImageView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.imgVideoGo = Utils.findRequiredViewAsType(source, R.id.img_video_go, "field 'imgVideoGo'", ImageView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.tvShareMore = Utils.findRequiredViewAsType(source, R.id.tv_share_more, "field 'tvShareMore'", TextView.class);
    target.imgColse = Utils.findRequiredViewAsType(source, R.id.img_colse, "field 'imgColse'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and drops the target before nulling the fields, so a repeated call is caught by the
    // null check.
    VideoAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgVideoBg = null;
    target.imageView1 = null;
    target.imgVideoGo = null;
    target.tvVideoTitle = null;
    target.tvVideoTime = null;
    target.rlVideo = null;
    target.tvShareMore = null;
    target.imgColse = null;
  }
}
