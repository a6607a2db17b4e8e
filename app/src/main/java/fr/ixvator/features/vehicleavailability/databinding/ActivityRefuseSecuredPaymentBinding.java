/*
 * Binds the thirteen child views of the activity_refuse_secured_payment layout, including the
 * accept and refuse buttons, to final fields under a ConstraintLayout root. Instances come from
 * inflate, which inflates the layout without attaching it first and passes the root to bind, or
 * from bind on an existing view. bind resolves every id in a fixed order and throws a
 * NullPointerException naming the first absent one, so the private constructor only ever receives
 * non-null views.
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

public final class ActivityRefuseSecuredPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton acceptPropositonButton;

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
   * footerLayout is a ConstraintLayout here, while the propose binding types its footerLayout as
   * LinearLayout; the declared type must match the view this layout defines under that id.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final FrameLayout loaderViewGroup;

  @NonNull
  public final BrikkeButton refusePropositionButton;

  @NonNull
  public final TextView refuseSecuredPaymentTitle;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ImageView serenityPackLogo;

  /**
   * Private constructor; bind validates and supplies every argument.
   */
  private ActivityRefuseSecuredPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton acceptPropositonButton, @NonNull TextView benefit1Description,
      @NonNull ImageView benefit1Icon, @NonNull TextView benefit2Description,
      @NonNull ImageView benefit2Icon, @NonNull TextView benefitsTitle,
      @NonNull ConstraintLayout footerLayout, @NonNull ImageView headerImage,
      @NonNull FrameLayout loaderViewGroup, @NonNull BrikkeButton refusePropositionButton,
      @NonNull TextView refuseSecuredPaymentTitle, @NonNull NestedScrollView scrollContainer,
      @NonNull ImageView serenityPackLogo) {
    this.rootView = rootView;
    this.acceptPropositonButton = acceptPropositonButton;
    this.benefit1Description = benefit1Description;
    this.benefit1Icon = benefit1Icon;
    this.benefit2Description = benefit2Description;
    this.benefit2Icon = benefit2Icon;
    this.benefitsTitle = benefitsTitle;
    this.footerLayout = footerLayout;
    this.headerImage = headerImage;
    this.loaderViewGroup = loaderViewGroup;
    this.refusePropositionButton = refusePropositionButton;
    this.refuseSecuredPaymentTitle = refuseSecuredPaymentTitle;
    this.scrollContainer = scrollContainer;
    this.serenityPackLogo = serenityPackLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefuseSecuredPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent; the caller must add the result to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefuseSecuredPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent, when given, still supplies layout
    // parameters before the manual addView below.
    View root = inflater.inflate(R.layout.activity_refuse_secured_payment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must come from this layout: each lookup assigns into a typed local, so a view with a
   * matching id but a different class fails with ClassCastException, and a root that is not a
   * ConstraintLayout fails at the final cast.
   */
  @NonNull
  public static ActivityRefuseSecuredPaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Leaving this block by break is the only failure route; success exits through the return
    // inside it.
    missingId: {
      // Checks start with acceptPropositonButton, so a root missing every view reports that id;
      // each id is written before its lookup so the error path reads the right one.
      id = R.id.acceptPropositonButton;
      BrikkeButton acceptPropositonButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptPropositonButton == null) {
        break missingId;
      }

      id = R.id.benefit1Description;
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

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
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

      // Both buttons are looked up as BrikkeButton; refusePropositionButton is checked after
      // loaderViewGroup, so when both are missing the loader is the one reported.
      id = R.id.refusePropositionButton;
      BrikkeButton refusePropositionButton = ViewBindings.findChildViewById(rootView, id);
      if (refusePropositionButton == null) {
        break missingId;
      }

      id = R.id.refuseSecuredPaymentTitle;
      TextView refuseSecuredPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (refuseSecuredPaymentTitle == null) {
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

      return new ActivityRefuseSecuredPaymentBinding((ConstraintLayout) rootView,
          acceptPropositonButton, benefit1Description, benefit1Icon, benefit2Description,
          benefit2Icon, benefitsTitle, footerLayout, headerImage, loaderViewGroup,
          refusePropositionButton, refuseSecuredPaymentTitle, scrollContainer, serenityPackLogo);
    }
    // Resolves the id into its full resource name so the exception message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name; nothing is bound when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
