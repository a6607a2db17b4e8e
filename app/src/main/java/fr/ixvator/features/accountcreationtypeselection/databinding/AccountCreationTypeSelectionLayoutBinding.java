/*
 * Holds typed references to the views of the account_creation_type_selection layout, so callers
 * reach them without looking up IDs. inflate builds the view tree from that layout and passes it
 * to bind. bind looks up each required child by ID and throws at the first one that is absent;
 * otherwise it hands all of them to the private constructor. getRoot returns the top
 * CoordinatorLayout, which is the view to install as screen content. Every public field is
 * non-null once an instance exists, since bind is the only code that calls the constructor.
 */
package fr.ixvator.features.accountcreationtypeselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.accountcreationtypeselection.R;

public final class AccountCreationTypeSelectionLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout to
   * match the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field below is final and set once in the constructor; bind has already
   * checked that none of them is null.
   */
  @NonNull
  public final BrikkeButton accountAlreadyExistsConnectView;

  @NonNull
  public final TextView accountAlreadyExistsView;

  @NonNull
  public final BrikkeButton accountContinueButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView legalWarningView;

  @NonNull
  public final RadioButton privateAccountRadioButton;

  @NonNull
  public final TextView proAccountFootnoteView;

  @NonNull
  public final RadioButton proAccountRadioButton;

  @NonNull
  public final BrikkeButton proAccountRedirectionView;

  @NonNull
  public final RadioGroup radioGroupView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance exists only after bind has found every view; the constructor stores
   * the arguments as given.
   */
  private AccountCreationTypeSelectionLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BrikkeButton accountAlreadyExistsConnectView,
      @NonNull TextView accountAlreadyExistsView, @NonNull BrikkeButton accountContinueButton,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView legalWarningView,
      @NonNull RadioButton privateAccountRadioButton, @NonNull TextView proAccountFootnoteView,
      @NonNull RadioButton proAccountRadioButton,
      @NonNull BrikkeButton proAccountRedirectionView, @NonNull RadioGroup radioGroupView,
      @NonNull View separatorView, @NonNull TextView subTitleView, @NonNull TextView titleView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountAlreadyExistsConnectView = accountAlreadyExistsConnectView;
    this.accountAlreadyExistsView = accountAlreadyExistsView;
    this.accountContinueButton = accountContinueButton;
    this.appBarLayout = appBarLayout;
    this.legalWarningView = legalWarningView;
    this.privateAccountRadioButton = privateAccountRadioButton;
    this.proAccountFootnoteView = proAccountFootnoteView;
    this.proAccountRadioButton = proAccountRadioButton;
    this.proAccountRedirectionView = proAccountRedirectionView;
    this.radioGroupView = radioGroupView;
    this.separatorView = separatorView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree is created detached, and the caller
   * attaches getRoot() wherever it needs it.
   */
  @NonNull
  public static AccountCreationTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCreationTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, so the return value stays the
    // layout's own top view. With true, LayoutInflater would return parent instead and the cast in
    // bind would fail. A non-null parent still supplies layout params to the root.
    View root = inflater.inflate(R.layout.account_creation_type_selection_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCreationTypeSelectionLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after the block can report which lookup
    // failed.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the ID that was
    // not found. Lookups run in this fixed order, so only the first missing view is reported even
    // if several are absent.
    missingId: {
      id = R.id.accountAlreadyExistsConnectView;
      // The generic result is assigned to the declared type, so a view with this ID but of another
      // class throws ClassCastException rather than returning null.
      BrikkeButton accountAlreadyExistsConnectView = ViewBindings.findChildViewById(rootView, id);
      if (accountAlreadyExistsConnectView == null) {
        break missingId;
      }

      id = R.id.accountAlreadyExistsView;
      TextView accountAlreadyExistsView = ViewBindings.findChildViewById(rootView, id);
      if (accountAlreadyExistsView == null) {
        break missingId;
      }

      id = R.id.accountContinueButton;
      BrikkeButton accountContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (accountContinueButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.legalWarningView;
      TextView legalWarningView = ViewBindings.findChildViewById(rootView, id);
      if (legalWarningView == null) {
        break missingId;
      }

      id = R.id.privateAccountRadioButton;
      RadioButton privateAccountRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (privateAccountRadioButton == null) {
        break missingId;
      }

      id = R.id.proAccountFootnoteView;
      TextView proAccountFootnoteView = ViewBindings.findChildViewById(rootView, id);
      if (proAccountFootnoteView == null) {
        break missingId;
      }

      id = R.id.proAccountRadioButton;
      RadioButton proAccountRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (proAccountRadioButton == null) {
        break missingId;
      }

      id = R.id.proAccountRedirectionView;
      BrikkeButton proAccountRedirectionView = ViewBindings.findChildViewById(rootView, id);
      if (proAccountRedirectionView == null) {
        break missingId;
      }

      id = R.id.radioGroupView;
      RadioGroup radioGroupView = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.subTitleView;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast requires the view passed to bind to be a CoordinatorLayout; any other root type
      // throws ClassCastException here.
      return new AccountCreationTypeSelectionLayoutBinding((CoordinatorLayout) rootView,
          accountAlreadyExistsConnectView, accountAlreadyExistsView, accountContinueButton,
          appBarLayout, legalWarningView, privateAccountRadioButton, proAccountFootnoteView,
          proAccountRadioButton, proAccountRedirectionView, radioGroupView, separatorView,
          subTitleView, titleView, toolbar);
    }
    // getResourceName turns the numeric ID into package:id/entry form. For example, a missing
    // titleView yields "Missing required view with ID: <package>:id/titleView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
