/*
 * Binds the title, subtitle and recycler view of the landing_image_carousel layout. inflate
 * attaches the layout's views directly into the caller's parent and then calls bind on that
 * parent, so the parent serves as root. bind finds the three views among the parent's children.
 * Nothing is cached between calls: each bind searches again and returns a new binding.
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

public final class LandingImageCarouselBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final TextView carouselSubtitle;

  @NonNull
  public final TextView carouselTitle;

  private LandingImageCarouselBinding(@NonNull View rootView,
      @NonNull RecyclerView carouselRecyclerView, @NonNull TextView carouselSubtitle,
      @NonNull TextView carouselTitle) {
    this.rootView = rootView;
    this.carouselRecyclerView = carouselRecyclerView;
    this.carouselSubtitle = carouselSubtitle;
    this.carouselTitle = carouselTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, inflate adds the views to the parent itself,
    // which is why bind is handed the parent and not a separate view.
    inflater.inflate(R.layout.landing_image_carousel, parent);
    return bind(parent);
  }

  @NonNull
  public static LandingImageCarouselBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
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

      return new LandingImageCarouselBinding(rootView, carouselRecyclerView,
          carouselSubtitle, carouselTitle);
    }

    // For example, if the recycler view and subtitle are found but the title is not, id holds
    // R.id.carouselTitle here. The message then ends with its resource name, in the form
    // package:id/carouselTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
