/*
 * View binding for the dialog_fragment_shippable_type layout, exposing the close icon, title,
 * radio group and its two radio buttons as final fields. inflate builds the view tree and hands it
 * to bind, which looks up each required child by id. The binding is built only when all five are
 * found; otherwise bind throws, naming the first missing id.
 */
package fr.ixvator.libraries.searchtoppanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.searchtoppanel.R;

public final class DialogFragmentShippableTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioButton deliveryByHand;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final RadioGroup shippableGroup;

  @NonNull
  public final RadioButton shippingAccepted;

  private DialogFragmentShippableTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull RadioButton deliveryByHand,
      @NonNull TextView searchTitle, @NonNull RadioGroup shippableGroup,
      @NonNull RadioButton shippingAccepted) {
    this.rootView = rootView;
    this.close = close;
    this.deliveryByHand = deliveryByHand;
    this.searchTitle = searchTitle;
    this.shippableGroup = shippableGroup;
    this.shippingAccepted = shippingAccepted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShippableTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShippableTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true it is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_shippable_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShippableTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the constructor and falls through to the error below, with id still holding
    // the view that was not found.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deliveryByHand;
      RadioButton deliveryByHand = ViewBindings.findChildViewById(rootView, id);
      if (deliveryByHand == null) {
        break missingId;
      }

      id = R.id.searchTitle;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.shippableGroup;
      RadioGroup shippableGroup = ViewBindings.findChildViewById(rootView, id);
      if (shippableGroup == null) {
        break missingId;
      }

      id = R.id.shippingAccepted;
      RadioButton shippingAccepted = ViewBindings.findChildViewById(rootView, id);
      if (shippingAccepted == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogFragmentShippableTypeBinding((ConstraintLayout) rootView, close,
          deliveryByHand, searchTitle, shippableGroup, shippingAccepted);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
