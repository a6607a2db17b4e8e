/*
 * Binds the layout p2p_availability_confirmation_form_activity, whose root is a FrameLayout, to
 * typed fields. Both inflate overloads lead into bind, which casts the root and builds the holder.
 */
package fr.ixvator.p2pavailabilityconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.p2pavailabilityconfirmation.R;

public final class P2pOblaRexFormActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout p2pOblaRexFormContainer;

  public P2pOblaRexFormActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout p2pOblaRexFormContainer) {
    this.rootView = rootView;
    this.p2pOblaRexFormContainer = p2pOblaRexFormContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pOblaRexFormActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pOblaRexFormActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand. For that reason parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.p2p_availability_confirmation_form_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pOblaRexFormActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so p2pOblaRexFormContainer and rootView hold the same
    // object. A root that is not a FrameLayout makes this cast throw ClassCastException.
    FrameLayout p2pOblaRexFormContainer = (FrameLayout) rootView;

    return new P2pOblaRexFormActivityBinding((FrameLayout) rootView,
        p2pOblaRexFormContainer);
  }
}
