/*
 * Fills the view fields of a DoneActivity from its layout and clears them again. Construction
 * looks up each view by id beneath a source view, and the one-argument form uses the window's
 * decor view as that source. unbind may run once; after it, every field it set is null again.
 */
package com.example.admin.workout.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.workout.R;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

public class DoneActivity_ViewBinding implements Unbinder {
  private DoneActivity target;

  @UiThread
  public DoneActivity_ViewBinding(DoneActivity target) {
    // The decor view is the root of the whole window, so every id placed by the activity's content
    // view lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoneActivity_ViewBinding(DoneActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the id is absent under source
    // or the view cannot be cast to the given class.
    target.img = Utils.findRequiredViewAsType(source, R.id.img_in_item_done, "field 'img'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.txtDone = Utils.findRequiredViewAsType(source, R.id.txtDone, "field 'txtDone'", TextView.class);
    target.txtPrevious = Utils.findRequiredViewAsType(source, R.id.txtPrevious, "field 'txtPrevious'", TextView.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.imgPrevious = Utils.findRequiredViewAsType(source, R.id.imgPrevious, "field 'imgPrevious'", ImageView.class);
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.imgNext, "field 'imgNext'", ImageView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.video_youtube_in_item_done, "field 'playerView'", YouTubePlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoneActivity target = this.target;
    // A second unbind finds target already cleared and throws, so a double unbind shows at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first stops this binding from keeping the activity reachable.
    this.target = null;

    target.img = null;
    target.imgBack = null;
    target.txtDone = null;
    target.txtPrevious = null;
    target.txtNext = null;
    target.txtName = null;
    target.number = null;
    target.imgPrevious = null;
    target.imgNext = null;
    target.playerView = null;
  }
}
