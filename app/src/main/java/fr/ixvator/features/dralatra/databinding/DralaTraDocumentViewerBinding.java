/*
 * Binds the image view and two text views of the layout
 * real_estate_tenant_profile_document_viewer, whose root is a ConstraintLayout, to final fields.
 * Both inflate overloads end in bind, which looks up each child id in turn and either builds an
 * instance or throws naming the first missing id. bind can also be called on a view tree inflated
 * elsewhere.
 */
package fr.ixvator.features.dralatra.databinding;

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

import fr.ixvator.features.dralatra.R;

public final class DralaTraDocumentViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewAttachment;

  @NonNull
  public final TextView textViewAttachmentDescription;

  @NonNull
  public final TextView textViewAttachmentTitle;

  /**
   * Stores the views with no lookup or check of its own; textViewAttachmentDescription and
   * textViewAttachmentTitle are both TextView, so swapping them in the call from bind would still
   * compile and bind the wrong view.
   */
  public DralaTraDocumentViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewAttachment,
      @NonNull TextView textViewAttachmentDescription,
      @NonNull TextView textViewAttachmentTitle) {
    this.rootView = rootView;
    this.imageViewAttachment = imageViewAttachment;
    this.textViewAttachmentDescription = textViewAttachmentDescription;
    this.textViewAttachmentTitle = textViewAttachmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraDocumentViewerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DralaTraDocumentViewerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here; attaching is left to addView below
    // so it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.real_estate_tenant_profile_document_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DralaTraDocumentViewerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Ids are tried alphabetically, so if imageViewAttachment and textViewAttachmentTitle are both
    // absent the message names imageViewAttachment.
    missingId: {
      id = R.id.imageViewAttachment;
      ImageView imageViewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAttachment == null) {
        break missingId;
      }

      id = R.id.textViewAttachmentDescription;
      TextView textViewAttachmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttachmentDescription == null) {
        break missingId;
      }

      id = R.id.textViewAttachmentTitle;
      TextView textViewAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttachmentTitle == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout; another root type throws ClassCastException
      // here even after all three children were found.
      return new DralaTraDocumentViewerBinding((ConstraintLayout) rootView,
          imageViewAttachment, textViewAttachmentDescription, textViewAttachmentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
