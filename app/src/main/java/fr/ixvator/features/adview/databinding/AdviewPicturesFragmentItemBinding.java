/*
 * Binds one page of the pictures pager: a ConstraintLayout holding a progress bar and a zoomable
 * image view. inflate builds the item layout and passes it to bind. bind resolves the progress bar
 * first, then the image view, and fails with the resource name of the first one missing. The
 * returned object keeps direct references, so callers need no further id lookups for the page.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;
import fr.ixvator.libraries.zoomable.ZoomableDraweeView;

public final class AdviewPicturesFragmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ZoomableDraweeView zoomableDraweeView;

  private AdviewPicturesFragmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ZoomableDraweeView zoomableDraweeView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.zoomableDraweeView = zoomableDraweeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewPicturesFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewPicturesFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, and parent only contributes layout params. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.adview_pictures_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewPicturesFragmentItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // When a lookup returns null, the break leaves id set to that view's id, so the message below
    // names exactly that child. If the progress bar is missing, the zoomable view is never
    // searched.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.zoomableDraweeView;
      ZoomableDraweeView zoomableDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (zoomableDraweeView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // children were found.
      return new AdviewPicturesFragmentItemBinding((ConstraintLayout) rootView, progressBar,
          zoomableDraweeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
