/*
 * Holds typed references to the single-select dialog layout: a LinearLayout root with a label, a
 * filter container and a text input, an options divider, the options RecyclerView and a reset
 * text. inflate creates the root detached, adds it to a parent only on request, and hands it to
 * bind. bind resolves the six children one by one and casts the root. Any child not found aborts
 * binding with a NullPointerException naming that child's id.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositSelectFieldDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout selectFieldFilterContainer;

  @NonNull
  public final EditText selectFieldFilterInput;

  @NonNull
  public final View selectFieldOptionsDivider;

  @NonNull
  public final RecyclerView selectFieldRecycler;

  @NonNull
  public final TextView selectFieldReset;

  public DalroTixDepositSelectFieldDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label, @NonNull LinearLayout selectFieldFilterContainer,
      @NonNull EditText selectFieldFilterInput, @NonNull View selectFieldOptionsDivider,
      @NonNull RecyclerView selectFieldRecycler, @NonNull TextView selectFieldReset) {
    this.rootView = rootView;
    this.label = label;
    this.selectFieldFilterContainer = selectFieldFilterContainer;
    this.selectFieldFilterInput = selectFieldFilterInput;
    this.selectFieldOptionsDivider = selectFieldOptionsDivider;
    this.selectFieldRecycler = selectFieldRecycler;
    this.selectFieldReset = selectFieldReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixDepositSelectFieldDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, which leaves the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixDepositSelectFieldDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is always the inflated LinearLayout, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.ad_management_deposit_select_field_dialog_fragment, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixDepositSelectFieldDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in declaration order: label, filter container, filter input, divider,
    // recycler, reset. id holds the one being checked, so if the recycler is absent the block
    // exits with id equal to R.id.selectFieldRecycler, and the reset view is never looked up.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.selectFieldFilterContainer;
      LinearLayout selectFieldFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectFieldFilterContainer == null) {
        break missingId;
      }

      id = R.id.selectFieldFilterInput;
      EditText selectFieldFilterInput = ViewBindings.findChildViewById(rootView, id);
      if (selectFieldFilterInput == null) {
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

      id = R.id.selectFieldReset;
      TextView selectFieldReset = ViewBindings.findChildViewById(rootView, id);
      if (selectFieldReset == null) {
        break missingId;
      }

      // Only reached once all six lookups succeed. The cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new DalroTixDepositSelectFieldDialogFragmentBinding((LinearLayout) rootView, label,
          selectFieldFilterContainer, selectFieldFilterInput, selectFieldOptionsDivider,
          selectFieldRecycler, selectFieldReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
