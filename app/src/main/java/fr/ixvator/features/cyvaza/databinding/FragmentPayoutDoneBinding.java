/*
 * Binds the payout-done fragment layout to typed fields: a footer, a header image, a next button,
 * and a title and description. A fragment can inflate it into its container, or call bind on an
 * existing view. bind checks the five ids in order and throws on the first one missing, so an
 * instance it returns never has a null field.
 */
package fr.ixvator.features.cyvaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.cyvaza.R;

public final class FragmentPayoutDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final BrikkeButton nextButton;

  @NonNull
  public final TextView payoutDoneDescription;

  @NonNull
  public final TextView payoutDoneTitle;

  private FragmentPayoutDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout footerLayout, @NonNull ImageView headerImage,
      @NonNull BrikkeButton nextButton, @NonNull TextView payoutDoneDescription,
      @NonNull TextView payoutDoneTitle) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.headerImage = headerImage;
    this.nextButton = nextButton;
    this.payoutDoneDescription = payoutDoneDescription;
    this.payoutDoneTitle = payoutDoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayoutDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means nothing is attached and the root's XML layout params
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayoutDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done below, so bind receives the inflated root
    // rather than the parent. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payout_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayoutDoneBinding bind(@NonNull View rootView) {
    // The body 'if' is generated in order to get a null pointer exception at the first
    // uninitialized variable
    int id;
    // Lookups run in field order. For example, if footerLayout and headerImage are found but
    // nextButton is not, id equals R.id.nextButton when the break happens, and that is the name
    // the exception reports.
    missingId: {
      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.nextButton;
      BrikkeButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.payoutDoneDescription;
      TextView payoutDoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (payoutDoneDescription == null) {
        break missingId;
      }

      id = R.id.payoutDoneTitle;
      TextView payoutDoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutDoneTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // lookup has passed.
      return new FragmentPayoutDoneBinding((ConstraintLayout) rootView, footerLayout, headerImage,
          nextButton, payoutDoneDescription, payoutDoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
