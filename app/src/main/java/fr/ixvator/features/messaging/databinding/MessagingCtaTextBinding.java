/*
 * Wraps the messaging_cta_text layout, whose root is itself a BrikkeButton, so getRoot is the only
 * view this binding exposes. inflate passes the inflated root to bind, which validates it and
 * casts it.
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

public final class MessagingCtaTextBinding implements ViewBinding {
  @NonNull
  public final BrikkeButton rootView;

  public MessagingCtaTextBinding(@NonNull BrikkeButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BrikkeButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingCtaTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. With attachToParent true, the root is
   * added afterward, so parent must then be non-null.
   */
  @NonNull
  public static MessagingCtaTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messaging_cta_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root fails the explicit check with NullPointerException("rootView"), since the cast
   * alone accepts null. A root of another view type fails with ClassCastException.
   */
  @NonNull
  public static MessagingCtaTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessagingCtaTextBinding((BrikkeButton) rootView);
  }
}
