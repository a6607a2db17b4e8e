/*
 * Binds the views of an information layout that has a close icon, a description, a link and a
 * title. inflate builds the tree from the layout resource, optionally adds it to a parent and
 * passes the root to bind. bind finds the four children by id in a fixed order and wraps them with
 * the root in an object whose fields never change. A missing child stops bind with a
 * NullPointerException naming the first id not found, so no binding is built with fewer than four
 * views.
 */
package fr.ixvator.libraries.admanagementdeliveries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.admanagementdeliveries.R;

public final class DalroTixDeliveriesShippingTypeMondialRelayInformationLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it must be a ConstraintLayout because bind
   * casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shippingTypeMondialRelayInformationCloseIcon;

  @NonNull
  public final TextView shippingTypeMondialRelayInformationDescription;

  @NonNull
  public final TextView shippingTypeMondialRelayInformationLink;

  @NonNull
  public final TextView shippingTypeMondialRelayInformationTitle;

  /**
   * Private, so only bind creates instances, and only after all four lookups succeed.
   */
  private DalroTixDeliveriesShippingTypeMondialRelayInformationLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView shippingTypeMondialRelayInformationCloseIcon,
      @NonNull TextView shippingTypeMondialRelayInformationDescription,
      @NonNull TextView shippingTypeMondialRelayInformationLink,
      @NonNull TextView shippingTypeMondialRelayInformationTitle) {
    this.rootView = rootView;
    this.shippingTypeMondialRelayInformationCloseIcon = shippingTypeMondialRelayInformationCloseIcon;
    this.shippingTypeMondialRelayInformationDescription = shippingTypeMondialRelayInformationDescription;
    this.shippingTypeMondialRelayInformationLink = shippingTypeMondialRelayInformationLink;
    this.shippingTypeMondialRelayInformationTitle = shippingTypeMondialRelayInformationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the view stays unattached and takes no layout params from a parent.
   */
  @NonNull
  public static DalroTixDeliveriesShippingTypeMondialRelayInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixDeliveriesShippingTypeMondialRelayInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only informs layout params; attaching
    // happens through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_management_deliveries_shipping_type_mondial_relay_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixDeliveriesShippingTypeMondialRelayInformationLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this labeled block, skipping construction and reaching
    // the throw.
    missingId: {
      // id is assigned just before each lookup, so after a break it names the view that was not
      // found.
      id = R.id.shippingTypeMondialRelayInformationCloseIcon;
      ImageView shippingTypeMondialRelayInformationCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeMondialRelayInformationCloseIcon == null) {
        break missingId;
      }

      id = R.id.shippingTypeMondialRelayInformationDescription;
      TextView shippingTypeMondialRelayInformationDescription = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeMondialRelayInformationDescription == null) {
        break missingId;
      }

      // The link view is checked third; if it is absent, the icon and description were already
      // found, and id now holds the link's id.
      id = R.id.shippingTypeMondialRelayInformationLink;
      TextView shippingTypeMondialRelayInformationLink = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeMondialRelayInformationLink == null) {
        break missingId;
      }

      id = R.id.shippingTypeMondialRelayInformationTitle;
      TextView shippingTypeMondialRelayInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeMondialRelayInformationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DalroTixDeliveriesShippingTypeMondialRelayInformationLayoutBinding(
          (ConstraintLayout) rootView, shippingTypeMondialRelayInformationCloseIcon,
          shippingTypeMondialRelayInformationDescription,
          shippingTypeMondialRelayInformationLink, shippingTypeMondialRelayInformationTitle);
    }
    // Example: with only the title missing, three lookups pass, id holds
    // R.id.shippingTypeMondialRelayInformationTitle, and the exception message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
