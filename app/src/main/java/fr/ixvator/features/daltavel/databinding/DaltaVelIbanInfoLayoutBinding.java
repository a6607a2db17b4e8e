/*
 * Gives typed access to the IBAN footprint text and to a ConstraintLayout Group. inflate merges
 * the layout into the parent and binds that parent. bind finds both views by id, in order, and
 * throws NullPointerException naming the first one that is missing.
 */
package fr.ixvator.features.daltavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.daltavel.R;

/**
 * Holds the views of the IBAN info layout (account_ewallet_iban_info_layout), a merge layout: its
 * views stand in the layout that includes it, so bind takes that layout's root and the root here
 * is that view.
 */
public final class DaltaVelIbanInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ibanFootprint;

  @NonNull
  public final Group ibanLayoutGroup;

  private DaltaVelIbanInfoLayoutBinding(@NonNull View rootView, @NonNull TextView ibanFootprint,
      @NonNull Group ibanLayoutGroup) {
    this.rootView = rootView;
    this.ibanFootprint = ibanFootprint;
    this.ibanLayoutGroup = ibanLayoutGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DaltaVelIbanInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating with a parent attaches the merged views to it, which is why the parent is what
    // gets bound.
    inflater.inflate(R.layout.account_ewallet_iban_info_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DaltaVelIbanInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.ibanFootprint;
      TextView ibanFootprint = ViewBindings.findChildViewById(rootView, id);
      if (ibanFootprint == null) {
        break missingId;
      }

      id = R.id.ibanLayoutGroup;
      // A ConstraintLayout Group sets the visibility of the views it references, so changing its
      // visibility shows or hides them all together.
      Group ibanLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (ibanLayoutGroup == null) {
        break missingId;
      }

      return new DaltaVelIbanInfoLayoutBinding(rootView, ibanFootprint, ibanLayoutGroup);
    }
    // The numeric id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
