/*
 * Holds typed references to the multi-select dialog layout, whose root is a LinearLayout
 * containing a label, a divider and a RecyclerView for the options. Unlike the merged layouts,
 * inflate creates a standalone root and only then optionally adds it to a parent. bind verifies
 * the three children and casts the root to LinearLayout.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositMultiSelectFieldDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final View selectFieldOptionsDivider;

  @NonNull
  public final RecyclerView selectFieldRecycler;

  public DalroTixDepositMultiSelectFieldDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label, @NonNull View selectFieldOptionsDivider,
      @NonNull RecyclerView selectFieldRecycler) {
    this.rootView = rootView;
    this.label = label;
    this.selectFieldOptionsDivider = selectFieldOptionsDivider;
    this.selectFieldRecycler = selectFieldRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixDepositMultiSelectFieldDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixDepositMultiSelectFieldDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies layout params, and
    // attaching is done by hand below, so the bound view is the inflated root rather than parent.
    View root = inflater.inflate(R.layout.ad_management_deposit_multi_select_field_dialog_fragment, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixDepositMultiSelectFieldDialogFragmentBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.selectFieldOptionsDivider;
      View selectFieldOptionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectFieldOptionsDivider == null) {
        break missingId;
      }

      id = R.id.selectFieldRecycler;
      RecyclerView selectFieldRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectFieldRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new DalroTixDepositMultiSelectFieldDialogFragmentBinding((LinearLayout) rootView,
          label, selectFieldOptionsDivider, selectFieldRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
