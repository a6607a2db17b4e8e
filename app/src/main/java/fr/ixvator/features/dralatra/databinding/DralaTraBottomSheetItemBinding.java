/*
 * Holds typed references to the radio button and text view of one item built from the
 * real_estate_tenant_profile_bottom_sheet_item layout. inflate builds the view and hands its root
 * to bind, which looks up both children by id and throws a NullPointerException naming the first
 * one missing.
 */
package fr.ixvator.features.dralatra.databinding;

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

import fr.ixvator.features.dralatra.R;

public final class DralaTraBottomSheetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textView;

  public DralaTraBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraBottomSheetItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DralaTraBottomSheetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the returned view, and parent only supplies
    // LayoutParams; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.real_estate_tenant_profile_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DralaTraBottomSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup failed; id then names the radio button or the text
    // view, checked in that order.
    missingId: {
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a lookup, so an item root of another type
      // fails with ClassCastException.
      return new DralaTraBottomSheetItemBinding((ConstraintLayout) rootView,
          radioButton, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
