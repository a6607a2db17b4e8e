/*
 * Binds the placeholder for a sponsored DfpCr cell: a FrameLayout root, also exposed as container,
 * that holds one play-icon ImageView. inflate builds the layout and passes it to bind, which
 * checks that the icon exists and throws NullPointerException with the icon's resource name when
 * it does not.
 */
package fr.ixvator.features.discoverytopcats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.discoverytopcats.R;

public final class DiscoverytopcatsCellSponsoredDfpCrPlaceholderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same view as rootView, because bind casts the root instead of looking up an id.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView sponsoredCategoryVideoPlayIcon;

  public DiscoverytopcatsCellSponsoredDfpCrPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView sponsoredCategoryVideoPlayIcon) {
    this.rootView = rootView;
    this.container = container;
    this.sponsoredCategoryVideoPlayIcon = sponsoredCategoryVideoPlayIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverytopcatsCellSponsoredDfpCrPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverytopcatsCellSponsoredDfpCrPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.discoverytopcats_cell_sponsored_dfp_cr_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverytopcatsCellSponsoredDfpCrPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root of another type throws ClassCastException before the
      // icon is checked.
      FrameLayout container = (FrameLayout) rootView;

      // The only required child; when it is absent, the break leaves id at this value for the
      // error message.
      id = R.id.sponsored_category_video_play_icon;
      ImageView sponsoredCategoryVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredCategoryVideoPlayIcon == null) {
        break missingId;
      }

      return new DiscoverytopcatsCellSponsoredDfpCrPlaceholderBinding((FrameLayout) rootView,
          container, sponsoredCategoryVideoPlayIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
