/*
 * Wraps the inflated garnotec_old_result_fragment layout, whose root is a NestedScrollView, and
 * exposes sixteen of its child views as public final fields. Both inflate methods end in bind, and
 * callers that already have an inflated root can call bind directly. bind looks up every child by
 * resource ID and only then calls the private constructor, so a binding exists only when all
 * sixteen children were found. If one is absent, bind throws a NullPointerException that names the
 * first absent ID.
 */
package fr.ixvator.features.garnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.BrikkeInputLayout;
import fr.ixvator.features.garnotec.R;
import fr.ixvator.features.garnotec.ui.views.priceestimation.PriceEstimationView;

public final class GarnotecOldResultFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and reached only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Barriers have no content of their own, but bind still requires their IDs, so removing a
   * barrier from the layout makes bind fail like any other missing view.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView captionLabel;

  @NonNull
  public final BrikkeInputLayout emailInputLayout;

  @NonNull
  public final BrikkeButton errorCloseButton;

  @NonNull
  public final BrikkeInputLayout nameInputLayout;

  /**
   * Declared as a plain TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView nextStepButton;

  @NonNull
  public final PriceEstimationView priceEstimation;

  @NonNull
  public final Barrier priceEstimationBarrier;

  @NonNull
  public final TextView priceEstimationErrorCaptionLabel;

  @NonNull
  public final ImageView priceEstimationErrorImage;

  @NonNull
  public final TextView prosCaptionLabel;

  @NonNull
  public final TextView prosErrorCaptionLabel;

  @NonNull
  public final ImageView prosErrorImage;

  @NonNull
  public final FrameLayout prosErrorImageContainer;

  @NonNull
  public final BrikkeButton requestEstimationButton;

  @NonNull
  public final TextView termsLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself checks nothing.
   */
  private GarnotecOldResultFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier bottomBarrier, @NonNull TextView captionLabel,
      @NonNull BrikkeInputLayout emailInputLayout, @NonNull BrikkeButton errorCloseButton,
      @NonNull BrikkeInputLayout nameInputLayout, @NonNull TextView nextStepButton,
      @NonNull PriceEstimationView priceEstimation, @NonNull Barrier priceEstimationBarrier,
      @NonNull TextView priceEstimationErrorCaptionLabel,
      @NonNull ImageView priceEstimationErrorImage, @NonNull TextView prosCaptionLabel,
      @NonNull TextView prosErrorCaptionLabel, @NonNull ImageView prosErrorImage,
      @NonNull FrameLayout prosErrorImageContainer, @NonNull BrikkeButton requestEstimationButton,
      @NonNull TextView termsLabel) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.captionLabel = captionLabel;
    this.emailInputLayout = emailInputLayout;
    this.errorCloseButton = errorCloseButton;
    this.nameInputLayout = nameInputLayout;
    this.nextStepButton = nextStepButton;
    this.priceEstimation = priceEstimation;
    this.priceEstimationBarrier = priceEstimationBarrier;
    this.priceEstimationErrorCaptionLabel = priceEstimationErrorCaptionLabel;
    this.priceEstimationErrorImage = priceEstimationErrorImage;
    this.prosCaptionLabel = prosCaptionLabel;
    this.prosErrorCaptionLabel = prosErrorCaptionLabel;
    this.prosErrorImage = prosErrorImage;
    this.prosErrorImageContainer = prosErrorImageContainer;
    this.requestEstimationButton = requestEstimationButton;
    this.termsLabel = termsLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static GarnotecOldResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarnotecOldResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. The parent then only supplies
    // layout parameters, and the returned view stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.garnotec_old_result_fragment, parent, false);
    // With attachToParent true the parent must be non-null; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each ID under rootView in field declaration order; rootView must itself be a
   * NestedScrollView, which is checked only by the cast after every lookup has succeeded.
   */
  @NonNull
  public static GarnotecOldResultFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, while the success path returns from inside the block and never reaches the code
    // after it.
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      // For instance, if bottom_barrier is found but caption_label is absent, id stays
      // R.id.caption_label at the break, and the exception message ends with that resource's name.
      id = R.id.caption_label;
      TextView captionLabel = ViewBindings.findChildViewById(rootView, id);
      if (captionLabel == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      BrikkeInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.error_close_button;
      BrikkeButton errorCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (errorCloseButton == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      BrikkeInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.next_step_button;
      TextView nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.price_estimation;
      PriceEstimationView priceEstimation = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimation == null) {
        break missingId;
      }

      id = R.id.price_estimation_barrier;
      Barrier priceEstimationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimationBarrier == null) {
        break missingId;
      }

      id = R.id.price_estimation_error_caption_label;
      TextView priceEstimationErrorCaptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimationErrorCaptionLabel == null) {
        break missingId;
      }

      id = R.id.price_estimation_error_image;
      ImageView priceEstimationErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimationErrorImage == null) {
        break missingId;
      }

      id = R.id.pros_caption_label;
      TextView prosCaptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (prosCaptionLabel == null) {
        break missingId;
      }

      id = R.id.pros_error_caption_label;
      TextView prosErrorCaptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (prosErrorCaptionLabel == null) {
        break missingId;
      }

      id = R.id.pros_error_image;
      ImageView prosErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (prosErrorImage == null) {
        break missingId;
      }

      id = R.id.pros_error_image_container;
      FrameLayout prosErrorImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (prosErrorImageContainer == null) {
        break missingId;
      }

      id = R.id.request_estimation_button;
      BrikkeButton requestEstimationButton = ViewBindings.findChildViewById(rootView, id);
      if (requestEstimationButton == null) {
        break missingId;
      }

      id = R.id.terms_label;
      TextView termsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsLabel == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException rather than with the
      // missing-view exception.
      return new GarnotecOldResultFragmentBinding((NestedScrollView) rootView,
          bottomBarrier, captionLabel, emailInputLayout, errorCloseButton, nameInputLayout,
          nextStepButton, priceEstimation, priceEstimationBarrier, priceEstimationErrorCaptionLabel,
          priceEstimationErrorImage, prosCaptionLabel, prosErrorCaptionLabel, prosErrorImage,
          prosErrorImageContainer, requestEstimationButton, termsLabel);
    }
    // getResourceName gives the package-qualified name in the form package:id/entry rather than
    // the bare integer, and it throws Resources.NotFoundException if the ID does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
