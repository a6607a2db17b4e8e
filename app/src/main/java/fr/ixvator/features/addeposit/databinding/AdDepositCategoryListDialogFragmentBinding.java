/*
 * Wraps a layout whose root is itself the RecyclerView, so binding needs no child lookups: bind
 * checks for null, casts the root and stores it twice. inflate creates the tree from the dialog
 * layout and delegates to bind.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.addeposit.R;

public final class AdDepositCategoryListDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * The same object as rootView, because the layout's only view is its root.
   */
  @NonNull
  public final RecyclerView categoriesRecycler;

  public AdDepositCategoryListDialogFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView categoriesRecycler) {
    this.rootView = rootView;
    this.categoriesRecycler = categoriesRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositCategoryListDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositCategoryListDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_deposit_category_list_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositCategoryListDialogFragmentBinding bind(@NonNull View rootView) {
    // An explicit null check that uses the parameter name as the message; a non-null root of
    // another type fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView categoriesRecycler = (RecyclerView) rootView;

    return new AdDepositCategoryListDialogFragmentBinding((RecyclerView) rootView,
        categoriesRecycler);
  }
}
