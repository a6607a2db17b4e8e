/*
 * Gives typed access to the contactform_predefinedmessage_item layout, whose root is a ChipView.
 * Both inflate overloads end in bind, which casts and wraps that root for getRoot.
 */
package fr.ixvator.features.contactform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.design.chip.ChipView;
import fr.ixvator.features.contactform.R;

public final class ContactformPredefinedmessageItemBinding implements ViewBinding {
  @NonNull
  private final ChipView rootView;

  private ContactformPredefinedmessageItemBinding(@NonNull ChipView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChipView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactformPredefinedmessageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the item is inflated detached and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactformPredefinedmessageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent rather than the
    // item view; attaching is done by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.contactform_predefinedmessage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactformPredefinedmessageItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, hence the explicit check; a root that is not a
    // ChipView fails on the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContactformPredefinedmessageItemBinding((ChipView) rootView);
  }
}
