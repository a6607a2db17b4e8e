/*
 * Binds the views of a fragment layout whose top-level view is a NestedScrollView. It exposes that
 * root and twenty-two child views as typed final fields: two buttons, three input layouts, four
 * image views, eight text views, a price estimation view, three ConstraintLayout Group helpers and
 * one plain View. Either inflate overload builds the tree and passes its root to bind. bind looks
 * up every id in alphabetical order and constructs the binding only when all are present. The
 * first missing id aborts binding with a NullPointerException naming it, and a root that is not a
 * NestedScrollView fails at the final cast.
 */
package fr.ixvator.features.garnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.BrikkeInputLayout;
import fr.ixvator.features.garnotec.R;
import fr.ixvator.features.garnotec.ui.views.priceestimation.PriceEstimationView;

public final class GarnotecResultFragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot can return the concrete scroll container without callers
   * casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BrikkeButton brikkeButtonMakeSearch;

  @NonNull
  public final BrikkeInputLayout emailInputLayout;

  @NonNull
  public final ImageView imageViewCriteria;

  @NonNull
  public final ImageView imageViewDirection;

  @NonNull
  public final ImageView imageViewPriceEstimationError;

  @NonNull
  public final ImageView imageViewSalary;

  /**
   * A ConstraintLayout Group has no content of its own; setting its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group inputsGroup;

  @NonNull
  public final BrikkeInputLayout phoneInputLayout;

  /**
   * Declared with its own view class, so the layout's view under price_estimation must be a
   * PriceEstimationView for bind to succeed.
   */
  @NonNull
  public final PriceEstimationView priceEstimation;

  /**
   * Same kind of Group helper as inputsGroup; the views it covers are listed in the layout, not in
   * this class.
   */
  @NonNull
  public final Group proGroup;

  @NonNull
  public final BrikkeInputLayout pseudoInputLayout;

  @NonNull
  public final BrikkeButton requestEstimationButton;

  /**
   * Another Group helper; its visibility drives the views it references.
   */
  @NonNull
  public final Group termsGroup;

  @NonNull
  public final TextView textViewCriteria;

  @NonNull
  public final TextView textViewDirection;

  @NonNull
  public final TextView textViewDiscoverPros;

  @NonNull
  public final TextView textViewProsTitle;

  @NonNull
  public final TextView textViewSalary;

  @NonNull
  public final TextView textViewTerms;

  @NonNull
  public final TextView textViewTermsMore;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Typed as plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View viewProsBackground;

  /**
   * Private; bind is the only caller and passes, in this parameter order, views already checked
   * for null.
   */
  private GarnotecResultFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull BrikkeButton brikkeButtonMakeSearch,
      @NonNull BrikkeInputLayout emailInputLayout, @NonNull ImageView imageViewCriteria,
      @NonNull ImageView imageViewDirection, @NonNull ImageView imageViewPriceEstimationError,
      @NonNull ImageView imageViewSalary, @NonNull Group inputsGroup,
      @NonNull BrikkeInputLayout phoneInputLayout, @NonNull PriceEstimationView priceEstimation,
      @NonNull Group proGroup, @NonNull BrikkeInputLayout pseudoInputLayout,
      @NonNull BrikkeButton requestEstimationButton, @NonNull Group termsGroup,
      @NonNull TextView textViewCriteria, @NonNull TextView textViewDirection,
      @NonNull TextView textViewDiscoverPros, @NonNull TextView textViewProsTitle,
      @NonNull TextView textViewSalary, @NonNull TextView textViewTerms,
      @NonNull TextView textViewTermsMore, @NonNull TextView textViewTitle,
      @NonNull View viewProsBackground) {
    this.rootView = rootView;
    this.brikkeButtonMakeSearch = brikkeButtonMakeSearch;
    this.emailInputLayout = emailInputLayout;
    this.imageViewCriteria = imageViewCriteria;
    this.imageViewDirection = imageViewDirection;
    this.imageViewPriceEstimationError = imageViewPriceEstimationError;
    this.imageViewSalary = imageViewSalary;
    this.inputsGroup = inputsGroup;
    this.phoneInputLayout = phoneInputLayout;
    this.priceEstimation = priceEstimation;
    this.proGroup = proGroup;
    this.pseudoInputLayout = pseudoInputLayout;
    this.requestEstimationButton = requestEstimationButton;
    this.termsGroup = termsGroup;
    this.textViewCriteria = textViewCriteria;
    this.textViewDirection = textViewDirection;
    this.textViewDiscoverPros = textViewDiscoverPros;
    this.textViewProsTitle = textViewProsTitle;
    this.textViewSalary = textViewSalary;
    this.textViewTerms = textViewTerms;
    this.textViewTermsMore = textViewTermsMore;
    this.textViewTitle = textViewTitle;
    this.viewProsBackground = viewProsBackground;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GarnotecResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached and gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarnotecResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own top view. A non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.garnotec_result_fragment, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when attachToParent is true the root is already inside
    // parent when the lookups start.
    return bind(root);
  }

  @NonNull
  public static GarnotecResultFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Each step records the id, searches under rootView, and breaks out on null. The lookup result
    // is cast to the declared local type on assignment, so a view with the right id but the wrong
    // class throws ClassCastException instead of reaching the missing-id message.
    missingId: {
      id = R.id.brikke_button_make_search;
      BrikkeButton brikkeButtonMakeSearch = ViewBindings.findChildViewById(rootView, id);
      if (brikkeButtonMakeSearch == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      BrikkeInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.image_view_criteria;
      ImageView imageViewCriteria = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCriteria == null) {
        break missingId;
      }

      id = R.id.image_view_direction;
      ImageView imageViewDirection = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDirection == null) {
        break missingId;
      }

      id = R.id.image_view_price_estimation_error;
      ImageView imageViewPriceEstimationError = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPriceEstimationError == null) {
        break missingId;
      }

      id = R.id.image_view_salary;
      ImageView imageViewSalary = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSalary == null) {
        break missingId;
      }

      // Group helpers are found by id like any other view, so a layout without this group fails
      // here even if the views it would reference exist.
      id = R.id.inputs_group;
      Group inputsGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputsGroup == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      BrikkeInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.price_estimation;
      PriceEstimationView priceEstimation = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimation == null) {
        break missingId;
      }

      id = R.id.pro_group;
      Group proGroup = ViewBindings.findChildViewById(rootView, id);
      if (proGroup == null) {
        break missingId;
      }

      id = R.id.pseudo_input_layout;
      BrikkeInputLayout pseudoInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pseudoInputLayout == null) {
        break missingId;
      }

      id = R.id.request_estimation_button;
      BrikkeButton requestEstimationButton = ViewBindings.findChildViewById(rootView, id);
      if (requestEstimationButton == null) {
        break missingId;
      }

      id = R.id.terms_group;
      Group termsGroup = ViewBindings.findChildViewById(rootView, id);
      if (termsGroup == null) {
        break missingId;
      }

      id = R.id.text_view_criteria;
      TextView textViewCriteria = ViewBindings.findChildViewById(rootView, id);
      if (textViewCriteria == null) {
        break missingId;
      }

      id = R.id.text_view_direction;
      TextView textViewDirection = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirection == null) {
        break missingId;
      }

      id = R.id.text_view_discover_pros;
      TextView textViewDiscoverPros = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscoverPros == null) {
        break missingId;
      }

      id = R.id.text_view_pros_title;
      TextView textViewProsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProsTitle == null) {
        break missingId;
      }

      id = R.id.text_view_salary;
      TextView textViewSalary = ViewBindings.findChildViewById(rootView, id);
      if (textViewSalary == null) {
        break missingId;
      }

      id = R.id.text_view_terms;
      TextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerms == null) {
        break missingId;
      }

      id = R.id.text_view_terms_more;
      TextView textViewTermsMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsMore == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The last lookup; getting past it means all twenty-two views were found.
      id = R.id.view_pros_background;
      View viewProsBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewProsBackground == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes after every lookup. A root of the wrong type that also
      // lacks a child therefore reports the missing id rather than a ClassCastException.
      return new GarnotecResultFragmentBinding((NestedScrollView) rootView,
          brikkeButtonMakeSearch, emailInputLayout, imageViewCriteria, imageViewDirection,
          imageViewPriceEstimationError, imageViewSalary, inputsGroup, phoneInputLayout,
          priceEstimation, proGroup, pseudoInputLayout, requestEstimationButton, termsGroup,
          textViewCriteria, textViewDirection, textViewDiscoverPros, textViewProsTitle,
          textViewSalary, textViewTerms, textViewTermsMore, textViewTitle, viewProsBackground);
    }
    // Reached only through break. id still holds the value set just before the failing lookup, for
    // example R.id.terms_group when that group is absent, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
