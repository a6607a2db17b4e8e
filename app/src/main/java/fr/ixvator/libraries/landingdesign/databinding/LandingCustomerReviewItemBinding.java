/*
 * Binds a customer review item whose root must be a ConstraintLayout holding a title and a body
 * text view. Both inflate overloads build a detached view tree from landing_customer_review_item
 * and add it to a parent only when asked. They then hand the root to bind, which finds the two
 * text views and keeps them with the cast root. The one-argument overload returns a view that
 * belongs to no parent, for callers that place it themselves.
 */
package fr.ixvator.libraries.landingdesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.landingdesign.R;

public final class LandingCustomerReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerReviewBody;

  @NonNull
  public final TextView customerReviewTitle;

  private LandingCustomerReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerReviewBody, @NonNull TextView customerReviewTitle) {
    this.rootView = rootView;
    this.customerReviewBody = customerReviewBody;
    this.customerReviewTitle = customerReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingCustomerReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingCustomerReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent shape the root's layout params.
    // Adding the root only afterwards keeps the returned root the inflated view rather than the
    // parent.
    View root = inflater.inflate(R.layout.landing_customer_review_item, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingCustomerReviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.customerReviewBody;
      TextView customerReviewBody = ViewBindings.findChildViewById(rootView, id);
      if (customerReviewBody == null) {
        break missingId;
      }

      id = R.id.customerReviewTitle;
      TextView customerReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerReviewTitle == null) {
        break missingId;
      }

      return new LandingCustomerReviewItemBinding((ConstraintLayout) rootView, customerReviewBody,
          customerReviewTitle);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
