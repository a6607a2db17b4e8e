/*
 * Gives typed access to the single text view of the result-count layout. The binding is built
 * either by inflating that layout or by binding a root inflated elsewhere. Both paths end in bind,
 * which confirms the child exists before it creates the binding.
 */
package fr.ixvator.libraries.listing.classic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.classic.R;

public final class ListingDefaultNumberOfResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the resource id text_view_number_of_results.
   */
  @NonNull
  public final TextView textViewNumberOfResults;

  public ListingDefaultNumberOfResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewNumberOfResults) {
    this.rootView = rootView;
    this.textViewNumberOfResults = textViewNumberOfResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDefaultNumberOfResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDefaultNumberOfResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters; attaching, when requested, is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listing_default_number_of_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDefaultNumberOfResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_number_of_results;
      TextView textViewNumberOfResults = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberOfResults == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new ListingDefaultNumberOfResultBinding((ConstraintLayout) rootView,
          textViewNumberOfResults);
    }
    // There is only one lookup, so the name reported on failure is always that of
    // text_view_number_of_results.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
