/*
 * Wraps a layout whose root is a FrameLayout and exposes its ComposeView and
 * GarnoTecEntryPointView children as typed fields. Both inflate overloads end in bind, and callers
 * may also call bind on an existing view. bind finds the compose view first and then the entry
 * point view, and throws naming the first ID that is absent, so a returned object always holds
 * both views.
 */
package fr.ixvator.libraries.adviewverticals.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.adviewverticals.realestate.R;
import fr.ixvator.realestateestimationentrypoint.ui.GarnoTecEntryPointView;

public final class AdviewGarnotecRequestFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView estimationComposeView;

  @NonNull
  public final GarnoTecEntryPointView estimationView;

  public AdviewGarnotecRequestFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView estimationComposeView,
      @NonNull GarnoTecEntryPointView estimationView) {
    this.rootView = rootView;
    this.estimationComposeView = estimationComposeView;
    this.estimationView = estimationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewGarnotecRequestFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, no parent layout params apply and the new view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewGarnotecRequestFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so that the inflated root, not the parent, is returned for bind, and
    // attaches it by hand below. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adview_garnotec_request_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewGarnotecRequestFragmentBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up, so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.estimation_compose_view;
      ComposeView estimationComposeView = ViewBindings.findChildViewById(rootView, id);
      if (estimationComposeView == null) {
        break missingId;
      }

      id = R.id.estimation_view;
      GarnoTecEntryPointView estimationView = ViewBindings.findChildViewById(rootView, id);
      if (estimationView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a FrameLayout
      // fails here with a ClassCastException rather than a missing-ID error.
      return new AdviewGarnotecRequestFragmentBinding((FrameLayout) rootView,
          estimationComposeView, estimationView);
    }
    // For example, if the compose view is found but the entry point view is not, id holds
    // R.id.estimation_view at the break and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
