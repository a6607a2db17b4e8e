/*
 * Binds the category screen's root CoordinatorLayout. It finds the scroll container, title, error
 * view and progress frame, and builds four nested bindings, including
 * AdDepositCategoryContentLayoutBinding, by calling their bind methods on the matching included
 * views. Checks run top to bottom in bind and stop at the first missing id with a
 * NullPointerException that names it; a failure inside a nested bind is raised from that call
 * instead. The inflate overloads only create the view tree and delegate to bind, so both entry
 * points apply the same checks.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.features.addeposit.R;

public final class AdDepositCategoryFragmentBinding implements ViewBinding {
  /**
   * Root of the tree; container refers to the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView categoriesScrollContainer;

  /**
   * Set from a cast of the root in bind, not from a lookup, so it never produces the missing-view
   * error.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AdDepositCategoryBookJourneyLayoutBinding depositCategoryBookJourneySelection;

  /**
   * Nested binding of the included content layout; that subtree's root must be a LinearLayout
   * holding all of the children its binding requires.
   */
  @NonNull
  public final AdDepositCategoryContentLayoutBinding depositCategoryContentLayout;

  @NonNull
  public final AdDepositProgressBarBinding depositCategoryProgressBar;

  @NonNull
  public final TextView depositCategoryTitle;

  @NonNull
  public final AdDepositToolbarBinding depositCategoryToolbar;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout progressBarLayout;

  /**
   * Assigns the fields as given; code that calls this directly skips the checks bind performs.
   */
  public AdDepositCategoryFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView categoriesScrollContainer, @NonNull CoordinatorLayout container,
      @NonNull AdDepositCategoryBookJourneyLayoutBinding depositCategoryBookJourneySelection,
      @NonNull AdDepositCategoryContentLayoutBinding depositCategoryContentLayout,
      @NonNull AdDepositProgressBarBinding depositCategoryProgressBar,
      @NonNull TextView depositCategoryTitle,
      @NonNull AdDepositToolbarBinding depositCategoryToolbar, @NonNull ErrorView errorView,
      @NonNull FrameLayout progressBarLayout) {
    this.rootView = rootView;
    this.categoriesScrollContainer = categoriesScrollContainer;
    this.container = container;
    this.depositCategoryBookJourneySelection = depositCategoryBookJourneySelection;
    this.depositCategoryContentLayout = depositCategoryContentLayout;
    this.depositCategoryProgressBar = depositCategoryProgressBar;
    this.depositCategoryTitle = depositCategoryTitle;
    this.depositCategoryToolbar = depositCategoryToolbar;
    this.errorView = errorView;
    this.progressBarLayout = progressBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that this method decides on attaching; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.ad_deposit_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositCategoryFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id holds the last attempted id, which is the one reported when a break leaves this block.
    missingId: {
      id = R.id.categoriesScrollContainer;
      NestedScrollView categoriesScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesScrollContainer == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout; a root of another type raises ClassCastException here,
      // after the scroll container lookup has passed.
      CoordinatorLayout container = (CoordinatorLayout) rootView;
      id = R.id.deposit_category_book_journey_selection;
      View depositCategoryBookJourneySelection = ViewBindings.findChildViewById(rootView, id);
      if (depositCategoryBookJourneySelection == null) {
        break missingId;
      }
      // Each included layout is bound right after its lookup, so a missing child in the book
      // journey layout, for example, aborts before the content layout is even looked up.
      AdDepositCategoryBookJourneyLayoutBinding binding_depositCategoryBookJourneySelection = AdDepositCategoryBookJourneyLayoutBinding.bind(depositCategoryBookJourneySelection);

      id = R.id.deposit_category_content_layout;
      View depositCategoryContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositCategoryContentLayout == null) {
        break missingId;
      }
      // The content layout binding runs its own ordered checks on this subtree, including its two
      // nested bindings.
      AdDepositCategoryContentLayoutBinding binding_depositCategoryContentLayout = AdDepositCategoryContentLayoutBinding.bind(depositCategoryContentLayout);

      id = R.id.deposit_category_progress_bar;
      View depositCategoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (depositCategoryProgressBar == null) {
        break missingId;
      }
      AdDepositProgressBarBinding binding_depositCategoryProgressBar = AdDepositProgressBarBinding.bind(depositCategoryProgressBar);

      id = R.id.deposit_category_title;
      TextView depositCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositCategoryTitle == null) {
        break missingId;
      }

      id = R.id.deposit_category_toolbar;
      View depositCategoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (depositCategoryToolbar == null) {
        break missingId;
      }
      AdDepositToolbarBinding binding_depositCategoryToolbar = AdDepositToolbarBinding.bind(depositCategoryToolbar);

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // Reached only when every lookup and every nested bind succeeded.
      return new AdDepositCategoryFragmentBinding((CoordinatorLayout) rootView,
          categoriesScrollContainer, container, binding_depositCategoryBookJourneySelection,
          binding_depositCategoryContentLayout, binding_depositCategoryProgressBar,
          depositCategoryTitle, binding_depositCategoryToolbar, errorView, progressBarLayout);
    }
    // The resource name of the failed id, for example one ending in id/errorView if that view is
    // absent, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
