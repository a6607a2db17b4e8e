/*
 * Wraps the divider layout in a binding whose root view is also its only named view. Both inflate
 * overloads end in bind, and bind can be called directly on an existing view.
 */
package fr.ixvator.libraries.adviewshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.adviewshared.R;

public final class AdviewDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View adViewDivider;

  public AdviewDividerBinding(@NonNull View rootView, @NonNull View adViewDivider) {
    this.rootView = rootView;
    this.adViewDivider = adViewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the parent supply layout parameters. The
    // explicit addView below then decides whether the view joins the parent.
    View root = inflater.inflate(R.layout.adview_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The divider is the root itself, so bind looks up no child and never fails for a missing id.
    View adViewDivider = rootView;

    return new AdviewDividerBinding((View) rootView, adViewDivider);
  }
}
