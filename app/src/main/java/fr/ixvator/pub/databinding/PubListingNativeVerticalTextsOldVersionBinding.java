/*
 * Wraps the pub_listing_native_vertical_texts_old_version layout, a LinearLayout root holding
 * three TextViews for title, description and pub info. Both inflate overloads inflate the layout
 * and pass the root to bind. bind finds the three texts in order, throws naming the first one
 * missing, and otherwise builds the binding. Unlike the vertical texts binding, there is no
 * guideline to resolve.
 */
package fr.ixvator.pub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.pub.R;

public final class PubListingNativeVerticalTextsOldVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listingNativeDescription;

  @NonNull
  public final TextView listingNativePubInfo;

  @NonNull
  public final TextView listingNativeTitle;

  private PubListingNativeVerticalTextsOldVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listingNativeDescription, @NonNull TextView listingNativePubInfo,
      @NonNull TextView listingNativeTitle) {
    this.rootView = rootView;
    this.listingNativeDescription = listingNativeDescription;
    this.listingNativePubInfo = listingNativePubInfo;
    this.listingNativeTitle = listingNativeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubListingNativeVerticalTextsOldVersionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubListingNativeVerticalTextsOldVersionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The explicit addView below
    // handles attaching when requested.
    View root = inflater.inflate(R.layout.pub_listing_native_vertical_texts_old_version, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubListingNativeVerticalTextsOldVersionBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID name.
    int id;
    missingId: {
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

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new PubListingNativeVerticalTextsOldVersionBinding((LinearLayout) rootView,
          listingNativeDescription, listingNativePubInfo, listingNativeTitle);
    }
    // id holds the ID whose lookup returned null, and getResourceName expands it to a full name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
