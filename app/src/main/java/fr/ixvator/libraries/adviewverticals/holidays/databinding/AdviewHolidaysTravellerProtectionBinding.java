/*
 * Gives typed access to the two views of the adview_holidays_traveller_protection layout: a
 * TextView and a BrikkeButton under a LinearLayout root. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, then hand the root to bind. bind finds
 * each child by id and throws a NullPointerException naming the first id that is absent.
 */
package fr.ixvator.libraries.adviewverticals.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.adviewverticals.holidays.R;

/**
 * @noinspection all
 */
public final class AdviewHolidaysTravellerProtectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView adViewTravellerProtectionCancellationInfo;

  @NonNull
  public final BrikkeButton travellerProtectionKnowMoreButton;

  public AdviewHolidaysTravellerProtectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adViewTravellerProtectionCancellationInfo,
      @NonNull BrikkeButton travellerProtectionKnowMoreButton) {
    this.rootView = rootView;
    this.adViewTravellerProtectionCancellationInfo = adViewTravellerProtectionCancellationInfo;
    this.travellerProtectionKnowMoreButton = travellerProtectionKnowMoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewHolidaysTravellerProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewHolidaysTravellerProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the layout root; adding it to parent happens
    // on the next lines, and needs a non-null parent.
    View root = inflater.inflate(R.layout.adview_holidays_traveller_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewHolidaysTravellerProtectionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // The TextView is looked up first, so it is the id reported when both views are absent.
      id = R.id.adViewTravellerProtectionCancellationInfo;
      TextView adViewTravellerProtectionCancellationInfo = ViewBindings.findChildViewById(rootView, id);
      if (adViewTravellerProtectionCancellationInfo == null) {
        break missingId;
      }

      id = R.id.travellerProtectionKnowMoreButton;
      // The generic lookup is cast to BrikkeButton on assignment, so a view of another type under
      // this id fails with a ClassCastException.
      BrikkeButton travellerProtectionKnowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (travellerProtectionKnowMoreButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new AdviewHolidaysTravellerProtectionBinding((LinearLayout) rootView,
          adViewTravellerProtectionCancellationInfo, travellerProtectionKnowMoreButton);
    }
    // id still holds the failed lookup's id when the block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
