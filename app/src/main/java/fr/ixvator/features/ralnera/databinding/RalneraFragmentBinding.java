/*
 * Binds the account_2fa_fragment layout: an error view, an activated badge, title, method and
 * description texts, a plain border view, a spacer and a button. bind resolves all eight children
 * in the order the fields are declared and builds the binding only when every lookup succeeds, so
 * a returned binding never holds a null field. Both inflate overloads route through bind, and
 * attachment to a parent is done by hand rather than by the inflater.
 */
package fr.ixvator.features.ralnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.ralnera.R;

public final class RalneraFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView ralneraErrorView;

  @NonNull
  public final BadgeView badge2faActivated;

  @NonNull
  public final TextView info2faDescriptionText;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View info2faLayoutBorder;

  @NonNull
  public final TextView info2faMethodText;

  @NonNull
  public final TextView info2faTitle;

  @NonNull
  public final Space spaceBottomLayoutInfo2fa;

  @NonNull
  public final BrikkeButton start2faProcessButton;

  private RalneraFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView ralneraErrorView, @NonNull BadgeView badge2faActivated,
      @NonNull TextView info2faDescriptionText, @NonNull View info2faLayoutBorder,
      @NonNull TextView info2faMethodText, @NonNull TextView info2faTitle,
      @NonNull Space spaceBottomLayoutInfo2fa, @NonNull BrikkeButton start2faProcessButton) {
    this.rootView = rootView;
    this.ralneraErrorView = ralneraErrorView;
    this.badge2faActivated = badge2faActivated;
    this.info2faDescriptionText = info2faDescriptionText;
    this.info2faLayoutBorder = info2faLayoutBorder;
    this.info2faMethodText = info2faMethodText;
    this.info2faTitle = info2faTitle;
    this.spaceBottomLayoutInfo2fa = spaceBottomLayoutInfo2fa;
    this.start2faProcessButton = start2faProcessButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalneraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container generates LayoutParams for the root, so the root's layout_
    // attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RalneraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.account_2fa_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalneraFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup stops at the first null, and id keeps that view's id for the message. For example, a
    // layout missing both info2faTitle and start2faProcessButton reports info2faTitle, because it
    // is checked sixth and the button eighth.
    missingId: {
      id = R.id.ralneraErrorView;
      ErrorView ralneraErrorView = ViewBindings.findChildViewById(rootView, id);
      if (ralneraErrorView == null) {
        break missingId;
      }

      id = R.id.badge2faActivated;
      // findChildViewById returns whatever type the assignment asks for, so an id on a view that
      // is not a BadgeView fails here with ClassCastException, not with the missing-view error.
      BadgeView badge2faActivated = ViewBindings.findChildViewById(rootView, id);
      if (badge2faActivated == null) {
        break missingId;
      }

      id = R.id.info2faDescriptionText;
      TextView info2faDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (info2faDescriptionText == null) {
        break missingId;
      }

      id = R.id.info2faLayoutBorder;
      View info2faLayoutBorder = ViewBindings.findChildViewById(rootView, id);
      if (info2faLayoutBorder == null) {
        break missingId;
      }

      id = R.id.info2faMethodText;
      TextView info2faMethodText = ViewBindings.findChildViewById(rootView, id);
      if (info2faMethodText == null) {
        break missingId;
      }

      id = R.id.info2faTitle;
      TextView info2faTitle = ViewBindings.findChildViewById(rootView, id);
      if (info2faTitle == null) {
        break missingId;
      }

      id = R.id.spaceBottomLayoutInfo2fa;
      Space spaceBottomLayoutInfo2fa = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomLayoutInfo2fa == null) {
        break missingId;
      }

      id = R.id.start2faProcessButton;
      BrikkeButton start2faProcessButton = ViewBindings.findChildViewById(rootView, id);
      if (start2faProcessButton == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded; the root cast also requires a
      // ConstraintLayout root.
      return new RalneraFragmentBinding((ConstraintLayout) rootView, ralneraErrorView, badge2faActivated, info2faDescriptionText, info2faLayoutBorder, info2faMethodText, info2faTitle, spaceBottomLayoutInfo2fa, start2faProcessButton);
    }
    // getResourceName yields the package:type/entry form and throws Resources.NotFoundException if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
