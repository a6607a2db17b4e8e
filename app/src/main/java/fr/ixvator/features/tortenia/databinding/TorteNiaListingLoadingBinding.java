/*
 * Binds the pro_shop_listing_loading layout, whose root view is itself the only bound view. bind
 * does no child lookup, and both fields end up pointing at the same ProgressBar instance.
 */
package fr.ixvator.features.tortenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.tortenia.R;

public final class TorteNiaListingLoadingBinding implements ViewBinding {
  @NonNull
  public final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBar;

  public TorteNiaListingLoadingBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteNiaListingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteNiaListingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_shop_listing_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteNiaListingLoadingBinding bind(@NonNull View rootView) {
    // Explicit null check, since no child lookup runs here that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast, so a layout whose root is not a ProgressBar fails here with a
    // ClassCastException; progressBar and rootView are one object.
    ProgressBar progressBar = (ProgressBar) rootView;

    return new TorteNiaListingLoadingBinding((ProgressBar) rootView, progressBar);
  }
}
