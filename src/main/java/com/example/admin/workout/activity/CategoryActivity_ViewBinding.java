/*
 * Connects the seven view fields of CategoryActivity to their views by id and releases them on
 * unbind. Both steps act on the one stored target, so a binding serves a single activity instance.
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

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // Searches the window decor view, so it only works once the activity's content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
    this.target = target;

    // Every lookup is required: an absent id, or a view that is not of the given class, throws
    // with the field named in the message.
    target.level1 = Utils.findRequiredViewAsType(source, R.id.level1, "field 'level1'", ImageView.class);
    target.level2 = Utils.findRequiredViewAsType(source, R.id.level2, "field 'level2'", ImageView.class);
    target.level3 = Utils.findRequiredViewAsType(source, R.id.level3, "field 'level3'", ImageView.class);
    target.txtNumberOfWorkOuts = Utils.findRequiredViewAsType(source, R.id.txtNumberOfWorkOuts, "field 'txtNumberOfWorkOuts'", TextView.class);
    target.nameWorkout = Utils.findRequiredViewAsType(source, R.id.nameWorkout, "field 'nameWorkout'", TextView.class);
    target.listViewCategory2 = Utils.findRequiredViewAsType(source, R.id.listViewCategory2, "field 'listViewCategory2'", ListView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryActivity target = this.target;
    // target acts as the bound flag: it is null after the first unbind, so a second call throws
    // here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.level1 = null;
    target.level2 = null;
    target.level3 = null;
    target.txtNumberOfWorkOuts = null;
    target.nameWorkout = null;
    target.listViewCategory2 = null;
    target.imgBack = null;
  }
}
