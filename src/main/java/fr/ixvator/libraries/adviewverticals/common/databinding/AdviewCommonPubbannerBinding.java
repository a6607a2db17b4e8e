/*
 * Binds the adview_common_pubbanner layout, whose root is a PubBannerContainer exposed both as
 * rootView and as adViewPubBannerContainer. No children are looked up; bind only checks the root
 * for null and casts it.
 */
package fr.ixvator.libraries.adviewverticals.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.adviewverticals.common.R;
import fr.ixvator.libraries.pubbanner.PubBannerContainer;

public final class AdviewCommonPubbannerBinding implements ViewBinding {
  @NonNull
  public final PubBannerContainer rootView;

  @NonNull
  public final PubBannerContainer adViewPubBannerContainer;

  public AdviewCommonPubbannerBinding(@NonNull PubBannerContainer rootView,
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
    // Returns the inflated PubBannerContainer itself because attachToRoot is false; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.adview_common_pubbanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonPubbannerBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, and the message names the parameter since there is no
    // resource id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the same cast object; a root of another class throws ClassCastException.
    return new AdviewCommonPubbannerBinding((PubBannerContainer) rootView,
        (PubBannerContainer) rootView);
  }
}
