/*
 * Binds the listing_default_cell_already_seen layout. inflate creates the view, adds it to the
 * parent only when asked, and hands it to bind. bind stores the same root as both getRoot() and
 * maskAlreadySeenView.
 */
package fr.ixvator.libraries.listing.classic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.listing.classic.R;

public final class ListingDefaultCellAlreadySeenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View maskAlreadySeenView;

  private ListingDefaultCellAlreadySeenBinding(@NonNull View rootView,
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
  public static ListingDefaultCellAlreadySeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDefaultCellAlreadySeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it. So attachToParent true needs a
    // non-null parent, or the call throws a NullPointerException.
    View root = inflater.inflate(R.layout.listing_default_cell_already_seen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDefaultCellAlreadySeenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up: the layout's root is the mask view, passed in twice.
    return new ListingDefaultCellAlreadySeenBinding(rootView, rootView);
  }
}
