/*
 * Binds the single banner view of the landing_banner layout. inflate adds the layout's views
 * straight into a caller-supplied parent, and bind then finds the banner under that parent, so the
 * parent itself becomes the binding's root. The binding only holds these references.
 */
package fr.ixvator.libraries.landingdesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.fresco.WrapContentDraweeView;
import fr.ixvator.libraries.landingdesign.R;

import java.util.Objects;

public final class LandingBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WrapContentDraweeView landingBanner;

  private LandingBannerBinding(@NonNull View rootView,
      @NonNull WrapContentDraweeView landingBanner) {
    this.rootView = rootView;
    this.landingBanner = landingBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached into it and then searched
    // there; a null parent fails here, by name, rather than deeper in inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.landing_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LandingBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.landingBanner;
      WrapContentDraweeView landingBanner = ViewBindings.findChildViewById(rootView, id);
      if (landingBanner == null) {
        break missingId;
      }

      return new LandingBannerBinding(rootView, landingBanner);
    }

    // getResourceName yields a name such as package:id/landingBanner, so the message says which id
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
