/*
 * Binds the agency layout's three checkbox-and-label pairs and the showAgencies text view to typed
 * fields, so callers use these fields instead of repeated id lookups. inflate puts the layout's
 * views straight into the given parent and then hands that same parent to bind. bind finds every
 * required child and builds the binding, or throws naming the first id it could not find. The
 * parent is therefore the binding's root and holds the views; no detached root is created.
 */
package fr.ixvator.features.immopartacquisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.immopartacquisition.R;

/**
 * Holds only final references set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class ImmopartacquisitionAgencyLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, which after inflate is the caller's parent rather than a view created
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBox agencyOneCheckBox;

  @NonNull
  public final TextView agencyOneTextView;

  @NonNull
  public final CheckBox agencyThreeCheckBox;

  @NonNull
  public final TextView agencyThreeTextView;

  @NonNull
  public final CheckBox agencyTwoCheckBox;

  @NonNull
  public final TextView agencyTwoTextView;

  @NonNull
  public final TextView showAgencies;

  public ImmopartacquisitionAgencyLayoutBinding(@NonNull View rootView,
      @NonNull CheckBox agencyOneCheckBox, @NonNull TextView agencyOneTextView,
      @NonNull CheckBox agencyThreeCheckBox, @NonNull TextView agencyThreeTextView,
      @NonNull CheckBox agencyTwoCheckBox, @NonNull TextView agencyTwoTextView,
      @NonNull TextView showAgencies) {
    this.rootView = rootView;
    this.agencyOneCheckBox = agencyOneCheckBox;
    this.agencyOneTextView = agencyOneTextView;
    this.agencyThreeCheckBox = agencyThreeCheckBox;
    this.agencyThreeTextView = agencyThreeTextView;
    this.agencyTwoCheckBox = agencyTwoCheckBox;
    this.agencyTwoTextView = agencyTwoTextView;
    this.showAgencies = showAgencies;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent choice here: LayoutInflater.inflate with a non-null root attaches
   * the inflated views to that root, so parent is required and is checked before any inflation.
   */
  @NonNull
  public static ImmopartacquisitionAgencyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.immopartacquisition_agency_layout, parent);
    // Binding the parent works because the inflated children are now under it, and
    // findChildViewById searches beneath the view it is given.
    return bind(parent);
  }

  @NonNull
  public static ImmopartacquisitionAgencyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.agencyOneCheckBox;
      CheckBox agencyOneCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agencyOneCheckBox == null) {
        break missingId;
      }

      id = R.id.agencyOneTextView;
      TextView agencyOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (agencyOneTextView == null) {
        break missingId;
      }

      id = R.id.agencyThreeCheckBox;
      CheckBox agencyThreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agencyThreeCheckBox == null) {
        break missingId;
      }

      id = R.id.agencyThreeTextView;
      TextView agencyThreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (agencyThreeTextView == null) {
        break missingId;
      }

      id = R.id.agencyTwoCheckBox;
      CheckBox agencyTwoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agencyTwoCheckBox == null) {
        break missingId;
      }

      id = R.id.agencyTwoTextView;
      TextView agencyTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (agencyTwoTextView == null) {
        break missingId;
      }

      id = R.id.showAgencies;
      TextView showAgencies = ViewBindings.findChildViewById(rootView, id);
      if (showAgencies == null) {
        break missingId;
      }

      return new ImmopartacquisitionAgencyLayoutBinding(rootView, agencyOneCheckBox,
          agencyOneTextView, agencyThreeCheckBox, agencyThreeTextView, agencyTwoCheckBox,
          agencyTwoTextView, showAgencies);
    }
    // id still holds the lookup that failed, because each step assigns it before searching;
    // getResourceName turns that id into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
