/*
 * Wraps the date-range layout: a ConstraintLayout root holding a check-in edit text, a check-out
 * edit text and a label. Both inflate overloads inflate without attaching, add the root to parent
 * only when asked, and then pass the root to bind. bind looks up each child by id and builds the
 * binding from them. A missing child stops bind with a NullPointerException that names the child's
 * resource.
 */
package fr.ixvator.libraries.searchfilters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.searchfilters.R;

public final class LayoutDateRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText checkInDateEditText;

  @NonNull
  public final EditText checkOutDateEditText;

  @NonNull
  public final TextView label;

  public LayoutDateRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText checkInDateEditText, @NonNull EditText checkOutDateEditText,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.checkInDateEditText = checkInDateEditText;
    this.checkOutDateEditText = checkOutDateEditText;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params. The caller supplies
    // those when it later adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params, and attaching is left to
    // the next lines. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_date_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order check-in, check-out, label, and only the first missing one is
      // reported. If both edit texts are absent, the message names checkInDateEditText.
      id = R.id.checkInDateEditText;
      EditText checkInDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkInDateEditText == null) {
        break missingId;
      }

      id = R.id.checkOutDateEditText;
      EditText checkOutDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDateEditText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new LayoutDateRangeBinding((ConstraintLayout) rootView, checkInDateEditText,
          checkOutDateEditText, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
