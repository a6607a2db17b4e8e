/*
 * Typed view binding for the pro_shop_activity layout, whose root is itself a
 * FragmentContainerView. The inflate overloads turn the layout into a view tree and pass it to
 * bind. bind casts the root and exposes it twice: as rootView for getRoot and as container.
 */
package fr.ixvator.features.tortenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.tortenia.R;

public final class TorteNiaActivityBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  public TorteNiaActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteNiaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteNiaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the inflated view and never the parent.
    // Attaching is done by hand below, and passing true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.pro_shop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteNiaActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView container = (FragmentContainerView) rootView;

    return new TorteNiaActivityBinding((FragmentContainerView) rootView, container);
  }
}
