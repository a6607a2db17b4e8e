/*
 * Binds notificationpreferences_listitem_row_redirect, whose root view bind casts to
 * MaterialButton, so no child lookup happens. rootView and
 * notificationPreferencesItemRowRedirectButton end up holding the same object, and inflate hands
 * the freshly inflated view straight to bind.
 */
package fr.ixvator.features.notificationpreferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import fr.ixvator.features.notificationpreferences.R;

public final class NotificationpreferencesListitemRowRedirectBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  /**
   * Same reference as rootView, giving the root button a second field name.
   */
  @NonNull
  public final MaterialButton notificationPreferencesItemRowRedirectButton;

  public NotificationpreferencesListitemRowRedirectBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton notificationPreferencesItemRowRedirectButton) {
    this.rootView = rootView;
    this.notificationPreferencesItemRowRedirectButton = notificationPreferencesItemRowRedirectButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationpreferencesListitemRowRedirectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationpreferencesListitemRowRedirectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the button itself rather than parent; with parent
    // attached, returning parent would make the cast in bind fail.
    View root = inflater.inflate(R.layout.notificationpreferences_listitem_row_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationpreferencesListitemRowRedirectBinding bind(@NonNull View rootView) {
    // No lookup runs here to fail first. The casts below accept null, so without this check a null
    // root would produce a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton throws ClassCastException here.
    MaterialButton notificationPreferencesItemRowRedirectButton = (MaterialButton) rootView;

    return new NotificationpreferencesListitemRowRedirectBinding((MaterialButton) rootView,
        notificationPreferencesItemRowRedirectButton);
  }
}
