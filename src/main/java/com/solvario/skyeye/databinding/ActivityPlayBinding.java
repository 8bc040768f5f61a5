/*
 * Binds activity_play, whose FrameLayout root holds one required StandardGSYVideoPlayer under the
 * id detail_player. inflate builds the tree and calls bind. bind either returns the binding or
 * throws a NullPointerException naming detail_player, so detailPlayer is always set on any
 * instance.
 */
package com.solvario.skyeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvario.skyeye.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field is camel case, while the layout id it is found by is detail_player.
   */
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  private ActivityPlayBinding(@NonNull FrameLayout rootView,
      @NonNull StandardGSYVideoPlayer detailPlayer) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, and any attaching is done afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to break out of this block is a missing detail_player.
    missingId: {
      id = R.id.detail_player;
      StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      return new ActivityPlayBinding((FrameLayout) rootView, detailPlayer);
    }
    // The message can only ever name detail_player, given as its full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
