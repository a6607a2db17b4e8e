/*
 * Binds the one-view layout ad_deposit_location_suggestion_raw, whose root is itself a TextView.
 * inflate builds it and bind casts the root, exposing the same object as both rootView and label.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.addeposit.R;

public final class AdDepositLocationSuggestionRawBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * label is the root view, not a child of it, so setting its text changes the root itself.
   */
  @NonNull
  public final TextView label;

  public AdDepositLocationSuggestionRawBinding(@NonNull TextView rootView,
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
  public static AdDepositLocationSuggestionRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositLocationSuggestionRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_deposit_location_suggestion_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositLocationSuggestionRawBinding bind(@NonNull View rootView) {
    // Explicit check because the annotation is not enforced at runtime; null gives
    // NullPointerException with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made; a root that is not a TextView throws ClassCastException here.
    TextView label = (TextView) rootView;

    return new AdDepositLocationSuggestionRawBinding((TextView) rootView, label);
  }
}
