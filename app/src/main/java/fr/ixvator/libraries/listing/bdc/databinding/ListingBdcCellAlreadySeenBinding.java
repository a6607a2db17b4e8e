/*
 * Ties the listing_bdc_cell_already_seen layout to a typed holder. inflate builds the view from
 * that layout and may add it to a parent. bind then wraps that view, exposing the root view also
 * as maskAlreadySeenView.
 */
package fr.ixvator.libraries.listing.bdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.listing.bdc.R;

public final class ListingBdcCellAlreadySeenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View maskAlreadySeenView;

  private ListingBdcCellAlreadySeenBinding(@NonNull View rootView,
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
  public static ListingBdcCellAlreadySeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingBdcCellAlreadySeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params, and addView below does the
    // attaching. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.listing_bdc_cell_already_seen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingBdcCellAlreadySeenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the mask, so both fields hold one view and no child lookup can fail.
    return new ListingBdcCellAlreadySeenBinding(rootView, rootView);
  }
}
