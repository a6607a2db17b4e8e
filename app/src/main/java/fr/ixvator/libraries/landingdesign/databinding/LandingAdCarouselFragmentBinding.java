/*
 * Wraps the views of the ad carousel layout in typed fields so callers skip repeated lookups. Both
 * inflate overloads build the layout, optionally add it to a parent, and hand the root to bind.
 * bind finds each required child by id and throws on the first one absent, naming it. The binding
 * keeps no state beyond the final view references gathered at bind time.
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

public final class LandingAdCarouselFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView landingAdRecyclerView;

  @NonNull
  public final TextView landingAdSeeMore;

  @NonNull
  public final TextView landingAdSubtitle;

  @NonNull
  public final TextView landingAdTitle;

  public LandingAdCarouselFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView landingAdRecyclerView, @NonNull TextView landingAdSeeMore,
      @NonNull TextView landingAdSubtitle, @NonNull TextView landingAdTitle) {
    this.rootView = rootView;
    this.landingAdRecyclerView = landingAdRecyclerView;
    this.landingAdSeeMore = landingAdSeeMore;
    this.landingAdSubtitle = landingAdSubtitle;
    this.landingAdTitle = landingAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingAdCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingAdCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root is returned rather than the parent,
    // and parent only supplies layout params. Attaching is done by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.landing_ad_carousel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingAdCarouselFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.landingAdRecyclerView;
      RecyclerView landingAdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (landingAdRecyclerView == null) {
        break missingId;
      }

      id = R.id.landingAdSeeMore;
      TextView landingAdSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (landingAdSeeMore == null) {
        break missingId;
      }

      id = R.id.landingAdSubtitle;
      TextView landingAdSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (landingAdSubtitle == null) {
        break missingId;
      }

      id = R.id.landingAdTitle;
      TextView landingAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (landingAdTitle == null) {
        break missingId;
      }

      // The cast is unchecked, so a layout whose top element is not a ConstraintLayout throws
      // ClassCastException here even when all four children were found.
      return new LandingAdCarouselFragmentBinding((ConstraintLayout) rootView, landingAdRecyclerView,
          landingAdSeeMore, landingAdSubtitle, landingAdTitle);
    }
    // Reached only through a break, with id holding the last id tried. For example, if
    // landingAdSeeMore is absent the message names it, and landingAdSubtitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
