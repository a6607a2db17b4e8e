/*
 * Binds the top-level e-wallet fragment layout, rooted in a CoordinatorLayout. bind finds six
 * children by id in a fixed order: app bar, awaiting section, card section, KYC view, operations
 * title and toolbar. The awaiting and card sections are wrapped by
 * DaltaVelAwaitingAmountLayoutBinding.bind and DaltaVelCardViewBinding.bind, so their inner views
 * are checked as soon as each section is found. The KYC view is kept as the EWalletKycView itself.
 * The resulting object gives one entry point to the views of the whole screen.
 */
package fr.ixvator.features.daltavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.features.daltavel.R;
import fr.ixvator.features.daltavel.ui.kycewallet.EWalletKycView;

public final class DaltaVelFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding: the amount and clock views are reached as awaitingLayout.awaitingAmount and
   * the like, and awaitingLayout.getRoot() is the included section's root.
   */
  @NonNull
  public final DaltaVelAwaitingAmountLayoutBinding awaitingLayout;

  @NonNull
  public final DaltaVelCardViewBinding eWalletCardView;

  /**
   * Held as the custom view itself, not as a nested binding, so none of its children are looked up
   * here.
   */
  @NonNull
  public final EWalletKycView kycLayout;

  @NonNull
  public final TextView operationsListTitle;

  @NonNull
  public final Toolbar toolbar;

  private DaltaVelFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull DaltaVelAwaitingAmountLayoutBinding awaitingLayout,
      @NonNull DaltaVelCardViewBinding eWalletCardView,
      @NonNull EWalletKycView kycLayout, @NonNull TextView operationsListTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.awaitingLayout = awaitingLayout;
    this.eWalletCardView = eWalletCardView;
    this.kycLayout = kycLayout;
    this.operationsListTitle = operationsListTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaltaVelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaltaVelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the CoordinatorLayout root; attaching is left to the
    // addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.account_ewallet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaltaVelFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.awaitingLayout;
      View awaitingLayout = ViewBindings.findChildViewById(rootView, id);
      if (awaitingLayout == null) {
        break missingId;
      }
      // If the awaiting section lacks one of its three children, its bind throws at once naming
      // that inner id, and the card, KYC view, title and toolbar are never searched.
      DaltaVelAwaitingAmountLayoutBinding binding_awaitingLayout = DaltaVelAwaitingAmountLayoutBinding.bind(awaitingLayout);

      id = R.id.eWalletCardView;
      View eWalletCardView = ViewBindings.findChildViewById(rootView, id);
      if (eWalletCardView == null) {
        break missingId;
      }
      // The card's bind also casts the section root to CardView, so the view under this id must be
      // one.
      DaltaVelCardViewBinding binding_eWalletCardView = DaltaVelCardViewBinding.bind(eWalletCardView);

      id = R.id.kycLayout;
      // The generic lookup is assigned to EWalletKycView, so a view of another type under this id
      // throws ClassCastException on assignment instead of reaching the null check.
      EWalletKycView kycLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycLayout == null) {
        break missingId;
      }

      id = R.id.operationsListTitle;
      TextView operationsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (operationsListTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs last, after all six lookups and both nested binds
      // succeeded.
      return new DaltaVelFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_awaitingLayout, binding_eWalletCardView, kycLayout, operationsListTitle, toolbar);
    }
    // Reached only when one of the six top-level lookups returns null. id is the first one
    // missing, for example the toolbar id when the five before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
