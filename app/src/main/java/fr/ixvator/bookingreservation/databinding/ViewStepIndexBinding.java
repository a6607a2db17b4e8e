/*
 * Binds the view_step_index layout, whose root is itself a single TextView, so the root and
 * stepIndex are the same object. bind does no child lookup; it checks the given view for null and
 * casts it.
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

public final class ViewStepIndexBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView stepIndex;

  private ViewStepIndexBinding(@NonNull TextView rootView, @NonNull TextView stepIndex) {
    this.rootView = rootView;
    this.stepIndex = stepIndex;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent may only be true with a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_step_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepIndexBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime and casting null succeeds, so this guard is what keeps a
    // null out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view passed in is a TextView.
    TextView stepIndex = (TextView) rootView;

    return new ViewStepIndexBinding((TextView) rootView, stepIndex);
  }
}
