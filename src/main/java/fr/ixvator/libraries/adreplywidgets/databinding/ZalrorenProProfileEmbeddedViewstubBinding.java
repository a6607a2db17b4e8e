/*
 * Wraps a ProProfileEmbeddedView inflated from a layout resource whose root is that view itself,
 * so the root is the only bound view. inflate builds the view tree and hands it to bind, which
 * rejects a null root and casts it; code that already holds the view can call bind directly.
 */
package fr.ixvator.libraries.adreplywidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.adreplywidgets.R;
import fr.ixvator.libraries.adreplywidgets.ui.views.ProProfileEmbeddedView;

public final class ZalrorenProProfileEmbeddedViewstubBinding implements ViewBinding {
  @NonNull
  private final ProProfileEmbeddedView rootView;

  /**
   * Refers to the same object as rootView, because the bound view is the layout's root.
   */
  @NonNull
  public final ProProfileEmbeddedView zalroRenProProfileEmbeddedView;

  private ZalrorenProProfileEmbeddedViewstubBinding(@NonNull ProProfileEmbeddedView rootView,
      @NonNull ProProfileEmbeddedView zalroRenProProfileEmbeddedView) {
    this.rootView = rootView;
    this.zalroRenProProfileEmbeddedView = zalroRenProProfileEmbeddedView;
  }

  @Override
  @NonNull
  public ProProfileEmbeddedView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalrorenProProfileEmbeddedViewstubBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalrorenProProfileEmbeddedViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout parameters; attaching is done
    // separately below, so the method returns the root view either way.
    View root = inflater.inflate(R.layout.zalroren_pro_profile_embedded_viewstub, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalrorenProProfileEmbeddedViewstubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw a ClassCastException.
    ProProfileEmbeddedView zalroRenProProfileEmbeddedView = (ProProfileEmbeddedView) rootView;

    return new ZalrorenProProfileEmbeddedViewstubBinding((ProProfileEmbeddedView) rootView, zalroRenProProfileEmbeddedView);
  }
}
