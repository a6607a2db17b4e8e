/*
 * Holds typed references to the views of the transfer-done screen: a close button, a footer, a
 * Lottie header animation, a scroll container and two texts. inflate loads the layout and then
 * calls bind. bind looks up each child id in order and returns an instance only when all six are
 * present; otherwise it throws with the resource name of the first id that was not found. getRoot
 * returns the ConstraintLayout passed to bind, so that view is the one a caller attaches or sets
 * as content.
 */
package fr.ixvator.features.cyvaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.cyvaza.R;

public final class ActivityTransferDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton closeButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LottieAnimationView headerAnimation;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView transferDoneDescription;

  @NonNull
  public final TextView transferDoneTitle;

  private ActivityTransferDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton closeButton, @NonNull LinearLayout footerLayout,
      @NonNull LottieAnimationView headerAnimation, @NonNull NestedScrollView scrollContainer,
      @NonNull TextView transferDoneDescription, @NonNull TextView transferDoneTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.footerLayout = footerLayout;
    this.headerAnimation = headerAnimation;
    this.scrollContainer = scrollContainer;
    this.transferDoneDescription = transferDoneDescription;
    this.transferDoneTitle = transferDoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so root layout params from the XML have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added manually, so bind always gets the layout's
    // own root. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_transfer_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferDoneBinding bind(@NonNull View rootView) {
    // The body 'if' is generated in order to get a null pointer exception at the first
    // uninitialized variable
    int id;
    // The lookup order sets which missing view gets reported. If both headerAnimation and
    // transferDoneTitle are absent, the block breaks at headerAnimation and the exception names
    // only that id, because id was assigned it just before the check.
    missingId: {
      id = R.id.closeButton;
      BrikkeButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.headerAnimation;
      LottieAnimationView headerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (headerAnimation == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.transferDoneDescription;
      TextView transferDoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (transferDoneDescription == null) {
        break missingId;
      }

      id = R.id.transferDoneTitle;
      TextView transferDoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferDoneTitle == null) {
        break missingId;
      }

      // The cast makes the layout's root type a hard requirement: a root that is not a
      // ConstraintLayout fails here with ClassCastException after all lookups have succeeded.
      return new ActivityTransferDoneBinding((ConstraintLayout) rootView, closeButton,
          footerLayout, headerAnimation, scrollContainer, transferDoneDescription,
          transferDoneTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message can be read.
    // It runs only on the failure path, where id always holds a value from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
