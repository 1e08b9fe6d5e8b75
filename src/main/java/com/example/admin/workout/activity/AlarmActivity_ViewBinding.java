/*
 * Connects AlarmActivity's view fields to the views in its layout and later disconnects them. The
 * one-argument constructor searches the window's decor view; the two-argument one searches any
 * given root. Each field is looked up by id and required type, and the lookup fails with an error
 * naming the field if the view is missing or of the wrong type. unbind reverses this and may run
 * only once per binder.
 */
package com.example.admin.workout.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.workout.R;

public class AlarmActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null to mark the bindings as
   * cleared.
   */
  private AlarmActivity target;

  @UiThread
  public AlarmActivity_ViewBinding(AlarmActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmActivity_ViewBinding(AlarmActivity target, View source) {
    this.target = target;

    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.editTextLabel = Utils.findRequiredViewAsType(source, R.id.editTextLabel, "field 'editTextLabel'", EditText.class);
    target.txtSetAlarm = Utils.findRequiredViewAsType(source, R.id.txtSetAlarm, "field 'txtSetAlarm'", TextView.class);
    target.txtMonday = Utils.findRequiredViewAsType(source, R.id.txtMonday, "field 'txtMonday'", TextView.class);
    target.txtTuesday = Utils.findRequiredViewAsType(source, R.id.txtTuesday, "field 'txtTuesday'", TextView.class);
    target.txtWednesday = Utils.findRequiredViewAsType(source, R.id.txtWednesday, "field 'txtWednesday'", TextView.class);
    target.txtThursday = Utils.findRequiredViewAsType(source, R.id.txtThursday, "field 'txtThursday'", TextView.class);
    target.txtFriday = Utils.findRequiredViewAsType(source, R.id.txtFriday, "field 'txtFriday'", TextView.class);
    target.txtSaturday = Utils.findRequiredViewAsType(source, R.id.txtSaturday, "field 'txtSaturday'", TextView.class);
    target.txtSunday = Utils.findRequiredViewAsType(source, R.id.txtSunday, "field 'txtSunday'", TextView.class);
    target.txtDays = Utils.findRequiredViewAsType(source, R.id.txtDays, "field 'txtDays'", TextView.class);
    target.txtLabel = Utils.findRequiredViewAsType(source, R.id.txtLabel, "field 'txtLabel'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views.
    target.txtTime = null;
    target.editTextLabel = null;
    target.txtSetAlarm = null;
    target.txtMonday = null;
    target.txtTuesday = null;
    target.txtWednesday = null;
    target.txtThursday = null;
    target.txtFriday = null;
    target.txtSaturday = null;
    target.txtSunday = null;
    target.txtDays = null;
    target.txtLabel = null;
    target.imgBack = null;
  }
}
