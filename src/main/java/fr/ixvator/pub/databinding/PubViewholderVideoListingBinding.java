/*
 * Binds the video-listing ad view holder layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up the placeholder include and the video container by id, and
 * either returns a binding holding both or throws an exception naming the first id it could not
 * find.
 */
package fr.ixvator.pub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.listing.databinding.ListingPlaceholderBinding;
import fr.ixvator.pub.R;
import fr.ixvator.pub.viewcontainers.PubVideoListingContainer;

public final class PubViewholderVideoListingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the included placeholder layout, built from the child view found under
   * R.id.placeholder rather than kept as the raw view.
   */
  @NonNull
  public final ListingPlaceholderBinding placeholder;

  @NonNull
  public final PubVideoListingContainer pubVideoListingContainer;

  private PubViewholderVideoListingBinding(@NonNull FrameLayout rootView,
      @NonNull ListingPlaceholderBinding placeholder,
      @NonNull PubVideoListingContainer pubVideoListingContainer) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.pubVideoListingContainer = pubVideoListingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubViewholderVideoListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubViewholderVideoListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflated root that parent's layout params, while false keeps the
    // root detached; it is added to the parent below only when attachToParent is true, so
    // inflate(inflater) alone yields an unattached view.
    View root = inflater.inflate(R.layout.pub_viewholder_video_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubViewholderVideoListingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    // Any break out of this block skips the return and falls through to the exception with id
    // still set to the failed lookup; for example, a missing container reports
    // pubVideoListingContainer because the placeholder was found first.
    missingId: {
      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      ListingPlaceholderBinding binding_placeholder = ListingPlaceholderBinding.bind(placeholder);

      id = R.id.pubVideoListingContainer;
      PubVideoListingContainer pubVideoListingContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubVideoListingContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching the type getRoot
      // returns.
      return new PubViewholderVideoListingBinding((FrameLayout) rootView, binding_placeholder,
          pubVideoListingContainer);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
