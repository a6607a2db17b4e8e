/*
 * Binds the landing_customer_review_carousel_fragment layout to typed references for its
 * ConstraintLayout root, the carouselRecyclerView list and the carouselTitle text. inflate creates
 * the tree and hands its root to bind. bind finds the RecyclerView and then the title by id, and
 * throws with the first missing id's name instead of returning a partial binding.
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

public final class LandingCustomerReviewCarouselFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final TextView carouselTitle;

  private LandingCustomerReviewCarouselFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carouselRecyclerView, @NonNull TextView carouselTitle) {
    this.rootView = rootView;
    this.carouselRecyclerView = carouselRecyclerView;
    this.carouselTitle = carouselTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingCustomerReviewCarouselFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingCustomerReviewCarouselFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to addView below, while the parent still shapes the
    // layout params.
    View root = inflater.inflate(R.layout.landing_customer_review_carousel_fragment, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingCustomerReviewCarouselFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.carouselRecyclerView;
      // The lookup is by id under rootView; a view of another type with this id fails the implicit
      // cast to RecyclerView with ClassCastException.
      RecyclerView carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.carouselTitle;
      TextView carouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a root of another type.
      return new LandingCustomerReviewCarouselFragmentBinding((ConstraintLayout) rootView,
          carouselRecyclerView, carouselTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
