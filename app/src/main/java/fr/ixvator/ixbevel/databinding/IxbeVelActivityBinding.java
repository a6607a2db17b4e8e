/*
 * Binds R.layout.account_payment_methods_activity, a ConstraintLayout screen with an app bar and
 * toolbar, a fragment container, a FadingSnackbar, and left and right guidelines. inflate creates
 * the root unattached and passes it to bind. bind looks up six children by id in a fixed order and
 * throws for the first one that is missing. The root itself is stored twice, as rootView and as
 * container, so container needs no lookup.
 */
package fr.ixvator.ixbevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.ixbevel.R;
import fr.ixvator.common.ui.views.FadingSnackbar;

public final class IxbeVelActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ixbeVelAppBarLayout;

  @NonNull
  public final FragmentContainerView ixbeVelIbanFragment;

  @NonNull
  public final FadingSnackbar ixbeVelIbanSnackbar;

  /**
   * Both guidelines are required. A layout lacking either id fails bind just as a missing visible
   * view would.
   */
  @NonNull
  public final Guideline ixbeVelLeftGuideline;

  @NonNull
  public final Guideline ixbeVelRightGuideline;

  @NonNull
  public final Toolbar ixbeVelToolbar;

  /**
   * Same object as getRoot: bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  private IxbeVelActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ixbeVelAppBarLayout,
      @NonNull FragmentContainerView ixbeVelIbanFragment,
      @NonNull FadingSnackbar ixbeVelIbanSnackbar,
      @NonNull Guideline ixbeVelLeftGuideline,
      @NonNull Guideline ixbeVelRightGuideline,
      @NonNull Toolbar ixbeVelToolbar, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.ixbeVelAppBarLayout = ixbeVelAppBarLayout;
    this.ixbeVelIbanFragment = ixbeVelIbanFragment;
    this.ixbeVelIbanSnackbar = ixbeVelIbanSnackbar;
    this.ixbeVelLeftGuideline = ixbeVelLeftGuideline;
    this.ixbeVelRightGuideline = ixbeVelRightGuideline;
    this.ixbeVelToolbar = ixbeVelToolbar;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxbeVelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxbeVelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false so that it returns the new root rather than the parent. If
    // attachToParent is true but parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.account_payment_methods_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxbeVelActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it naming the failed view. For
      // example, with the app bar and fragment container found but no snackbar, the message names
      // ixbeVelIbanSnackbar.
      id = R.id.ixbeVelAppBarLayout;
      AppBarLayout ixbeVelAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelAppBarLayout == null) {
        break missingId;
      }

      id = R.id.ixbeVelIbanFragment;
      FragmentContainerView ixbeVelIbanFragment = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelIbanFragment == null) {
        break missingId;
      }

      id = R.id.ixbeVelIbanSnackbar;
      FadingSnackbar ixbeVelIbanSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelIbanSnackbar == null) {
        break missingId;
      }

      id = R.id.ixbeVelLeftGuideline;
      Guideline ixbeVelLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelLeftGuideline == null) {
        break missingId;
      }

      id = R.id.ixbeVelRightGuideline;
      Guideline ixbeVelRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelRightGuideline == null) {
        break missingId;
      }

      id = R.id.ixbeVelToolbar;
      Toolbar ixbeVelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelToolbar == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. A ClassCastException here means the layout root
      // is not a ConstraintLayout.
      ConstraintLayout container_ = (ConstraintLayout) rootView;

      return new IxbeVelActivityBinding((ConstraintLayout) rootView,
          ixbeVelAppBarLayout, ixbeVelIbanFragment,
          ixbeVelIbanSnackbar, ixbeVelLeftGuideline,
          ixbeVelRightGuideline, ixbeVelToolbar, container_);
    }
    // getResourceName turns the int id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
