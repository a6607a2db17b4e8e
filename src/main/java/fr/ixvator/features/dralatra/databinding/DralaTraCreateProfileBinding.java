/*
 * Holds typed, final references to the twenty-one child views and the LinearLayout root of one
 * inflated layout, so screen code can read fields instead of repeating id lookups. Both inflate
 * overloads build the view tree from a single layout resource and pass its root to bind. bind
 * finds each child by id in a fixed order; at the first id that is absent, it throws a
 * NullPointerException naming that id's resource. When every lookup succeeds, bind hands all views
 * to the constructor. The fields are set once there and never reassigned, and getRoot returns the
 * root the constructor received.
 */
package fr.ixvator.features.dralatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.dralatra.R;
import fr.ixvator.features.dralatra.ui.views.ValtaVoLocationDurationSelector;
import fr.ixvator.features.dralatra.ui.views.ValtaVoMovingDateSelector;

/**
 * Binds the views of `R.layout.real_estate_tenant_profile_create_profile`.
 */
public final class DralaTraCreateProfileBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it receives to this type, so the
   * layout's root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; bind requires
   * only that some view with this id exists.
   */
  @NonNull
  public final View bottomBarGradient;

  @NonNull
  public final BrikkeButton continueProfileCreation;

  @NonNull
  public final ImageView imageViewIdea;

  /**
   * A selector view type from this feature's ui.views package; bind fails with a
   * ClassCastException if the view found under its id is of another type.
   */
  @NonNull
  public final ValtaVoLocationDurationSelector locationDurationSelector;

  @NonNull
  public final ValtaVoMovingDateSelector movingDateSelector;

  /**
   * The three BrikkeTextField inputs each have their own id, and bind requires each one to be
   * present, with no optional field among them.
   */
  @NonNull
  public final BrikkeTextField profilePresentation;

  @NonNull
  public final BrikkeTextField profileProfession;

  @NonNull
  public final BrikkeTextField profileSociety;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewAboutYou;

  @NonNull
  public final TextView textViewPresentationTips;

  @NonNull
  public final TextView textViewPresentationTipsTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewYouInFewWords;

  @NonNull
  public final TextView textViewYourProject;

  @NonNull
  public final TextView textViewYourProjectLocationDuration;

  @NonNull
  public final TextView textViewYourProjectMoveIn;

  /**
   * The three plain View fields here, like bottomBarGradient, are bound only as View, so any
   * subtype-specific call needs a cast.
   */
  @NonNull
  public final View viewBetweenYourProfileAndYourProject;

  @NonNull
  public final View viewBetweenYourProjectAndAboutYou;

  @NonNull
  public final View viewPresentationTipsBorder;

  /**
   * Stores each argument as given with no null check, so a caller that builds the binding directly
   * must guarantee that all twenty-two views are non-null, as bind does.
   */
  public DralaTraCreateProfileBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomBarGradient, @NonNull BrikkeButton continueProfileCreation,
      @NonNull ImageView imageViewIdea,
      @NonNull ValtaVoLocationDurationSelector locationDurationSelector,
      @NonNull ValtaVoMovingDateSelector movingDateSelector,
      @NonNull BrikkeTextField profilePresentation, @NonNull BrikkeTextField profileProfession,
      @NonNull BrikkeTextField profileSociety, @NonNull ScrollView scrollView,
      @NonNull TextView textViewAboutYou, @NonNull TextView textViewPresentationTips,
      @NonNull TextView textViewPresentationTipsTitle, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle, @NonNull TextView textViewYouInFewWords,
      @NonNull TextView textViewYourProject, @NonNull TextView textViewYourProjectLocationDuration,
      @NonNull TextView textViewYourProjectMoveIn,
      @NonNull View viewBetweenYourProfileAndYourProject,
      @NonNull View viewBetweenYourProjectAndAboutYou, @NonNull View viewPresentationTipsBorder) {
    this.rootView = rootView;
    this.bottomBarGradient = bottomBarGradient;
    this.continueProfileCreation = continueProfileCreation;
    this.imageViewIdea = imageViewIdea;
    this.locationDurationSelector = locationDurationSelector;
    this.movingDateSelector = movingDateSelector;
    this.profilePresentation = profilePresentation;
    this.profileProfession = profileProfession;
    this.profileSociety = profileSociety;
    this.scrollView = scrollView;
    this.textViewAboutYou = textViewAboutYou;
    this.textViewPresentationTips = textViewPresentationTips;
    this.textViewPresentationTipsTitle = textViewPresentationTipsTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.textViewYouInFewWords = textViewYouInFewWords;
    this.textViewYourProject = textViewYourProject;
    this.textViewYourProjectLocationDuration = textViewYourProjectLocationDuration;
    this.textViewYourProjectMoveIn = textViewYourProjectMoveIn;
    this.viewBetweenYourProfileAndYourProject = viewBetweenYourProfileAndYourProject;
    this.viewBetweenYourProjectAndAboutYou = viewBetweenYourProjectAndAboutYou;
    this.viewPresentationTipsBorder = viewPresentationTipsBorder;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the root without
   * casting it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no layout params from the root's layout attributes;
   * the root takes params from whichever container adds it later.
   */
  @NonNull
  public static DralaTraCreateProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static DralaTraCreateProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, which the
    // inflater returns when it attaches itself; parent still provides layout params, and attaching
    // happens by hand just below.
    View root = inflater.inflate(R.layout.real_estate_tenant_profile_create_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown after
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout holding all twenty-one ids;
   * the lookups search below the given root, and a root of another type passes them all and then
   * fails at the cast.
   */
  @NonNull
  public static DralaTraCreateProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id` for the error message.
    int id;
    // Lookups follow the order the fields are declared, so when several views are missing, only
    // the first in that order is named in the error.
    missingId: {
      id = R.id.bottomBarGradient;
      View bottomBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarGradient == null) {
        break missingId;
      }

      id = R.id.continueProfileCreation;
      BrikkeButton continueProfileCreation = ViewBindings.findChildViewById(rootView, id);
      if (continueProfileCreation == null) {
        break missingId;
      }

      id = R.id.imageViewIdea;
      ImageView imageViewIdea = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIdea == null) {
        break missingId;
      }

      id = R.id.locationDurationSelector;
      // findChildViewById is generic, so assigning its result to this local type checks the view's
      // class; a view of a different class under this id throws a ClassCastException here instead
      // of breaking out.
      ValtaVoLocationDurationSelector locationDurationSelector = ViewBindings.findChildViewById(rootView, id);
      if (locationDurationSelector == null) {
        break missingId;
      }

      id = R.id.movingDateSelector;
      ValtaVoMovingDateSelector movingDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (movingDateSelector == null) {
        break missingId;
      }

      id = R.id.profilePresentation;
      BrikkeTextField profilePresentation = ViewBindings.findChildViewById(rootView, id);
      if (profilePresentation == null) {
        break missingId;
      }

      id = R.id.profileProfession;
      BrikkeTextField profileProfession = ViewBindings.findChildViewById(rootView, id);
      if (profileProfession == null) {
        break missingId;
      }

      id = R.id.profileSociety;
      BrikkeTextField profileSociety = ViewBindings.findChildViewById(rootView, id);
      if (profileSociety == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewAboutYou;
      TextView textViewAboutYou = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutYou == null) {
        break missingId;
      }

      id = R.id.textViewPresentationTips;
      TextView textViewPresentationTips = ViewBindings.findChildViewById(rootView, id);
      if (textViewPresentationTips == null) {
        break missingId;
      }

      id = R.id.textViewPresentationTipsTitle;
      TextView textViewPresentationTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPresentationTipsTitle == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewYouInFewWords;
      TextView textViewYouInFewWords = ViewBindings.findChildViewById(rootView, id);
      if (textViewYouInFewWords == null) {
        break missingId;
      }

      id = R.id.textViewYourProject;
      TextView textViewYourProject = ViewBindings.findChildViewById(rootView, id);
      if (textViewYourProject == null) {
        break missingId;
      }

      id = R.id.textViewYourProjectLocationDuration;
      TextView textViewYourProjectLocationDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewYourProjectLocationDuration == null) {
        break missingId;
      }

      id = R.id.textViewYourProjectMoveIn;
      TextView textViewYourProjectMoveIn = ViewBindings.findChildViewById(rootView, id);
      if (textViewYourProjectMoveIn == null) {
        break missingId;
      }

      id = R.id.viewBetweenYourProfileAndYourProject;
      View viewBetweenYourProfileAndYourProject = ViewBindings.findChildViewById(rootView, id);
      if (viewBetweenYourProfileAndYourProject == null) {
        break missingId;
      }

      id = R.id.viewBetweenYourProjectAndAboutYou;
      View viewBetweenYourProjectAndAboutYou = ViewBindings.findChildViewById(rootView, id);
      if (viewBetweenYourProjectAndAboutYou == null) {
        break missingId;
      }

      id = R.id.viewPresentationTipsBorder;
      View viewPresentationTipsBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewPresentationTipsBorder == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the root cast is the last check
      // before construction.
      return new DralaTraCreateProfileBinding((LinearLayout) rootView,
          bottomBarGradient, continueProfileCreation, imageViewIdea, locationDurationSelector,
          movingDateSelector, profilePresentation, profileProfession, profileSociety, scrollView,
          textViewAboutYou, textViewPresentationTips, textViewPresentationTipsTitle, textViewSubtitle,
          textViewTitle, textViewYouInFewWords, textViewYourProject,
          textViewYourProjectLocationDuration, textViewYourProjectMoveIn,
          viewBetweenYourProfileAndYourProject, viewBetweenYourProjectAndAboutYou,
          viewPresentationTipsBorder);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
