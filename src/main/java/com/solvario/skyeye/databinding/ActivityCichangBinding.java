/*
 * Ties the views of the activity_cichang layout to typed final fields, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree from the layout and
 * passes its root to bind. bind looks up fourteen required children by id in a fixed order and
 * hands them, with the root cast to RelativeLayout, to the private constructor. An instance exists
 * only when every lookup succeeded, so no field is null after construction. A missing view ends in
 * a NullPointerException that names its id.
 */
package com.solvario.skyeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvario.skyeye.R;
import com.solvario.skyeye.view.ArcProgressBar;

public final class ActivityCichangBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and reached through getRoot. bind casts the root to
   * RelativeLayout, so a layout whose root is of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup result is assigned straight to ArcProgressBar, so the view with this id must be
   * that class or a subclass, or the assignment fails at runtime.
   */
  @NonNull
  public final ArcProgressBar arcProgressBar;

  @NonNull
  public final LinearLayout checkingLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final LinearLayout pressLayout;

  @NonNull
  public final LinearLayout releaseBtnLayout;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView tvAveValue;

  @NonNull
  public final TextView tvAverageValue;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCurValue;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvTimeValue;

  private ActivityCichangBinding(@NonNull RelativeLayout rootView,
      @NonNull ArcProgressBar arcProgressBar, @NonNull LinearLayout checkingLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivVoice, @NonNull LinearLayout normalLayout,
      @NonNull LinearLayout pressLayout, @NonNull LinearLayout releaseBtnLayout,
      @NonNull FrameLayout topLayout, @NonNull TextView tvAveValue, @NonNull TextView tvAverageValue,
      @NonNull TextView tvBtn, @NonNull TextView tvCurValue, @NonNull TextView tvProgressValue,
      @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.arcProgressBar = arcProgressBar;
    this.checkingLayout = checkingLayout;
    this.ivClose = ivClose;
    this.ivVoice = ivVoice;
    this.normalLayout = normalLayout;
    this.pressLayout = pressLayout;
    this.releaseBtnLayout = releaseBtnLayout;
    this.topLayout = topLayout;
    this.tvAveValue = tvAveValue;
    this.tvAverageValue = tvAverageValue;
    this.tvBtn = tvBtn;
    this.tvCurValue = tvCurValue;
    this.tvProgressValue = tvProgressValue;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build the root's layout params from.
   * The result is meant to be shown through getRoot, for example with setContentView.
   */
  @NonNull
  public static ActivityCichangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCichangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With true,
    // LayoutInflater returns the parent instead of the layout's root, so bind would search and
    // cast the wrong view. Passing parent still lets the inflater create fitting layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_cichang, parent, false);
    // Attaching is done by hand after inflation, so a caller passing true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCichangBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after the block can still read
    // the last id that was tried.
    int id;
    // Any lookup that returns null breaks out of this block, which skips the constructor call and
    // falls through to the exception. Lookups run in field order and stop at the first miss, so
    // only one absent id is ever reported, even when several views are missing.
    missingId: {
      id = R.id.arcProgressBar;
      ArcProgressBar arcProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (arcProgressBar == null) {
        break missingId;
      }

      id = R.id.checkingLayout;
      LinearLayout checkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkingLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.normalLayout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.pressLayout;
      LinearLayout pressLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressLayout == null) {
        break missingId;
      }

      id = R.id.releaseBtnLayout;
      LinearLayout releaseBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (releaseBtnLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvAveValue;
      TextView tvAveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAveValue == null) {
        break missingId;
      }

      id = R.id.tvAverageValue;
      TextView tvAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageValue == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvCurValue;
      TextView tvCurValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurValue == null) {
        break missingId;
      }

      id = R.id.tvProgressValue;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      return new ActivityCichangBinding((RelativeLayout) rootView, arcProgressBar, checkingLayout,
          ivClose, ivVoice, normalLayout, pressLayout, releaseBtnLayout, topLayout, tvAveValue,
          tvAverageValue, tvBtn, tvCurValue, tvProgressValue, tvTimeValue);
    }
    // Worked case: if tvBtn is absent, the ten lookups before it succeed and the break leaves id
    // at R.id.tvBtn. getResourceName then turns that id into a package:type/entry string ending in
    // id/tvBtn, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
