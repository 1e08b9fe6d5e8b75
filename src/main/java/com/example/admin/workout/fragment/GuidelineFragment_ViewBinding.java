/*
 * Fills and clears GuidelineFragment's three tab-header fields. The constructor looks up each id
 * in the inflated root as a FrameLayout. unbind nulls the fields and rejects a second call.
 */
package com.example.admin.workout.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.workout.R;

public class GuidelineFragment_ViewBinding implements Unbinder {
  private GuidelineFragment target;

  @UiThread
  public GuidelineFragment_ViewBinding(GuidelineFragment target, View source) {
    this.target = target;

    // Throws when the id is missing from the layout or is not a FrameLayout, and names the field
    // in the message.
    target.layoutBefore = Utils.findRequiredViewAsType(source, R.id.layoutBefore, "field 'layoutBefore'", FrameLayout.class);
    target.layoutDuring = Utils.findRequiredViewAsType(source, R.id.layoutDuring, "field 'layoutDuring'", FrameLayout.class);
    target.layoutAfter = Utils.findRequiredViewAsType(source, R.id.layoutAfter, "field 'layoutAfter'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidelineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.layoutBefore = null;
    target.layoutDuring = null;
    target.layoutAfter = null;
  }
}
