/*
 * Binds a layout whose root is itself a SimpleDraweeView. No child views are looked up, so bind
 * only checks for null and casts the root. inflate reaches bind the same way as in the other
 * bindings.
 */
package fr.ixvator.features.mapsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.features.mapsearch.R;

public final class MapsearchAdCardImageViewBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  private MapsearchAdCardImageViewBinding(@NonNull SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsearchAdCardImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsearchAdCardImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; adding to it happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mapsearch_ad_card_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsearchAdCardImageViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently
    // instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root element is a SimpleDraweeView.
    return new MapsearchAdCardImageViewBinding((SimpleDraweeView) rootView);
  }
}
