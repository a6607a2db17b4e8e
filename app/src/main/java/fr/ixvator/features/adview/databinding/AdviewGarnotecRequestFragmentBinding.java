/*
 * Builds a typed holder for a layout whose root element is itself the estimation entry-point view,
 * so one object serves as both the root and the only exposed view. The inflate overloads turn the
 * layout resource into a view tree and pass it to bind. bind casts that view and wraps it. bind
 * can also be called directly on a view that was inflated elsewhere.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.adview.R;
import fr.ixvator.realestateestimationentrypoint.ui.GarnoTecEntryPointView;

/**
 * The layout root is the GarnoTecEntryPointView itself, held as both rootView and
 * estimationView.
 */
public final class AdviewGarnotecRequestFragmentBinding implements ViewBinding {
  @NonNull
  private final GarnoTecEntryPointView rootView;

  @NonNull
  public final GarnoTecEntryPointView estimationView;

  private AdviewGarnotecRequestFragmentBinding(
      @NonNull GarnoTecEntryPointView rootView,
      @NonNull GarnoTecEntryPointView estimationView) {
    this.rootView = rootView;
    this.estimationView = estimationView;
  }

  @Override
  @NonNull
  public GarnoTecEntryPointView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewGarnotecRequestFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewGarnotecRequestFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the view is attached below.
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adview_garnotec_request_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewGarnotecRequestFragmentBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast and leave both fields null, so it is
    // rejected here with the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the passed view is not a GarnoTecEntryPointView. Both
    // fields then refer to the same instance.
    GarnoTecEntryPointView estimationView = (GarnoTecEntryPointView) rootView;

    return new AdviewGarnotecRequestFragmentBinding(
        (GarnoTecEntryPointView) rootView, estimationView);
  }
}
