/*
 * Inflates the chip view layout and keeps typed references to its ConstraintLayout root, delete
 * button, label, progress bar, thumbnail and thumbnail container. The inflate overloads inflate
 * without attaching, add the root to the parent when attachToParent is true, and then call bind.
 * bind checks the five child views in a fixed order. At the first one it cannot find, it stops and
 * throws a NullPointerException that names that id. Only when all five are found does it build the
 * binding.
 */
package fr.ixvator.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.android.R;

public final class CommonandroidChipViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chipContainer;

  @NonNull
  public final ImageButton chipDeleteButton;

  @NonNull
  public final TextView chipLabel;

  @NonNull
  public final ProgressBar chipProgressBar;

  @NonNull
  public final ImageView chipThumbnail;

  @NonNull
  public final FrameLayout chipThumbnailContainer;

  public CommonandroidChipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chipContainer, @NonNull ImageButton chipDeleteButton,
      @NonNull TextView chipLabel, @NonNull ProgressBar chipProgressBar,
      @NonNull ImageView chipThumbnail, @NonNull FrameLayout chipThumbnailContainer) {
    this.rootView = rootView;
    this.chipContainer = chipContainer;
    this.chipDeleteButton = chipDeleteButton;
    this.chipLabel = chipLabel;
    this.chipProgressBar = chipProgressBar;
    this.chipThumbnail = chipThumbnail;
    this.chipThumbnailContainer = chipThumbnailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonandroidChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed here only because attachToParent is false, so addView is never
    // called.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonandroidChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the chip layout itself. bind casts it to ConstraintLayout,
    // which would fail if the parent were returned instead.
    View root = inflater.inflate(R.layout.commonandroid_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonandroidChipViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // chipContainer is the root view itself, not a child, so it needs no lookup and can never be
      // reported missing. Both rootView and chipContainer then point to the same ConstraintLayout.
      ConstraintLayout chipContainer = (ConstraintLayout) rootView;

      // The lookups run in this order, so if several views are absent, the error names only the
      // first one here, such as the delete button before the label.
      id = R.id.chipDeleteButton;
      ImageButton chipDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (chipDeleteButton == null) {
        break missingId;
      }

      id = R.id.chipLabel;
      TextView chipLabel = ViewBindings.findChildViewById(rootView, id);
      if (chipLabel == null) {
        break missingId;
      }

      id = R.id.chipProgressBar;
      ProgressBar chipProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chipProgressBar == null) {
        break missingId;
      }

      id = R.id.chipThumbnail;
      ImageView chipThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (chipThumbnail == null) {
        break missingId;
      }

      id = R.id.chipThumbnailContainer;
      FrameLayout chipThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipThumbnailContainer == null) {
        break missingId;
      }

      // The root is cast twice. The value in rootView and in chipContainer is the same object, and
      // a root that is not a ConstraintLayout would already have failed at the first cast.
      return new CommonandroidChipViewBinding((ConstraintLayout) rootView, chipContainer,
          chipDeleteButton, chipLabel, chipProgressBar, chipThumbnail, chipThumbnailContainer);
    }
    // The id left by the break is turned into a resource name, so the message names the exact
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
