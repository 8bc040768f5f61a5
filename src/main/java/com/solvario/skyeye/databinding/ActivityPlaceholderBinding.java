/*
 * Wraps the activity_placeholder layout without binding any child views, so the binding exposes
 * only its LinearLayout root. inflate builds the tree and calls bind, which checks the root and
 * casts it.
 */
package com.solvario.skyeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvario.skyeye.R;

public final class ActivityPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceholderBinding bind(@NonNull View rootView) {
    // No child lookups can fail here, so the only guard is this explicit null test. It is needed
    // because casting null would succeed silently and store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new ActivityPlaceholderBinding((LinearLayout) rootView);
  }
}
