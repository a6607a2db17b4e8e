/*
 * Binds the landing_image_carousel_fragment layout, a ConstraintLayout holding a RecyclerView and
 * two TextViews, to typed fields. Each inflate overload builds the view tree and hands its root to
 * bind. bind finds each child by id and either returns a binding with every field set or throws,
 * so no field is ever null.
 */
package fr.ixvator.libraries.landingdesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.landingdesign.R;

public final class LandingImageCarouselFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final TextView carouselSubtitle;

  @NonNull
  public final TextView carouselTitle;

  private LandingImageCarouselFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carouselRecyclerView, @NonNull TextView carouselSubtitle,
      @NonNull TextView carouselTitle) {
    this.rootView = rootView;
    this.carouselRecyclerView = carouselRecyclerView;
    this.carouselSubtitle = carouselSubtitle;
    this.carouselTitle = carouselTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingImageCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingImageCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated root and not parent; when attachToParent
    // is true, addView attaches it just after.
    View root = inflater.inflate(R.layout.landing_image_carousel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingImageCarouselFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the one not found.
    int id;
    // Children are checked in name order, and id is set before each lookup, so a break leaves id
    // on the first missing view. For example, if only carouselSubtitle is absent, id is
    // R.id.carouselSubtitle and carouselTitle is never looked up.
    missingId: {
      id = R.id.carouselRecyclerView;
      RecyclerView carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.carouselSubtitle;
      TextView carouselSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselSubtitle == null) {
        break missingId;
      }

      id = R.id.carouselTitle;
      TextView carouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselTitle == null) {
        break missingId;
      }

      // Even when all children are found, this cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new LandingImageCarouselFragmentBinding((ConstraintLayout) rootView,
          carouselRecyclerView, carouselSubtitle, carouselTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its readable
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
