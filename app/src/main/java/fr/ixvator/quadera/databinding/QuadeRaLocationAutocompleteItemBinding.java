/*
 * Wraps the autocomplete item layout, whose root is itself the only TextView, so both public
 * fields hold the same view. Both inflate overloads end in bind, which is also the entry point
 * when a view already exists.
 */
package fr.ixvator.quadera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.quadera.R;

public final class QuadeRaLocationAutocompleteItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView quadeRaLocationAutocompleteItemTextView;

  public QuadeRaLocationAutocompleteItemBinding(@NonNull TextView rootView,
      @NonNull TextView quadeRaLocationAutocompleteItemTextView) {
    this.rootView = rootView;
    this.quadeRaLocationAutocompleteItemTextView = quadeRaLocationAutocompleteItemTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadeRaLocationAutocompleteItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadeRaLocationAutocompleteItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the parent only supplies layout params.
    // The addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.job_candidate_profile_location_autocomplete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadeRaLocationAutocompleteItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the view is not a TextView. The same object then
    // fills both fields.
    TextView quadeRaLocationAutocompleteItemTextView = (TextView) rootView;

    return new QuadeRaLocationAutocompleteItemBinding((TextView) rootView,
        quadeRaLocationAutocompleteItemTextView);
  }
}
