/*
 * Wraps the ad_report_activity layout so callers reach its views through typed fields instead of
 * lookups by ID. Both inflate methods build the tree and hand it to bind, which expects the root
 * itself to be a FrameLayout and exposes that one view twice, as getRoot() and as
 * reportAdActivityContent.
 */
package fr.ixvator.features.adreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.adreport.R;

public final class AdReportActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout reportAdActivityContent;

  private AdReportActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout reportAdActivityContent) {
    this.rootView = rootView;
    this.reportAdActivityContent = reportAdActivityContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ad_report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdReportActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout reportAdActivityContent = (FrameLayout) rootView;

    return new AdReportActivityBinding((FrameLayout) rootView, reportAdActivityContent);
  }
}
