/*
 * Binds the listing_vacances_ad_card_featured_item layout, whose FrameLayout root holds an image,
 * a pagination text and an included badges layout. inflate creates the root detached, optionally
 * adds it to a parent, and then calls bind. bind looks up badges, image and pagination in that
 * order, building the nested badges binding as soon as its view is found. It throws a
 * NullPointerException naming the first id that is absent.
 */
package fr.ixvator.libraries.listing.vacances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.listing.vacances.R;

public final class ListingVacancesAdCardFeaturedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListingVacancesAdCardIncludeBadgesBinding badges;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView pagination;

  private ListingVacancesAdCardFeaturedItemBinding(@NonNull FrameLayout rootView,
      @NonNull ListingVacancesAdCardIncludeBadgesBinding badges, @NonNull SimpleDraweeView image,
      @NonNull TextView pagination) {
    this.rootView = rootView;
    this.badges = badges;
    this.image = image;
    this.pagination = pagination;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVacancesAdCardFeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVacancesAdCardFeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.listing_vacances_ad_card_featured_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVacancesAdCardFeaturedItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Falling out of this block means a lookup failed, and id still holds that lookup's id. For
    // example, with badges and image present but no pagination view, the message names the
    // pagination resource.
    missingId: {
      id = R.id.badges;
      View badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }
      // A failure inside the nested bind throws its own NullPointerException, naming featured or
      // urgent, before image is looked up.
      ListingVacancesAdCardIncludeBadgesBinding binding_badges = ListingVacancesAdCardIncludeBadgesBinding.bind(badges);

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pagination;
      TextView pagination = ViewBindings.findChildViewById(rootView, id);
      if (pagination == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ListingVacancesAdCardFeaturedItemBinding((FrameLayout) rootView, binding_badges,
          image, pagination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
