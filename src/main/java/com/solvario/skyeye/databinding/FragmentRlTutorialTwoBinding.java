/*
 * Binds R.layout.fragment_rl_tutorial_two and keeps just its LinearLayout root. inflate optionally
 * adds the root to parent, then hands it to bind, which rejects a null root and casts it.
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

public final class FragmentRlTutorialTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentRlTutorialTwoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRlTutorialTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRlTutorialTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the root itself while parent supplies its layout params.
    // Adding to parent is a separate step, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_rl_tutorial_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRlTutorialTwoBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView; any non-LinearLayout root fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentRlTutorialTwoBinding((LinearLayout) rootView);
  }
}
