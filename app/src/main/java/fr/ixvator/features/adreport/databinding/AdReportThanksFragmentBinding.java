/*
 * Binds the ad_report_thanks_fragment layout, a LinearLayout root with a toolbar and a content
 * child wrapped by AdReportThanksLayoutBinding. inflate produces the tree and passes it to bind.
 * bind checks both children by ID and throws, naming the first one that is absent.
 */
package fr.ixvator.features.adreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adreport.R;

public final class AdReportThanksFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdReportThanksLayoutBinding content;

  @NonNull
  public final Toolbar reportAdThanksToolbar;

  private AdReportThanksFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AdReportThanksLayoutBinding content, @NonNull Toolbar reportAdThanksToolbar) {
    this.rootView = rootView;
    this.content = content;
    this.reportAdThanksToolbar = reportAdThanksToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdReportThanksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdReportThanksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; when attaching is asked for, addView does it, so
    // bind receives the same root either way.
    View root = inflater.inflate(R.layout.ad_report_thanks_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdReportThanksFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is looked up first, so if both children are missing the error names content.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind only casts the view to LinearLayout, so content must be a LinearLayout or
      // this throws ClassCastException.
      AdReportThanksLayoutBinding binding_content = AdReportThanksLayoutBinding.bind(content);

      id = R.id.reportAdThanksToolbar;
      Toolbar reportAdThanksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reportAdThanksToolbar == null) {
        break missingId;
      }

      return new AdReportThanksFragmentBinding((LinearLayout) rootView, binding_content,
          reportAdThanksToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
