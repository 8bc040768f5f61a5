/*
 * Gives typed access to the views of activity_main: three FrameLayouts, a logo image and a
 * remaining-count TextView under a LinearLayout root. inflate creates the tree and calls bind,
 * which resolves each id in order and builds the binding. A missing view stops binding with a
 * NullPointerException, so a binding is never built with only some of its views.
 */
package com.solvario.skyeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvario.skyeye.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRoot1;

  @NonNull
  public final FrameLayout flRoot2;

  @NonNull
  public final FrameLayout flRoot3;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvRemainingCount;

  /**
   * Called only from bind, after all five child views have been found non-null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRoot1,
      @NonNull FrameLayout flRoot2, @NonNull FrameLayout flRoot3, @NonNull ImageView ivLogo,
      @NonNull TextView tvRemainingCount) {
    this.rootView = rootView;
    this.flRoot1 = flRoot1;
    this.flRoot2 = flRoot2;
    this.flRoot3 = flRoot3;
    this.ivLogo = ivLogo;
    this.tvRemainingCount = tvRemainingCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than parent.
    // Attaching then happens manually, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the exception below, carrying the failing id in id.
    missingId: {
      id = R.id.flRoot1;
      FrameLayout flRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (flRoot1 == null) {
        break missingId;
      }

      id = R.id.flRoot2;
      FrameLayout flRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (flRoot2 == null) {
        break missingId;
      }

      id = R.id.flRoot3;
      FrameLayout flRoot3 = ViewBindings.findChildViewById(rootView, id);
      if (flRoot3 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvRemainingCount;
      TextView tvRemainingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingCount == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, flRoot1, flRoot2, flRoot3, ivLogo,
          tvRemainingCount);
    }
    // With flRoot3 absent, flRoot1 and flRoot2 resolve, and the break leaves id at R.id.flRoot3.
    // ivLogo and tvRemainingCount are then never looked up, and the message names only flRoot3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
