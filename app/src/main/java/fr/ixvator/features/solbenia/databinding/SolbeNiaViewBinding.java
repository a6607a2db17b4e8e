/*
 * Binds a layout's five child views (a close button, two text views, a BrikkeButton and an image)
 * to final fields so callers reach them without repeated lookups. inflate adds the layout into a
 * given parent and binds that parent, so the parent itself becomes the root; bind looks each child
 * up by id and either returns a full binding or throws.
 */
package fr.ixvator.features.solbenia.databinding;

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
import fr.ixvator.features.solbenia.R;

public final class SolbeNiaViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton notificationCloseImageView;

  @NonNull
  public final TextView notificationDescriptionTextView;

  @NonNull
  public final BrikkeButton notificationLinkTextView;

  @NonNull
  public final ImageView solbeNiaImageView;

  @NonNull
  public final TextView notificationTitleTextView;

  public SolbeNiaViewBinding(@NonNull View rootView,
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
    // Keeps the NonNull contract at run time; parent is both the attach target and the view that
    // bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this LayoutInflater overload attaches the new views to parent, so the
    // returned view is not needed.
    inflater.inflate(R.layout.notification_optin_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SolbeNiaViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a failed one, it still holds the id of the view that
    // was missing.
    int id;
    missingId: {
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

      return new SolbeNiaViewBinding(rootView, notificationCloseImageView,
          notificationDescriptionTextView, notificationLinkTextView, solbeNiaImageView,
          notificationTitleTextView);
    }
    // Only a break reaches here. Lookups run close, description, link, image, title, so the first
    // absent view is the one named; for example, with only the description missing, id is
    // R.id.notificationDescriptionTextView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
