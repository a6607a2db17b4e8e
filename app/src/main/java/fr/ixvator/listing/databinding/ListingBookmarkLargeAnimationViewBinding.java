/*
 * Binds the large bookmark animation layout, which is merged into a caller's container that serves
 * as root. Its single required child is a Lottie animation view under the id animation, the same
 * id the small bookmark binding uses.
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

public final class ListingBookmarkLargeAnimationViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LottieAnimationView animation;

  public ListingBookmarkLargeAnimationViewBinding(@NonNull View rootView,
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
  public static ListingBookmarkLargeAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused because the layout is attached into it and it becomes the binding
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.listing_bookmark_large_animation_view, parent);
    // Using parent as root means getRoot returns the container the caller passed.
    return bind(parent);
  }

  /**
   * Fails with NullPointerException carrying the resource name of animation if rootView holds no
   * view with that id.
   */
  @NonNull
  public static ListingBookmarkLargeAnimationViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      return new ListingBookmarkLargeAnimationViewBinding(rootView, animation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
