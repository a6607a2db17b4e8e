/*
 * Wraps the form header layout, whose ConstraintLayout root is the only view it exposes. With no
 * child lookups, bind can fail only on a null root or a root of another class; the inflate
 * overloads load the layout and hand its root to bind.
 */
package fr.ixvator.quadera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.quadera.R;

public final class QuadeRaFormHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public QuadeRaFormHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadeRaFormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadeRaFormHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_candidate_profile_form_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadeRaFormHeaderBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at run time, naming the argument in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new QuadeRaFormHeaderBinding((ConstraintLayout) rootView);
  }
}
