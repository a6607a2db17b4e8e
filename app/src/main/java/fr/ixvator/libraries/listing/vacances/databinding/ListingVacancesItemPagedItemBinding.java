/*
 * Binds a paged item: a FrameLayout root with a SimpleDraweeView image, a pagination TextView, and
 * an included badges layout. The badges layout is exposed as a nested
 * ListingVacancesItemBadgesIncludeBinding. bind finds the include's view by ID and hands it to the
 * badges binding before looking up image and pagination. So a missing featured or urgent view
 * inside the include fails before the other two are checked. Any missing view ends in a
 * NullPointerException naming its resource.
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

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.listing.vacances.R;

public final class ListingVacancesItemPagedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding whose getRoot is the included view, which that binding requires to be a
   * LinearLayout.
   */
  @NonNull
  public final ListingVacancesItemBadgesIncludeBinding badges;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView pagination;

  private ListingVacancesItemPagedItemBinding(@NonNull FrameLayout rootView,
      @NonNull ListingVacancesItemBadgesIncludeBinding badges,
      @NonNull SimpleDraweeView image, @NonNull TextView pagination) {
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
  public static ListingVacancesItemPagedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVacancesItemPagedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_vacances_item_paged_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVacancesItemPagedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badges;
      // Looked up as a plain View because it is only passed on; the nested bind does its own
      // lookups and cast.
      View badges = rootView.findViewById(id);
      if (badges == null) {
        break missingId;
      }
      // If the nested bind finds a child missing, its exception propagates directly, carrying the
      // child's ID rather than badges.
      ListingVacancesItemBadgesIncludeBinding binding_badges = ListingVacancesItemBadgesIncludeBinding.bind(badges);

      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pagination;
      TextView pagination = rootView.findViewById(id);
      if (pagination == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all lookups
      // succeeded.
      return new ListingVacancesItemPagedItemBinding((FrameLayout) rootView, binding_badges, image,
          pagination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
