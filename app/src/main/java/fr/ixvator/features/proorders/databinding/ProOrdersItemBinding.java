/*
 * Binds the pro_orders_item layout: text views for buyer name, custom reference, date, name,
 * params, price and status, plus a ShapeableImageView for the item picture. An instance is created
 * through inflate, which inflates the layout and delegates to bind, or bind is called directly on
 * an existing root. bind resolves all eight children in a fixed order and throws on the first one
 * that is absent, so a constructed binding holds no null views.
 */
package fr.ixvator.features.proorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import fr.ixvator.features.proorders.R;

public final class ProOrdersItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buyerName;

  @NonNull
  public final TextView customRef;

  @NonNull
  public final TextView date;

  @NonNull
  public final ShapeableImageView itemPicture;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView params;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  public ProOrdersItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyerName,
      @NonNull TextView customRef, @NonNull TextView date,
      @NonNull ShapeableImageView itemPicture, @NonNull TextView name, @NonNull TextView params,
      @NonNull TextView price, @NonNull TextView status) {
    this.rootView = rootView;
    this.buyerName = buyerName;
    this.customRef = customRef;
    this.date = date;
    this.itemPicture = itemPicture;
    this.name = name;
    this.params = params;
    this.price = price;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added with addView after inflation, so a null parent
    // in that case fails with NullPointerException.
    View root = inflater.inflate(R.layout.pro_orders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProOrdersItemBinding bind(@NonNull View rootView) {
    int id;
    // Across the eight lookups, id is reassigned before each one so that a break from any step
    // leaves the failing ID available after the block; for example, a missing price view leaves id
    // equal to R.id.price.
    missingId: {
      id = R.id.buyerName;
      TextView buyerName = ViewBindings.findChildViewById(rootView, id);
      if (buyerName == null) {
        break missingId;
      }

      id = R.id.customRef;
      TextView customRef = ViewBindings.findChildViewById(rootView, id);
      if (customRef == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.itemPicture;
      ShapeableImageView itemPicture = ViewBindings.findChildViewById(rootView, id);
      if (itemPicture == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.params;
      TextView params = ViewBindings.findChildViewById(rootView, id);
      if (params == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout relies on the layout's top-level element, and the
      // argument order must match the constructor's parameter order.
      return new ProOrdersItemBinding((ConstraintLayout) rootView, buyerName, customRef, date,
          itemPicture, name, params, price, status);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
