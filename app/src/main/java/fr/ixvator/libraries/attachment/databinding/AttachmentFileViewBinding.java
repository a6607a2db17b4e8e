/*
 * Adds the attachment_file_view layout's views to a caller-supplied parent and then collects eight
 * of them into typed fields. Unlike a standalone binding, the root stored here is the parent
 * passed to inflate, so getRoot returns that container and not a new view. bind can also be called
 * on a container that already holds these children; it checks them in declaration order and fails
 * on the first absent one.
 */
package fr.ixvator.libraries.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.attachment.R;

public final class AttachmentFileViewBinding implements ViewBinding {
  /**
   * Holds the container the children were inflated into or that bind was given; it is typed only
   * as View because any container is accepted and no cast is made.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView attachmentCloseImageView;

  @NonNull
  public final Button attachmentFileButton;

  @NonNull
  public final TextView attachmentFileErrorTextView;

  @NonNull
  public final ImageView attachmentFileImageView;

  /**
   * A ConstraintLayout Guideline draws nothing, yet it is looked up like the other children, so
   * bind still fails if it is absent.
   */
  @NonNull
  public final Guideline attachmentFileLeftGuideline;

  @NonNull
  public final TextView attachmentFileNameTextView;

  @NonNull
  public final ProgressBar attachmentFileProgressBar;

  @NonNull
  public final TextView attachmentSubtitleTextView;

  public AttachmentFileViewBinding(@NonNull View rootView,
      @NonNull ImageView attachmentCloseImageView, @NonNull Button attachmentFileButton,
      @NonNull TextView attachmentFileErrorTextView, @NonNull ImageView attachmentFileImageView,
      @NonNull Guideline attachmentFileLeftGuideline, @NonNull TextView attachmentFileNameTextView,
      @NonNull ProgressBar attachmentFileProgressBar, @NonNull TextView attachmentSubtitleTextView) {
    this.rootView = rootView;
    this.attachmentCloseImageView = attachmentCloseImageView;
    this.attachmentFileButton = attachmentFileButton;
    this.attachmentFileErrorTextView = attachmentFileErrorTextView;
    this.attachmentFileImageView = attachmentFileImageView;
    this.attachmentFileLeftGuideline = attachmentFileLeftGuideline;
    this.attachmentFileNameTextView = attachmentFileNameTextView;
    this.attachmentFileProgressBar = attachmentFileProgressBar;
    this.attachmentSubtitleTextView = attachmentSubtitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a NullPointerException naming parent, because this binding has no
    // root of its own and needs a container to put the views into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent, which is
    // why bind receives parent and not the view returned here.
    inflater.inflate(R.layout.attachment_file_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AttachmentFileViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found;
      // for example, if only the progress bar is absent, the first six lookups pass and id ends as
      // R.id.attachmentFileProgressBar.
      id = R.id.attachmentCloseImageView;
      ImageView attachmentCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCloseImageView == null) {
        break missingId;
      }

      id = R.id.attachmentFileButton;
      Button attachmentFileButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFileButton == null) {
        break missingId;
      }

      id = R.id.attachmentFileErrorTextView;
      TextView attachmentFileErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFileErrorTextView == null) {
        break missingId;
      }

      id = R.id.attachmentFileImageView;
      ImageView attachmentFileImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFileImageView == null) {
        break missingId;
      }

      id = R.id.attachmentFileLeftGuideline;
      Guideline attachmentFileLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFileLeftGuideline == null) {
        break missingId;
      }

      id = R.id.attachmentFileNameTextView;
      TextView attachmentFileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFileNameTextView == null) {
        break missingId;
      }

      id = R.id.attachmentFileProgressBar;
      ProgressBar attachmentFileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFileProgressBar == null) {
        break missingId;
      }

      id = R.id.attachmentSubtitleTextView;
      TextView attachmentSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSubtitleTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups return a view; rootView is stored as it is, without a
      // cast to a layout type.
      return new AttachmentFileViewBinding(rootView, attachmentCloseImageView, attachmentFileButton,
          attachmentFileErrorTextView, attachmentFileImageView, attachmentFileLeftGuideline,
          attachmentFileNameTextView, attachmentFileProgressBar, attachmentSubtitleTextView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException itself if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
