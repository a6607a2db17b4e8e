/*
 * Binds the views of the messaging_fragment_unauthorized_scope layout to typed fields. Both
 * inflate overloads build the view tree and hand its root to bind. bind finds a button, an image
 * and two text views under that root and keeps them together with the root. If any of the four is
 * missing, bind throws, so a binding only exists with every field set. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package fr.ixvator.features.messaging.databinding;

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
import fr.ixvator.features.messaging.R;

public final class MessagingFragmentUnauthorizedScopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton unauthorizedButton;

  @NonNull
  public final TextView unauthorizedDescription;

  @NonNull
  public final ImageView unauthorizedDrawable;

  @NonNull
  public final TextView unauthorizedTitle;

  private MessagingFragmentUnauthorizedScopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton unauthorizedButton, @NonNull TextView unauthorizedDescription,
      @NonNull ImageView unauthorizedDrawable, @NonNull TextView unauthorizedTitle) {
    this.rootView = rootView;
    this.unauthorizedButton = unauthorizedButton;
    this.unauthorizedDescription = unauthorizedDescription;
    this.unauthorizedDrawable = unauthorizedDrawable;
    this.unauthorizedTitle = unauthorizedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingFragmentUnauthorizedScopeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagingFragmentUnauthorizedScopeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attachment is forced off here and done by addView below, which runs before bind.
    View root = inflater.inflate(R.layout.messaging_fragment_unauthorized_scope, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagingFragmentUnauthorizedScopeBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.unauthorizedButton;
      BrikkeButton unauthorizedButton = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedButton == null) {
        break missingId;
      }

      id = R.id.unauthorizedDescription;
      TextView unauthorizedDescription = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedDescription == null) {
        break missingId;
      }

      id = R.id.unauthorizedDrawable;
      ImageView unauthorizedDrawable = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedDrawable == null) {
        break missingId;
      }

      id = R.id.unauthorizedTitle;
      TextView unauthorizedTitle = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new MessagingFragmentUnauthorizedScopeBinding((ConstraintLayout) rootView,
          unauthorizedButton, unauthorizedDescription, unauthorizedDrawable, unauthorizedTitle);
    }
    // id still holds the ID whose lookup failed, because each step sets it just before searching.
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
