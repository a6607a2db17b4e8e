/*
 * Wraps the messaging_cta_primary layout, whose root is itself a BrikkeButton, so the binding
 * holds that single view and does no child lookups. inflate passes the inflated root to bind,
 * which casts it to BrikkeButton.
 */
package fr.ixvator.features.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.messaging.R;

public final class MessagingCtaPrimaryBinding implements ViewBinding {
  @NonNull
  public final BrikkeButton rootView;

  public MessagingCtaPrimaryBinding(@NonNull BrikkeButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BrikkeButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingCtaPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it after inflation.
   */
  @NonNull
  public static MessagingCtaPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messaging_cta_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit null check is needed because casting null succeeds in Java and would leave a
   * binding holding null. A root of another type fails the cast with ClassCastException.
   */
  @NonNull
  public static MessagingCtaPrimaryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessagingCtaPrimaryBinding((BrikkeButton) rootView);
  }
}
