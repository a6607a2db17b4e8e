/*
 * Holds typed references to the fifteen child views and the LinearLayout root of one inflated
 * layout, so screen code can read fields instead of repeating id lookups. Both inflate overloads
 * build the view tree from a single layout resource and hand its root to bind. bind resolves each
 * child by id in a fixed order; at the first id it cannot find, it throws a NullPointerException
 * naming that id's resource. When every lookup succeeds, bind passes all views to the constructor,
 * and getRoot returns the root it received.
 */
package fr.ixvator.features.dralatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.dralatra.R;
import fr.ixvator.features.dralatra.ui.views.DralaTraExplanationView;

/**
 * Binds the views of `R.layout.real_estate_tenant_profile_create_coordinates`.
 */
public final class DralaTraCreateCoordinatesBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts whatever view it is given to this type, so the
   * layout's root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomBarGradient;

  @NonNull
  public final BrikkeButton continueProfileCreation;

  @NonNull
  public final TextView coordinateTextViewSubtitle;

  @NonNull
  public final TextView coordinateTextViewTitle;

  @NonNull
  public final BrikkeTextField profileEmail;

  @NonNull
  public final BrikkeTextField profileName;

  @NonNull
  public final BrikkeTextField profilePhone;

  @NonNull
  public final DralaTraExplanationView rentalProfileExplanationView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewLegalInformation;

  @NonNull
  public final TextView textViewObligatoryFields;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewBetweenTitleAndCoordinates;

  /**
   * A ConstraintLayout Group, whose visibility settings apply to the views whose ids it references
   * rather than to a drawn view of its own.
   */
  @NonNull
  public final Group welcomeGroup;

  /**
   * Stores each argument as given without any null check, so a caller that builds the binding
   * directly must find every view itself, as bind does.
   */
  public DralaTraCreateCoordinatesBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomBarGradient, @NonNull BrikkeButton continueProfileCreation,
      @NonNull TextView coordinateTextViewSubtitle, @NonNull TextView coordinateTextViewTitle,
      @NonNull BrikkeTextField profileEmail, @NonNull BrikkeTextField profileName,
      @NonNull BrikkeTextField profilePhone,
      @NonNull DralaTraExplanationView rentalProfileExplanationView,
      @NonNull ScrollView scrollView, @NonNull TextView textViewLegalInformation,
      @NonNull TextView textViewObligatoryFields, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle, @NonNull View viewBetweenTitleAndCoordinates,
      @NonNull Group welcomeGroup) {
    this.rootView = rootView;
    this.bottomBarGradient = bottomBarGradient;
    this.continueProfileCreation = continueProfileCreation;
    this.coordinateTextViewSubtitle = coordinateTextViewSubtitle;
    this.coordinateTextViewTitle = coordinateTextViewTitle;
    this.profileEmail = profileEmail;
    this.profileName = profileName;
    this.profilePhone = profilePhone;
    this.rentalProfileExplanationView = rentalProfileExplanationView;
    this.scrollView = scrollView;
    this.textViewLegalInformation = textViewLegalInformation;
    this.textViewObligatoryFields = textViewObligatoryFields;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewBetweenTitleAndCoordinates = viewBetweenTitleAndCoordinates;
    this.welcomeGroup = welcomeGroup;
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
   * the root gets its params from whichever container adds it later.
   */
  @NonNull
  public static DralaTraCreateCoordinatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it is used directly for addView.
   */
  @NonNull
  public static DralaTraCreateCoordinatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, which the
    // inflater returns when it attaches; parent still supplies layout params here, and attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.real_estate_tenant_profile_create_coordinates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout that lacks a required view fails only after its root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout holding all fifteen ids; a
   * root of another type passes every lookup and then fails with a ClassCastException at the cast.
   */
  @NonNull
  public static DralaTraCreateCoordinatesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id` for the error message.
    int id;
    // Lookups run in the order the fields are declared, so when several views are absent only the
    // first in this order is reported.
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

      id = R.id.coordinateTextViewSubtitle;
      TextView coordinateTextViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (coordinateTextViewSubtitle == null) {
        break missingId;
      }

      id = R.id.coordinateTextViewTitle;
      TextView coordinateTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (coordinateTextViewTitle == null) {
        break missingId;
      }

      id = R.id.profileEmail;
      BrikkeTextField profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profileName;
      BrikkeTextField profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profilePhone;
      BrikkeTextField profilePhone = ViewBindings.findChildViewById(rootView, id);
      if (profilePhone == null) {
        break missingId;
      }

      id = R.id.rentalProfileExplanationView;
      DralaTraExplanationView rentalProfileExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (rentalProfileExplanationView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewLegalInformation;
      TextView textViewLegalInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLegalInformation == null) {
        break missingId;
      }

      id = R.id.textViewObligatoryFields;
      TextView textViewObligatoryFields = ViewBindings.findChildViewById(rootView, id);
      if (textViewObligatoryFields == null) {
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

      id = R.id.viewBetweenTitleAndCoordinates;
      View viewBetweenTitleAndCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (viewBetweenTitleAndCoordinates == null) {
        break missingId;
      }

      id = R.id.welcomeGroup;
      Group welcomeGroup = ViewBindings.findChildViewById(rootView, id);
      if (welcomeGroup == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have found a view; the root cast is the last check
      // made.
      return new DralaTraCreateCoordinatesBinding((LinearLayout) rootView,
          bottomBarGradient, continueProfileCreation, coordinateTextViewSubtitle,
          coordinateTextViewTitle, profileEmail, profileName, profilePhone,
          rentalProfileExplanationView, scrollView, textViewLegalInformation,
          textViewObligatoryFields, textViewSubtitle, textViewTitle, viewBetweenTitleAndCoordinates,
          welcomeGroup);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
