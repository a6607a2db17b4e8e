/*
 * Gives typed access to the ten required children of the vehicle availability confirmation layout,
 * so callers need no lookups of their own. An instance comes either from inflate, which builds the
 * layout and then hands its root to bind, or from bind called on a view that already holds this
 * layout. bind checks every child and builds the binding only when all are present; otherwise it
 * throws. All fields are final and set once in the private constructor, so a binding stays tied to
 * the one view tree it was made from.
 */
package fr.ixvator.features.vehicleavailability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.vehicleavailability.R;

public final class ActivityConfirmVehicleAvailabilityBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmAvailabilityTitle;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final FrameLayout loaderViewGroup;

  @NonNull
  public final BrikkeButton nextButton;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView step1Description;

  @NonNull
  public final TextView step1Icon;

  @NonNull
  public final TextView step2Description;

  @NonNull
  public final TextView step2Icon;

  /**
   * Private, so instances come only from bind, after every child has been checked to be non-null.
   */
  private ActivityConfirmVehicleAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmAvailabilityTitle, @NonNull LinearLayout footerLayout,
      @NonNull ImageView headerImage, @NonNull FrameLayout loaderViewGroup,
      @NonNull BrikkeButton nextButton, @NonNull NestedScrollView scrollContainer,
      @NonNull TextView step1Description, @NonNull TextView step1Icon,
      @NonNull TextView step2Description, @NonNull TextView step2Icon) {
    this.rootView = rootView;
    this.confirmAvailabilityTitle = confirmAvailabilityTitle;
    this.footerLayout = footerLayout;
    this.headerImage = headerImage;
    this.loaderViewGroup = loaderViewGroup;
    this.nextButton = nextButton;
    this.scrollContainer = scrollContainer;
    this.step1Description = step1Description;
    this.step1Icon = step1Icon;
    this.step2Description = step2Description;
    this.step2Icon = step2Icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmVehicleAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmVehicleAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflate then returns the layout's own root
    // rather than the parent, and bind needs that root; parent still supplies layout params.
    // Attachment happens by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirm_vehicle_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmVehicleAvailabilityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path. id always holds the last ID
    // tried, so after a break it names the missing view, and only the first missing view in this
    // order is reported.
    missingId: {
      id = R.id.confirmAvailabilityTitle;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      TextView confirmAvailabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmAvailabilityTitle == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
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

      id = R.id.step1Description;
      TextView step1Description = ViewBindings.findChildViewById(rootView, id);
      if (step1Description == null) {
        break missingId;
      }

      id = R.id.step1Icon;
      TextView step1Icon = ViewBindings.findChildViewById(rootView, id);
      if (step1Icon == null) {
        break missingId;
      }

      id = R.id.step2Description;
      TextView step2Description = ViewBindings.findChildViewById(rootView, id);
      if (step2Description == null) {
        break missingId;
      }

      id = R.id.step2Icon;
      TextView step2Icon = ViewBindings.findChildViewById(rootView, id);
      if (step2Icon == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityConfirmVehicleAvailabilityBinding((ConstraintLayout) rootView,
          confirmAvailabilityTitle, footerLayout, headerImage, loaderViewGroup, nextButton,
          scrollContainer, step1Description, step1Icon, step2Description, step2Icon);
    }
    // Turns the int ID into its resource name for the message. For example, if the layout lacks
    // footerLayout, the second lookup breaks with id set to R.id.footerLayout, and the exception
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
