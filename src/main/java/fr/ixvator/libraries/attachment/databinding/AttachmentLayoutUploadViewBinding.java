/*
 * Inflates the attachment_layout_upload_view layout, whose root is a ConstraintLayout, and gathers
 * eleven of its children into typed fields, among them a nested AttachmentFileView, a
 * MaterialCheckBox and a Group. inflate never lets the inflater attach the layout; it adds the
 * root to parent itself only when attachToParent is true, so bind always gets the layout's own
 * root. bind checks the children in field order and throws for the first one not found, naming its
 * resource.
 */
package fr.ixvator.libraries.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import fr.ixvator.libraries.attachment.AttachmentFileView;
import fr.ixvator.libraries.attachment.R;

public final class AttachmentLayoutUploadViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View attachmentDividerView;

  @NonNull
  public final TextView attachmentFileErrorTextView;

  @NonNull
  public final TextView attachmentFileTypeTextView;

  /**
   * A custom view found like any other child; if the view with this ID has another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AttachmentFileView attachmentFileView;

  @NonNull
  public final TextView attachmentHelperTextView;

  @NonNull
  public final TextView attachmentTitleTextView;

  @NonNull
  public final MaterialCheckBox saveAsDefaultCheckBox;

  @NonNull
  public final ImageView uploadArrowImageView;

  @NonNull
  public final Button uploadButton;

  /**
   * A ConstraintLayout Group, which lists other views by ID rather than holding them as children;
   * it is bound as a view like the rest.
   */
  @NonNull
  public final Group uploadButtonGroup;

  @NonNull
  public final TextView uploadTextView;

  public AttachmentLayoutUploadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View attachmentDividerView, @NonNull TextView attachmentFileErrorTextView,
      @NonNull TextView attachmentFileTypeTextView,
      @NonNull AttachmentFileView attachmentFileView, @NonNull TextView attachmentHelperTextView,
      @NonNull TextView attachmentTitleTextView, @NonNull MaterialCheckBox saveAsDefaultCheckBox,
      @NonNull ImageView uploadArrowImageView, @NonNull Button uploadButton,
      @NonNull Group uploadButtonGroup, @NonNull TextView uploadTextView) {
    this.rootView = rootView;
    this.attachmentDividerView = attachmentDividerView;
    this.attachmentFileErrorTextView = attachmentFileErrorTextView;
    this.attachmentFileTypeTextView = attachmentFileTypeTextView;
    this.attachmentFileView = attachmentFileView;
    this.attachmentHelperTextView = attachmentHelperTextView;
    this.attachmentTitleTextView = attachmentTitleTextView;
    this.saveAsDefaultCheckBox = saveAsDefaultCheckBox;
    this.uploadArrowImageView = uploadArrowImageView;
    this.uploadButton = uploadButton;
    this.uploadButtonGroup = uploadButtonGroup;
    this.uploadTextView = uploadTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentLayoutUploadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentLayoutUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the inflater returns the layout's own root and not parent;
    // when attaching is wanted, addView below does it.
    View root = inflater.inflate(R.layout.attachment_layout_upload_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentLayoutUploadViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several views are absent: if
      // both the divider and the upload button are missing, id stays at R.id.attachmentDividerView
      // because the first break leaves the block.
      id = R.id.attachmentDividerView;
      View attachmentDividerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentDividerView == null) {
        break missingId;
      }

      id = R.id.attachmentFileErrorTextView;
      TextView attachmentFileErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFileErrorTextView == null) {
        break missingId;
      }

      id = R.id.attachmentFileTypeTextView;
      TextView attachmentFileTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFileTypeTextView == null) {
        break missingId;
      }

      id = R.id.attachmentFileView;
      AttachmentFileView attachmentFileView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFileView == null) {
        break missingId;
      }

      id = R.id.attachmentHelperTextView;
      TextView attachmentHelperTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentHelperTextView == null) {
        break missingId;
      }

      id = R.id.attachmentTitleTextView;
      TextView attachmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTitleTextView == null) {
        break missingId;
      }

      id = R.id.saveAsDefaultCheckBox;
      MaterialCheckBox saveAsDefaultCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveAsDefaultCheckBox == null) {
        break missingId;
      }

      id = R.id.uploadArrowImageView;
      ImageView uploadArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadArrowImageView == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.uploadButtonGroup;
      Group uploadButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (uploadButtonGroup == null) {
        break missingId;
      }

      id = R.id.uploadTextView;
      TextView uploadTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadTextView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root passed to bind
      // throws ClassCastException here, after all eleven lookups have passed.
      return new AttachmentLayoutUploadViewBinding((ConstraintLayout) rootView,
          attachmentDividerView, attachmentFileErrorTextView, attachmentFileTypeTextView,
          attachmentFileView, attachmentHelperTextView, attachmentTitleTextView,
          saveAsDefaultCheckBox, uploadArrowImageView, uploadButton, uploadButtonGroup,
          uploadTextView);
    }
    // Only reached through a break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
