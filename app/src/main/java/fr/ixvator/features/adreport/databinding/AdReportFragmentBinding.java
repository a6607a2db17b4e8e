/*
 * Binds the ad_report_fragment layout, a LinearLayout root holding a toolbar and an included form
 * whose views AdReportLayoutFormBinding binds. inflate builds the tree and passes it to bind. bind
 * looks up each required child by ID and throws at once, giving the resource name of the first
 * child it cannot find.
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

public final class AdReportFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdReportLayoutFormBinding content;

  @NonNull
  public final Toolbar reportAdToolbar;

  private AdReportFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AdReportLayoutFormBinding content, @NonNull Toolbar reportAdToolbar) {
    this.rootView = rootView;
    this.content = content;
    this.reportAdToolbar = reportAdToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdReportFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so when a lookup returns null the break lands below
    // with that view's ID. content is checked before the toolbar, so if both are missing the error
    // names content.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Binding the nested form can throw on its own, naming a missing view inside the form rather
      // than in this layout.
      AdReportLayoutFormBinding binding_content = AdReportLayoutFormBinding.bind(content);

      id = R.id.reportAdToolbar;
      Toolbar reportAdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reportAdToolbar == null) {
        break missingId;
      }

      return new AdReportFragmentBinding((LinearLayout) rootView, binding_content,
          reportAdToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
