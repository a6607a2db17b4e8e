/*
 * Binds views that the services-dialog layout places directly inside a parent supplied by the
 * caller, exposing the services container and its title. There is no standalone inflate. The
 * layout is inflated into parent and the binding's root is that parent, so bind searches the
 * parent's descendants for the two views.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;

public final class AdviewCommonServicesDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout adViewServicesContainer;

  @NonNull
  public final TextView adViewServicesTitle;

  /**
   * rootView is a plain View because it is whatever parent the caller passed, not a view created
   * from this layout.
   */
  private AdviewCommonServicesDialogBinding(@NonNull View rootView,
      @NonNull LinearLayout adViewServicesContainer, @NonNull TextView adViewServicesTitle) {
    this.rootView = rootView;
    this.adViewServicesContainer = adViewServicesContainer;
    this.adViewServicesTitle = adViewServicesTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static @NonNull AdviewCommonServicesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at run time with a NullPointerException naming parent, since
    // this layout has no container of its own to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so binding parent afterwards
    // finds them.
    inflater.inflate(R.layout.adview_common_services_dialog, parent);
    return bind(parent);
  }

  public static @NonNull AdviewCommonServicesDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the thrown message names the first view that was not
    // found.
    missingId: {
      id = R.id.adViewServicesContainer;
      LinearLayout adViewServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewServicesContainer == null) {
        break missingId;
      }

      id = R.id.adViewServicesTitle;
      TextView adViewServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewServicesTitle == null) {
        break missingId;
      }

      return new AdviewCommonServicesDialogBinding(rootView, adViewServicesContainer,
          adViewServicesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
