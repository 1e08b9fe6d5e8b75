/*
 * Fills and clears AboutFragment's three @BindView fields. The constructor looks up each id in the
 * inflated root and casts it. unbind nulls the fields and can succeed only once.
 */
package com.example.admin.workout.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.workout.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // field name goes into that error message.
    target.layoutFitness = Utils.findRequiredViewAsType(source, R.id.layout_about_our_fitness_expert_about_fragment, "field 'layoutFitness'", FrameLayout.class);
    target.layoutUs = Utils.findRequiredViewAsType(source, R.id.layout_about_us_about_fragment, "field 'layoutUs'", FrameLayout.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content_about_fragment, "field 'wvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFitness = null;
    target.layoutUs = null;
    target.wvContent = null;
  }
}
