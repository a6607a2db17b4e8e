/*
 * Wraps the inflated listing_cell_already_seen layout in one object that exposes its root and its
 * mask view. Both inflate overloads end in bind, which builds the holder from an existing root
 * view.
 */
package fr.ixvator.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.listing.R;

public final class ListingCellAlreadySeenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View maskAlreadySeenView;

  /**
   * Private, so bind is the only way to get an instance, and every instance passes through its
   * null check.
   */
  private ListingCellAlreadySeenBinding(@NonNull View rootView,
      @NonNull View maskAlreadySeenView) {
    this.rootView = rootView;
    this.maskAlreadySeenView = maskAlreadySeenView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingCellAlreadySeenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingCellAlreadySeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of the
    // parent, so bind receives the right view; attachment is then done by hand with addView only
    // when requested.
    View root = inflater.inflate(R.layout.listing_cell_already_seen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingCellAlreadySeenBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // parameter name rather than failing later on use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself the mask view.
    View maskAlreadySeenView = rootView;

    // Both fields hold the same view, so getRoot() and maskAlreadySeenView refer to one object.
    return new ListingCellAlreadySeenBinding(rootView, maskAlreadySeenView);
  }
}
