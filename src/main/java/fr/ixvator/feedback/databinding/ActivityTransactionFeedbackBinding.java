/*
 * Gives the transaction feedback screen typed access to its views: a toolbar, profile avatar, name
 * and description texts, an error view, two banners, two guidelines and a FrameLayout container,
 * all under a ScrollView root. Both inflate methods inflate the screen's layout and end in bind,
 * which can also be called alone on a root inflated elsewhere. bind finds the ten children in a
 * set order, throws on the first missing one, and otherwise builds an object whose fields never
 * change afterwards.
 */
package fr.ixvator.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.feedback.R;

public final class ActivityTransactionFeedbackBinding implements ViewBinding {
  /**
   * A ScrollView holds at most one direct child, so the views below are reached through that
   * child; findChildViewById searches below the root and does not test the root itself.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so only View methods are available on the two banners without a cast.
   */
  @NonNull
  public final View bottomBanner;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ErrorView errorView;

  /**
   * The two guidelines are ConstraintLayout helpers; they are View subclasses and are looked up
   * like any other child, so they too must carry their ids in the layout.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView profileAvatar;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topBanner;

  /**
   * Required by bind like the rest, so a layout variant without this container fails to bind
   * instead of yielding a null field.
   */
  @NonNull
  public final FrameLayout trustFeedbackInputContainer;

  private ActivityTransactionFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull View bottomBanner, @NonNull TextView descriptionTextView,
      @NonNull ErrorView errorView, @NonNull Guideline leftGuideline,
      @NonNull TextView nameTextView, @NonNull ImageView profileAvatar,
      @NonNull Guideline rightGuideline, @NonNull Toolbar toolbar, @NonNull View topBanner,
      @NonNull FrameLayout trustFeedbackInputContainer) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.descriptionTextView = descriptionTextView;
    this.errorView = errorView;
    this.leftGuideline = leftGuideline;
    this.nameTextView = nameTextView;
    this.profileAvatar = profileAvatar;
    this.rightGuideline = rightGuideline;
    this.toolbar = toolbar;
    this.topBanner = topBanner;
    this.trustFeedbackInputContainer = trustFeedbackInputContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater, so the same bind
    // call follows either way; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_transaction_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each lookup assigns id first, so a break leaves the failing id in place; with both toolbar
    // and topBanner absent, the message names toolbar, which is checked earlier.
    missingId: {
      id = R.id.bottomBanner;
      View bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.profileAvatar;
      ImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBanner;
      View topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.trustFeedbackInputContainer;
      FrameLayout trustFeedbackInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (trustFeedbackInputContainer == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a ScrollView.
      return new ActivityTransactionFeedbackBinding((ScrollView) rootView, bottomBanner,
          descriptionTextView, errorView, leftGuideline, nameTextView, profileAvatar,
          rightGuideline, toolbar, topBanner, trustFeedbackInputContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
