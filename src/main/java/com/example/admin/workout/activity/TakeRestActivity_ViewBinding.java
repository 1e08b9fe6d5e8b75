/*
 * Binds and clears the nine view fields of TakeRestActivity for ButterKnife. The constructor looks
 * up each view by id under a root view and casts it, and unbind sets them all back to null.
 */
package com.example.admin.workout.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.workout.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class TakeRestActivity_ViewBinding implements Unbinder {
  private TakeRestActivity target;

  @UiThread
  public TakeRestActivity_ViewBinding(TakeRestActivity target) {
    // Uses the window's decor view as the root, so views are found only after setContentView has
    // run, as TakeRestActivity does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeRestActivity_ViewBinding(TakeRestActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws, and the quoted field name
    // appears in that error message.
    target.imgWorkout = Utils.findRequiredViewAsType(source, R.id.imgWorkout, "field 'imgWorkout'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.txtNameWorkout = Utils.findRequiredViewAsType(source, R.id.txtNameWorkout, "field 'txtNameWorkout'", TextView.class);
    target.txtNumberOfWorkOuts = Utils.findRequiredViewAsType(source, R.id.txtNumberOfWorkOuts, "field 'txtNumberOfWorkOuts'", TextView.class);
    target.txtSkip = Utils.findRequiredViewAsType(source, R.id.txtSkip, "field 'txtSkip'", TextView.class);
    target.txtTakeRest = Utils.findRequiredViewAsType(source, R.id.txtTakeRest, "field 'txtTakeRest'", TextView.class);
    target.layoutNextWorkout = Utils.findRequiredViewAsType(source, R.id.layoutNextWorkout, "field 'layoutNextWorkout'", LinearLayout.class);
    target.donut_progress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donut_progress'", DonutProgress.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeRestActivity target = this.target;
    // Unbinding twice fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views.
    target.imgWorkout = null;
    target.imgBack = null;
    target.txtNameWorkout = null;
    target.txtNumberOfWorkOuts = null;
    target.txtSkip = null;
    target.txtTakeRest = null;
    target.layoutNextWorkout = null;
    target.donut_progress = null;
    target.txtNext = null;
  }
}
