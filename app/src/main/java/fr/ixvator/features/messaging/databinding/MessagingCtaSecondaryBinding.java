/*
 * Wraps the messaging_cta_secondary layout, whose root is itself a BrikkeButton, so the binding
 * has one view and no child lookups. inflate hands the inflated root to bind, which checks it and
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

public final class MessagingCtaSecondaryBinding implements ViewBinding {
  @NonNull
  public final BrikkeButton rootView;

  public MessagingCtaSecondaryBinding(@NonNull BrikkeButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BrikkeButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingCtaSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater never attaches the view here; addView does that when attachToParent is true, so
   * parent must then be non-null.
   */
  @NonNull
  public static MessagingCtaSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messaging_cta_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException("rootView") for null, which a plain cast would let through, and
   * ClassCastException for a root that is not a BrikkeButton.
   */
  @NonNull
  public static MessagingCtaSecondaryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessagingCtaSecondaryBinding((BrikkeButton) rootView);
  }
}
