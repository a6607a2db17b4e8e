/*
 * Holds typed references to the views of barcode_scanner_camera_activity_layout: the root
 * ConstraintLayout, an AppBarLayout, a Toolbar and a CameraX PreviewView. inflate turns the layout
 * resource into a view tree and passes its root to bind. bind looks up each required child by id
 * and returns a binding, or throws if a child is absent. The root is exposed twice, as rootView
 * and as container, because bind casts the same root view for both fields.
 */
package fr.ixvator.libraries.barcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.libraries.barcodescanner.R;

/**
 * A view binding class for the barcode_scanner_camera_activity_layout.xml file.
 */
public final class BarcodeScannerCameraActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar barcodeCameraToolbar;

  /**
   * Same object as rootView; bind assigns the root view to both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * CameraX PreviewView to display the camera's input.
   */
  @NonNull
  public final PreviewView viewFinder;

  public BarcodeScannerCameraActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar barcodeCameraToolbar,
      @NonNull ConstraintLayout container, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barcodeCameraToolbar = barcodeCameraToolbar;
    this.container = container;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeScannerCameraActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeScannerCameraActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand afterwards, so the
    // inflated root rather than the parent is what bind receives. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.barcode_scanner_camera_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeScannerCameraActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // missing view. Lookups run in the order appBarLayout, barcodeCameraToolbar, viewFinder.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barcodeCameraToolbar;
      Toolbar barcodeCameraToolbar = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCameraToolbar == null) {
        break missingId;
      }

      // The root itself serves as the container; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      return new BarcodeScannerCameraActivityLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          barcodeCameraToolbar, container, viewFinder);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
