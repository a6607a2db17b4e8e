/*
 * Holds typed references to a layout with a title and two BrikkeButtons (finish and
 * go-to-deposit), rooted in a ConstraintLayout. Both inflate overloads end in bind, and a caller
 * may also call bind directly on a view it already holds. bind looks up each required child by id
 * and throws if any is absent, so an instance returned by bind has all three view fields filled.
 */
package fr.ixvator.features.synozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.synozo.R;

public final class SynoZoNoResultFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton finishButton;

  @NonNull
  public final BrikkeButton goToDepositButton;

  @NonNull
  public final TextView title;

  public SynoZoNoResultFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton finishButton, @NonNull BrikkeButton goToDepositButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.goToDepositButton = goToDepositButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynoZoNoResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params have no container to be resolved
    // against, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynoZoNoResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the root's layout params be resolved against the
    // container without adding it yet. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.vehicle_estimation_no_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynoZoNoResultFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.finishButton;
      // Lookups run in a fixed order (finishButton, goToDepositButton, title), and the first one
      // that is not found ends the search.
      BrikkeButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.goToDepositButton;
      BrikkeButton goToDepositButton = ViewBindings.findChildViewById(rootView, id);
      if (goToDepositButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than returning a binding.
      return new SynoZoNoResultFragmentBinding((ConstraintLayout) rootView, finishButton,
          goToDepositButton, title);
    }
    // This is reached only through a break, so id holds the first id not found. For example, if
    // finishButton is found but goToDepositButton is not, the message names goToDepositButton in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
