/*
 * Binds the booking bottom bar layout: a ConstraintLayout root holding a detail TextView, an
 * orange BrikkeButton and a price TextView. inflate loads the layout and delegates to bind, which
 * resolves the three children by ID and stops at the first one absent.
 * BririVexAdviewActivityBinding also calls this bind on the view found under its
 * includeBookingBottomBar ID, so the same code binds both a standalone bar and the nested one.
 */
package fr.ixvator.features.bririvex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.bririvex.R;

public final class BririVexBottombarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes the root itself as the container instead
   * of searching for it.
   */
  @NonNull
  public final ConstraintLayout bottomBarContainer;

  @NonNull
  public final TextView bottomBarDetailTextView;

  @NonNull
  public final BrikkeButton bottomBarOrange;

  @NonNull
  public final TextView bottomBarPriceTextView;

  public BririVexBottombarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarContainer, @NonNull TextView bottomBarDetailTextView,
      @NonNull BrikkeButton bottomBarOrange, @NonNull TextView bottomBarPriceTextView) {
    this.rootView = rootView;
    this.bottomBarContainer = bottomBarContainer;
    this.bottomBarDetailTextView = bottomBarDetailTextView;
    this.bottomBarOrange = bottomBarOrange;
    this.bottomBarPriceTextView = bottomBarPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BririVexBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds to parent only when attachToParent is true, so a null parent is
   * allowed only with attachToParent false.
   */
  @NonNull
  public static BririVexBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_availabilities_bottombar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BririVexBottombarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // No lookup is made here because the container is the root, so this step cannot break out;
      // the cast throws ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout bottomBarContainer = (ConstraintLayout) rootView;

      id = R.id.bottomBar_detail_textView;
      TextView bottomBarDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarDetailTextView == null) {
        break missingId;
      }

      id = R.id.bottomBarOrange;
      BrikkeButton bottomBarOrange = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarOrange == null) {
        break missingId;
      }

      id = R.id.bottomBar_price_textView;
      TextView bottomBarPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarPriceTextView == null) {
        break missingId;
      }

      return new BririVexBottombarBinding((ConstraintLayout) rootView,
          bottomBarContainer, bottomBarDetailTextView, bottomBarOrange, bottomBarPriceTextView);
    }
    // Since id is reassigned before each lookup, it holds the first missing ID: if the detail text
    // view exists but bottomBarOrange does not, the message names bottomBarOrange and the price
    // view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
