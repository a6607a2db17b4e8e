/*
 * Builds typed references to the category content layout's views, either by inflating that layout
 * or by binding a view tree that was already inflated. Both inflate overloads end in bind. bind
 * looks up each required child in a fixed order, binds the two included sub-layouts through their
 * own bind methods, and hands everything to the constructor. The first absent id stops binding
 * with a NullPointerException naming that resource, and no partial binding is returned.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.addeposit.R;

public final class AdDepositCategoryContentLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the same object as
   * categoryContentLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included ad type layout, built by its own bind, so that layout's
   * children are checked as well.
   */
  @NonNull
  public final AdDepositCategoryAdTypeLayoutBinding adTypeLayout;

  /**
   * Not a looked-up child: bind casts the root itself, so this refers to the same LinearLayout as
   * rootView.
   */
  @NonNull
  public final LinearLayout categoryContentLayout;

  @NonNull
  public final TextView errorCategoryTextView;

  @NonNull
  public final TextView legalMentions;

  @NonNull
  public final LinearLayout selectedCategoryContainer;

  @NonNull
  public final TextView selectedCategoryTitle;

  @NonNull
  public final TextView subcategoryTextView;

  /**
   * Nested binding; the view with id suggestedCategoriesContainer is passed to
   * AdDepositCategorySelectionLayoutBinding.bind, so its three children must exist too.
   */
  @NonNull
  public final AdDepositCategorySelectionLayoutBinding suggestedCategoriesContainer;

  @NonNull
  public final ProgressBar suggestedCategoryProgressBar;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final TextView titleLabel;

  /**
   * Stores the given views without any checks; bind is the path that verifies they exist before
   * calling this.
   */
  public AdDepositCategoryContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AdDepositCategoryAdTypeLayoutBinding adTypeLayout,
      @NonNull LinearLayout categoryContentLayout, @NonNull TextView errorCategoryTextView,
      @NonNull TextView legalMentions, @NonNull LinearLayout selectedCategoryContainer,
      @NonNull TextView selectedCategoryTitle, @NonNull TextView subcategoryTextView,
      @NonNull AdDepositCategorySelectionLayoutBinding suggestedCategoriesContainer,
      @NonNull ProgressBar suggestedCategoryProgressBar,
      @NonNull ConstraintLayout titleContainer, @NonNull EditText titleEditText,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.adTypeLayout = adTypeLayout;
    this.categoryContentLayout = categoryContentLayout;
    this.errorCategoryTextView = errorCategoryTextView;
    this.legalMentions = legalMentions;
    this.selectedCategoryContainer = selectedCategoryContainer;
    this.selectedCategoryTitle = selectedCategoryTitle;
    this.subcategoryTextView = subcategoryTextView;
    this.suggestedCategoriesContainer = suggestedCategoriesContainer;
    this.suggestedCategoryProgressBar = suggestedCategoryProgressBar;
    this.titleContainer = titleContainer;
    this.titleEditText = titleEditText;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositCategoryContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositCategoryContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent but leaves attaching to the next step. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.ad_deposit_category_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root is checked in exactly the same way as a view tree passed to bind by a caller.
    return bind(root);
  }

  @NonNull
  public static AdDepositCategoryContentLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id keeps the last attempted id, so when a break leaves this block it holds the id that
    // failed.
    missingId: {
      // Lookups run in this order and the first missing id is the one reported; for example, if
      // both legal_mentions and titleLabel are absent, only legal_mentions is named.
      id = R.id.adTypeLayout;
      View adTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adTypeLayout == null) {
        break missingId;
      }
      // The sub-binding checks its own children and throws its own NullPointerException before any
      // later lookup here runs.
      AdDepositCategoryAdTypeLayoutBinding binding_adTypeLayout = AdDepositCategoryAdTypeLayoutBinding.bind(adTypeLayout);

      // A cast of the root itself, which raises ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout categoryContentLayout = (LinearLayout) rootView;
      id = R.id.errorCategoryTextView;
      TextView errorCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorCategoryTextView == null) {
        break missingId;
      }

      id = R.id.legal_mentions;
      TextView legalMentions = ViewBindings.findChildViewById(rootView, id);
      if (legalMentions == null) {
        break missingId;
      }

      id = R.id.selectedCategoryContainer;
      LinearLayout selectedCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedCategoryContainer == null) {
        break missingId;
      }

      id = R.id.selectedCategoryTitle;
      TextView selectedCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedCategoryTitle == null) {
        break missingId;
      }

      id = R.id.subcategoryTextView;
      TextView subcategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryTextView == null) {
        break missingId;
      }

      id = R.id.suggestedCategoriesContainer;
      View suggestedCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestedCategoriesContainer == null) {
        break missingId;
      }
      // As with adTypeLayout, a missing child inside the selection layout fails inside this bind
      // call rather than at the throw below.
      AdDepositCategorySelectionLayoutBinding binding_suggestedCategoriesContainer = AdDepositCategorySelectionLayoutBinding.bind(suggestedCategoriesContainer);

      id = R.id.suggestedCategoryProgressBar;
      ProgressBar suggestedCategoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (suggestedCategoryProgressBar == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      EditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only when every lookup and both nested binds succeeded; the root is cast again for
      // the rootView parameter.
      return new AdDepositCategoryContentLayoutBinding((LinearLayout) rootView, binding_adTypeLayout,
          categoryContentLayout, errorCategoryTextView, legalMentions, selectedCategoryContainer,
          selectedCategoryTitle, subcategoryTextView, binding_suggestedCategoriesContainer,
          suggestedCategoryProgressBar, titleContainer, titleEditText, titleLabel);
    }
    // Turns the numeric id into its resource name so the message names the view, for example one
    // ending in id/titleLabel when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
