/*
 * Binds the percentage and title text views of the promo banner layout under a ConstraintLayout
 * root. inflate builds the layout from its resource, optionally adds it to a parent, and passes
 * the root to bind. bind finds both text views or throws a NullPointerException naming the first
 * id it could not find.
 */
package fr.ixvator.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.premium.R;

public final class AdoptionsIncludePromoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Matched through the snake_case id adoptions_promo_banner_percent, so searching the layout XML
   * for this camelCase field name will not find the view.
   */
  @NonNull
  public final TextView adoptionsPromoBannerPercent;

  @NonNull
  public final TextView adoptionsPromoBannerTitle;

  private AdoptionsIncludePromoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adoptionsPromoBannerPercent, @NonNull TextView adoptionsPromoBannerTitle) {
    this.rootView = rootView;
    this.adoptionsPromoBannerPercent = adoptionsPromoBannerPercent;
    this.adoptionsPromoBannerTitle = adoptionsPromoBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdoptionsIncludePromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdoptionsIncludePromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the layout params, and the root returned
    // here is always the banner's own root.
    View root = inflater.inflate(R.layout.adoptions_include_promo_banner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdoptionsIncludePromoBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids in this layout are snake_case while fields are camelCase; renaming an id in the XML
      // means editing these lookups to match.
      id = R.id.adoptions_promo_banner_percent;
      TextView adoptionsPromoBannerPercent = rootView.findViewById(id);
      if (adoptionsPromoBannerPercent == null) {
        break missingId;
      }

      id = R.id.adoptions_promo_banner_title;
      TextView adoptionsPromoBannerTitle = rootView.findViewById(id);
      if (adoptionsPromoBannerTitle == null) {
        break missingId;
      }

      // Casts only after both lookups have passed; a root of another class then throws
      // ClassCastException.
      return new AdoptionsIncludePromoBannerBinding((ConstraintLayout) rootView,
          adoptionsPromoBannerPercent, adoptionsPromoBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
