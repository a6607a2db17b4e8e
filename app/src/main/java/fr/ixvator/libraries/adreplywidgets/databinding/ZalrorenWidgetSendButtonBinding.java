/*
 * Binds the send button layout's Button, ImageView and TextView into one object once their IDs are
 * resolved. inflate attaches the layout's views to the given parent and binds that parent, so
 * getRoot returns the caller's own ViewGroup rather than a new view. bind checks the three IDs in
 * the order button, image, text and throws on the first missing one.
 */
package fr.ixvator.libraries.adreplywidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.adreplywidgets.R;

public final class ZalrorenWidgetSendButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button zalroRenCompoundViewSendButton;

  @NonNull
  public final ImageView zalroRenCompoundViewSendImageView;

  @NonNull
  public final TextView zalroRenCompoundViewSendTextView;

  public ZalrorenWidgetSendButtonBinding(@NonNull View rootView,
      @NonNull Button zalroRenCompoundViewSendButton,
      @NonNull ImageView zalroRenCompoundViewSendImageView,
      @NonNull TextView zalroRenCompoundViewSendTextView) {
    this.rootView = rootView;
    this.zalroRenCompoundViewSendButton = zalroRenCompoundViewSendButton;
    this.zalroRenCompoundViewSendImageView = zalroRenCompoundViewSendImageView;
    this.zalroRenCompoundViewSendTextView = zalroRenCompoundViewSendTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalrorenWidgetSendButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent,
    // which is why bind below searches parent rather than a returned view.
    inflater.inflate(R.layout.zalroren_widget_send_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ZalrorenWidgetSendButtonBinding bind(@NonNull View rootView) {
    // Leaving id unassigned here is fine because every path that reaches the message below assigns
    // it first; only a lookup that finds all three views reaches the constructor.
    int id;
    missingId: {
      id = R.id.zalroRenCompoundViewSendButton;
      Button zalroRenCompoundViewSendButton = ViewBindings.findChildViewById(rootView, id);
      if (zalroRenCompoundViewSendButton == null) {
        break missingId;
      }

      id = R.id.zalroRenCompoundViewSendImageView;
      ImageView zalroRenCompoundViewSendImageView = ViewBindings.findChildViewById(rootView, id);
      if (zalroRenCompoundViewSendImageView == null) {
        break missingId;
      }

      id = R.id.zalroRenCompoundViewSendTextView;
      TextView zalroRenCompoundViewSendTextView = ViewBindings.findChildViewById(rootView, id);
      if (zalroRenCompoundViewSendTextView == null) {
        break missingId;
      }

      return new ZalrorenWidgetSendButtonBinding(rootView, zalroRenCompoundViewSendButton,
          zalroRenCompoundViewSendImageView, zalroRenCompoundViewSendTextView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
