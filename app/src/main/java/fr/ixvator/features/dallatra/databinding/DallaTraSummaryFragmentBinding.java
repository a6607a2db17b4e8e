/*
 * Wraps the views of the account_part_creation_summary_fragment layout so callers reach each child
 * through a typed field instead of repeated lookups. Both inflate overloads lead into bind. bind
 * looks up all eight child ids under the root and builds an instance only when every one is found;
 * otherwise it throws, naming the first id it could not find. The fields are final, so a holder
 * must bind again after inflating a new view tree.
 */
package fr.ixvator.features.dallatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.dallatra.R;

public final class DallaTraSummaryFragmentBinding implements ViewBinding {
  /**
   * Kept apart from the child fields, this is the same object bind received, cast to
   * ConstraintLayout, and getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView SummaryImage;

  @NonNull
  public final TextView accountCreatedDescription;

  @NonNull
  public final TextView accountCreatedHereIsTitle;

  @NonNull
  public final TextView accountCreatedTitle;

  @NonNull
  public final BrikkeButton continueButton;

  @NonNull
  public final ImageView iconCheck2faActivatedStep;

  @NonNull
  public final ImageView iconCheckEmailVerifiedStep;

  @NonNull
  public final TextView twoFactorAuthenticationTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DallaTraSummaryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView SummaryImage, @NonNull TextView accountCreatedDescription,
      @NonNull TextView accountCreatedHereIsTitle, @NonNull TextView accountCreatedTitle,
      @NonNull BrikkeButton continueButton, @NonNull ImageView iconCheck2faActivatedStep,
      @NonNull ImageView iconCheckEmailVerifiedStep,
      @NonNull TextView twoFactorAuthenticationTextView) {
    this.rootView = rootView;
    this.SummaryImage = SummaryImage;
    this.accountCreatedDescription = accountCreatedDescription;
    this.accountCreatedHereIsTitle = accountCreatedHereIsTitle;
    this.accountCreatedTitle = accountCreatedTitle;
    this.continueButton = continueButton;
    this.iconCheck2faActivatedStep = iconCheck2faActivatedStep;
    this.iconCheckEmailVerifiedStep = iconCheckEmailVerifiedStep;
    this.twoFactorAuthenticationTextView = twoFactorAuthenticationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DallaTraSummaryFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's own layout_ attributes have no effect until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DallaTraSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent only supplies layout params, and attaching is done explicitly below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.account_part_creation_summary_fragment, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a child is missing the exception is thrown after
      // the view has already joined the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DallaTraSummaryFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the exception names the
      // earliest one checked. For example, with both continueButton and
      // twoFactorAuthenticationTextView gone, id still holds R.id.continueButton at the break.
      id = R.id.SummaryImage;
      ImageView SummaryImage = rootView.findViewById(id);
      if (SummaryImage == null) {
        break missingId;
      }

      id = R.id.accountCreatedDescription;
      TextView accountCreatedDescription = rootView.findViewById(id);
      if (accountCreatedDescription == null) {
        break missingId;
      }

      id = R.id.accountCreatedHereIsTitle;
      TextView accountCreatedHereIsTitle = rootView.findViewById(id);
      if (accountCreatedHereIsTitle == null) {
        break missingId;
      }

      id = R.id.accountCreatedTitle;
      TextView accountCreatedTitle = rootView.findViewById(id);
      if (accountCreatedTitle == null) {
        break missingId;
      }

      id = R.id.continueButton;
      BrikkeButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.iconCheck2faActivatedStep;
      ImageView iconCheck2faActivatedStep = rootView.findViewById(id);
      if (iconCheck2faActivatedStep == null) {
        break missingId;
      }

      id = R.id.iconCheckEmailVerifiedStep;
      ImageView iconCheckEmailVerifiedStep = rootView.findViewById(id);
      if (iconCheckEmailVerifiedStep == null) {
        break missingId;
      }

      id = R.id.twoFactorAuthenticationTextView;
      TextView twoFactorAuthenticationTextView = rootView.findViewById(id);
      if (twoFactorAuthenticationTextView == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; any other view type fails
      // here with a ClassCastException, even after all children were found.
      return new DallaTraSummaryFragmentBinding((ConstraintLayout) rootView, SummaryImage,
          accountCreatedDescription, accountCreatedHereIsTitle, accountCreatedTitle, continueButton,
          iconCheck2faActivatedStep, iconCheckEmailVerifiedStep, twoFactorAuthenticationTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends in something like id/continueButton rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
