package fr.ixvator.features.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.messaging.R;

/**
 * A view binding class for the layout file <b>messaging_payment_warning_viewstub.xml</b>.
 */
public final class MessagingPaymentWarningViewstubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton messagingPaymentAlertCloseImageButton;

  @NonNull
  public final TextView messagingPaymentAlertTitleTextView;

  private MessagingPaymentWarningViewstubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton messagingPaymentAlertCloseImageButton,
      @NonNull TextView messagingPaymentAlertTitleTextView) {
    this.rootView = rootView;
    this.messagingPaymentAlertCloseImageButton = messagingPaymentAlertCloseImageButton;
    this.messagingPaymentAlertTitleTextView = messagingPaymentAlertTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view and all of its content binding with the provided layout inflater.
   * @param inflater the layout inflater to use
   * @return a qualified binding object.
   */
  @NonNull
  public static MessagingPaymentWarningViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view and all of its content binding into the provided parent.
   * @param inflater the LayoutInflater to use.
   * @param parent who will hold this view.
   * @param attachToParent a flag indicating whether the inflated layout should be directly
   *                       attached to the provided parent argument, if it is not null.
   * @return a qualified binding object.
   */
  @NonNull
  public static MessagingPaymentWarningViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messaging_payment_warning_viewstub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds this object with the existing view provided in the layout file.
   * @param rootView a view that matches the structure of this object's layout file.
   * @return a qualified binding object.
   */
  @NonNull
  public static MessagingPaymentWarningViewstubBinding bind(@NonNull View rootView) {
    // Holds the last looked-up ID so the error message can name the view that was missing.
    int id;
    // Labelled block lets any failed lookup jump straight to the error path below.
    missingId: {
      id = R.id.messagingPaymentAlertCloseImageButton;
      // findViewById searches the root and its descendants; a wrong view type gives
      // ClassCastException rather than null.
      ImageButton messagingPaymentAlertCloseImageButton = (ImageButton) rootView.findViewById(id);
      if (messagingPaymentAlertCloseImageButton == null) {
        break missingId;
      }

      id = R.id.messagingPaymentAlertTitleTextView;
      TextView messagingPaymentAlertTitleTextView = (TextView) rootView.findViewById(id);
      if (messagingPaymentAlertTitleTextView == null) {
        break missingId;
      }

      // Reached only when every required child was found; the root must be a ConstraintLayout or
      // the cast fails.
      return new MessagingPaymentWarningViewstubBinding((ConstraintLayout) rootView,
          messagingPaymentAlertCloseImageButton, messagingPaymentAlertTitleTextView);
    }
    // Resolves the ID to its resource name, for example
    // "package:id/messagingPaymentAlertTitleTextView", for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking either view fails here instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
