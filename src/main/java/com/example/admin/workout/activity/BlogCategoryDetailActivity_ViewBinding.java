/*
 * Fills and clears the three view fields of BlogCategoryDetailActivity: the constructors look each
 * view up by id in the given root, and unbind sets them to null again.
 */
package com.example.admin.workout.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.workout.R;

public class BlogCategoryDetailActivity_ViewBinding implements Unbinder {
  private BlogCategoryDetailActivity target;

  @UiThread
  public BlogCategoryDetailActivity_ViewBinding(BlogCategoryDetailActivity target) {
    // With no root given, the activity's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlogCategoryDetailActivity_ViewBinding(BlogCategoryDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the layout or the view has another type, so
    // the layout and the field types must match.
    target.nameBlogCategory = Utils.findRequiredViewAsType(source, R.id.nameBlogCategory, "field 'nameBlogCategory'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.listViewBlogPost = Utils.findRequiredViewAsType(source, R.id.listViewBlogPost, "field 'listViewBlogPost'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogCategoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameBlogCategory = null;
    target.imgBack = null;
    target.listViewBlogPost = null;
  }
}
