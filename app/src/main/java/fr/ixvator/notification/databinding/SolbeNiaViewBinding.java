/*
 * Binds the opt-in notification view: a close button, title and description texts, a link button
 * and an image. inflate attaches the layout's views directly to the given parent and binds against
 * that parent, so the parent serves as the root. bind checks the five children in order and throws
 * with the first missing id's resource name.
 */
package fr.ixvator.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.notification.R;

public final class SolbeNiaViewBinding implements ViewBinding {
  /**
   * The parent passed to inflate or the view passed to bind; the binding only stores the
   * reference.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton notificationCloseImageView;

  @NonNull
  public final TextView notificationDescriptionTextView;

  /**
   * Typed as BrikkeButton, so the view carrying this id must be one; any other type fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final BrikkeButton notificationLinkTextView;

  @NonNull
  public final ImageView solbeNiaImageView;

  @NonNull
  public final TextView notificationTitleTextView;

  private SolbeNiaViewBinding(@NonNull View rootView,
      @NonNull ImageButton notificationCloseImageView,
      @NonNull TextView notificationDescriptionTextView,
      @NonNull BrikkeButton notificationLinkTextView,
      @NonNull ImageView solbeNiaImageView, @NonNull TextView notificationTitleTextView) {
    this.rootView = rootView;
    this.notificationCloseImageView = notificationCloseImageView;
    this.notificationDescriptionTextView = notificationDescriptionTextView;
    this.notificationLinkTextView = notificationLinkTextView;
    this.solbeNiaImageView = solbeNiaImageView;
    this.notificationTitleTextView = notificationTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SolbeNiaViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before the layout is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates the opt-in layout into parent and attaches its views there, so bind(parent) on the
    // next line finds them.
    inflater.inflate(R.layout.notification_optin_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SolbeNiaViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order is close, description, link, image, then title; only the first missing view is
      // reported.
      id = R.id.notificationCloseImageView;
      ImageButton notificationCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationCloseImageView == null) {
        break missingId;
      }

      id = R.id.notificationDescriptionTextView;
      TextView notificationDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.notificationLinkTextView;
      BrikkeButton notificationLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationLinkTextView == null) {
        break missingId;
      }

      id = R.id.solbeNiaImageView;
      ImageView solbeNiaImageView = ViewBindings.findChildViewById(rootView, id);
      if (solbeNiaImageView == null) {
        break missingId;
      }

      id = R.id.notificationTitleTextView;
      TextView notificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextView == null) {
        break missingId;
      }

      return new SolbeNiaViewBinding(rootView, notificationCloseImageView, notificationDescriptionTextView, notificationLinkTextView, solbeNiaImageView, notificationTitleTextView);
    }
    // If every view except the title is found, id still holds R.id.notificationTitleTextView here,
    // and getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
