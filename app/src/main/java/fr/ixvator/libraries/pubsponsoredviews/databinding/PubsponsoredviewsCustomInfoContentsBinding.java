/*
 * Binds the custom info contents layout: a ConstraintLayout root with six TextViews for a title,
 * two address lines, city and zip code, phone number and url. Unlike the carousel bindings,
 * inflate builds a detached root and adds it to a parent only on request. bind resolves the six
 * TextViews in a fixed order and throws on the first missing one, naming its resource.
 */
package fr.ixvator.libraries.pubsponsoredviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.pubsponsoredviews.R;

/**
 * A view binding class for the {@code pubsponsoredviews_custom_info_contents.xml} layout file.
 */
public final class PubsponsoredviewsCustomInfoContentsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so binding a view of any other type fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressOne;

  @NonNull
  public final TextView addressTwo;

  @NonNull
  public final TextView cityAndZipCode;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView url;

  public PubsponsoredviewsCustomInfoContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressOne, @NonNull TextView addressTwo,
      @NonNull TextView cityAndZipCode, @NonNull TextView phoneNumber, @NonNull TextView title,
      @NonNull TextView url) {
    this.rootView = rootView;
    this.addressOne = addressOne;
    this.addressTwo = addressTwo;
    this.cityAndZipCode = cityAndZipCode;
    this.phoneNumber = phoneNumber;
    this.title = title;
    this.url = url;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredviewsCustomInfoContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubsponsoredviewsCustomInfoContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is done
    // below, which lets bind receive the inflated root instead of parent.
    View root = inflater.inflate(R.layout.pubsponsoredviews_custom_info_contents, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubsponsoredviewsCustomInfoContentsBinding bind(@NonNull View rootView) {
    // Kept outside the block so it names the failed lookup after a break; the lookups run
    // addressOne, addressTwo, cityAndZipCode, phoneNumber, title, url, so when several are missing
    // only the first is reported.
    int id;
    missingId: {
      id = R.id.addressOne;
      TextView addressOne = ViewBindings.findChildViewById(rootView, id);
      if (addressOne == null) {
        break missingId;
      }

      id = R.id.addressTwo;
      TextView addressTwo = ViewBindings.findChildViewById(rootView, id);
      if (addressTwo == null) {
        break missingId;
      }

      id = R.id.cityAndZipCode;
      TextView cityAndZipCode = ViewBindings.findChildViewById(rootView, id);
      if (cityAndZipCode == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of the wrong type throws
      // ClassCastException here, not the missing-view exception.
      return new PubsponsoredviewsCustomInfoContentsBinding((ConstraintLayout) rootView, addressOne,
          addressTwo, cityAndZipCode, phoneNumber, title, url);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
