/*
 * Binds the adview_holidays_awareness layout to typed fields. These are four condition rows, each
 * wrapped in AdviewCommonConditionItemBinding, plus the terms container and its cancellation and
 * online-payment texts. inflate builds the tree and passes its root to bind. bind searches each
 * child by ID in a fixed order and throws with the name of the first ID that is absent.
 * adViewConditions is the root ConstraintLayout itself, not a separate child.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;

public final class AdviewHolidaysAwarenessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The animals, check-in, check-out and smoking rows share one item layout, so each is exposed as
   * its own instance of the same binding type.
   */
  @NonNull
  public final AdviewCommonConditionItemBinding adViewAnimals;

  @NonNull
  public final AdviewCommonConditionItemBinding adViewCheckIn;

  @NonNull
  public final AdviewCommonConditionItemBinding adViewCheckOut;

  /**
   * Same object as rootView, taken from the root by cast rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout adViewConditions;

  @NonNull
  public final AdviewCommonConditionItemBinding adViewSmoking;

  @NonNull
  public final TextView adViewTermsCancellationMore;

  /**
   * The lookup's type comes from the variable it is assigned to. A different view class under this
   * ID throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout adViewTermsContainer;

  @NonNull
  public final TextView adViewTermsOnlinePaymentMessage;

  @NonNull
  public final TextView adViewTermsOnlinePaymentMore;

  private AdviewHolidaysAwarenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdviewCommonConditionItemBinding adViewAnimals,
      @NonNull AdviewCommonConditionItemBinding adViewCheckIn,
      @NonNull AdviewCommonConditionItemBinding adViewCheckOut,
      @NonNull ConstraintLayout adViewConditions,
      @NonNull AdviewCommonConditionItemBinding adViewSmoking,
      @NonNull TextView adViewTermsCancellationMore, @NonNull LinearLayout adViewTermsContainer,
      @NonNull TextView adViewTermsOnlinePaymentMessage,
      @NonNull TextView adViewTermsOnlinePaymentMore) {
    this.rootView = rootView;
    this.adViewAnimals = adViewAnimals;
    this.adViewCheckIn = adViewCheckIn;
    this.adViewCheckOut = adViewCheckOut;
    this.adViewConditions = adViewConditions;
    this.adViewSmoking = adViewSmoking;
    this.adViewTermsCancellationMore = adViewTermsCancellationMore;
    this.adViewTermsContainer = adViewTermsContainer;
    this.adViewTermsOnlinePaymentMessage = adViewTermsOnlinePaymentMessage;
    this.adViewTermsOnlinePaymentMore = adViewTermsOnlinePaymentMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewHolidaysAwarenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewHolidaysAwarenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.adview_holidays_awareness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewHolidaysAwarenessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Unlike the other bindings here, bind starts with child lookups and casts the root only after
    // three condition rows are found. So a missing adViewAnimals is reported before a wrong root
    // type would be.
    missingId: {
      id = R.id.adViewAnimals;
      View adViewAnimals = ViewBindings.findChildViewById(rootView, id);
      if (adViewAnimals == null) {
        break missingId;
      }
      // Each condition row is turned into its binding right after it is found, reusing the shared
      // item layout's bind for all four rows.
      AdviewCommonConditionItemBinding adViewAnimalsBinding = AdviewCommonConditionItemBinding.bind(adViewAnimals);

      id = R.id.adViewCheckIn;
      View adViewCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (adViewCheckIn == null) {
        break missingId;
      }
      AdviewCommonConditionItemBinding adViewCheckInBinding = AdviewCommonConditionItemBinding.bind(adViewCheckIn);

      id = R.id.adViewCheckOut;
      View adViewCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (adViewCheckOut == null) {
        break missingId;
      }
      AdviewCommonConditionItemBinding adViewCheckOutBinding = AdviewCommonConditionItemBinding.bind(adViewCheckOut);

      // Placed between the check-out and smoking lookups, matching field order. A root that is not
      // a ConstraintLayout throws ClassCastException here, after the first three rows have passed.
      ConstraintLayout adViewConditions = (ConstraintLayout) rootView;

      id = R.id.adViewSmoking;
      View adViewSmoking = ViewBindings.findChildViewById(rootView, id);
      if (adViewSmoking == null) {
        break missingId;
      }
      AdviewCommonConditionItemBinding adViewSmokingBinding = AdviewCommonConditionItemBinding.bind(adViewSmoking);

      // Any of the remaining four views missing leaves id at that view's ID and jumps to the error
      // below. For example, if only adViewTermsContainer is absent, the message names it even
      // though adViewTermsCancellationMore was already found.
      id = R.id.adViewTermsCancellationMore;
      TextView adViewTermsCancellationMore = ViewBindings.findChildViewById(rootView, id);
      if (adViewTermsCancellationMore == null) {
        break missingId;
      }

      id = R.id.adViewTermsContainer;
      LinearLayout adViewTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewTermsContainer == null) {
        break missingId;
      }

      id = R.id.adViewTermsOnlinePaymentMessage;
      TextView adViewTermsOnlinePaymentMessage = ViewBindings.findChildViewById(rootView, id);
      if (adViewTermsOnlinePaymentMessage == null) {
        break missingId;
      }

      id = R.id.adViewTermsOnlinePaymentMore;
      TextView adViewTermsOnlinePaymentMore = ViewBindings.findChildViewById(rootView, id);
      if (adViewTermsOnlinePaymentMore == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root appears twice, as rootView and as
      // adViewConditions.
      return new AdviewHolidaysAwarenessBinding((ConstraintLayout) rootView, adViewAnimalsBinding,
          adViewCheckInBinding, adViewCheckOutBinding, adViewConditions, adViewSmokingBinding,
          adViewTermsCancellationMore, adViewTermsContainer, adViewTermsOnlinePaymentMessage,
          adViewTermsOnlinePaymentMore);
    }
    // Resolves the failing id to its resource name through the root's Resources. The thrown
    // message then ends in that name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
