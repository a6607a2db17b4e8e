/*
 * Binds the backgroundless photo preview dialog layout. It exposes two SimpleDraweeView previews
 * with their labels, two border views, a title, a close icon and two BrikkeButton buttons. The
 * inflate overloads funnel into bind, which resolves all ten children by id in a fixed order
 * before any binding object exists. Callers therefore get either every field set or an exception
 * naming the first absent view.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.addeposit.R;

public final class AdDepositBackgroundlessPhotoPreviewDialogFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView backgroundlessPhotoPreview;

  @NonNull
  public final TextView backgroundlessPhotoPreviewLabel;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final BrikkeButton continueWithBglessPhotoButton;

  @NonNull
  public final BrikkeButton keepOriginalPhotoButton;

  /**
   * The border views are typed as plain View, so any view class at these ids satisfies the lookup;
   * only the id matters.
   */
  @NonNull
  public final View originalPhotoBorder;

  @NonNull
  public final SimpleDraweeView originalPhotoPreview;

  @NonNull
  public final TextView originalPhotoPreviewLabel;

  @NonNull
  public final View previewBorder;

  @NonNull
  public final TextView title;

  /**
   * Takes views that were already found and does no lookup or null check of its own, so bind is
   * where presence is enforced.
   */
  public AdDepositBackgroundlessPhotoPreviewDialogFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView backgroundlessPhotoPreview,
      @NonNull TextView backgroundlessPhotoPreviewLabel, @NonNull ImageView closeIcon,
      @NonNull BrikkeButton continueWithBglessPhotoButton,
      @NonNull BrikkeButton keepOriginalPhotoButton, @NonNull View originalPhotoBorder,
      @NonNull SimpleDraweeView originalPhotoPreview, @NonNull TextView originalPhotoPreviewLabel,
      @NonNull View previewBorder, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundlessPhotoPreview = backgroundlessPhotoPreview;
    this.backgroundlessPhotoPreviewLabel = backgroundlessPhotoPreviewLabel;
    this.closeIcon = closeIcon;
    this.continueWithBglessPhotoButton = continueWithBglessPhotoButton;
    this.keepOriginalPhotoButton = keepOriginalPhotoButton;
    this.originalPhotoBorder = originalPhotoBorder;
    this.originalPhotoPreview = originalPhotoPreview;
    this.originalPhotoPreviewLabel = originalPhotoPreviewLabel;
    this.previewBorder = previewBorder;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositBackgroundlessPhotoPreviewDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositBackgroundlessPhotoPreviewDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent, while the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.ad_deposit_backgroundless_photo_preview_dialog_fragment, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositBackgroundlessPhotoPreviewDialogFragmentBinding bind(
      @NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both closeIcon and title
    // were absent, id would hold closeIcon's id and only that view would be reported.
    missingId: {
      id = R.id.backgroundlessPhotoPreview;
      SimpleDraweeView backgroundlessPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (backgroundlessPhotoPreview == null) {
        break missingId;
      }

      id = R.id.backgroundlessPhotoPreviewLabel;
      TextView backgroundlessPhotoPreviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (backgroundlessPhotoPreviewLabel == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.continueWithBglessPhotoButton;
      // The result is cast to BrikkeButton at this assignment, so a different view class under
      // this id throws ClassCastException instead of breaking out.
      BrikkeButton continueWithBglessPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (continueWithBglessPhotoButton == null) {
        break missingId;
      }

      id = R.id.keepOriginalPhotoButton;
      BrikkeButton keepOriginalPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (keepOriginalPhotoButton == null) {
        break missingId;
      }

      id = R.id.originalPhotoBorder;
      View originalPhotoBorder = ViewBindings.findChildViewById(rootView, id);
      if (originalPhotoBorder == null) {
        break missingId;
      }

      id = R.id.originalPhotoPreview;
      SimpleDraweeView originalPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (originalPhotoPreview == null) {
        break missingId;
      }

      id = R.id.originalPhotoPreviewLabel;
      TextView originalPhotoPreviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (originalPhotoPreviewLabel == null) {
        break missingId;
      }

      id = R.id.previewBorder;
      View previewBorder = ViewBindings.findChildViewById(rootView, id);
      if (previewBorder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new AdDepositBackgroundlessPhotoPreviewDialogFragmentBinding((ConstraintLayout) rootView,
          backgroundlessPhotoPreview, backgroundlessPhotoPreviewLabel, closeIcon,
          continueWithBglessPhotoButton, keepOriginalPhotoButton, originalPhotoBorder,
          originalPhotoPreview, originalPhotoPreviewLabel, previewBorder, title);
    }
    // Turns the last id tried into its package:type/entry name, so the exception message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
