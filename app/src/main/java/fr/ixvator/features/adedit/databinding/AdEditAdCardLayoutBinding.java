/*
 * Wraps the views of the ad card layout as typed final fields: a CardView root whose descendants
 * show a picture, a title, a category, a price and a type, laid out with a barrier inside a
 * ConstraintLayout. Callers either go through one of the inflate overloads, which always end in
 * bind, or call bind directly on a view that is already inflated. bind looks up each required
 * descendant in a fixed order and throws as soon as one is absent. A successful instance therefore
 * holds a non-null reference in every field, and those references never change after construction.
 */
package fr.ixvator.features.adedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.features.adedit.R;

public final class AdEditAdCardLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView commonAdCardCategory;

  @NonNull
  public final ConstraintLayout commonAdCardConstraintLayout;

  /**
   * Holds the same object as rootView, because bind takes it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final CardView commonAdCardLayout;

  @NonNull
  public final SimpleDraweeView commonAdCardPicture;

  @NonNull
  public final TextView commonAdCardPrice;

  @NonNull
  public final TextView commonAdCardTitle;

  @NonNull
  public final TextView commonAdCardType;

  public AdEditAdCardLayoutBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull TextView commonAdCardCategory,
      @NonNull ConstraintLayout commonAdCardConstraintLayout,
      @NonNull CardView commonAdCardLayout, @NonNull SimpleDraweeView commonAdCardPicture,
      @NonNull TextView commonAdCardPrice, @NonNull TextView commonAdCardTitle,
      @NonNull TextView commonAdCardType) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.commonAdCardCategory = commonAdCardCategory;
    this.commonAdCardConstraintLayout = commonAdCardConstraintLayout;
    this.commonAdCardLayout = commonAdCardLayout;
    this.commonAdCardPicture = commonAdCardPicture;
    this.commonAdCardPrice = commonAdCardPrice;
    this.commonAdCardTitle = commonAdCardTitle;
    this.commonAdCardType = commonAdCardType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdEditAdCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdEditAdCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the inflated
    // card itself, never the parent. Passing parent still lets the inflater build layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.ad_edit_ad_card_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdEditAdCardLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the child view with the current id is missing.
    int id;
    // id always holds the id of the latest lookup, so a break reports the first view found
    // missing. The order is barrier, category, constraint layout, picture, price, title, type; if
    // both price and type are absent, the message names price.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the root's descendants, not the root itself, which is why the
      // card root is handled by a cast further down.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.common_ad_card_category;
      TextView commonAdCardCategory = ViewBindings.findChildViewById(rootView, id);
      if (commonAdCardCategory == null) {
        break missingId;
      }

      id = R.id.common_ad_card_constraint_layout;
      ConstraintLayout commonAdCardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonAdCardConstraintLayout == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, instead of the missing-view
      // error.
      CardView commonAdCardLayout = (CardView) rootView;

      id = R.id.common_ad_card_picture;
      SimpleDraweeView commonAdCardPicture = ViewBindings.findChildViewById(rootView, id);
      if (commonAdCardPicture == null) {
        break missingId;
      }

      id = R.id.common_ad_card_price;
      TextView commonAdCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (commonAdCardPrice == null) {
        break missingId;
      }

      id = R.id.common_ad_card_title;
      TextView commonAdCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonAdCardTitle == null) {
        break missingId;
      }

      id = R.id.common_ad_card_type;
      TextView commonAdCardType = ViewBindings.findChildViewById(rootView, id);
      if (commonAdCardType == null) {
        break missingId;
      }

      return new AdEditAdCardLayoutBinding((CardView) rootView, barrier, commonAdCardCategory,
          commonAdCardConstraintLayout, commonAdCardLayout, commonAdCardPicture, commonAdCardPrice,
          commonAdCardTitle, commonAdCardType);
    }
    // getResourceName turns the numeric id into its readable resource name, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
