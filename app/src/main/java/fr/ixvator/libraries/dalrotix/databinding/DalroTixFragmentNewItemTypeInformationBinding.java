/*
 * Binds a layout that is inflated directly into a caller-supplied parent and exposes no child
 * views, only a root.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixFragmentNewItemTypeInformationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public DalroTixFragmentNewItemTypeInformationBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixFragmentNewItemTypeInformationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and parent, not the inflated
    // content, becomes the binding's root; that is why parent is required and checked above.
    inflater.inflate(R.layout.ad_management_fragment_new_item_type_information, parent);
    return bind(parent);
  }

  @NonNull
  public static DalroTixFragmentNewItemTypeInformationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Accepts any non-null view without looking anything up, so binding cannot fail on layout
    // content.
    return new DalroTixFragmentNewItemTypeInformationBinding(rootView);
  }
}
