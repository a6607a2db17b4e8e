/*
 * Holds typed references to the views of the activity_vehicle_buyer_landing layout, so callers use
 * fields instead of repeated ID lookups. inflate builds the view tree, adds it to a parent if
 * asked, and passes the root to bind. bind looks up each of the 23 required child views by ID and
 * calls the private constructor only after every lookup succeeds. A missing view stops binding
 * with a NullPointerException naming that ID, and getRoot returns the NestedScrollView at the top
 * of the tree.
 */
package fr.ixvator.features.daltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.daltador.R;

public final class ActivityVehicleBuyerLandingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the inflated root to NestedScrollView, so
   * the layout's top element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is final and set once. The constructor runs only after bind has found
   * all 23 views, so none of them is null on a built binding.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView freeFeesLabel;

  @NonNull
  public final FrameLayout loaderViewGroup;

  @NonNull
  public final TextView newTag;

  @NonNull
  public final TextView paymentDescription;

  @NonNull
  public final ImageView paymentLogo;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final ImageView serenityPackLogo;

  @NonNull
  public final TextView serenityPackSubtitle;

  @NonNull
  public final TextView step1Description;

  @NonNull
  public final TextView step1Icon;

  @NonNull
  public final TextView step1Title;

  @NonNull
  public final TextView step2Description;

  @NonNull
  public final TextView step2Icon;

  @NonNull
  public final TextView step2Title;

  @NonNull
  public final TextView step3Description;

  @NonNull
  public final TextView step3Icon;

  @NonNull
  public final TextView step3Title;

  @NonNull
  public final TextView stepsTitle;

  @NonNull
  public final TextView warrantyDescription;

  /**
   * This is a ConstraintLayout Group. Changing its visibility also changes the views it
   * references, and the layout defines which views those are.
   */
  @NonNull
  public final Group warrantyGroup;

  @NonNull
  public final ImageView warrantyLogo;

  @NonNull
  public final TextView warrantyTitle;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate. Those paths
   * have already checked every argument for null.
   */
  private ActivityVehicleBuyerLandingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView closeIcon, @NonNull TextView freeFeesLabel,
      @NonNull FrameLayout loaderViewGroup, @NonNull TextView newTag,
      @NonNull TextView paymentDescription, @NonNull ImageView paymentLogo,
      @NonNull TextView paymentTitle, @NonNull ImageView serenityPackLogo,
      @NonNull TextView serenityPackSubtitle, @NonNull TextView step1Description,
      @NonNull TextView step1Icon, @NonNull TextView step1Title,
      @NonNull TextView step2Description, @NonNull TextView step2Icon,
      @NonNull TextView step2Title, @NonNull TextView step3Description,
      @NonNull TextView step3Icon, @NonNull TextView step3Title, @NonNull TextView stepsTitle,
      @NonNull TextView warrantyDescription, @NonNull Group warrantyGroup,
      @NonNull ImageView warrantyLogo, @NonNull TextView warrantyTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.freeFeesLabel = freeFeesLabel;
    this.loaderViewGroup = loaderViewGroup;
    this.newTag = newTag;
    this.paymentDescription = paymentDescription;
    this.paymentLogo = paymentLogo;
    this.paymentTitle = paymentTitle;
    this.serenityPackLogo = serenityPackLogo;
    this.serenityPackSubtitle = serenityPackSubtitle;
    this.step1Description = step1Description;
    this.step1Icon = step1Icon;
    this.step1Title = step1Title;
    this.step2Description = step2Description;
    this.step2Icon = step2Icon;
    this.step2Title = step2Title;
    this.step3Description = step3Description;
    this.step3Icon = step3Icon;
    this.step3Title = step3Title;
    this.stepsTitle = stepsTitle;
    this.warrantyDescription = warrantyDescription;
    this.warrantyGroup = warrantyGroup;
    this.warrantyLogo = warrantyLogo;
    this.warrantyTitle = warrantyTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleBuyerLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleBuyerLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always given false here. A non-null parent is still used to build matching
    // layout parameters, and attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.activity_vehicle_buyer_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleBuyerLandingBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it names the view that was
    // not found.
    int id;
    // Every failed lookup leaves this labeled block with break. Control only falls through to the
    // error code below, and a successful run returns from inside the block.
    missingId: {
      // The lookup order decides which ID is reported. For example, if both paymentLogo and
      // warrantyTitle are absent, only paymentLogo is named, because it is checked first.
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.freeFeesLabel;
      TextView freeFeesLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeFeesLabel == null) {
        break missingId;
      }

      id = R.id.loaderViewGroup;
      FrameLayout loaderViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (loaderViewGroup == null) {
        break missingId;
      }

      id = R.id.newTag;
      TextView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.paymentDescription;
      TextView paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      id = R.id.paymentLogo;
      ImageView paymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentLogo == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.serenityPackLogo;
      ImageView serenityPackLogo = ViewBindings.findChildViewById(rootView, id);
      if (serenityPackLogo == null) {
        break missingId;
      }

      id = R.id.serenityPackSubtitle;
      TextView serenityPackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (serenityPackSubtitle == null) {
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

      id = R.id.step1Title;
      TextView step1Title = ViewBindings.findChildViewById(rootView, id);
      if (step1Title == null) {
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

      id = R.id.step2Title;
      TextView step2Title = ViewBindings.findChildViewById(rootView, id);
      if (step2Title == null) {
        break missingId;
      }

      id = R.id.step3Description;
      TextView step3Description = ViewBindings.findChildViewById(rootView, id);
      if (step3Description == null) {
        break missingId;
      }

      id = R.id.step3Icon;
      TextView step3Icon = ViewBindings.findChildViewById(rootView, id);
      if (step3Icon == null) {
        break missingId;
      }

      id = R.id.step3Title;
      TextView step3Title = ViewBindings.findChildViewById(rootView, id);
      if (step3Title == null) {
        break missingId;
      }

      id = R.id.stepsTitle;
      TextView stepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepsTitle == null) {
        break missingId;
      }

      id = R.id.warrantyDescription;
      TextView warrantyDescription = ViewBindings.findChildViewById(rootView, id);
      if (warrantyDescription == null) {
        break missingId;
      }

      id = R.id.warrantyGroup;
      Group warrantyGroup = ViewBindings.findChildViewById(rootView, id);
      if (warrantyGroup == null) {
        break missingId;
      }

      id = R.id.warrantyLogo;
      ImageView warrantyLogo = ViewBindings.findChildViewById(rootView, id);
      if (warrantyLogo == null) {
        break missingId;
      }

      id = R.id.warrantyTitle;
      TextView warrantyTitle = ViewBindings.findChildViewById(rootView, id);
      if (warrantyTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a NestedScrollView, or it throws ClassCastException even
      // though all 23 child views were found.
      return new ActivityVehicleBuyerLandingBinding((NestedScrollView) rootView, closeIcon,
          freeFeesLabel, loaderViewGroup, newTag, paymentDescription, paymentLogo, paymentTitle,
          serenityPackLogo, serenityPackSubtitle, step1Description, step1Icon, step1Title,
          step2Description, step2Icon, step2Title, step3Description, step3Icon, step3Title,
          stepsTitle, warrantyDescription, warrantyGroup, warrantyLogo, warrantyTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // "package:id/name" form, for example ending in "id/paymentLogo".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the method's
    // @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
