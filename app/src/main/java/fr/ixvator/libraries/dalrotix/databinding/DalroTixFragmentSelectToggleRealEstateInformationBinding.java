/*
 * Binds a layout that is inflated straight into a required parent and exposes six child views: a
 * title, four text parts, an image title and an image. The parent itself becomes the root, and
 * bind searches it for each child by id, so the same lookups work after inflate and when binding
 * an existing container. Any absent child stops binding with an exception naming its id.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixFragmentSelectToggleRealEstateInformationBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passed, not a root
   * defined by the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView gesFirstPart;

  @NonNull
  public final TextView gesFourthPart;

  @NonNull
  public final TextView gesImageTitle;

  @NonNull
  public final ImageView gesImageView;

  @NonNull
  public final TextView gesSecondPart;

  @NonNull
  public final TextView gesThirdPart;

  @NonNull
  public final TextView gesTitle;

  public DalroTixFragmentSelectToggleRealEstateInformationBinding(@NonNull View rootView,
      @NonNull TextView gesFirstPart, @NonNull TextView gesFourthPart,
      @NonNull TextView gesImageTitle, @NonNull ImageView gesImageView,
      @NonNull TextView gesSecondPart, @NonNull TextView gesThirdPart,
      @NonNull TextView gesTitle) {
    this.rootView = rootView;
    this.gesFirstPart = gesFirstPart;
    this.gesFourthPart = gesFourthPart;
    this.gesImageTitle = gesImageTitle;
    this.gesImageView = gesImageView;
    this.gesSecondPart = gesSecondPart;
    this.gesThirdPart = gesThirdPart;
    this.gesTitle = gesTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixFragmentSelectToggleRealEstateInformationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind receives
    // parent rather than the inflater's return value.
    inflater.inflate(R.layout.ad_management_fragment_select_toggle_real_estate_information, parent);
    return bind(parent);
  }

  @NonNull
  public static DalroTixFragmentSelectToggleRealEstateInformationBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this fixed order, gesFirstPart first and gesTitle last. The first absent
      // view decides the error message, even if later ones are also absent.
      id = R.id.gesFirstPart;
      TextView gesFirstPart = ViewBindings.findChildViewById(rootView, id);
      if (gesFirstPart == null) {
        break missingId;
      }

      id = R.id.gesFourthPart;
      TextView gesFourthPart = ViewBindings.findChildViewById(rootView, id);
      if (gesFourthPart == null) {
        break missingId;
      }

      id = R.id.gesImageTitle;
      TextView gesImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (gesImageTitle == null) {
        break missingId;
      }

      id = R.id.gesImageView;
      // This is the only non-TextView child. Its lookup is typed as ImageView, so an id pointing
      // at another view type fails with ClassCastException.
      ImageView gesImageView = ViewBindings.findChildViewById(rootView, id);
      if (gesImageView == null) {
        break missingId;
      }

      id = R.id.gesSecondPart;
      TextView gesSecondPart = ViewBindings.findChildViewById(rootView, id);
      if (gesSecondPart == null) {
        break missingId;
      }

      id = R.id.gesThirdPart;
      TextView gesThirdPart = ViewBindings.findChildViewById(rootView, id);
      if (gesThirdPart == null) {
        break missingId;
      }

      id = R.id.gesTitle;
      TextView gesTitle = ViewBindings.findChildViewById(rootView, id);
      if (gesTitle == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any view type is accepted as the root.
      return new DalroTixFragmentSelectToggleRealEstateInformationBinding(rootView, gesFirstPart, gesFourthPart, gesImageTitle, gesImageView, gesSecondPart, gesThirdPart, gesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
