/*
 * Wraps the ad_report_thanks_layout view, a LinearLayout root with no child views bound here. bind
 * only checks for null and casts the root, so it succeeds for any LinearLayout.
 * AdReportThanksFragmentBinding also calls it on its content child.
 */
package fr.ixvator.features.adreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.adreport.R;

public final class AdReportThanksLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdReportThanksLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdReportThanksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdReportThanksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_report_thanks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdReportThanksLayoutBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView, instead of failing later
    // in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdReportThanksLayoutBinding((LinearLayout) rootView);
  }
}
