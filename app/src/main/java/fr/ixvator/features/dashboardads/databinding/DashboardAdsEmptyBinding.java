/*
 * Binds a layout whose contents are inflated straight into a parent the caller supplies, so that
 * parent becomes the binding's root and the button, image and text are found among its
 * descendants. inflate attaches the layout to the parent before bind looks up the three views.
 * bind throws on the first of them it cannot find.
 */
package fr.ixvator.features.dashboardads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.dashboardads.R;

public final class DashboardAdsEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button dashboardEmptyButton;

  @NonNull
  public final ImageView dashboardEmptyImage;

  @NonNull
  public final TextView dashboardEmptyText;

  private DashboardAdsEmptyBinding(@NonNull View rootView, @NonNull Button dashboardEmptyButton,
      @NonNull ImageView dashboardEmptyImage, @NonNull TextView dashboardEmptyText) {
    this.rootView = rootView;
    this.dashboardEmptyButton = dashboardEmptyButton;
    this.dashboardEmptyImage = dashboardEmptyImage;
    this.dashboardEmptyText = dashboardEmptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null because the two-argument inflate call attaches the layout into it.
   * bind then receives the parent, not an inflated child, so getRoot() returns the caller's own
   * ViewGroup.
   */
  @NonNull
  public static DashboardAdsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dashboard_ads_empty, parent);
    return bind(parent);
  }

  /**
   * Lookups run in field order: button, image, text. If both the button and the text are missing,
   * only the button's id is reported.
   */
  @NonNull
  public static DashboardAdsEmptyBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      Button dashboardEmptyButton = ViewBindings.findChildViewById(rootView, R.id.dashboardEmptyButton);
      if (dashboardEmptyButton == null) {
        id = R.id.dashboardEmptyButton;
        break missingId;
      }
      ImageView dashboardEmptyImage = ViewBindings.findChildViewById(rootView, R.id.dashboardEmptyImage);
      if (dashboardEmptyImage == null) {
        id = R.id.dashboardEmptyImage;
        break missingId;
      }
      TextView dashboardEmptyText = ViewBindings.findChildViewById(rootView, R.id.dashboardEmptyText);
      if (dashboardEmptyText == null) {
        id = R.id.dashboardEmptyText;
        break missingId;
      }
      return new DashboardAdsEmptyBinding((View) rootView, dashboardEmptyButton, dashboardEmptyImage,
          dashboardEmptyText);
    }
    // Reached only through a break, so id holds the missing view's resource id; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
