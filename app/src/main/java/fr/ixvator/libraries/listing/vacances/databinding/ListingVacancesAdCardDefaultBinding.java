/*
 * Binds the listing_vacances_ad_card_default layout, whose FrameLayout root holds an image, a
 * count text and an included badges layout. inflate creates the view detached, adds it to a parent
 * on request, then calls bind on that root. bind looks up badges, count and image in order. The
 * badges view is bound in turn through ListingVacancesAdCardIncludeBadgesBinding, so a missing
 * text inside it fails in that nested bind. The first missing id is reported by name in a
 * NullPointerException.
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

public final class ListingVacancesAdCardDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding built from the view with id badges, so its fields reach the badge texts
   * directly.
   */
  @NonNull
  public final ListingVacancesAdCardIncludeBadgesBinding badges;

  @NonNull
  public final TextView count;

  @NonNull
  public final SimpleDraweeView image;

  private ListingVacancesAdCardDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull ListingVacancesAdCardIncludeBadgesBinding badges, @NonNull TextView count,
      @NonNull SimpleDraweeView image) {
    this.rootView = rootView;
    this.badges = badges;
    this.count = count;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attachment, so no layout params come from a parent.
   */
  @NonNull
  public static ListingVacancesAdCardDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVacancesAdCardDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout's own root rather than parent;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.listing_vacances_ad_card_default, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call to work.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVacancesAdCardDefaultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.badges;
      View badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a missing featured or urgent view
      // throws from there before count or image are checked.
      ListingVacancesAdCardIncludeBadgesBinding binding_badges = ListingVacancesAdCardIncludeBadgesBinding.bind(badges);

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails with
      // ClassCastException.
      return new ListingVacancesAdCardDefaultBinding((FrameLayout) rootView, binding_badges, count,
          image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
