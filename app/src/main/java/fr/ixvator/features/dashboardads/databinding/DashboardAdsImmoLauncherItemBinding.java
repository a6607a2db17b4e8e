/*
 * Binds a layout that is merged into a given parent: inflate adds its views to that parent, then
 * bind treats the parent as the root and fetches the BrikkeButton and the three TextViews below
 * it. If any one of them is missing, binding stops with a NullPointerException naming that id, so
 * the ids in the layout and in these lookups must match.
 */
package fr.ixvator.features.dashboardads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.dashboardads.R;

public final class DashboardAdsImmoLauncherItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BrikkeButton button;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  private DashboardAdsImmoLauncherItemBinding(@NonNull View rootView,
      @NonNull BrikkeButton button, @NonNull TextView details, @NonNull TextView label,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.details = details;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the layout has to be attached to a non-null parent, and
   * the returned binding's root is that parent.
   */
  @NonNull
  public static DashboardAdsImmoLauncherItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dashboard_ads_immo_launcher_item, parent);
    return bind(parent);
  }

  /**
   * Checks run button, details, label, title. The first absent view is the one reported, even if
   * later ones are absent too.
   */
  @NonNull
  public static DashboardAdsImmoLauncherItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      BrikkeButton button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        id = R.id.button;
        break missingId;
      }
      TextView details = ViewBindings.findChildViewById(rootView, R.id.details);
      if (details == null) {
        id = R.id.details;
        break missingId;
      }
      TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        id = R.id.label;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      return new DashboardAdsImmoLauncherItemBinding((View) rootView, button, details, label,
          title);
    }
    // Reached only through a break, so id always holds the resource id of the view that failed the
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
