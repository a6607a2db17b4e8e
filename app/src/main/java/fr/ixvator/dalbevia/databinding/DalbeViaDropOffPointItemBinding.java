/*
 * Gives typed access to one drop-off point row: its name, address, details and distance texts and
 * its radio button, all under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up each child by id and throws on the first one that is absent, so any instance returned
 * holds all five views.
 */
package fr.ixvator.dalbevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.dalbevia.R;

public final class DalbeViaDropOffPointItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dalbeViaDropOffPointItemAddress;

  @NonNull
  public final TextView dalbeViaDropOffPointItemDetails;

  @NonNull
  public final TextView dalbeViaDropOffPointItemDistance;

  @NonNull
  public final TextView dalbeViaDropOffPointItemName;

  @NonNull
  public final RadioButton dalbeViaDropOffPointItemRadioButton;

  private DalbeViaDropOffPointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dalbeViaDropOffPointItemAddress,
      @NonNull TextView dalbeViaDropOffPointItemDetails,
      @NonNull TextView dalbeViaDropOffPointItemDistance,
      @NonNull TextView dalbeViaDropOffPointItemName,
      @NonNull RadioButton dalbeViaDropOffPointItemRadioButton) {
    this.rootView = rootView;
    this.dalbeViaDropOffPointItemAddress = dalbeViaDropOffPointItemAddress;
    this.dalbeViaDropOffPointItemDetails = dalbeViaDropOffPointItemDetails;
    this.dalbeViaDropOffPointItemDistance = dalbeViaDropOffPointItemDistance;
    this.dalbeViaDropOffPointItemName = dalbeViaDropOffPointItemName;
    this.dalbeViaDropOffPointItemRadioButton = dalbeViaDropOffPointItemRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalbeViaDropOffPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row gets no layout params from a container and is not attached, so
    // the caller must add it to one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalbeViaDropOffPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that fit it, while attachToRoot
    // false keeps the returned view as the row itself rather than the parent, so bind receives the
    // right root.
    View root = inflater.inflate(R.layout.p2p_direct_payment_drop_off_point_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalbeViaDropOffPointItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before it searches, so a break leaves id set to the first absent view;
    // for example, if the address text is found but the details text is not, id holds
    // R.id.dalbeViaDropOffPointItemDetails and the distance, name and button ids are never
    // checked.
    missingId: {
      id = R.id.dalbeViaDropOffPointItemAddress;
      TextView dalbeViaDropOffPointItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaDropOffPointItemAddress == null) {
        break missingId;
      }

      id = R.id.dalbeViaDropOffPointItemDetails;
      TextView dalbeViaDropOffPointItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaDropOffPointItemDetails == null) {
        break missingId;
      }

      id = R.id.dalbeViaDropOffPointItemDistance;
      TextView dalbeViaDropOffPointItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaDropOffPointItemDistance == null) {
        break missingId;
      }

      id = R.id.dalbeViaDropOffPointItemName;
      TextView dalbeViaDropOffPointItemName = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaDropOffPointItemName == null) {
        break missingId;
      }

      id = R.id.dalbeViaDropOffPointItemRadioButton;
      RadioButton dalbeViaDropOffPointItemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaDropOffPointItemRadioButton == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // after every lookup has succeeded.
      return new DalbeViaDropOffPointItemBinding((ConstraintLayout) rootView,
          dalbeViaDropOffPointItemAddress, dalbeViaDropOffPointItemDetails,
          dalbeViaDropOffPointItemDistance, dalbeViaDropOffPointItemName,
          dalbeViaDropOffPointItemRadioButton);
    }
    // This is reached only through a break; getResourceName turns the numeric id into a name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
