/*
 * Maps the views of activity_red_line_tutorial onto seven typed fields under a LinearLayout root:
 * a ViewPager, a dot container, left and right FrameLayout buttons, a home image and two
 * LinearLayouts. inflate turns the layout into a tree and gives its root to bind. bind resolves
 * the children one by one and builds the binding only when none is missing. The first missing one
 * raises a NullPointerException with its resource name.
 */
package com.solvario.skyeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solvario.skyeye.R;

public final class ActivityRedLineTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotRoot;

  @NonNull
  public final FrameLayout flLeftBtn;

  @NonNull
  public final FrameLayout flRightBtn;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llPreStep;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reachable only through bind, which passes views that have all been checked against null.
   */
  private ActivityRedLineTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dotRoot, @NonNull FrameLayout flLeftBtn,
      @NonNull FrameLayout flRightBtn, @NonNull ImageView ivHome, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llPreStep, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dotRoot = dotRoot;
    this.flLeftBtn = flLeftBtn;
    this.flRightBtn = flRightBtn;
    this.ivHome = ivHome;
    this.llCancel = llCancel;
    this.llPreStep = llPreStep;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedLineTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedLineTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value returned is this layout's root and not parent. When
    // attachToParent is true, the root is added to parent by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_red_line_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedLineTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and each one that fails breaks out with id still set to its own
    // id.
    missingId: {
      id = R.id.dotRoot;
      LinearLayout dotRoot = ViewBindings.findChildViewById(rootView, id);
      if (dotRoot == null) {
        break missingId;
      }

      id = R.id.flLeftBtn;
      FrameLayout flLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (flLeftBtn == null) {
        break missingId;
      }

      id = R.id.flRightBtn;
      FrameLayout flRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (flRightBtn == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llPreStep;
      LinearLayout llPreStep = ViewBindings.findChildViewById(rootView, id);
      if (llPreStep == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All seven views were found. The cast requires the layout's top element to be a
      // LinearLayout.
      return new ActivityRedLineTutorialBinding((LinearLayout) rootView, dotRoot, flLeftBtn,
          flRightBtn, ivHome, llCancel, llPreStep, viewPager);
    }
    // Example: if only viewPager is absent, all six earlier lookups succeed before the break, id
    // remains R.id.viewPager, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
