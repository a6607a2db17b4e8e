/*
 * Binds the small bookmark animation layout, which is inflated into a caller's container; that
 * container is the root, and the one required child is a Lottie animation view.
 */
package fr.ixvator.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fr.ixvator.listing.R;

import java.util.Objects;

public final class ListingBookmarkAnimationViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LottieAnimationView animation;

  public ListingBookmarkAnimationViewBinding(@NonNull View rootView,
      @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.animation = animation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingBookmarkAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null, because it receives the inflated layout and becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.listing_bookmark_animation_view, parent);
    // bind receives parent, so getRoot returns the caller's container.
    return bind(parent);
  }

  /**
   * Throws NullPointerException naming the animation id when no such view is found under rootView;
   * otherwise the binding holds rootView and that view.
   */
  @NonNull
  public static ListingBookmarkAnimationViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      return new ListingBookmarkAnimationViewBinding(rootView, animation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
