/*
 * View binding for the p2p_transaction_details_card_id layout, whose FrameLayout root wraps a
 * single ComposeView exposed as pelroTixDetailsComposeContainerCardId. The inflate overloads
 * inflate, optionally attach, and delegate to bind, which returns a binding only once that
 * ComposeView is found.
 */
package fr.ixvator.pelrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.pelrotix.R;

public final class PelroTixDetailsCardIdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView pelroTixDetailsComposeContainerCardId;

  private PelroTixDetailsCardIdBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView pelroTixDetailsComposeContainerCardId) {
    this.rootView = rootView;
    this.pelroTixDetailsComposeContainerCardId = pelroTixDetailsComposeContainerCardId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PelroTixDetailsCardIdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PelroTixDetailsCardIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p2p_transaction_details_card_id, parent, false);
    // With attachToParent true, the parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PelroTixDetailsCardIdBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.p2p_transaction_details_compose_container_card_id;
      ComposeView pelroTixDetailsComposeContainerCardId = ViewBindings.findChildViewById(rootView, id);
      if (pelroTixDetailsComposeContainerCardId == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type makes this cast throw ClassCastException.
      return new PelroTixDetailsCardIdBinding((FrameLayout) rootView,
          pelroTixDetailsComposeContainerCardId);
    }
    // The error names p2p_transaction_details_compose_container_card_id, the only id that can
    // reach this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
