/*
 * Wraps the inflated notificationpreferences_activity layout and exposes its root
 * CoordinatorLayout and eleven child views as final fields, so callers reach views without
 * repeated lookups. Data goes from inflate, which builds the view tree from the layout resource,
 * into bind, which finds each child by id below the root and passes them all to the constructor.
 * Both inflate overloads end in bind, so a binding is only returned once every child has been
 * found. A layout lacking any listed id makes bind throw instead of returning a partly filled
 * binding. Instances hold only view references and no other state.
 */
package fr.ixvator.features.notificationpreferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.notificationpreferences.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is set
 * once in the constructor and never reassigned.
 */
public final class NotificationpreferencesActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the view it is given to
   * CoordinatorLayout, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Guideline notificationEndGuideline;

  @NonNull
  public final MaterialCardView notificationPreferencesErrorCardView;

  @NonNull
  public final TextView notificationPreferencesErrorContentTextView;

  @NonNull
  public final ImageView notificationPreferencesErrorImageView;

  @NonNull
  public final TextView notificationPreferencesErrorTitleTextView;

  @NonNull
  public final FragmentContainerView notificationPreferencesOptinFragmentContainerView;

  @NonNull
  public final RecyclerView notificationPreferencesRecyclerView;

  @NonNull
  public final BrikkeButton notificationPreferencesRetryButton;

  @NonNull
  public final Toolbar notificationPreferencesToolbar;

  @NonNull
  public final ErrorView notificationPreferencesUnrecoverableErrorView;

  @NonNull
  public final Guideline notificationStartGuideline;

  /**
   * Stores the views as given, with no checks of its own; bind is the path that ensures each
   * argument is non-null before calling this.
   */
  public NotificationpreferencesActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline notificationEndGuideline,
      @NonNull MaterialCardView notificationPreferencesErrorCardView,
      @NonNull TextView notificationPreferencesErrorContentTextView,
      @NonNull ImageView notificationPreferencesErrorImageView,
      @NonNull TextView notificationPreferencesErrorTitleTextView,
      @NonNull FragmentContainerView notificationPreferencesOptinFragmentContainerView,
      @NonNull RecyclerView notificationPreferencesRecyclerView,
      @NonNull BrikkeButton notificationPreferencesRetryButton,
      @NonNull Toolbar notificationPreferencesToolbar,
      @NonNull ErrorView notificationPreferencesUnrecoverableErrorView,
      @NonNull Guideline notificationStartGuideline) {
    this.rootView = rootView;
    this.notificationEndGuideline = notificationEndGuideline;
    this.notificationPreferencesErrorCardView = notificationPreferencesErrorCardView;
    this.notificationPreferencesErrorContentTextView = notificationPreferencesErrorContentTextView;
    this.notificationPreferencesErrorImageView = notificationPreferencesErrorImageView;
    this.notificationPreferencesErrorTitleTextView = notificationPreferencesErrorTitleTextView;
    this.notificationPreferencesOptinFragmentContainerView = notificationPreferencesOptinFragmentContainerView;
    this.notificationPreferencesRecyclerView = notificationPreferencesRecyclerView;
    this.notificationPreferencesRetryButton = notificationPreferencesRetryButton;
    this.notificationPreferencesToolbar = notificationPreferencesToolbar;
    this.notificationPreferencesUnrecoverableErrorView = notificationPreferencesUnrecoverableErrorView;
    this.notificationStartGuideline = notificationStartGuideline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationpreferencesActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from, and
    // the new view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationpreferencesActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params suited to parent
    // without being added. In this mode inflate returns the layout's own root rather than parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.notificationpreferences_activity, parent, false);
    // Attaching by hand afterwards keeps the returned view the layout root in both cases; the
    // lookups in bind search downward from root, so being parented first does not change what they
    // find.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first absent one. For example,
   * if the layout lacks notificationPreferencesRetryButton, the first seven lookups succeed, id
   * then holds the retry button's id, and the break skips the remaining three lookups.
   */
  @NonNull
  public static NotificationpreferencesActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id; a view of a different class under that id fails with
      // ClassCastException at this assignment.
      id = R.id.notificationEndGuideline;
      Guideline notificationEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationEndGuideline == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesErrorCardView;
      MaterialCardView notificationPreferencesErrorCardView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesErrorCardView == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesErrorContentTextView;
      TextView notificationPreferencesErrorContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesErrorContentTextView == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesErrorImageView;
      ImageView notificationPreferencesErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesErrorImageView == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesErrorTitleTextView;
      TextView notificationPreferencesErrorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesErrorTitleTextView == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesOptinFragmentContainerView;
      FragmentContainerView notificationPreferencesOptinFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesOptinFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesRecyclerView;
      RecyclerView notificationPreferencesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesRecyclerView == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesRetryButton;
      BrikkeButton notificationPreferencesRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesRetryButton == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesToolbar;
      Toolbar notificationPreferencesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesToolbar == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesUnrecoverableErrorView;
      ErrorView notificationPreferencesUnrecoverableErrorView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesUnrecoverableErrorView == null) {
        break missingId;
      }

      id = R.id.notificationStartGuideline;
      Guideline notificationStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationStartGuideline == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view, so every constructor argument is
      // non-null here.
      return new NotificationpreferencesActivityBinding((CoordinatorLayout) rootView,
          notificationEndGuideline, notificationPreferencesErrorCardView,
          notificationPreferencesErrorContentTextView, notificationPreferencesErrorImageView,
          notificationPreferencesErrorTitleTextView,
          notificationPreferencesOptinFragmentContainerView, notificationPreferencesRecyclerView,
          notificationPreferencesRetryButton, notificationPreferencesToolbar,
          notificationPreferencesUnrecoverableErrorView, notificationStartGuideline);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here with the id's name, rather than returning a binding with null fields, makes a
    // layout that lacks a child fail at bind time and shows which child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
