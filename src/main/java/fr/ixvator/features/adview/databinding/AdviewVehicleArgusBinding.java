/*
 * Binds the vehicle argus layout: a title, a message, three price texts, a link, a guideline and
 * an embedded divider. Inflate builds the view tree and bind maps it onto fields. Bind treats the
 * root itself as the container, then looks up the remaining children in order. The divider child
 * is wrapped in its own nested binding rather than being stored as a raw view.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;

public final class AdviewVehicleArgusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout adViewArgusContainer;

  /**
   * A nested binding object, not a View; reach the divider's own views through it.
   */
  @NonNull
  public final AdviewDividerBinding adViewArgusDivider;

  /**
   * A Guideline only positions other views in the ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline adViewArgusGuideline;

  @NonNull
  public final TextView adViewArgusLink;

  @NonNull
  public final TextView adViewArgusMessage;

  @NonNull
  public final TextView adViewArgusPriceBottom;

  @NonNull
  public final TextView adViewArgusPriceMax;

  @NonNull
  public final TextView adViewArgusPriceMin;

  @NonNull
  public final TextView adViewArgusTitle;

  private AdviewVehicleArgusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adViewArgusContainer,
      @NonNull AdviewDividerBinding adViewArgusDivider,
      @NonNull Guideline adViewArgusGuideline, @NonNull TextView adViewArgusLink,
      @NonNull TextView adViewArgusMessage, @NonNull TextView adViewArgusPriceBottom,
      @NonNull TextView adViewArgusPriceMax, @NonNull TextView adViewArgusPriceMin,
      @NonNull TextView adViewArgusTitle) {
    this.rootView = rootView;
    this.adViewArgusContainer = adViewArgusContainer;
    this.adViewArgusDivider = adViewArgusDivider;
    this.adViewArgusGuideline = adViewArgusGuideline;
    this.adViewArgusLink = adViewArgusLink;
    this.adViewArgusMessage = adViewArgusMessage;
    this.adViewArgusPriceBottom = adViewArgusPriceBottom;
    this.adViewArgusPriceMax = adViewArgusPriceMax;
    this.adViewArgusPriceMin = adViewArgusPriceMin;
    this.adViewArgusTitle = adViewArgusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewVehicleArgusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewVehicleArgusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adview_vehicle_argus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException before a missing child could be reported.
   */
  @NonNull
  public static AdviewVehicleArgusBinding bind(@NonNull View rootView) {
    // The root layout is itself the argus container.
    ConstraintLayout adViewArgusContainer = (ConstraintLayout) rootView;

    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.adViewArgusDivider;
      // Typed as plain View because it is only handed to the nested binding below.
      View adViewArgusDivider = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusDivider == null) {
        break missingId;
      }
      // AdviewDividerBinding.bind runs inside the labelled block, so any exception it throws
      // propagates directly and is not turned into the missing-id message.
      AdviewDividerBinding binding_adViewArgusDivider = AdviewDividerBinding.bind(adViewArgusDivider);

      // Remaining lookups follow field order. For example, if adViewArgusPriceMax is absent, the
      // divider, guideline, link, message and bottom price are found, id becomes
      // R.id.adViewArgusPriceMax, and the block breaks.
      id = R.id.adViewArgusGuideline;
      Guideline adViewArgusGuideline = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusGuideline == null) {
        break missingId;
      }

      id = R.id.adViewArgusLink;
      TextView adViewArgusLink = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusLink == null) {
        break missingId;
      }

      id = R.id.adViewArgusMessage;
      TextView adViewArgusMessage = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusMessage == null) {
        break missingId;
      }

      id = R.id.adViewArgusPriceBottom;
      TextView adViewArgusPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusPriceBottom == null) {
        break missingId;
      }

      id = R.id.adViewArgusPriceMax;
      TextView adViewArgusPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusPriceMax == null) {
        break missingId;
      }

      id = R.id.adViewArgusPriceMin;
      TextView adViewArgusPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusPriceMin == null) {
        break missingId;
      }

      id = R.id.adViewArgusTitle;
      TextView adViewArgusTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusTitle == null) {
        break missingId;
      }

      // The root is cast again here and passed alongside adViewArgusContainer, so both fields end
      // up holding the same object.
      return new AdviewVehicleArgusBinding((ConstraintLayout) rootView, adViewArgusContainer,
          binding_adViewArgusDivider, adViewArgusGuideline, adViewArgusLink, adViewArgusMessage,
          adViewArgusPriceBottom, adViewArgusPriceMax, adViewArgusPriceMin, adViewArgusTitle);
    }
    // Reached only by a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
