/*
 * Gives typed access to the views of the fragment_discovery_p2p_vehicle layout so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id, wraps the ad summary child in its own binding, and creates this
 * object only when every lookup succeeds. If a lookup fails, it throws an exception that names the
 * missing id, so a layout that drops or renames one of these ids fails at bind time rather than at
 * first use.
 */
package fr.ixvator.features.discoveryp2pvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.discoveryp2pvehicle.databinding.LayoutDiscoveryP2pVehicleAdSummaryBinding;
import fr.ixvator.features.discoveryp2pvehicle.R;

public final class FragmentDiscoveryP2pVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the ad summary child, built by bind from the view with this id through that
   * layout's own bind.
   */
  @NonNull
  public final LayoutDiscoveryP2pVehicleAdSummaryBinding adSummaryContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ConstraintLayout widgetRoot;

  private FragmentDiscoveryP2pVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDiscoveryP2pVehicleAdSummaryBinding adSummaryContainer,
      @NonNull CardView cardView, @NonNull TextView closeButton, @NonNull FrameLayout container,
      @NonNull TextView titleLabel, @NonNull ConstraintLayout widgetRoot) {
    this.rootView = rootView;
    this.adSummaryContainer = adSummaryContainer;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.container = container;
    this.titleLabel = titleLabel;
    this.widgetRoot = widgetRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryP2pVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container and the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryP2pVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent only shapes the root's layout params. Attaching
    // happens here by hand, so bind always receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_discovery_p2p_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryP2pVehicleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if the card view is
    // absent, id is R.id.cardView at the break, and the message is the prefix plus that id's
    // resource name in package:id/entry form.
    missingId: {
      id = R.id.adSummaryContainer;
      View adSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (adSummaryContainer == null) {
        break missingId;
      }
      LayoutDiscoveryP2pVehicleAdSummaryBinding binding__adSummaryContainer = LayoutDiscoveryP2pVehicleAdSummaryBinding.bind(adSummaryContainer);

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // widgetRoot is the root itself, not a child. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout widgetRoot = (ConstraintLayout) rootView;

      return new FragmentDiscoveryP2pVehicleBinding((ConstraintLayout) rootView,
          binding__adSummaryContainer, cardView, closeButton, container, titleLabel, widgetRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
