/*
 * Binds a layout whose only bound view is its RecyclerView root, exposed as pager. The inflate
 * forms inflate without attaching, optionally add to parent, then call bind. bind does no ID
 * lookups: it checks for null and casts, so pager and getRoot return the same object.
 */
package fr.ixvator.libraries.listing.vacances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.listing.vacances.R;

public final class ListingVacancesItemPagedBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView pager;

  private ListingVacancesItemPagedBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVacancesItemPagedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVacancesItemPagedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_vacances_item_paged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVacancesItemPagedBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no findViewById call runs here that would otherwise
    // fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView; pager and rootView
    // always refer to one view.
    RecyclerView pager = (RecyclerView) rootView;

    return new ListingVacancesItemPagedBinding((RecyclerView) rootView, pager);
  }
}
