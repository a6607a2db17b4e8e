/*
 * Wraps the opt-in fragment layout, whose root must be a SolbeNiaView. inflate creates the root
 * without attaching it and adds it to the parent only when attachToParent is true. bind then casts
 * the root and uses it for both fields.
 */
package fr.ixvator.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.notification.R;
import fr.ixvator.notification.optin.ui.views.SolbeNiaView;

/**
 * Binding whose root view is itself the opt-in view, so the root and solbeNiaView are the
 * same object.
 */
public final class SolbeNiaFragmentBinding implements ViewBinding {
  @NonNull
  private final SolbeNiaView rootView;

  @NonNull
  public final SolbeNiaView solbeNiaView;

  private SolbeNiaFragmentBinding(@NonNull SolbeNiaView rootView,
      @NonNull SolbeNiaView solbeNiaView) {
    this.rootView = rootView;
    this.solbeNiaView = solbeNiaView;
  }

  @Override
  @NonNull
  public SolbeNiaView getRoot() {
    return rootView;
  }

  @NonNull
  public static SolbeNiaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolbeNiaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_optin_fragment, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolbeNiaFragmentBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    SolbeNiaView solbeNiaView = (SolbeNiaView) rootView;

    return new SolbeNiaFragmentBinding((SolbeNiaView) rootView, solbeNiaView);
  }
}
