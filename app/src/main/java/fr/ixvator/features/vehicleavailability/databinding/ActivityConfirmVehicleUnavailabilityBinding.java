/*
 * Gives typed access to the fourteen required children of the vehicle unavailability confirmation
 * layout, including two BrikkeButton actions and a header, a benefits block and a footer. inflate
 * builds the layout from its resource and passes the root to bind; bind can also be called
 * directly on an existing tree of this layout. bind resolves the children one by one in a fixed
 * order and stops at the first one that is absent, reporting it by resource name. The binding only
 * holds references to the views and adds no behaviour of its own, so listeners and text are set by
 * whoever holds the instance.
 */
package fr.ixvator.features.vehicleavailability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.vehicleavailability.R;

public final class ActivityConfirmVehicleUnavailabilityBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot. Its declared type relies on the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefit1Description;

  @NonNull
  public final ImageView benefit1Icon;

  @NonNull
  public final TextView benefit2Description;

  @NonNull
  public final ImageView benefit2Icon;

  @NonNull
  public final TextView benefitsTitle;

  /**
   * One of two BrikkeButton fields; both must be present for bind to succeed, so a layout variant
   * that drops either button cannot be bound.
   */
  @NonNull
  public final BrikkeButton confirmAvailabilityButton;

  @NonNull
  public final BrikkeButton confirmUnavailabilityButton;

  @NonNull
  public final TextView confirmUnavailabilityTitle;

  /**
   * Here the footer is a ConstraintLayout, unlike the LinearLayout footer of the availability
   * screen. Code that handles both bindings' footers therefore has to treat them as different
   * types.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView freeFeesTag;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final FrameLayout loaderViewGroup;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ImageView serenityPackLogo;

  /**
   * Instances come only from bind, so every field received here has already been checked to be
   * non-null.
   */
  private ActivityConfirmVehicleUnavailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefit1Description, @NonNull ImageView benefit1Icon,
      @NonNull TextView benefit2Description, @NonNull ImageView benefit2Icon,
      @NonNull TextView benefitsTitle, @NonNull BrikkeButton confirmAvailabilityButton,
      @NonNull BrikkeButton confirmUnavailabilityButton,
      @NonNull TextView confirmUnavailabilityTitle, @NonNull ConstraintLayout footerLayout,
      @NonNull TextView freeFeesTag, @NonNull ImageView headerImage,
      @NonNull FrameLayout loaderViewGroup, @NonNull NestedScrollView scrollContainer,
      @NonNull ImageView serenityPackLogo) {
    this.rootView = rootView;
    this.benefit1Description = benefit1Description;
    this.benefit1Icon = benefit1Icon;
    this.benefit2Description = benefit2Description;
    this.benefit2Icon = benefit2Icon;
    this.benefitsTitle = benefitsTitle;
    this.confirmAvailabilityButton = confirmAvailabilityButton;
    this.confirmUnavailabilityButton = confirmUnavailabilityButton;
    this.confirmUnavailabilityTitle = confirmUnavailabilityTitle;
    this.footerLayout = footerLayout;
    this.freeFeesTag = freeFeesTag;
    this.headerImage = headerImage;
    this.loaderViewGroup = loaderViewGroup;
    this.scrollContainer = scrollContainer;
    this.serenityPackLogo = serenityPackLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmVehicleUnavailabilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the returned root
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmVehicleUnavailabilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is done manually below so that the
    // inflated root, not the parent, reaches bind. Passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_confirm_vehicle_unavailability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmVehicleUnavailabilityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on a break id holds the exact missing ID and the
    // fallthrough below can name it. Lookups after the first missing one are never run.
    missingId: {
      id = R.id.benefit1Description;
      // Searches beneath rootView only; rootView itself is never matched.
      TextView benefit1Description = ViewBindings.findChildViewById(rootView, id);
      if (benefit1Description == null) {
        break missingId;
      }

      id = R.id.benefit1Icon;
      ImageView benefit1Icon = ViewBindings.findChildViewById(rootView, id);
      if (benefit1Icon == null) {
        break missingId;
      }

      id = R.id.benefit2Description;
      TextView benefit2Description = ViewBindings.findChildViewById(rootView, id);
      if (benefit2Description == null) {
        break missingId;
      }

      id = R.id.benefit2Icon;
      ImageView benefit2Icon = ViewBindings.findChildViewById(rootView, id);
      if (benefit2Icon == null) {
        break missingId;
      }

      id = R.id.benefitsTitle;
      TextView benefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTitle == null) {
        break missingId;
      }

      id = R.id.confirmAvailabilityButton;
      BrikkeButton confirmAvailabilityButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmAvailabilityButton == null) {
        break missingId;
      }

      id = R.id.confirmUnavailabilityButton;
      BrikkeButton confirmUnavailabilityButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmUnavailabilityButton == null) {
        break missingId;
      }

      id = R.id.confirmUnavailabilityTitle;
      TextView confirmUnavailabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmUnavailabilityTitle == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.freeFeesTag;
      TextView freeFeesTag = ViewBindings.findChildViewById(rootView, id);
      if (freeFeesTag == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.loaderViewGroup;
      FrameLayout loaderViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (loaderViewGroup == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.serenityPackLogo;
      ImageView serenityPackLogo = ViewBindings.findChildViewById(rootView, id);
      if (serenityPackLogo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children exist.
      return new ActivityConfirmVehicleUnavailabilityBinding((ConstraintLayout) rootView,
          benefit1Description, benefit1Icon, benefit2Description, benefit2Icon, benefitsTitle,
          confirmAvailabilityButton, confirmUnavailabilityButton, confirmUnavailabilityTitle,
          footerLayout, freeFeesTag, headerImage, loaderViewGroup, scrollContainer,
          serenityPackLogo);
    }
    // Builds a readable name from the int ID. For example, a layout without serenityPackLogo
    // passes the first thirteen checks, breaks on the last one, and the message ends with that
    // entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
