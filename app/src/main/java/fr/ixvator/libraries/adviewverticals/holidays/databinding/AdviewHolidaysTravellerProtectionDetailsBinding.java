/*
 * Gives typed access to the adview_holidays_traveller_protection_details layout: a ScrollView root
 * holding three BrikkeButtons and a close ImageView. Both inflate overloads inflate the layout
 * unattached, add it to the parent only on request, and pass the root to bind. bind looks up the
 * four children by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Only after every lookup has succeeded does it cast the root and build the instance.
 */
package fr.ixvator.libraries.adviewverticals.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.adviewverticals.holidays.R;

/**
 * @noinspection all
 */
public final class AdviewHolidaysTravellerProtectionDetailsBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final BrikkeButton cancellationKnowMoreButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final BrikkeButton insuranceKnowMoreButton;

  @NonNull
  public final BrikkeButton paymentKnowMoreButton;

  /**
   * Takes all four child views and the root as given, with no checks of its own.
   */
  public AdviewHolidaysTravellerProtectionDetailsBinding(@NonNull ScrollView rootView,
      @NonNull BrikkeButton cancellationKnowMoreButton, @NonNull ImageView closeButton,
      @NonNull BrikkeButton insuranceKnowMoreButton, @NonNull BrikkeButton paymentKnowMoreButton) {
    this.rootView = rootView;
    this.cancellationKnowMoreButton = cancellationKnowMoreButton;
    this.closeButton = closeButton;
    this.insuranceKnowMoreButton = insuranceKnowMoreButton;
    this.paymentKnowMoreButton = paymentKnowMoreButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewHolidaysTravellerProtectionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewHolidaysTravellerProtectionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so root is the ScrollView itself; attaching is done afterwards,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.adview_holidays_traveller_protection_details, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewHolidaysTravellerProtectionDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if the cancellation and payment buttons
      // are both absent, only the cancellation id is named.
      id = R.id.cancellationKnowMoreButton;
      BrikkeButton cancellationKnowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (cancellationKnowMoreButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.insuranceKnowMoreButton;
      BrikkeButton insuranceKnowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (insuranceKnowMoreButton == null) {
        break missingId;
      }

      id = R.id.paymentKnowMoreButton;
      BrikkeButton paymentKnowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentKnowMoreButton == null) {
        break missingId;
      }

      // The cast to ScrollView happens last, so a root of another type surfaces as a
      // ClassCastException only once all children exist.
      return new AdviewHolidaysTravellerProtectionDetailsBinding((ScrollView) rootView,
          cancellationKnowMoreButton, closeButton, insuranceKnowMoreButton, paymentKnowMoreButton);
    }
    // Only a break reaches this point, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
