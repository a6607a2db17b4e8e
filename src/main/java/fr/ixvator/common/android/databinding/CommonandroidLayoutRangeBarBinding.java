/*
 * Binds the range-bar layout to typed fields for two bound labels and a RangeBar. inflate adds the
 * layout's views straight into the given parent and then binds the parent itself, so the binding's
 * root is that parent and the caller must supply one. bind finds each child by id and, if any is
 * absent, throws with the name of the first missing id.
 */
package fr.ixvator.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.android.R;
import fr.ixvator.common.android.ui.slider.RangeBar;

public final class CommonandroidLayoutRangeBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView leftBoundTextView;

  @NonNull
  public final RangeBar rangeBarView;

  @NonNull
  public final TextView rightBoundTextView;

  public CommonandroidLayoutRangeBarBinding(@NonNull View rootView,
      @NonNull TextView leftBoundTextView, @NonNull RangeBar rangeBarView,
      @NonNull TextView rightBoundTextView) {
    this.rootView = rootView;
    this.leftBoundTextView = leftBoundTextView;
    this.rangeBarView = rangeBarView;
    this.rightBoundTextView = rightBoundTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonandroidLayoutRangeBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout is always inflated into parent; a null parent would
    // leave nothing to attach to or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.commonandroid_layout_range_bar, parent);
    // inflate(resource, root) attaches the new views to parent, so the lookups in bind search
    // parent's subtree.
    return bind(parent);
  }

  @NonNull
  public static CommonandroidLayoutRangeBarBinding bind(@NonNull View rootView) {
    // Resolves each child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.leftBoundTextView;
      TextView leftBoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftBoundTextView == null) {
        break missingId;
      }

      id = R.id.rangeBarView;
      RangeBar rangeBarView = ViewBindings.findChildViewById(rootView, id);
      if (rangeBarView == null) {
        break missingId;
      }

      id = R.id.rightBoundTextView;
      TextView rightBoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightBoundTextView == null) {
        break missingId;
      }

      // rootView is kept as given, with no cast, since any parent view type is accepted.
      return new CommonandroidLayoutRangeBarBinding(rootView, leftBoundTextView, rangeBarView,
          rightBoundTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
