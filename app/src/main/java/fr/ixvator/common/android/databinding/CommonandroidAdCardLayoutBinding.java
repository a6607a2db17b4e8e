/*
 * Binds the ad card layout to typed fields. inflate builds the view tree from the layout resource
 * and hands its root to bind. bind looks up each required child by id, then either wraps them all
 * in an instance or throws an exception naming the first one it could not find. The root must be a
 * CardView, and it is exposed through both getRoot and the commonAdCardLayout field.
 */
package fr.ixvator.common.android.databinding;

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

import fr.ixvator.common.android.R;

public final class CommonandroidAdCardLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; after bind it is the same object as commonAdCardLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView commonAdCardCategory;

  @NonNull
  public final ConstraintLayout commonAdCardConstraintLayout;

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

  private CommonandroidAdCardLayoutBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull TextView commonAdCardCategory,
      @NonNull ConstraintLayout commonAdCardConstraintLayout, @NonNull CardView commonAdCardLayout,
      @NonNull SimpleDraweeView commonAdCardPicture, @NonNull TextView commonAdCardPrice,
      @NonNull TextView commonAdCardTitle, @NonNull TextView commonAdCardType) {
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
  public static CommonandroidAdCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is attached
    // nowhere.
    return CommonandroidAdCardLayoutBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static CommonandroidAdCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it; attaching is left to
    // the addView below, which depends on attachToParent.
    View root = inflater.inflate(R.layout.commonandroid_ad_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CommonandroidAdCardLayoutBinding.bind(root);
  }

  @NonNull
  public static CommonandroidAdCardLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Labelled block: a failed lookup breaks to the code after it with id still holding that
    // view's id, so lookups run in a fixed order and the first missing view is the one reported.
    missingId: {
      id = R.id.barrier;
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

      // The card is the root itself, so it is cast rather than looked up and can never be reported
      // missing; a root of another type fails here with ClassCastException.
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

      // Reached only when every lookup returned a view.
      return new CommonandroidAdCardLayoutBinding((CardView) rootView, barrier,
          commonAdCardCategory, commonAdCardConstraintLayout, commonAdCardLayout,
          commonAdCardPicture, commonAdCardPrice, commonAdCardTitle, commonAdCardType);
    }
    // Example: if the price view is absent, id still equals R.id.common_ad_card_price, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
