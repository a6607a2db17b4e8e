/*
 * Binds the discovery screen layout, whose root is a CoordinatorLayout, to one typed field per
 * view the screen code uses. inflate loads the layout and passes the root to bind; bind looks up
 * nineteen required views by id in a fixed order, then builds the binding from them and the root,
 * or throws naming the first id it could not find. Nothing is cached: every bind call repeats the
 * lookups and returns a new binding object over the same view tree.
 */
package fr.ixvator.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.design.chip.ChipView;
import fr.ixvator.discovery.R;
import fr.ixvator.libraries.discoveryappbar.views.SearchCardView;

public final class FragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView talneRexComposeView;

  @NonNull
  public final ComposeView talneRexDisabledView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final ComposeView dac7ComposeView;

  @NonNull
  public final CoordinatorLayout discoveryContainer;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout kycFrameLayout;

  @NonNull
  public final ComposeView loadingView;

  @NonNull
  public final ChipView locationChipView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FragmentContainerView notificationCenterBell;

  @NonNull
  public final ComposeView p2pVehicleComposeView;

  @NonNull
  public final ComposeView pubHomeHeaderComposeView;

  @NonNull
  public final ComposeView recommendationCategoriesComposeView;

  @NonNull
  public final SearchCardView searchCardView;

  @NonNull
  public final ComposeView searchFunnelsComposeView;

  @NonNull
  public final Space searchViewCollapsedTarget;

  @NonNull
  public final FragmentContainerView selfPromotionBottomBannerFragment;

  @NonNull
  public final Toolbar toolbar;

  public FragmentDiscoveryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView talneRexComposeView, @NonNull ComposeView talneRexDisabledView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView brandLogo,
      @NonNull ComposeView dac7ComposeView, @NonNull CoordinatorLayout discoveryContainer,
      @NonNull ErrorView errorView, @NonNull FrameLayout kycFrameLayout,
      @NonNull ComposeView loadingView, @NonNull ChipView locationChipView,
      @NonNull NestedScrollView nestedScrollView, @NonNull FragmentContainerView notificationCenterBell,
      @NonNull ComposeView p2pVehicleComposeView, @NonNull ComposeView pubHomeHeaderComposeView,
      @NonNull ComposeView recommendationCategoriesComposeView, @NonNull SearchCardView searchCardView,
      @NonNull ComposeView searchFunnelsComposeView, @NonNull Space searchViewCollapsedTarget,
      @NonNull FragmentContainerView selfPromotionBottomBannerFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.talneRexComposeView = talneRexComposeView;
    this.talneRexDisabledView = talneRexDisabledView;
    this.appBarLayout = appBarLayout;
    this.brandLogo = brandLogo;
    this.dac7ComposeView = dac7ComposeView;
    this.discoveryContainer = discoveryContainer;
    this.errorView = errorView;
    this.kycFrameLayout = kycFrameLayout;
    this.loadingView = loadingView;
    this.locationChipView = locationChipView;
    this.nestedScrollView = nestedScrollView;
    this.notificationCenterBell = notificationCenterBell;
    this.p2pVehicleComposeView = p2pVehicleComposeView;
    this.pubHomeHeaderComposeView = pubHomeHeaderComposeView;
    this.recommendationCategoriesComposeView = recommendationCategoriesComposeView;
    this.searchCardView = searchCardView;
    this.searchFunnelsComposeView = searchFunnelsComposeView;
    this.searchViewCollapsedTarget = searchViewCollapsedTarget;
    this.selfPromotionBottomBannerFragment = selfPromotionBottomBannerFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent supplies only layout parameters, then
   * attaches manually when asked; passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a CoordinatorLayout with every required id somewhere below it.
   * Example: if only errorView is absent, the five lookups before it succeed, id ends as
   * R.id.errorView, and the exception message ends with that id's resource name in the
   * package:id/errorView form.
   */
  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id of that view.
    int id;
    // The labeled block lets every failed lookup jump to the single throw at the end with one
    // break, while the success path returns from inside the block.
    missingId: {
      // The check order decides which id is reported when several are missing: with both
      // talneRexComposeView and toolbar absent, only talneRexComposeView is named.
      id = R.id.talneRexComposeView;
      ComposeView talneRexComposeView = ViewBindings.findChildViewById(rootView, id);
      if (talneRexComposeView == null) {
        break missingId;
      }

      id = R.id.talneRexDisabledView;
      ComposeView talneRexDisabledView = ViewBindings.findChildViewById(rootView, id);
      if (talneRexDisabledView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.brandLogo;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.dac7ComposeView;
      ComposeView dac7ComposeView = ViewBindings.findChildViewById(rootView, id);
      if (dac7ComposeView == null) {
        break missingId;
      }

      // The root is the container, so no lookup is done; a root that is not a CoordinatorLayout
      // throws ClassCastException here, but only if the five earlier lookups all succeeded,
      // otherwise the missing-id exception comes first.
      CoordinatorLayout discoveryContainer = (CoordinatorLayout) rootView;

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.kycFrameLayout;
      FrameLayout kycFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycFrameLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ComposeView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.locationChipView;
      ChipView locationChipView = ViewBindings.findChildViewById(rootView, id);
      if (locationChipView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The layout id uses snake case while the field uses camel case, so the id cannot be found
      // by searching for the field name.
      id = R.id.notification_center_bell;
      FragmentContainerView notificationCenterBell = ViewBindings.findChildViewById(rootView, id);
      if (notificationCenterBell == null) {
        break missingId;
      }

      id = R.id.p2pVehicleComposeView;
      ComposeView p2pVehicleComposeView = ViewBindings.findChildViewById(rootView, id);
      if (p2pVehicleComposeView == null) {
        break missingId;
      }

      id = R.id.pubHomeHeaderComposeView;
      ComposeView pubHomeHeaderComposeView = ViewBindings.findChildViewById(rootView, id);
      if (pubHomeHeaderComposeView == null) {
        break missingId;
      }

      id = R.id.recommendationCategoriesComposeView;
      ComposeView recommendationCategoriesComposeView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationCategoriesComposeView == null) {
        break missingId;
      }

      id = R.id.searchCardView;
      SearchCardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.searchFunnelsComposeView;
      ComposeView searchFunnelsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (searchFunnelsComposeView == null) {
        break missingId;
      }

      id = R.id.searchViewCollapsedTarget;
      Space searchViewCollapsedTarget = ViewBindings.findChildViewById(rootView, id);
      if (searchViewCollapsedTarget == null) {
        break missingId;
      }

      id = R.id.selfPromotionBottomBannerFragment;
      FragmentContainerView selfPromotionBottomBannerFragment = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionBottomBannerFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object as discoveryContainer, so
      // getRoot() and discoveryContainer return one view.
      return new FragmentDiscoveryBinding((CoordinatorLayout) rootView, talneRexComposeView,
          talneRexDisabledView, appBarLayout, brandLogo, dac7ComposeView, discoveryContainer,
          errorView, kycFrameLayout, loadingView, locationChipView, nestedScrollView,
          notificationCenterBell, p2pVehicleComposeView, pubHomeHeaderComposeView,
          recommendationCategoriesComposeView, searchCardView, searchFunnelsComposeView,
          searchViewCollapsedTarget, selfPromotionBottomBannerFragment, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers always get either a binding with every
    // field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
