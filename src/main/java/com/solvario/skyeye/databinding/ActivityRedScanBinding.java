/*
 * Binds activity_red_scan: a CameraX PreviewView, an OverlayView from the app's util package, two
 * BLButtons and a BLFrameLayout, plus three image views, a scan FrameLayout and a plain status-bar
 * View, all under a LinearLayout root. inflate builds the tree and hands its root to bind. bind
 * resolves the ten views by id in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvario.skyeye.R;
import com.solvario.skyeye.util.OverlayView;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLFrameLayout;

public final class ActivityRedScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btFalsh;

  @NonNull
  public final BLButton btScan;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivScanLeft;

  @NonNull
  public final ImageView ivScanRight;

  @NonNull
  public final OverlayView overlay;

  @NonNull
  public final BLFrameLayout scanBorder;

  @NonNull
  public final FrameLayout scanLayout;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Found through the layout id view_finder, not the camel-case field name.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Only bind calls this, passing views that are all non-null and the root already cast to
   * LinearLayout.
   */
  private ActivityRedScanBinding(@NonNull LinearLayout rootView, @NonNull BLButton btFalsh,
      @NonNull BLButton btScan, @NonNull ImageView ivHome, @NonNull ImageView ivScanLeft,
      @NonNull ImageView ivScanRight, @NonNull OverlayView overlay,
      @NonNull BLFrameLayout scanBorder, @NonNull FrameLayout scanLayout,
      @NonNull View statusBarView, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btFalsh = btFalsh;
    this.btScan = btScan;
    this.ivHome = ivHome;
    this.ivScanLeft = ivScanLeft;
    this.ivScanRight = ivScanRight;
    this.overlay = overlay;
    this.scanBorder = scanBorder;
    this.scanLayout = scanLayout;
    this.statusBarView = statusBarView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the scan layout's own root. An attach request is
    // carried out afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_red_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedScanBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here, skipping construction. id keeps the failing id for
    // the message after the block.
    missingId: {
      id = R.id.btFalsh;
      BLButton btFalsh = ViewBindings.findChildViewById(rootView, id);
      if (btFalsh == null) {
        break missingId;
      }

      id = R.id.btScan;
      BLButton btScan = ViewBindings.findChildViewById(rootView, id);
      if (btScan == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivScanLeft;
      ImageView ivScanLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLeft == null) {
        break missingId;
      }

      id = R.id.ivScanRight;
      ImageView ivScanRight = ViewBindings.findChildViewById(rootView, id);
      if (ivScanRight == null) {
        break missingId;
      }

      id = R.id.overlay;
      OverlayView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.scanBorder;
      BLFrameLayout scanBorder = ViewBindings.findChildViewById(rootView, id);
      if (scanBorder == null) {
        break missingId;
      }

      id = R.id.scanLayout;
      FrameLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. A root that is not a LinearLayout fails this
      // cast.
      return new ActivityRedScanBinding((LinearLayout) rootView, btFalsh, btScan, ivHome, ivScanLeft,
          ivScanRight, overlay, scanBorder, scanLayout, statusBarView, viewFinder);
    }
    // Worked case: if overlay is missing, the button and image lookups before it succeed and id is
    // R.id.overlay. scanBorder, scanLayout, statusBarView and viewFinder are then never checked,
    // and the message names overlay alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
