/*
 * Binds the check icon and label of the option badge layout under a ConstraintLayout root. Both
 * inflate overloads end in bind, which either returns a binding holding both views or throws,
 * naming the first id not found. Callers can create badges repeatedly and add each root to their
 * own container.
 */
package fr.ixvator.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.premium.R;

public final class AdoptionsIncludeOptionBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView optionIconCheck;

  @NonNull
  public final TextView optionLabelTextView;

  private AdoptionsIncludeOptionBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView optionIconCheck, @NonNull TextView optionLabelTextView) {
    this.rootView = rootView;
    this.optionIconCheck = optionIconCheck;
    this.optionLabelTextView = optionLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdoptionsIncludeOptionBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-specific layout params
    // and the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdoptionsIncludeOptionBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; attaching is done below so the returned root is the
    // badge itself and not the parent.
    View root = inflater.inflate(R.layout.adoptions_include_option_badge, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdoptionsIncludeOptionBadgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The icon is checked first, so if neither view exists the error names the icon's id.
      id = R.id.optionIconCheck;
      ImageView optionIconCheck = rootView.findViewById(id);
      if (optionIconCheck == null) {
        break missingId;
      }

      id = R.id.optionLabelTextView;
      TextView optionLabelTextView = rootView.findViewById(id);
      if (optionLabelTextView == null) {
        break missingId;
      }

      // The root is cast only after both children were found; a root of another class throws
      // ClassCastException at this point.
      return new AdoptionsIncludeOptionBadgeBinding((ConstraintLayout) rootView, optionIconCheck,
          optionLabelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
