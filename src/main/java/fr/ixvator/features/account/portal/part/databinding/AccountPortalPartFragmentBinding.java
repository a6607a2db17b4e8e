/*
 * Gives typed references to the views of the account portal fragment layout that code needs. These
 * run from the toolbar and scroll view to the fragment containers for the wallet card, escrow and
 * kyc auto state, and the self-promotion banners. inflate always inflates without attaching and
 * only afterwards adds the root to a parent if asked. bind then walks eighteen ids in a fixed
 * order and casts the root. If any id is absent, bind stops at the first one and throws, so a
 * binding either has all twenty fields set or is never created.
 */
package fr.ixvator.features.account.portal.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.features.account.portal.part.R;
import fr.ixvator.features.account.portal.part.ui.CategorySectionsContainer;
import fr.ixvator.features.zalvavik.ui.ZalvaVikCardView;

public final class AccountPortalPartFragmentBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView ralbeLiaFragment;

  @NonNull
  public final TextView accountPortalPartAppVersion;

  @NonNull
  public final TextView accountPortalPartLogoutButton;

  @NonNull
  public final ZalvaVikCardView accountPortalZalvaVikCard;

  /**
   * This is the same object as rootView. bind assigns it from the cast root, not from a lookup,
   * because the lookups never match the root itself.
   */
  @NonNull
  public final CoordinatorLayout accountPortalPartRoot;

  @NonNull
  public final NestedScrollView accountPortalPartScrollView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The barrier and the two guidelines are ConstraintLayout helpers, but they are bound like any
   * other view. The layout must give each of them its id, or bind throws.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CategorySectionsContainer categorySectionsContainer;

  @NonNull
  public final FragmentContainerView eWalletCardFragment;

  @NonNull
  public final FragmentContainerView escrowStateFragment;

  @NonNull
  public final FragmentContainerView kycAutoStateFragment;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final FragmentContainerView profilePictureAwarenessContainer;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Declared as a plain View, so any view type with this id is accepted. The other fields fail
   * with ClassCastException when the found view has another type.
   */
  @NonNull
  public final View selfPromotionBannerDivider;

  @NonNull
  public final FragmentContainerView selfPromotionBannerFragment;

  @NonNull
  public final FragmentContainerView selfPromotionBottomBannerFragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views exactly as given, without checks. Only bind ensures that each one is present
   * and of the declared type.
   */
  public AccountPortalPartFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView ralbeLiaFragment,
      @NonNull TextView accountPortalPartAppVersion, @NonNull TextView accountPortalPartLogoutButton,
      @NonNull ZalvaVikCardView accountPortalZalvaVikCard,
      @NonNull CoordinatorLayout accountPortalPartRoot,
      @NonNull NestedScrollView accountPortalPartScrollView, @NonNull AppBarLayout appBarLayout,
      @NonNull Barrier barrier, @NonNull CategorySectionsContainer categorySectionsContainer,
      @NonNull FragmentContainerView eWalletCardFragment,
      @NonNull FragmentContainerView escrowStateFragment,
      @NonNull FragmentContainerView kycAutoStateFragment, @NonNull Guideline leftGuideline,
      @NonNull FragmentContainerView profilePictureAwarenessContainer,
      @NonNull Guideline rightGuideline, @NonNull View selfPromotionBannerDivider,
      @NonNull FragmentContainerView selfPromotionBannerFragment,
      @NonNull FragmentContainerView selfPromotionBottomBannerFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ralbeLiaFragment = ralbeLiaFragment;
    this.accountPortalPartAppVersion = accountPortalPartAppVersion;
    this.accountPortalPartLogoutButton = accountPortalPartLogoutButton;
    this.accountPortalZalvaVikCard = accountPortalZalvaVikCard;
    this.accountPortalPartRoot = accountPortalPartRoot;
    this.accountPortalPartScrollView = accountPortalPartScrollView;
    this.appBarLayout = appBarLayout;
    this.barrier = barrier;
    this.categorySectionsContainer = categorySectionsContainer;
    this.eWalletCardFragment = eWalletCardFragment;
    this.escrowStateFragment = escrowStateFragment;
    this.kycAutoStateFragment = kycAutoStateFragment;
    this.leftGuideline = leftGuideline;
    this.profilePictureAwarenessContainer = profilePictureAwarenessContainer;
    this.rightGuideline = rightGuideline;
    this.selfPromotionBannerDivider = selfPromotionBannerDivider;
    this.selfPromotionBannerFragment = selfPromotionBannerFragment;
    this.selfPromotionBottomBannerFragment = selfPromotionBottomBannerFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPortalPartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no group to build layout params from, so the root's layout_
    // attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPortalPartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own top view, which bind needs as
    // its root. The three-argument inflate with true would return parent instead.
    View root = inflater.inflate(R.layout.account_portal_part_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPortalPartFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step writes its id before the lookup, so a break leaves id holding the first view that
    // was not found. For example, if appBarLayout is missing, the four lookups before it pass, the
    // root cast runs, and the throw names R.id.appBarLayout. The order of these steps therefore
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.ralbeLiaFragment;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when rootView is not a ViewGroup. Such a root therefore fails on this first id.
      FragmentContainerView ralbeLiaFragment = ViewBindings.findChildViewById(rootView, id);
      if (ralbeLiaFragment == null) {
        break missingId;
      }

      id = R.id.accountPortalPartAppVersion;
      TextView accountPortalPartAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (accountPortalPartAppVersion == null) {
        break missingId;
      }

      id = R.id.accountPortalPartLogoutButton;
      TextView accountPortalPartLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (accountPortalPartLogoutButton == null) {
        break missingId;
      }

      id = R.id.accountPortalZalvaVikCard;
      // Assigning the generic result to ZalvaVikCardView casts it. A view with this id but a
      // different type throws ClassCastException instead of reaching the missing-id path.
      ZalvaVikCardView accountPortalZalvaVikCard = ViewBindings.findChildViewById(rootView, id);
      if (accountPortalZalvaVikCard == null) {
        break missingId;
      }

      // The root is taken as it is instead of being searched for, because the lookups only see
      // children. If it is not a CoordinatorLayout, this cast throws ClassCastException before the
      // remaining ids are checked.
      CoordinatorLayout accountPortalPartRoot = (CoordinatorLayout) rootView;

      id = R.id.accountPortalPartScrollView;
      NestedScrollView accountPortalPartScrollView = ViewBindings.findChildViewById(rootView, id);
      if (accountPortalPartScrollView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.categorySectionsContainer;
      // The custom container type is checked by the assignment cast, just like the platform
      // widgets around it.
      CategorySectionsContainer categorySectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (categorySectionsContainer == null) {
        break missingId;
      }

      id = R.id.eWalletCardFragment;
      FragmentContainerView eWalletCardFragment = ViewBindings.findChildViewById(rootView, id);
      if (eWalletCardFragment == null) {
        break missingId;
      }

      id = R.id.escrowStateFragment;
      FragmentContainerView escrowStateFragment = ViewBindings.findChildViewById(rootView, id);
      if (escrowStateFragment == null) {
        break missingId;
      }

      id = R.id.kycAutoStateFragment;
      FragmentContainerView kycAutoStateFragment = ViewBindings.findChildViewById(rootView, id);
      if (kycAutoStateFragment == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.profilePictureAwarenessContainer;
      FragmentContainerView profilePictureAwarenessContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureAwarenessContainer == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.selfPromotionBannerDivider;
      View selfPromotionBannerDivider = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionBannerDivider == null) {
        break missingId;
      }

      id = R.id.selfPromotionBannerFragment;
      FragmentContainerView selfPromotionBannerFragment = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionBannerFragment == null) {
        break missingId;
      }

      id = R.id.selfPromotionBottomBannerFragment;
      FragmentContainerView selfPromotionBottomBannerFragment = ViewBindings.findChildViewById(rootView, id);
      if (selfPromotionBottomBannerFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is the last lookup, so reaching the constructor below means all eighteen ids
      // were found under the root.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, which is why rootView and
      // accountPortalPartRoot refer to one object.
      return new AccountPortalPartFragmentBinding((CoordinatorLayout) rootView,
          ralbeLiaFragment, accountPortalPartAppVersion, accountPortalPartLogoutButton,
          accountPortalZalvaVikCard, accountPortalPartRoot, accountPortalPartScrollView,
          appBarLayout, barrier, categorySectionsContainer, eWalletCardFragment,
          escrowStateFragment, kycAutoStateFragment, leftGuideline, profilePictureAwarenessContainer,
          rightGuideline, selfPromotionBannerDivider, selfPromotionBannerFragment,
          selfPromotionBottomBannerFragment, toolbar);
    }
    // getResourceName turns the int id into package:id/name form. If only the toolbar is missing,
    // for example, the message ends with :id/toolbar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
