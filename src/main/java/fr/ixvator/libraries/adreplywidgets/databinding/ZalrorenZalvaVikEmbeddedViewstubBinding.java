/*
 * Wraps a ZalvaVikEmbeddedView inflated from a layout resource whose root is that view itself.
 * inflate creates the view tree and passes it to bind, which rejects a null root and casts it;
 * code that already holds the view can call bind directly.
 */
package fr.ixvator.libraries.adreplywidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.adreplywidgets.R;
import fr.ixvator.libraries.adreplywidgets.ui.views.ZalvaVikEmbeddedView;

public final class ZalrorenZalvaVikEmbeddedViewstubBinding implements ViewBinding {
  @NonNull
  private final ZalvaVikEmbeddedView rootView;

  @NonNull
  public final ZalvaVikEmbeddedView zalroRenZalvaVikEmbeddedView;

  private ZalrorenZalvaVikEmbeddedViewstubBinding(@NonNull ZalvaVikEmbeddedView rootView,
      @NonNull ZalvaVikEmbeddedView zalroRenZalvaVikEmbeddedView) {
    this.rootView = rootView;
    this.zalroRenZalvaVikEmbeddedView = zalroRenZalvaVikEmbeddedView;
  }

  @Override
  @NonNull
  public ZalvaVikEmbeddedView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalrorenZalvaVikEmbeddedViewstubBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout parameters and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalrorenZalvaVikEmbeddedViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.zalroren_part_profile_embedded_viewstub, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalrorenZalvaVikEmbeddedViewstubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ZalvaVikEmbeddedView; binding any other view fails here with a
    // ClassCastException.
    ZalvaVikEmbeddedView zalroRenZalvaVikEmbeddedView = (ZalvaVikEmbeddedView) rootView;

    return new ZalrorenZalvaVikEmbeddedViewstubBinding((ZalvaVikEmbeddedView) rootView, zalroRenZalvaVikEmbeddedView);
  }
}
