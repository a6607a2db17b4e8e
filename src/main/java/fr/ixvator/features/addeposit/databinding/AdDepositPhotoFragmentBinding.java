/*
 * Gives typed access to the views of the ad_deposit_photo_fragment layout, a CoordinatorLayout
 * screen. The screen holds an app bar, a scroll view with a RecyclerView, error and promo texts,
 * pack photo controls, a tooltip, a price view, a snackbar and an included next-button layout.
 * Both inflate overloads end in bind. bind checks each child by id in a fixed order and throws
 * naming the first one missing. The included layout is exposed as its own
 * DalroTixNextButtonBinding rather than as a raw view. The root view is exposed twice, as rootView
 * and as container, because the container id belongs to the root itself.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.FadingSnackbar;
import fr.ixvator.common.android.ui.tooltip.TooltipView;
import fr.ixvator.features.addeposit.R;
import fr.ixvator.features.addeposit.ui.DepositAppBarLayout;
import fr.ixvator.libraries.dalrotix.databinding.DalroTixNextButtonBinding;
import fr.ixvator.libraries.adoptions.design.AdOptionsDesignPriceView;

/** 
 * ViewBinding representing ad_deposit_photo_fragment layout resource
 * @see R.layout.ad_deposit_photo_fragment
 */
public final class AdDepositPhotoFragmentBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same object as container.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Declared as a plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View autoDisplayCameraMask;

  /**
   * Holds the root CoordinatorLayout itself, not a child; bind fills it by casting rootView
   * instead of by lookup.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TooltipView coverImageTooltipView;

  /**
   * Found under the layout id deposit_appbar; the field name is the camel-case form of that
   * snake-case id.
   */
  @NonNull
  public final DepositAppBarLayout depositAppbar;

  @NonNull
  public final TextView depositErrorText;

  @NonNull
  public final TextView depositPhotoPageDescription;

  @NonNull
  public final LinearLayout depositPhotoPagePromoBloc;

  @NonNull
  public final TextView depositPhotoPagePromoCaption;

  @NonNull
  public final TextView depositPhotoPagePromoReminder;

  @NonNull
  public final RecyclerView depositRecycler;

  @NonNull
  public final ImageView depositWarningImageView;

  /**
   * errorGroup and packPhotoGroup are constraint Groups and must be present for bind to succeed.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Holds a binding for the included layout, not the included view; its own fields give access to
   * the views inside that layout.
   */
  @NonNull
  public final DalroTixNextButtonBinding nextButtonContainer;

  @NonNull
  public final Group packPhotoGroup;

  @NonNull
  public final TextView packPhotoLearnMore;

  @NonNull
  public final Switch packPhotoSwitch;

  @NonNull
  public final TextView packPhotoTextView;

  @NonNull
  public final NestedScrollView photoScrollView;

  /**
   * AdOptionsDesignPriceView is found like any other child and must exist under the id
   * pricePromotion.
   */
  @NonNull
  public final AdOptionsDesignPriceView pricePromotion;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final FadingSnackbar snackbar;

  /**
   * Stores all twenty-two values without lookup or null checks; bind is the path that ensures each
   * one was found.
   */
  public AdDepositPhotoFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View autoDisplayCameraMask, @NonNull CoordinatorLayout container,
      @NonNull TooltipView coverImageTooltipView, @NonNull DepositAppBarLayout depositAppbar,
      @NonNull TextView depositErrorText, @NonNull TextView depositPhotoPageDescription,
      @NonNull LinearLayout depositPhotoPagePromoBloc,
      @NonNull TextView depositPhotoPagePromoCaption,
      @NonNull TextView depositPhotoPagePromoReminder, @NonNull RecyclerView depositRecycler,
      @NonNull ImageView depositWarningImageView, @NonNull Group errorGroup,
      @NonNull Guideline leftGuideline, @NonNull DalroTixNextButtonBinding nextButtonContainer,
      @NonNull Group packPhotoGroup, @NonNull TextView packPhotoLearnMore,
      @NonNull Switch packPhotoSwitch, @NonNull TextView packPhotoTextView,
      @NonNull NestedScrollView photoScrollView,
      @NonNull AdOptionsDesignPriceView pricePromotion, @NonNull Guideline rightGuideline,
      @NonNull FadingSnackbar snackbar) {
    this.rootView = rootView;
    this.autoDisplayCameraMask = autoDisplayCameraMask;
    this.container = container;
    this.coverImageTooltipView = coverImageTooltipView;
    this.depositAppbar = depositAppbar;
    this.depositErrorText = depositErrorText;
    this.depositPhotoPageDescription = depositPhotoPageDescription;
    this.depositPhotoPagePromoBloc = depositPhotoPagePromoBloc;
    this.depositPhotoPagePromoCaption = depositPhotoPagePromoCaption;
    this.depositPhotoPagePromoReminder = depositPhotoPagePromoReminder;
    this.depositRecycler = depositRecycler;
    this.depositWarningImageView = depositWarningImageView;
    this.errorGroup = errorGroup;
    this.leftGuideline = leftGuideline;
    this.nextButtonContainer = nextButtonContainer;
    this.packPhotoGroup = packPhotoGroup;
    this.packPhotoLearnMore = packPhotoLearnMore;
    this.packPhotoSwitch = packPhotoSwitch;
    this.packPhotoTextView = packPhotoTextView;
    this.photoScrollView = photoScrollView;
    this.pricePromotion = pricePromotion;
    this.rightGuideline = rightGuideline;
    this.snackbar = snackbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.ad_deposit_photo_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositPhotoFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    // id is reassigned before each lookup, so a break always leaves it naming the first missing
    // child; for example, if autoDisplayCameraMask and coverImageTooltipView are found but
    // deposit_appbar is not, id holds R.id.deposit_appbar.
    missingId: {
      id = R.id.autoDisplayCameraMask;
      View autoDisplayCameraMask = ViewBindings.findChildViewById(rootView, id);
      if (autoDisplayCameraMask == null) {
        break missingId;
      }

      // The container id is on the root, so the root is cast and no lookup is made; this cast
      // throws ClassCastException before any later lookup if the root is not a CoordinatorLayout.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.coverImageTooltipView;
      TooltipView coverImageTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageTooltipView == null) {
        break missingId;
      }

      id = R.id.deposit_appbar;
      DepositAppBarLayout depositAppbar = ViewBindings.findChildViewById(rootView, id);
      if (depositAppbar == null) {
        break missingId;
      }

      id = R.id.depositErrorText;
      TextView depositErrorText = ViewBindings.findChildViewById(rootView, id);
      if (depositErrorText == null) {
        break missingId;
      }

      // Snake-case layout ids such as deposit_photo_page_description map to camel-case fields; the
      // id here must match the layout exactly, not the field name.
      id = R.id.deposit_photo_page_description;
      TextView depositPhotoPageDescription = ViewBindings.findChildViewById(rootView, id);
      if (depositPhotoPageDescription == null) {
        break missingId;
      }

      id = R.id.deposit_photo_page_promo_bloc;
      LinearLayout depositPhotoPagePromoBloc = ViewBindings.findChildViewById(rootView, id);
      if (depositPhotoPagePromoBloc == null) {
        break missingId;
      }

      id = R.id.deposit_photo_page_promo_caption;
      TextView depositPhotoPagePromoCaption = ViewBindings.findChildViewById(rootView, id);
      if (depositPhotoPagePromoCaption == null) {
        break missingId;
      }

      id = R.id.deposit_photo_page_promo_reminder;
      TextView depositPhotoPagePromoReminder = ViewBindings.findChildViewById(rootView, id);
      if (depositPhotoPagePromoReminder == null) {
        break missingId;
      }

      id = R.id.depositRecycler;
      RecyclerView depositRecycler = ViewBindings.findChildViewById(rootView, id);
      if (depositRecycler == null) {
        break missingId;
      }

      id = R.id.depositWarningImageView;
      ImageView depositWarningImageView = ViewBindings.findChildViewById(rootView, id);
      if (depositWarningImageView == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // The included layout root is first checked here, so a missing include reports
      // nextButtonContainer as the missing id.
      id = R.id.nextButtonContainer;
      View nextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContainer == null) {
        break missingId;
      }
      // Wraps the found view in its own binding; any failure inside that bind comes from the
      // included layout's binding, not from this method's missing-id path.
      DalroTixNextButtonBinding binding_nextButtonContainer = DalroTixNextButtonBinding.bind(nextButtonContainer);

      id = R.id.packPhotoGroup;
      Group packPhotoGroup = ViewBindings.findChildViewById(rootView, id);
      if (packPhotoGroup == null) {
        break missingId;
      }

      id = R.id.packPhotoLearnMore;
      TextView packPhotoLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (packPhotoLearnMore == null) {
        break missingId;
      }

      id = R.id.packPhotoSwitch;
      Switch packPhotoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (packPhotoSwitch == null) {
        break missingId;
      }

      id = R.id.packPhotoTextView;
      TextView packPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (packPhotoTextView == null) {
        break missingId;
      }

      id = R.id.photoScrollView;
      NestedScrollView photoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (photoScrollView == null) {
        break missingId;
      }

      id = R.id.pricePromotion;
      AdOptionsDesignPriceView pricePromotion = ViewBindings.findChildViewById(rootView, id);
      if (pricePromotion == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.snackbar;
      FadingSnackbar snackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the binding built for the include is passed in
      // place of the raw nextButtonContainer view.
      return new AdDepositPhotoFragmentBinding((CoordinatorLayout) rootView,
          autoDisplayCameraMask, container, coverImageTooltipView, depositAppbar, depositErrorText,
          depositPhotoPageDescription, depositPhotoPagePromoBloc, depositPhotoPagePromoCaption,
          depositPhotoPagePromoReminder, depositRecycler, depositWarningImageView, errorGroup,
          leftGuideline, binding_nextButtonContainer, packPhotoGroup, packPhotoLearnMore,
          packPhotoSwitch, packPhotoTextView, photoScrollView, pricePromotion, rightGuideline,
          snackbar);
    }
    // Converts the id left by the last break into its resource name so the message names the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
