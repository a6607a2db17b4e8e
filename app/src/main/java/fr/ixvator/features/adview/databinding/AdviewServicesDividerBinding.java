/*
 * Binds the services divider layout, whose root view is itself the divider. Bind therefore
 * performs no child lookup and cannot fail with a missing-id error. The only check is the explicit
 * null test on the root.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.adview.R;

public final class AdviewServicesDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View adViewDivider;

  private AdviewServicesDividerBinding(@NonNull View rootView, @NonNull View adViewDivider) {
    this.rootView = rootView;
    this.adViewDivider = adViewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewServicesDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewServicesDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adview_services_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewServicesDividerBinding bind(@NonNull View rootView) {
    // Rejects null with the parameter name as the message, because no later call would otherwise
    // fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and divider are the same object, so a change made through either field affects one
    // view.
    View adViewDivider = rootView;

    return new AdviewServicesDividerBinding(rootView, adViewDivider);
  }
}
