/*
 * Binds a selector item layout whose root is itself the label TextView, so there are no children
 * to look up and both fields hold the same view.
 */
package fr.ixvator.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.common.android.R;

public final class CommonandroidLayoutTextSelectorItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView label;

  public CommonandroidLayoutTextSelectorItemBinding(@NonNull TextView rootView,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonandroidLayoutTextSelectorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonandroidLayoutTextSelectorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is added to it only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.commonandroid_layout_text_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonandroidLayoutTextSelectorItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding whose fields are both
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the label; a root that is not a TextView fails this cast with
    // ClassCastException.
    TextView label = (TextView) rootView;
    return new CommonandroidLayoutTextSelectorItemBinding(label, label);
  }
}
