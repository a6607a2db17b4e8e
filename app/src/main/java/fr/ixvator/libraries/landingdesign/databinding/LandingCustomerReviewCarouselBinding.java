/*
 * Binds the title and the recycler view of the landing_customer_review_carousel layout. inflate
 * attaches the layout's views directly into the given parent and passes that parent to bind. bind
 * finds both children under the parent and wraps them, with the parent as root. Calling bind alone
 * on an already populated parent gives the same result without inflating again.
 */
package fr.ixvator.libraries.landingdesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.landingdesign.R;

import java.util.Objects;

public final class LandingCustomerReviewCarouselBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final TextView carouselTitle;

  private LandingCustomerReviewCarouselBinding(@NonNull View rootView,
      @NonNull RecyclerView carouselRecyclerView, @NonNull TextView carouselTitle) {
    this.rootView = rootView;
    this.carouselRecyclerView = carouselRecyclerView;
    this.carouselTitle = carouselTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingCustomerReviewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Two-argument inflate with a non-null parent attaches the new views to it, so bind searches
    // and keeps the parent rather than a fresh view.
    inflater.inflate(R.layout.landing_customer_review_carousel, parent);
    return bind(parent);
  }

  @NonNull
  public static LandingCustomerReviewCarouselBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.carouselRecyclerView;
      RecyclerView carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      // The lookups run in this order, so when both views are absent the error names
      // carouselRecyclerView, the first one checked.
      id = R.id.carouselTitle;
      TextView carouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselTitle == null) {
        break missingId;
      }

      return new LandingCustomerReviewCarouselBinding(rootView,
          carouselRecyclerView, carouselTitle);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
