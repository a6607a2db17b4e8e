/*
 * Binds the ad gallery layout. The root `ConstraintLayout` doubles as the gallery field. `bind`
 * looks up an indicator text view, a no-picture image view, a `ViewPager`, a virtual-tour image
 * view and a nested scrollable host by ID. `inflate` creates the layout with optional attachment
 * and routes the root through `bind`, so both entry points share the same checks and the same
 * failure on the first absent child.
 */
package fr.ixvator.libraries.adviewverticals.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import fr.ixvator.common.android.ui.textView.ExtendedDrawableTextView;
import fr.ixvator.common.android.ui.viewpager2.NestedScrollableHost;
import fr.ixvator.libraries.adviewverticals.common.R;

public final class AdviewCommonGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as `rootView`, exposed under the gallery's own name.
   */
  @NonNull
  public final ConstraintLayout adViewGallery;

  @NonNull
  public final ExtendedDrawableTextView adViewGalleryIndicator;

  @NonNull
  public final ImageView adViewGalleryNoPicture;

  @NonNull
  public final ViewPager adViewGalleryPager;

  @NonNull
  public final AppCompatImageView adViewGalleryVirtualTour;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  public AdviewCommonGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adViewGallery,
      @NonNull ExtendedDrawableTextView adViewGalleryIndicator,
      @NonNull ImageView adViewGalleryNoPicture, @NonNull ViewPager adViewGalleryPager,
      @NonNull AppCompatImageView adViewGalleryVirtualTour,
      @NonNull NestedScrollableHost nestedScrollableHost) {
    this.rootView = rootView;
    this.adViewGallery = adViewGallery;
    this.adViewGalleryIndicator = adViewGalleryIndicator;
    this.adViewGalleryNoPicture = adViewGalleryNoPicture;
    this.adViewGalleryPager = adViewGalleryPager;
    this.adViewGalleryVirtualTour = adViewGalleryVirtualTour;
    this.nestedScrollableHost = nestedScrollableHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params because false is passed. The `addView` below
    // is the only place attachment happens. It throws `NullPointerException` when `attachToParent`
    // is true and parent is null.
    View root = inflater.inflate(R.layout.adview_common_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonGalleryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // A root that is not a `ConstraintLayout` throws `ClassCastException` here, before any child
      // lookup.
      ConstraintLayout adViewGallery = (ConstraintLayout) rootView;

      id = R.id.adViewGalleryIndicator;
      // `findChildViewById` returns a generic type inferred from this assignment. A view with this
      // ID but a different class throws `ClassCastException` here instead of taking the missing-ID
      // path.
      ExtendedDrawableTextView adViewGalleryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (adViewGalleryIndicator == null) {
        break missingId;
      }

      id = R.id.adViewGalleryNoPicture;
      ImageView adViewGalleryNoPicture = ViewBindings.findChildViewById(rootView, id);
      if (adViewGalleryNoPicture == null) {
        break missingId;
      }

      id = R.id.adViewGalleryPager;
      ViewPager adViewGalleryPager = ViewBindings.findChildViewById(rootView, id);
      if (adViewGalleryPager == null) {
        break missingId;
      }

      id = R.id.adViewGalleryVirtualTour;
      AppCompatImageView adViewGalleryVirtualTour = ViewBindings.findChildViewById(rootView, id);
      if (adViewGalleryVirtualTour == null) {
        break missingId;
      }

      id = R.id.nestedScrollableHost;
      NestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      return new AdviewCommonGalleryBinding((ConstraintLayout) rootView, adViewGallery,
          adViewGalleryIndicator, adViewGalleryNoPicture, adViewGalleryPager,
          adViewGalleryVirtualTour, nestedScrollableHost);
    }
    // Reached only through a break, with `id` naming the first absent child in lookup order. For
    // example, if the indicator, no-picture view and pager exist but the virtual-tour view does
    // not, the message names `R.id.adViewGalleryVirtualTour` and `nestedScrollableHost` is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
