/*
 * Holds typed references to the views of the
 * ad_management_deposit_field_car_price_recommendation_layout layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout without attaching it and hand the root
 * to bind. bind looks up seven required children by id in a fixed order and builds the binding
 * only when every one of them is found. A missing child makes bind throw a NullPointerException
 * naming that id, so a caller gets either a binding with every field set or an exception, never a
 * partial binding.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositFieldCarDravoVelLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up as a plain View rather than a subclass, so only View methods can be called on it
   * without a cast; priceMinBar is typed the same way.
   */
  @NonNull
  public final View priceMaxBar;

  @NonNull
  public final TextView priceMaxLabel;

  @NonNull
  public final TextView priceMaxText;

  @NonNull
  public final View priceMinBar;

  @NonNull
  public final TextView priceMinLabel;

  @NonNull
  public final TextView priceMinText;

  @NonNull
  public final TextView titleCarDravoVel;

  public DalroTixDepositFieldCarDravoVelLayoutBinding(
      @NonNull LinearLayout rootView, @NonNull View priceMaxBar, @NonNull TextView priceMaxLabel,
      @NonNull TextView priceMaxText, @NonNull View priceMinBar, @NonNull TextView priceMinLabel,
      @NonNull TextView priceMinText, @NonNull TextView titleCarDravoVel) {
    this.rootView = rootView;
    this.priceMaxBar = priceMaxBar;
    this.priceMaxLabel = priceMaxLabel;
    this.priceMaxText = priceMaxText;
    this.priceMinBar = priceMinBar;
    this.priceMinLabel = priceMinLabel;
    this.priceMinText = priceMinText;
    this.titleCarDravoVel = titleCarDravoVel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; this is the same
   * as calling the three-argument overload with null and false.
   */
  @NonNull
  public static DalroTixDepositFieldCarDravoVelLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixDepositFieldCarDravoVelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment off lets the inflater build the root's layout params
    // from parent, and addView then does the attaching, so parent must be non-null whenever
    // attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ad_management_deposit_field_car_price_recommendation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixDepositFieldCarDravoVelLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.priceMaxBar;
      View priceMaxBar = ViewBindings.findChildViewById(rootView, id);
      if (priceMaxBar == null) {
        break missingId;
      }

      id = R.id.priceMaxLabel;
      TextView priceMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceMaxLabel == null) {
        break missingId;
      }

      id = R.id.priceMaxText;
      TextView priceMaxText = ViewBindings.findChildViewById(rootView, id);
      if (priceMaxText == null) {
        break missingId;
      }

      id = R.id.priceMinBar;
      View priceMinBar = ViewBindings.findChildViewById(rootView, id);
      if (priceMinBar == null) {
        break missingId;
      }

      id = R.id.priceMinLabel;
      TextView priceMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceMinLabel == null) {
        break missingId;
      }

      id = R.id.priceMinText;
      TextView priceMinText = ViewBindings.findChildViewById(rootView, id);
      if (priceMinText == null) {
        break missingId;
      }

      id = R.id.titleCarDravoVel;
      TextView titleCarDravoVel = ViewBindings.findChildViewById(rootView, id);
      if (titleCarDravoVel == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException even after all seven lookups have succeeded.
      return new DalroTixDepositFieldCarDravoVelLayoutBinding((LinearLayout) rootView,
          priceMaxBar, priceMaxLabel, priceMaxText, priceMinBar, priceMinLabel, priceMinText,
          titleCarDravoVel);
    }
    // Reached only after a break, with id still holding the last id tried; for example, if
    // priceMinBar is absent, the three max views found before it are dropped and the message ends
    // with the full resource name in package:id/priceMinBar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
