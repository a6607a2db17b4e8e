/*
 * Gives typed access to the loading layout, whose root is a FrameLayout holding a ProgressBar with
 * ID chipProgressBar. Both inflate overloads build the view tree, optionally add it to a parent,
 * and pass its root to bind. bind looks up the progress bar and throws at once if it is absent.
 */
package fr.ixvator.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.listing.R;

public final class ListingLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar chipProgressBar;

  public ListingLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar chipProgressBar) {
    this.rootView = rootView;
    this.chipProgressBar = chipProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses the parent only for layout parameters, and attaching
    // is done by hand below. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.listing_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chipProgressBar;
      ProgressBar chipProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chipProgressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and any other view type fails this cast.
      return new ListingLoadingBinding((FrameLayout) rootView, chipProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
