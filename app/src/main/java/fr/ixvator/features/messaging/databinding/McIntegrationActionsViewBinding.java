/*
 * Binds the integration actions layout, which holds three BrikkeButton views: primary, secondary
 * and wide. Unlike the other bindings, inflate requires a parent, adds the layout's views straight
 * into it, and then binds the parent itself, so the binding's root is the caller's container
 * rather than a view the layout creates. bind finds the three buttons by id in order and throws an
 * exception naming the first one that is missing.
 */
package fr.ixvator.features.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.messaging.R;

public final class McIntegrationActionsViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BrikkeButton messagingIntegrationActionPrimary;

  @NonNull
  public final BrikkeButton messagingIntegrationActionSecondary;

  @NonNull
  public final BrikkeButton messagingIntegrationActionWide;

  public McIntegrationActionsViewBinding(@NonNull View rootView,
      @NonNull BrikkeButton messagingIntegrationActionPrimary,
      @NonNull BrikkeButton messagingIntegrationActionSecondary,
      @NonNull BrikkeButton messagingIntegrationActionWide) {
    this.rootView = rootView;
    this.messagingIntegrationActionPrimary = messagingIntegrationActionPrimary;
    this.messagingIntegrationActionSecondary = messagingIntegrationActionSecondary;
    this.messagingIntegrationActionWide = messagingIntegrationActionWide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static McIntegrationActionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated content to parent, so the buttons end up under parent
    // and binding parent finds them; the value inflate returns is not needed.
    inflater.inflate(R.layout.mc_integration_actions_view, parent);
    return bind(parent);
  }

  @NonNull
  public static McIntegrationActionsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messaging_integration_action_primary;
      // A view with the right id but a different class fails this cast with ClassCastException
      // rather than with the missing-view exception.
      BrikkeButton messagingIntegrationActionPrimary = (BrikkeButton) ViewBindings.findChildViewById(rootView, id);
      if (messagingIntegrationActionPrimary == null) {
        break missingId;
      }

      id = R.id.messaging_integration_action_secondary;
      BrikkeButton messagingIntegrationActionSecondary = (BrikkeButton) ViewBindings.findChildViewById(rootView, id);
      if (messagingIntegrationActionSecondary == null) {
        break missingId;
      }

      id = R.id.messaging_integration_action_wide;
      BrikkeButton messagingIntegrationActionWide = (BrikkeButton) ViewBindings.findChildViewById(rootView, id);
      if (messagingIntegrationActionWide == null) {
        break missingId;
      }

      return new McIntegrationActionsViewBinding(rootView, messagingIntegrationActionPrimary,
          messagingIntegrationActionSecondary, messagingIntegrationActionWide);
    }
    // id still holds the id whose lookup came back null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
