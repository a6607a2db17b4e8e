/*
 * Binds the activity_vehicle_availability_buyer layout, with seven child views plus a nested body
 * section, under a ConstraintLayout root. inflate inflates the layout detached and passes it to
 * bind, which resolves each id in order, wraps the body view in its own
 * ActivityVehicleAvailabilityBuyerBodyBinding, and throws a NullPointerException naming the first
 * missing id. The resulting fields give callers the app bar, toolbar, scroll container, loader and
 * the cancel and next buttons.
 */
package fr.ixvator.features.vehicleavailability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.vehicleavailability.R;

public final class ActivityVehicleAvailabilityBuyerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A binding object built from the body view rather than a view itself, so access to that section
   * goes through it.
   */
  @NonNull
  public final ActivityVehicleAvailabilityBuyerBodyBinding body;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final BrikkeButton cancelButton;

  @NonNull
  public final FrameLayout loaderViewGroup;

  @NonNull
  public final BrikkeButton nextButton;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityVehicleAvailabilityBuyerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ActivityVehicleAvailabilityBuyerBodyBinding body,
      @NonNull ConstraintLayout buttonLayout, @NonNull BrikkeButton cancelButton,
      @NonNull FrameLayout loaderViewGroup, @NonNull BrikkeButton nextButton,
      @NonNull NestedScrollView scrollContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.body = body;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.loaderViewGroup = loaderViewGroup;
    this.nextButton = nextButton;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleAvailabilityBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; callers must add getRoot() to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleAvailabilityBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which is what bind needs; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_vehicle_availability_buyer, parent, false);
    // attachToParent true with a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleAvailabilityBuyerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Any break exits to the error path with id still holding the failed lookup; success returns
    // from inside the block.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.body;
      // Looked up as a plain View, since only the binding built from it is stored.
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      // The nested bind runs as soon as body is found, before buttonLayout and the remaining ids
      // are checked, so anything it throws propagates from here ahead of any missing view further
      // down.
      ActivityVehicleAvailabilityBuyerBodyBinding bodyBinding = ActivityVehicleAvailabilityBuyerBodyBinding.bind(body);

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      BrikkeButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.loaderViewGroup;
      FrameLayout loaderViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (loaderViewGroup == null) {
        break missingId;
      }

      id = R.id.nextButton;
      BrikkeButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ActivityVehicleAvailabilityBuyerBinding((ConstraintLayout) rootView, appBar,
          bodyBinding, buttonLayout, cancelButton, loaderViewGroup, nextButton, scrollContainer,
          toolbar);
    }
    // Example: a root lacking both cancelButton and toolbar reports cancelButton, the earlier of
    // the two lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
