/*
 * Binds the views of the messaging activation layout to typed fields, so a fragment can reach each
 * child without its own lookups. Both inflate methods build the view tree from
 * R.layout.messagingactivation_fragment and pass its root to bind. bind finds every child by ID
 * and throws as soon as a required one is absent. The message names that view's resource.
 * middleGuideline is the only optional view. getRoot returns the ConstraintLayout that the fields
 * were found under.
 */
package fr.ixvator.features.fenlelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.fenlelio.R;

public final class MessagingactivationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton activate;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView contentFirstStep;

  @NonNull
  public final TextView contentSecondStep;

  @NonNull
  public final Group firstStep;

  @NonNull
  public final ImageView image;

  /**
   * The only field that can be null. bind never checks it, so callers must test it before use.
   */
  @Nullable
  public final Guideline middleGuideline;

  @NonNull
  public final Barrier navigation;

  @NonNull
  public final BrikkeButton next;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final Group secondStep;

  @NonNull
  public final TextView titleFirstStep;

  @NonNull
  public final TextView titleSecondStep;

  private MessagingactivationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton activate, @NonNull ImageView back, @NonNull ImageView close,
      @NonNull TextView contentFirstStep, @NonNull TextView contentSecondStep,
      @NonNull Group firstStep, @NonNull ImageView image, @Nullable Guideline middleGuideline,
      @NonNull Barrier navigation, @NonNull BrikkeButton next,
      @NonNull LinearProgressIndicator progress, @NonNull Group secondStep,
      @NonNull TextView titleFirstStep, @NonNull TextView titleSecondStep) {
    this.rootView = rootView;
    this.activate = activate;
    this.back = back;
    this.close = close;
    this.contentFirstStep = contentFirstStep;
    this.contentSecondStep = contentSecondStep;
    this.firstStep = firstStep;
    this.image = image;
    this.middleGuideline = middleGuideline;
    this.navigation = navigation;
    this.next = next;
    this.progress = progress;
    this.secondStep = secondStep;
    this.titleFirstStep = titleFirstStep;
    this.titleSecondStep = titleSecondStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingactivationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the view
    // is returned detached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagingactivationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, even when attaching. With true, LayoutInflater returns
    // the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.messagingactivation_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagingactivationFragmentBinding bind(@NonNull View rootView) {
    // Always holds the ID of the view being looked up, so after a break it identifies the first
    // required view that was not found.
    int id;
    // Each failed required lookup breaks out of this labelled block to the throw below. Only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.activate;
      BrikkeButton activate = ViewBindings.findChildViewById(rootView, id);
      if (activate == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentFirstStep;
      TextView contentFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (contentFirstStep == null) {
        break missingId;
      }

      id = R.id.contentSecondStep;
      TextView contentSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (contentSecondStep == null) {
        break missingId;
      }

      id = R.id.firstStep;
      Group firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Looked up without updating id or breaking, so a layout without this guideline still binds,
      // with middleGuideline left null.
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, R.id.middleGuideline);

      id = R.id.navigation;
      Barrier navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.next;
      BrikkeButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.secondStep;
      Group secondStep = ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) {
        break missingId;
      }

      id = R.id.titleFirstStep;
      TextView titleFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (titleFirstStep == null) {
        break missingId;
      }

      id = R.id.titleSecondStep;
      TextView titleSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (titleSecondStep == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException.
      return new MessagingactivationFragmentBinding((ConstraintLayout) rootView, activate, back,
          close, contentFirstStep, contentSecondStep, firstStep, image, middleGuideline, navigation,
          next, progress, secondStep, titleFirstStep, titleSecondStep);
    }
    // Resources.getResourceName gives the ID's full "package:type/entry" form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
