/*
 * Holds typed references to the views of the reoptin incentive fragment layout, so callers skip
 * repeated lookups. inflate creates the layout, can attach it to a parent, then hands it to bind.
 * bind finds each required child by id and throws, naming the resource, if any is absent. The root
 * must be a ConstraintLayout and is stored in two fields, rootView and rootConstraintLayout. Every
 * field is final and set once in the constructor.
 */
package fr.ixvator.features.reoptinincentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.reoptinincentive.R;

public final class ReoptinincentiveTrackingReoptinIncentiveFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton reoptinincentiveAcceptCustomization;

  /**
   * A ConstraintLayout helper that positions other views relative to a group of views, and draws
   * nothing itself.
   */
  @NonNull
  public final Barrier reoptinincentiveBarrier;

  @NonNull
  public final ImageView reoptinincentiveBulbImageView;

  @NonNull
  public final TextView reoptinincentiveDescriptionTextView;

  @NonNull
  public final ImageView reoptinincentiveKnowMoreButton;

  @NonNull
  public final TextView reoptinincentiveLabel;

  @NonNull
  public final TextView reoptinincentiveMoreInfo;

  @NonNull
  public final ConstraintLayout reoptinincentiveReOptInAsk;

  @NonNull
  public final LinearLayout reoptinincentiveReOptInValidate;

  @NonNull
  public final TextView reoptinincentiveTitleTextView;

  @NonNull
  public final ImageView reoptinincentiveValidatedImageView;

  @NonNull
  public final TextView reoptinincentiveValidationTextView;

  /**
   * The root view again under its own field name, identical to rootView.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Stores the views as given, without checks. bind is the path that confirms each one exists
   * before calling this.
   */
  public ReoptinincentiveTrackingReoptinIncentiveFragmentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton reoptinincentiveAcceptCustomization,
      @NonNull Barrier reoptinincentiveBarrier, @NonNull ImageView reoptinincentiveBulbImageView,
      @NonNull TextView reoptinincentiveDescriptionTextView,
      @NonNull ImageView reoptinincentiveKnowMoreButton, @NonNull TextView reoptinincentiveLabel,
      @NonNull TextView reoptinincentiveMoreInfo,
      @NonNull ConstraintLayout reoptinincentiveReOptInAsk,
      @NonNull LinearLayout reoptinincentiveReOptInValidate,
      @NonNull TextView reoptinincentiveTitleTextView,
      @NonNull ImageView reoptinincentiveValidatedImageView,
      @NonNull TextView reoptinincentiveValidationTextView,
      @NonNull ConstraintLayout rootConstraintLayout) {
    this.rootView = rootView;
    this.reoptinincentiveAcceptCustomization = reoptinincentiveAcceptCustomization;
    this.reoptinincentiveBarrier = reoptinincentiveBarrier;
    this.reoptinincentiveBulbImageView = reoptinincentiveBulbImageView;
    this.reoptinincentiveDescriptionTextView = reoptinincentiveDescriptionTextView;
    this.reoptinincentiveKnowMoreButton = reoptinincentiveKnowMoreButton;
    this.reoptinincentiveLabel = reoptinincentiveLabel;
    this.reoptinincentiveMoreInfo = reoptinincentiveMoreInfo;
    this.reoptinincentiveReOptInAsk = reoptinincentiveReOptInAsk;
    this.reoptinincentiveReOptInValidate = reoptinincentiveReOptInValidate;
    this.reoptinincentiveTitleTextView = reoptinincentiveTitleTextView;
    this.reoptinincentiveValidatedImageView = reoptinincentiveValidatedImageView;
    this.reoptinincentiveValidationTextView = reoptinincentiveValidationTextView;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReoptinincentiveTrackingReoptinIncentiveFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReoptinincentiveTrackingReoptinIncentiveFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. The parent
    // still supplies layout parameters, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.reoptinincentive_tracking_reoptin_incentive_fragment, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReoptinincentiveTrackingReoptinIncentiveFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing id, and
    // control falls through to the error report. Only a complete set of views reaches the return.
    // For example, if reoptinincentiveLabel is absent, the first five lookups succeed, id is left
    // as R.id.reoptinincentiveLabel, and the exception names that resource.
    missingId: {
      id = R.id.reoptinincentiveAcceptCustomization;
      // The search covers all descendants of rootView, not only direct children. The result is
      // cast to the declared type on assignment, so a view of the wrong class throws
      // ClassCastException instead of breaking to the error path.
      BrikkeButton reoptinincentiveAcceptCustomization = ViewBindings.findChildViewById(rootView, id);
      if (reoptinincentiveAcceptCustomization == null) {
        break missingId;
      }

      id = R.id.reoptinincentiveBarrier;
      Barrier reoptinincentiveBarrier = ViewBindings.findChildViewById(rootView, id);
      if (reoptinincentiveBarrier == null) {
        break missingId;
      }

      id = R.id.reoptinincentiveBulbImageView;
      ImageView reoptinincentiveBulbImageView = ViewBindings.findChildViewById(rootView, id);
      if (reoptinincentiveBulbImageView == null) {
        break missingId;
      }

      id = R.id.reoptinincentiveDescriptionTextView;
      TextView reoptinincentiveDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (reoptinincentiveDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.reoptinincentiveKnowMoreButton;
      ImageView reoptinincentiveKnowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (reoptinincentiveKnowMoreButton == null) {
        break missingId;
      }

      id = R.id.reoptinincentiveLabel;
      TextView reoptinincentiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (reoptinincentiveLabel == null) {
        break missingId;
      }

      id = R.id.reoptinincentiveMoreInfo;
      TextView reoptinincentiveMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (reoptinincentiveMoreInfo == null) {
        break missingId;
      }

      id = R.id.reoptinincentiveReOptInAsk;
      // A nested ConstraintLayout, found by id like the leaf views. Only its presence is checked,
      // not its contents.
      ConstraintLayout reoptinincentiveReOptInAsk = ViewBindings.findChildViewById(rootView, id);
      if (reoptinincentiveReOptInAsk == null) {
        break missingId;
      }

      id = R.id.reoptinincentiveReOptInValidate;
      LinearLayout reoptinincentiveReOptInValidate = ViewBindings.findChildViewById(rootView, id);
      if (reoptinincentiveReOptInValidate == null) {
        break missingId;
      }

      id = R.id.reoptinincentiveTitleTextView;
      TextView reoptinincentiveTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (reoptinincentiveTitleTextView == null) {
        break missingId;
      }

      id = R.id.reoptinincentiveValidatedImageView;
      ImageView reoptinincentiveValidatedImageView = ViewBindings.findChildViewById(rootView, id);
      if (reoptinincentiveValidatedImageView == null) {
        break missingId;
      }

      id = R.id.reoptinincentiveValidationTextView;
      TextView reoptinincentiveValidationTextView = ViewBindings.findChildViewById(rootView, id);
      if (reoptinincentiveValidationTextView == null) {
        break missingId;
      }

      // The root is not found by id. This cast assumes the inflated root is a ConstraintLayout and
      // throws ClassCastException otherwise.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      // The same rootView object is passed as both the first and the last argument.
      return new ReoptinincentiveTrackingReoptinIncentiveFragmentBinding((ConstraintLayout) rootView,
          reoptinincentiveAcceptCustomization, reoptinincentiveBarrier,
          reoptinincentiveBulbImageView, reoptinincentiveDescriptionTextView,
          reoptinincentiveKnowMoreButton, reoptinincentiveLabel, reoptinincentiveMoreInfo,
          reoptinincentiveReOptInAsk, reoptinincentiveReOptInValidate, reoptinincentiveTitleTextView,
          reoptinincentiveValidatedImageView, reoptinincentiveValidationTextView,
          rootConstraintLayout);
    }
    // Turns the integer id into its full resource name, which gives a readable message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return, so callers never receive a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
