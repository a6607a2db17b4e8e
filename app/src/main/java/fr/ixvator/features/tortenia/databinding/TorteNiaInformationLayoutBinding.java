/*
 * Wraps the views of the pro_shop_information_layout resource in one object, so callers reach its
 * text views and the services Flow through final fields instead of repeated lookups. The inflate
 * methods build the view tree and hand its root to bind. bind looks up every required child by id
 * and only then calls the constructor. A layout missing any of them fails at bind time with that
 * id's resource name, not later with a null field. The fields are final, so a binding is not
 * changed after construction.
 */
package fr.ixvator.features.tortenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.tortenia.R;

public final class TorteNiaInformationLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView cityDetails;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView openingHours;

  @NonNull
  public final TextView openingHoursSeeMoreOrLess;

  @NonNull
  public final TextView openingHoursTitle;

  @NonNull
  public final TextView seeMoreOrLess;

  @NonNull
  public final TextView services;

  /**
   * A ConstraintLayout Flow helper rather than a TextView; bind looks it up by id with the same
   * null check as the text views.
   */
  @NonNull
  public final Flow servicesList;

  @NonNull
  public final TextView siren;

  @NonNull
  public final TextView slogan;

  @NonNull
  public final TextView visitWebsite;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure each
   * argument was found, so direct callers must pass non-null views themselves.
   */
  public TorteNiaInformationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView addressTitle, @NonNull TextView cityDetails,
      @NonNull TextView description, @NonNull TextView openingHours,
      @NonNull TextView openingHoursSeeMoreOrLess, @NonNull TextView openingHoursTitle,
      @NonNull TextView seeMoreOrLess, @NonNull TextView services, @NonNull Flow servicesList,
      @NonNull TextView siren, @NonNull TextView slogan, @NonNull TextView visitWebsite) {
    this.rootView = rootView;
    this.address = address;
    this.addressTitle = addressTitle;
    this.cityDetails = cityDetails;
    this.description = description;
    this.openingHours = openingHours;
    this.openingHoursSeeMoreOrLess = openingHoursSeeMoreOrLess;
    this.openingHoursTitle = openingHoursTitle;
    this.seeMoreOrLess = seeMoreOrLess;
    this.services = services;
    this.servicesList = servicesList;
    this.siren = siren;
    this.slogan = slogan;
    this.visitWebsite = visitWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteNiaInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteNiaInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than parent, which bind
    // needs; parent is still passed so the inflater can build layout params that fit it.
    View root = inflater.inflate(R.layout.pro_shop_information_layout, parent, false);
    // A true attachToParent needs a non-null parent: with null, parent.addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteNiaInformationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so when the block is left early, id still
    // names the view that was not found.
    int id;
    // A break out of this labelled block skips the return and falls through to the error. Because
    // lookups run in a fixed order, only the first absent view is reported; with openingHours and
    // siren both missing, the message names openingHours.
    missingId: {
      id = R.id.address;
      // findChildViewById gives null when no view with this id is found under the root; a found
      // view of another class fails instead on the cast to TextView.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.cityDetails;
      TextView cityDetails = ViewBindings.findChildViewById(rootView, id);
      if (cityDetails == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.openingHours;
      TextView openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.openingHoursSeeMoreOrLess;
      TextView openingHoursSeeMoreOrLess = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursSeeMoreOrLess == null) {
        break missingId;
      }

      id = R.id.openingHoursTitle;
      TextView openingHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursTitle == null) {
        break missingId;
      }

      id = R.id.seeMoreOrLess;
      TextView seeMoreOrLess = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreOrLess == null) {
        break missingId;
      }

      id = R.id.services;
      TextView services = ViewBindings.findChildViewById(rootView, id);
      if (services == null) {
        break missingId;
      }

      id = R.id.servicesList;
      Flow servicesList = ViewBindings.findChildViewById(rootView, id);
      if (servicesList == null) {
        break missingId;
      }

      id = R.id.siren;
      TextView siren = ViewBindings.findChildViewById(rootView, id);
      if (siren == null) {
        break missingId;
      }

      id = R.id.slogan;
      TextView slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.visitWebsite;
      TextView visitWebsite = ViewBindings.findChildViewById(rootView, id);
      if (visitWebsite == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every argument here is non-null.
      return new TorteNiaInformationLayoutBinding((ConstraintLayout) rootView, address, addressTitle,
          cityDetails, description, openingHours, openingHoursSeeMoreOrLess, openingHoursTitle,
          seeMoreOrLess, services, servicesList, siren, slogan, visitWebsite);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, which keeps the non-null contract of
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
