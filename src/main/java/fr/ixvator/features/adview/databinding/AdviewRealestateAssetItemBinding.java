/*
 * Binds the asset item layout, which consists of a single ChipView acting as both the root and the
 * exposed adViewAsset. inflate creates the chip from the layout resource, and bind casts and wraps
 * it. Callers reach the same chip through either getRoot or the field.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.design.chip.ChipView;
import fr.ixvator.features.adview.R;

public final class AdviewRealestateAssetItemBinding implements ViewBinding {
  @NonNull
  private final ChipView rootView;

  @NonNull
  public final ChipView adViewAsset;

  private AdviewRealestateAssetItemBinding(@NonNull ChipView rootView,
      @NonNull ChipView adViewAsset) {
    this.rootView = rootView;
    this.adViewAsset = adViewAsset;
  }

  @Override
  @NonNull
  public ChipView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewRealestateAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewRealestateAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here, and attaching is a separate step below.
    View root = inflater.inflate(R.layout.adview_realestate_asset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewRealestateAssetItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so the explicit check fails early
    // with the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a ChipView throws ClassCastException here.
    ChipView adViewAsset = (ChipView) rootView;

    return new AdviewRealestateAssetItemBinding((ChipView) rootView, adViewAsset);
  }
}
