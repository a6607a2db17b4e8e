/*
 * Binds the login trust-device layout to typed view references. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up the two text views, the image
 * view and the two buttons by id, then wraps them with the root ConstraintLayout. Callers reach
 * the views through the public final fields and getRoot.
 */
package fr.ixvator.features.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.login.R;

/**
 * The only constructor is private and called only from bind after every lookup succeeded, so each
 * field of an existing instance is non-null.
 */
public final class LoginTrustDeviceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView simplifyConnectionDescriptionTextview;

  @NonNull
  public final TextView simplifyConnectionTitleTextview;

  @NonNull
  public final ImageView simplifyConnexionImageview;

  @NonNull
  public final BrikkeButton trustDeviceButton;

  @NonNull
  public final BrikkeButton trustLaterButton;

  private LoginTrustDeviceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView simplifyConnectionDescriptionTextview,
      @NonNull TextView simplifyConnectionTitleTextview,
      @NonNull ImageView simplifyConnexionImageview, @NonNull BrikkeButton trustDeviceButton,
      @NonNull BrikkeButton trustLaterButton) {
    this.rootView = rootView;
    this.simplifyConnectionDescriptionTextview = simplifyConnectionDescriptionTextview;
    this.simplifyConnectionTitleTextview = simplifyConnectionTitleTextview;
    this.simplifyConnexionImageview = simplifyConnexionImageview;
    this.trustDeviceButton = trustDeviceButton;
    this.trustLaterButton = trustLaterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTrustDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root tag have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTrustDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when asked to. Attaching in inflate would return the
    // parent, not the layout root that bind needs. The parent is still passed so the root gets
    // layout params suited to it.
    View root = inflater.inflate(R.layout.login_trust_device_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTrustDeviceFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.simplifyConnectionDescriptionTextview;
      TextView simplifyConnectionDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (simplifyConnectionDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.simplifyConnectionTitleTextview;
      TextView simplifyConnectionTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (simplifyConnectionTitleTextview == null) {
        break missingId;
      }

      id = R.id.simplifyConnexionImageview;
      ImageView simplifyConnexionImageview = ViewBindings.findChildViewById(rootView, id);
      if (simplifyConnexionImageview == null) {
        break missingId;
      }

      id = R.id.trustDeviceButton;
      BrikkeButton trustDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (trustDeviceButton == null) {
        break missingId;
      }

      id = R.id.trustLaterButton;
      BrikkeButton trustLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (trustLaterButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new LoginTrustDeviceFragmentBinding((ConstraintLayout) rootView,
          simplifyConnectionDescriptionTextview, simplifyConnectionTitleTextview,
          simplifyConnexionImageview, trustDeviceButton, trustLaterButton);
    }
    // Turns the first id that failed lookup into its resource name, in the form
    // package:id/trustLaterButton, so the message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
