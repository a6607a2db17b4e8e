package fr.ixvator.pub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.pub.R;

public final class PubListingCarouselBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView pubCarouselCompany;

  @NonNull
  public final TextView pubCarouselInfo;

  @NonNull
  public final SimpleDraweeView pubCarouselLogo;

  @NonNull
  public final RecyclerView pubCarouselRecyclerview;

  private PubListingCarouselBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cardConstraintLayout, @NonNull CardView cardView,
      @NonNull TextView pubCarouselCompany, @NonNull TextView pubCarouselInfo,
      @NonNull SimpleDraweeView pubCarouselLogo, @NonNull RecyclerView pubCarouselRecyclerview) {
    this.rootView = rootView;
    this.cardConstraintLayout = cardConstraintLayout;
    this.cardView = cardView;
    this.pubCarouselCompany = pubCarouselCompany;
    this.pubCarouselInfo = pubCarouselInfo;
    this.pubCarouselLogo = pubCarouselLogo;
    this.pubCarouselRecyclerview = pubCarouselRecyclerview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubListingCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only a hint, so this explicit check gives a null parent a clear "parent"
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated content to parent at once. The views are then
    // found from parent, so the returned view is not kept.
    inflater.inflate(R.layout.pub_listing_carousel, parent);
    return bind(parent);
  }

  @NonNull
  public static PubListingCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break out of this labelled block always leaves id holding
    // the lookup that failed. With two views missing, only the earlier one in this order is
    // reported.
    missingId: {
      id = R.id.card_constraint_layout;
      // findChildViewById searches beneath rootView, so each view may sit at any depth in the
      // hierarchy, not only as a direct child.
      ConstraintLayout cardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardConstraintLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.pub_carousel_company;
      TextView pubCarouselCompany = ViewBindings.findChildViewById(rootView, id);
      if (pubCarouselCompany == null) {
        break missingId;
      }

      id = R.id.pub_carousel_info;
      TextView pubCarouselInfo = ViewBindings.findChildViewById(rootView, id);
      if (pubCarouselInfo == null) {
        break missingId;
      }

      id = R.id.pub_carousel_logo;
      SimpleDraweeView pubCarouselLogo = ViewBindings.findChildViewById(rootView, id);
      if (pubCarouselLogo == null) {
        break missingId;
      }

      id = R.id.pub_carousel_recyclerview;
      RecyclerView pubCarouselRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pubCarouselRecyclerview == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null, so every public field of the binding is
      // set.
      return new PubListingCarouselBinding(rootView, cardConstraintLayout, cardView,
          pubCarouselCompany, pubCarouselInfo, pubCarouselLogo, pubCarouselRecyclerview);
    }
    // The id is turned into its resource name, such as one ending in id/card_view, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
