/*
 * Binds the pub_native_listing_native_vertical_texts layout: a ConstraintLayout root with one
 * guideline and three text views for the title, description and pub info. The inflate overloads
 * feed the inflated root to bind, which requires all four children, and unlike the other bindings
 * here it holds no image or NativeAdView.
 */
package fr.ixvator.libraries.pubnative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.pubnative.R;

/**
 * A view binding class used to bind a [View] to a vertical native ad meta.
 */
public final class PubNativeListingNativeVerticalTextsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required even though it shows no content: bind fails if the layout lacks it.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView listingNativeDescription;

  @NonNull
  public final TextView listingNativePubInfo;

  @NonNull
  public final TextView listingNativeTitle;

  private PubNativeListingNativeVerticalTextsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull TextView listingNativeDescription,
      @NonNull TextView listingNativePubInfo, @NonNull TextView listingNativeTitle) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.listingNativeDescription = listingNativeDescription;
    this.listingNativePubInfo = listingNativePubInfo;
    this.listingNativeTitle = listingNativeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubNativeListingNativeVerticalTextsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubNativeListingNativeVerticalTextsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attachToParent true requires a non-null
    // parent for the addView call below.
    View root = inflater.inflate(R.layout.pub_native_listing_native_vertical_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubNativeListingNativeVerticalTextsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The guideline is checked first, so a layout without it is reported as missing guideline4
    // even if the text views are also absent.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.listing_native_description;
      TextView listingNativeDescription = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeDescription == null) {
        break missingId;
      }

      id = R.id.listing_native_pub_info;
      TextView listingNativePubInfo = ViewBindings.findChildViewById(rootView, id);
      if (listingNativePubInfo == null) {
        break missingId;
      }

      id = R.id.listing_native_title;
      TextView listingNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws a ClassCastException
      // here.
      return new PubNativeListingNativeVerticalTextsBinding((ConstraintLayout) rootView, guideline4,
          listingNativeDescription, listingNativePubInfo, listingNativeTitle);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
