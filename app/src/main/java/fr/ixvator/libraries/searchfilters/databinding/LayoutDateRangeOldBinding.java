/*
 * Binds the date-range layout. inflate builds R.layout.layout_date_range_old and passes the tree
 * to bind. bind finds the two EditText fields and the label by ID and keeps them, with the
 * ConstraintLayout root, in an immutable holder. Both inflate and a direct call to bind on an
 * existing tree go through the same lookups, so a tree missing any of the three IDs fails the same
 * way.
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

public final class LayoutDateRangeOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText checkInDateEditText;

  @NonNull
  public final EditText checkOutDateEditText;

  @NonNull
  public final TextView label;

  private LayoutDateRangeOldBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutDateRangeOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is added nowhere and is inflated without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateRangeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_date_range_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateRangeOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID of the
    // missing view for the error message; checks run in field order and stop at the first miss.
    missingId: {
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

      // The cast requires a ConstraintLayout root; a tree with another root type throws
      // ClassCastException even after all three children were found.
      return new LayoutDateRangeOldBinding((ConstraintLayout) rootView, checkInDateEditText,
          checkOutDateEditText, label);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
