/*
 * Wraps a layout whose root is a PubBannerContainer and that has no other bound views, so the
 * binding's field and getRoot return the same container. Both inflate overloads end in bind. bind
 * performs only a null check and a cast, with no child lookups.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.adview.R;
import fr.ixvator.pub.viewcontainers.PubBannerContainer;

public final class AdviewCommonPubbannerBinding implements ViewBinding {
  @NonNull
  private final PubBannerContainer rootView;

  @NonNull
  public final PubBannerContainer adViewPubBannerContainer;

  private AdviewCommonPubbannerBinding(@NonNull PubBannerContainer rootView,
      @NonNull PubBannerContainer adViewPubBannerContainer) {
    this.rootView = rootView;
    this.adViewPubBannerContainer = adViewPubBannerContainer;
  }

  @Override
  @NonNull
  public PubBannerContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonPubbannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonPubbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; addView attaches the root and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adview_common_pubbanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonPubbannerBinding bind(@NonNull View rootView) {
    // Fails early with a message naming rootView; casting null would otherwise succeed and leave
    // the @NonNull fields holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    PubBannerContainer adViewPubBannerContainer = (PubBannerContainer) rootView;

    return new AdviewCommonPubbannerBinding((PubBannerContainer) rootView,
        adViewPubBannerContainer);
  }
}
