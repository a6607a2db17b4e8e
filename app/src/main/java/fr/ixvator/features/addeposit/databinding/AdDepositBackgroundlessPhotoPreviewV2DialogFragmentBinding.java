/*
 * Inflates or binds the backgroundless-photo preview dialog layout and exposes its root plus seven
 * child views as typed, non-null fields. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent themselves, and then hand the root to bind. bind looks up
 * every child by id in a fixed order and builds the binding only when all of them are found. If
 * any view is absent, it throws a NullPointerException that names the first missing id, so the
 * layout and this class must keep the same ids and view types.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.addeposit.R;

public final class AdDepositBackgroundlessPhotoPreviewV2DialogFragmentBinding implements ViewBinding {
  /**
   * The inflated root, typed as ConstraintLayout because bind casts the root view to that class;
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView backgroundlessPhotoPreview;

  @NonNull
  public final BrikkeButton continueWithBglessPhotoButton;

  @NonNull
  public final BrikkeButton keepOriginalPhotoButton;

  @NonNull
  public final View originalPhotoBorder;

  @NonNull
  public final SimpleDraweeView originalPhotoPreview;

  @NonNull
  public final View previewBorder;

  @NonNull
  public final TextView title;

  private AdDepositBackgroundlessPhotoPreviewV2DialogFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView backgroundlessPhotoPreview,
      @NonNull BrikkeButton continueWithBglessPhotoButton,
      @NonNull BrikkeButton keepOriginalPhotoButton, @NonNull View originalPhotoBorder,
      @NonNull SimpleDraweeView originalPhotoPreview, @NonNull View previewBorder,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundlessPhotoPreview = backgroundlessPhotoPreview;
    this.continueWithBglessPhotoButton = continueWithBglessPhotoButton;
    this.keepOriginalPhotoButton = keepOriginalPhotoButton;
    this.originalPhotoBorder = originalPhotoBorder;
    this.originalPhotoPreview = originalPhotoPreview;
    this.previewBorder = previewBorder;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: with a null parent and false it returns a detached root that the caller
   * must place itself.
   */
  @NonNull
  public static AdDepositBackgroundlessPhotoPreviewV2DialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositBackgroundlessPhotoPreviewV2DialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view yet; the adding is done by the next step.
    View root = inflater.inflate(R.layout.ad_deposit_backgroundless_photo_preview_v2_dialog_fragment, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static AdDepositBackgroundlessPhotoPreviewV2DialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this labeled block skips the return and reaches the error path, with id still
    // holding the last id tried; for example, a missing keepOriginalPhotoButton leaves id at that
    // id.
    missingId: {
      id = R.id.backgroundlessPhotoPreview;
      SimpleDraweeView backgroundlessPhotoPreview = rootView.findViewById(id);
      if (backgroundlessPhotoPreview == null) {
        break missingId;
      }

      id = R.id.continueWithBglessPhotoButton;
      BrikkeButton continueWithBglessPhotoButton = rootView.findViewById(id);
      if (continueWithBglessPhotoButton == null) {
        break missingId;
      }

      id = R.id.keepOriginalPhotoButton;
      BrikkeButton keepOriginalPhotoButton = rootView.findViewById(id);
      if (keepOriginalPhotoButton == null) {
        break missingId;
      }

      id = R.id.originalPhotoBorder;
      View originalPhotoBorder = rootView.findViewById(id);
      if (originalPhotoBorder == null) {
        break missingId;
      }

      id = R.id.originalPhotoPreview;
      SimpleDraweeView originalPhotoPreview = rootView.findViewById(id);
      if (originalPhotoPreview == null) {
        break missingId;
      }

      id = R.id.previewBorder;
      View previewBorder = rootView.findViewById(id);
      if (previewBorder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new AdDepositBackgroundlessPhotoPreviewV2DialogFragmentBinding((ConstraintLayout) rootView, backgroundlessPhotoPreview, continueWithBglessPhotoButton, keepOriginalPhotoButton, originalPhotoBorder, originalPhotoPreview, previewBorder, title);
    }
    // Turns the numeric id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
