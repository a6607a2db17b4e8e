/*
 * Binds the view_list_header layout: a ConstraintLayout root with an adCount TextView and a
 * listOrder ChipView. Both inflate overloads pass the parsed root to bind. bind resolves adCount,
 * then listOrder, and constructs the binding only when both are present. Otherwise it throws with
 * the resource name of the first id not found.
 */
package fr.ixvator.features.partads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.chip.ChipView;
import fr.ixvator.features.partads.R;

public final class ViewListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adCount;

  @NonNull
  public final ChipView listOrder;

  private ViewListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adCount,
      @NonNull ChipView listOrder) {
    this.rootView = rootView;
    this.adCount = adCount;
    this.listOrder = listOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The root is added below only if
    // attachToParent is true, and that then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.adCount;
      TextView adCount = ViewBindings.findChildViewById(rootView, id);
      if (adCount == null) {
        break missingId;
      }

      id = R.id.listOrder;
      // The lookup is generic, so the result is cast to ChipView on assignment. A view of another
      // class under this id fails there with ClassCastException.
      ChipView listOrder = ViewBindings.findChildViewById(rootView, id);
      if (listOrder == null) {
        break missingId;
      }

      return new ViewListHeaderBinding((ConstraintLayout) rootView, adCount, listOrder);
    }
    // id is the id whose lookup failed. For example, it is R.id.listOrder when adCount was found
    // but listOrder was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
