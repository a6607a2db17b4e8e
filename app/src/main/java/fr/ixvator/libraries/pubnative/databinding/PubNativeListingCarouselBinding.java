/*
 * Binds the views of the pub_native_listing_carousel layout. inflate loads that layout straight
 * into the given parent and then passes the parent itself to bind, so the parent becomes the root
 * of the binding. bind looks up six required child views by id in a fixed order and stops at the
 * first one that is absent, throwing with that view's resource name. Only when all six are found
 * does it build the holder, whose final fields expose them.
 */
package fr.ixvator.libraries.pubnative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.pubnative.R;

public final class PubNativeListingCarouselBinding implements ViewBinding {
  /**
   * When obtained through inflate, this is the parent ViewGroup the layout was loaded into, not a
   * view created from the layout, so getRoot returns that parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView pubNativeCarouselCompany;

  @NonNull
  public final TextView pubNativeCarouselInfo;

  @NonNull
  public final ImageView pubNativeCarouselLogo;

  @NonNull
  public final RecyclerView pubNativeCarouselRecyclerview;

  public PubNativeListingCarouselBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cardConstraintLayout, @NonNull CardView cardView,
      @NonNull TextView pubNativeCarouselCompany, @NonNull TextView pubNativeCarouselInfo,
      @NonNull ImageView pubNativeCarouselLogo,
      @NonNull RecyclerView pubNativeCarouselRecyclerview) {
    this.rootView = rootView;
    this.cardConstraintLayout = cardConstraintLayout;
    this.cardView = cardView;
    this.pubNativeCarouselCompany = pubNativeCarouselCompany;
    this.pubNativeCarouselInfo = pubNativeCarouselInfo;
    this.pubNativeCarouselLogo = pubNativeCarouselLogo;
    this.pubNativeCarouselRecyclerview = pubNativeCarouselRecyclerview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubNativeListingCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but a Java caller can still pass null; failing here
    // with the name "parent" gives a clearer error than a failure inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the children are then
    // looked up under parent rather than under a separate root view.
    inflater.inflate(R.layout.pub_native_listing_carousel, parent);
    return bind(parent);
  }

  @NonNull
  public static PubNativeListingCarouselBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return below, leaving id set to
    // the view that was not found; for example, if card_view is absent, the four lookups after it
    // are never run.
    missingId: {
      id = R.id.card_constraint_layout;
      ConstraintLayout cardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardConstraintLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.pub_native_carousel_company;
      TextView pubNativeCarouselCompany = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeCarouselCompany == null) {
        break missingId;
      }

      id = R.id.pub_native_carousel_info;
      TextView pubNativeCarouselInfo = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeCarouselInfo == null) {
        break missingId;
      }

      id = R.id.pub_native_carousel_logo;
      ImageView pubNativeCarouselLogo = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeCarouselLogo == null) {
        break missingId;
      }

      id = R.id.pub_native_carousel_recyclerview;
      RecyclerView pubNativeCarouselRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeCarouselRecyclerview == null) {
        break missingId;
      }

      return new PubNativeListingCarouselBinding(rootView, cardConstraintLayout, cardView,
          pubNativeCarouselCompany, pubNativeCarouselInfo, pubNativeCarouselLogo,
          pubNativeCarouselRecyclerview);
    }
    // getResourceName gives the full package:type/entry name, so a missing card_view is reported
    // as "Missing required view with ID: <package>:id/card_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
