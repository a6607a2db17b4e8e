/*
 * Binds a layout whose root is a SolbeNiaView, giving callers that view both as the root and as a
 * named field. Both inflate overloads inflate the layout without attaching it, optionally add the
 * root to parent, and then pass it to bind, which checks it and casts it.
 */
package fr.ixvator.features.solbenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.solbenia.R;
import fr.ixvator.features.solbenia.ui.views.SolbeNiaView;

/**
 * The layout's root is itself the SolbeNiaView, so both fields reference the same object.
 */
public final class SolbeNiaFragmentBinding implements ViewBinding {
  @NonNull
  public final SolbeNiaView rootView;

  @NonNull
  public final SolbeNiaView solbeNiaView;

  public SolbeNiaFragmentBinding(@NonNull SolbeNiaView rootView,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolbeNiaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so this method decides on attachment; parent, when given,
    // still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.notification_optin_fragment, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolbeNiaFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails with ClassCastException if the given view is not a SolbeNiaView.
    SolbeNiaView view = (SolbeNiaView) rootView;
    return new SolbeNiaFragmentBinding(view, view);
  }
}
