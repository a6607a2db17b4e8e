/*
 * Holds references to one cell of ad_management_deposit_field_price_recommendation_cell: a
 * LinearLayout root with a photo inside a CardView, plus text views for the subject, the price and
 * a condition label. The inflate overloads inflate the cell without attaching it, optionally add
 * it to a parent, and pass the root to bind. bind resolves five required children in order and
 * throws a NullPointerException naming the first missing id. The photo is a Fresco
 * SimpleDraweeView, so image loading goes through that library's view rather than a plain
 * ImageView.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositFieldDravoVelCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dravoVelAdConditionLabel;

  /**
   * Assigned through the generic lookup, so if the layout declares a different view type at this
   * id, the assignment fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final SimpleDraweeView dravoVelAdPhoto;

  @NonNull
  public final CardView dravoVelAdPhotoContainer;

  @NonNull
  public final TextView dravoVelAdPrice;

  @NonNull
  public final TextView dravoVelAdSubject;

  public DalroTixDepositFieldDravoVelCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dravoVelAdConditionLabel,
      @NonNull SimpleDraweeView dravoVelAdPhoto,
      @NonNull CardView dravoVelAdPhotoContainer,
      @NonNull TextView dravoVelAdPrice,
      @NonNull TextView dravoVelAdSubject) {
    this.rootView = rootView;
    this.dravoVelAdConditionLabel = dravoVelAdConditionLabel;
    this.dravoVelAdPhoto = dravoVelAdPhoto;
    this.dravoVelAdPhotoContainer = dravoVelAdPhotoContainer;
    this.dravoVelAdPrice = dravoVelAdPrice;
    this.dravoVelAdSubject = dravoVelAdSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixDepositFieldDravoVelCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixDepositFieldDravoVelCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params even though attaching is left to addView; if
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.ad_management_deposit_field_price_recommendation_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixDepositFieldDravoVelCellBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.price_recommendation_ad_condition_label;
      TextView dravoVelAdConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (dravoVelAdConditionLabel == null) {
        break missingId;
      }

      id = R.id.price_recommendation_ad_photo;
      SimpleDraweeView dravoVelAdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dravoVelAdPhoto == null) {
        break missingId;
      }

      id = R.id.price_recommendation_ad_photo_container;
      CardView dravoVelAdPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (dravoVelAdPhotoContainer == null) {
        break missingId;
      }

      id = R.id.price_recommendation_ad_price;
      TextView dravoVelAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (dravoVelAdPrice == null) {
        break missingId;
      }

      id = R.id.price_recommendation_ad_subject;
      TextView dravoVelAdSubject = ViewBindings.findChildViewById(rootView, id);
      if (dravoVelAdSubject == null) {
        break missingId;
      }

      // The cast requires the cell's root to be a LinearLayout; if it is any other type, bind
      // throws ClassCastException after the lookups succeed.
      return new DalroTixDepositFieldDravoVelCellBinding((LinearLayout) rootView,
          dravoVelAdConditionLabel, dravoVelAdPhoto,
          dravoVelAdPhotoContainer, dravoVelAdPrice,
          dravoVelAdSubject);
    }
    // For example, when the photo container is absent, the condition label and photo found before
    // it are discarded and the message names price_recommendation_ad_photo_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
