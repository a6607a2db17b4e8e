/*
 * Binds the views of the activity_propose_secured_payment layout to typed final fields, so callers
 * reach them without doing their own lookups. An instance comes from inflate, which inflates the
 * layout and hands its root to bind, or from calling bind directly on a view that is already
 * inflated. bind resolves each of the fourteen child ids in turn and fails fast with a
 * NullPointerException naming the first id it cannot find, so an instance exists only once every
 * field is filled. getRoot hands back the root ConstraintLayout.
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

/**
 * Exposes one public final field per bound child view; each is set once in the constructor and
 * never reassigned.
 */
public final class ActivityProposeSecuredPaymentBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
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

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView freeFeesTag;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final FrameLayout loaderViewGroup;

  @NonNull
  public final TextView propositionTitle;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ImageView serenityPackLogo;

  @NonNull
  public final BrikkeButton validateButton;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityProposeSecuredPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefit1Description, @NonNull ImageView benefit1Icon,
      @NonNull TextView benefit2Description, @NonNull ImageView benefit2Icon,
      @NonNull TextView benefitsTitle, @NonNull ImageView closeIcon,
      @NonNull LinearLayout footerLayout, @NonNull TextView freeFeesTag,
      @NonNull ImageView headerImage, @NonNull FrameLayout loaderViewGroup,
      @NonNull TextView propositionTitle, @NonNull NestedScrollView scrollContainer,
      @NonNull ImageView serenityPackLogo, @NonNull BrikkeButton validateButton) {
    this.rootView = rootView;
    this.benefit1Description = benefit1Description;
    this.benefit1Icon = benefit1Icon;
    this.benefit2Description = benefit2Description;
    this.benefit2Icon = benefit2Icon;
    this.benefitsTitle = benefitsTitle;
    this.closeIcon = closeIcon;
    this.footerLayout = footerLayout;
    this.freeFeesTag = freeFeesTag;
    this.headerImage = headerImage;
    this.loaderViewGroup = loaderViewGroup;
    this.propositionTitle = propositionTitle;
    this.scrollContainer = scrollContainer;
    this.serenityPackLogo = serenityPackLogo;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProposeSecuredPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not part of
    // any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProposeSecuredPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the inflater returns the inflated layout
    // root rather than the parent, while a parent can still supply layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.activity_propose_secured_payment, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout; rootView must be a ConstraintLayout, or the
   * cast at construction throws ClassCastException once all lookups succeed.
   */
  @NonNull
  public static ActivityProposeSecuredPaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Every break out of this labeled block lands on the error path below; the block itself ends
    // in a return, so reaching the lines after it always means a lookup failed.
    missingId: {
      // Each id is stored before its lookup, so after a break the variable holds exactly the id
      // that returned null; lookups run in alphabetical id order and stop at the first miss.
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

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.propositionTitle;
      TextView propositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (propositionTitle == null) {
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

      id = R.id.validateButton;
      BrikkeButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      return new ActivityProposeSecuredPaymentBinding((ConstraintLayout) rootView,
          benefit1Description, benefit1Icon, benefit2Description, benefit2Icon, benefitsTitle,
          closeIcon, footerLayout, freeFeesTag, headerImage, loaderViewGroup, propositionTitle,
          scrollContainer, serenityPackLogo, validateButton);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both freeFeesTag and validateButton are absent, only freeFeesTag is reported,
    // because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
