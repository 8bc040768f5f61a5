/*
 * Binds R.layout.fragment_tutorial_video and looks up the play image by id under the LinearLayout
 * root. Both inflate overloads end in bind. bind returns a binding only when the image is found,
 * and otherwise throws with the missing id's resource name.
 */
package com.solvario.skyeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvario.skyeye.R;

public final class FragmentTutorialVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  private FragmentTutorialVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false sets the root's layout params and keeps the root as the
    // result. Attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialVideoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path, with id still holding the id it
    // was looking for.
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentTutorialVideoBinding((LinearLayout) rootView, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
