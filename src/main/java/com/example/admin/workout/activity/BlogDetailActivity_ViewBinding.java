/*
 * Binds the four view fields of BlogDetailActivity from a root view and clears them again on
 * unbind.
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

public class BlogDetailActivity_ViewBinding implements Unbinder {
  private BlogDetailActivity target;

  @UiThread
  public BlogDetailActivity_ViewBinding(BlogDetailActivity target) {
    // Uses the window's decor view as the root, which needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlogDetailActivity_ViewBinding(BlogDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the field is named in the
    // message.
    target.imgBlogThumbnail = Utils.findRequiredViewAsType(source, R.id.imgBlogThumbnail, "field 'imgBlogThumbnail'", ImageView.class);
    target.txtBlogTitle = Utils.findRequiredViewAsType(source, R.id.txtBlogTitle, "field 'txtBlogTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogDetailActivity target = this.target;
    // A second unbind fails here; target is cleared before the fields, so the binding no longer
    // refers to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBlogThumbnail = null;
    target.txtBlogTitle = null;
    target.txtContent = null;
    target.imgBack = null;
  }
}
