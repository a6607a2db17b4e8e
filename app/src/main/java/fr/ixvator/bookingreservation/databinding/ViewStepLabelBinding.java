/*
 * Binds the view_step_label layout, made of a single TextView that serves as both the root and
 * stepLabel. Inflation ends in bind, which null-checks and casts the given view instead of
 * searching its children.
 */
package fr.ixvator.bookingreservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.bookingreservation.R;

public final class ViewStepLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView stepLabel;

  private ViewStepLabelBinding(@NonNull TextView rootView, @NonNull TextView stepLabel) {
    this.rootView = rootView;
    this.stepLabel = stepLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; the root joins the parent through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_step_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepLabelBinding bind(@NonNull View rootView) {
    // In Java a cast of null succeeds, so without this check a binding holding null references
    // would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // stepLabel and rootView end up as the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView stepLabel = (TextView) rootView;

    return new ViewStepLabelBinding((TextView) rootView, stepLabel);
  }
}
