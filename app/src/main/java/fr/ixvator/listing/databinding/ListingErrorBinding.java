/*
 * Holds typed references to the views of the listing_error layout. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up the button_retry image and the
 * text_view_error_message text by ID and wraps them, together with the root, in one object with
 * final fields. The root must be a LinearLayout, and errorContainer and rootView end up as the
 * same object.
 */
package fr.ixvator.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.listing.R;

public final class ListingErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView buttonRetry;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView textViewErrorMessage;

  public ListingErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonRetry,
      @NonNull LinearLayout errorContainer, @NonNull TextView textViewErrorMessage) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.errorContainer = errorContainer;
    this.textViewErrorMessage = textViewErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout
    // parameters and the inflater returns the layout's own root. Attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.listing_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingErrorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which reports its ID.
    int id;
    missingId: {
      id = R.id.button_retry;
      ImageView buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      // The container is the root itself, which the child lookup does not cover, so it is cast
      // instead of looked up. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout errorContainer = (LinearLayout) rootView;

      id = R.id.text_view_error_message;
      TextView textViewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      return new ListingErrorBinding((LinearLayout) rootView, buttonRetry, errorContainer,
          textViewErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
