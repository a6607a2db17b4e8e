/*
 * Binds the legacy featured ad layout, rooted in a ConstraintLayout, with the same text and image
 * views as the newer featured item but no badge row or bookmark animation. Callers either inflate,
 * which builds and optionally attaches a fresh root, or call bind on a root already inflated. Both
 * paths end in four id lookups that must all succeed.
 */
package fr.ixvator.libraries.listing.bdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.listing.bdc.R;

public final class ListingBdcFeaturedAdItemLegacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView featuredTextView;

  @NonNull
  public final TextView isUrgentTextView;

  @NonNull
  public final TextView paginationTextView;

  @NonNull
  public final SimpleDraweeView simpleDraweeViewAd;

  public ListingBdcFeaturedAdItemLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView featuredTextView, @NonNull TextView isUrgentTextView,
      @NonNull TextView paginationTextView, @NonNull SimpleDraweeView simpleDraweeViewAd) {
    this.rootView = rootView;
    this.featuredTextView = featuredTextView;
    this.isUrgentTextView = isUrgentTextView;
    this.paginationTextView = paginationTextView;
    this.simpleDraweeViewAd = simpleDraweeViewAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingBdcFeaturedAdItemLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, for callers that add it to a container themselves
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingBdcFeaturedAdItemLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the ConstraintLayout root
    // that bind casts, while still letting parent supply layout params.
    View root = inflater.inflate(R.layout.listing_bdc_featured_ad_item_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingBdcFeaturedAdItemLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // featuredTextView is checked first, so when several views are absent the exception names it
      // before the others.
      id = R.id.featuredTextView;
      TextView featuredTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuredTextView == null) {
        break missingId;
      }

      id = R.id.isUrgentTextView;
      TextView isUrgentTextView = ViewBindings.findChildViewById(rootView, id);
      if (isUrgentTextView == null) {
        break missingId;
      }

      id = R.id.paginationTextView;
      TextView paginationTextView = ViewBindings.findChildViewById(rootView, id);
      if (paginationTextView == null) {
        break missingId;
      }

      id = R.id.simpleDraweeViewAd;
      SimpleDraweeView simpleDraweeViewAd = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeViewAd == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ListingBdcFeaturedAdItemLegacyBinding((ConstraintLayout) rootView,
          featuredTextView, isUrgentTextView, paginationTextView, simpleDraweeViewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
