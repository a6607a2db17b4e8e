/*
 * Wraps the inflated payment confirmation screen layout: a ConstraintLayout root with six required
 * child views. These are a scroll view, a card and its body container, a mail label, and frame
 * containers for the header title and the call to action. The inflate overloads inflate the layout
 * and delegate to bind, which looks up each child by ID and builds the binding only when all six
 * are found. The fields are final and set once in the private constructor, so a binding always
 * refers to the views under the single root it was built from.
 */
package fr.ixvator.features.paymentconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.paymentconfirmation.R;

public final class PaymentConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bodyCard;

  @NonNull
  public final LinearLayout bodyContainer;

  @NonNull
  public final TextView confirmationMailLabel;

  @NonNull
  public final FrameLayout ctaContainer;

  @NonNull
  public final FrameLayout headerTitleContainer;

  @NonNull
  public final NestedScrollView scrollView;

  private PaymentConfirmationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bodyCard, @NonNull LinearLayout bodyContainer,
      @NonNull TextView confirmationMailLabel, @NonNull FrameLayout ctaContainer,
      @NonNull FrameLayout headerTitleContainer, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.bodyCard = bodyCard;
    this.bodyContainer = bodyContainer;
    this.confirmationMailLabel = confirmationMailLabel;
    this.ctaContainer = ctaContainer;
    this.headerTitleContainer = headerTitleContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params here. Attaching is done explicitly
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfirmationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID last looked up, so breaking out of this block leaves it set to the
    // first missing view. Lookups run in field order: if both ctaContainer and scrollView are
    // absent, the error names ctaContainer.
    missingId: {
      id = R.id.bodyCard;
      CardView bodyCard = ViewBindings.findChildViewById(rootView, id);
      if (bodyCard == null) {
        break missingId;
      }

      id = R.id.bodyContainer;
      LinearLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.confirmationMailLabel;
      TextView confirmationMailLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMailLabel == null) {
        break missingId;
      }

      id = R.id.ctaContainer;
      FrameLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.headerTitleContainer;
      FrameLayout headerTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new PaymentConfirmationFragmentBinding((ConstraintLayout) rootView, bodyCard,
          bodyContainer, confirmationMailLabel, ctaContainer, headerTitleContainer, scrollView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
