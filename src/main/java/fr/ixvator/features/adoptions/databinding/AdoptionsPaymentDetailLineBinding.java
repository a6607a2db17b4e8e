/*
 * Connects one payment detail line layout, whose root is a LinearLayout, to typed fields for its
 * price view and its description text. The inflate overloads build that layout and pass the root
 * to bind. bind finds the price view and then the description by ID, and throws a
 * NullPointerException naming the first one missing. On success the views and root are kept in
 * final fields, and getRoot returns the LinearLayout.
 */
package fr.ixvator.features.adoptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adoptions.R;
import fr.ixvator.libraries.adoptions.design.AdOptionsDesignPriceView;

/**
 * ViewBinding implementation for layout adoptions_payment_detail_line.xml
 */
public final class AdoptionsPaymentDetailLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to this type, so a view of another class at this ID fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final AdOptionsDesignPriceView adoptionPrice;

  @NonNull
  public final TextView adoptionsDescription;

  private AdoptionsPaymentDetailLineBinding(@NonNull LinearLayout rootView,
      @NonNull AdOptionsDesignPriceView adoptionPrice, @NonNull TextView adoptionsDescription) {
    this.rootView = rootView;
    this.adoptionPrice = adoptionPrice;
    this.adoptionsDescription = adoptionsDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new LinearLayout of bindings from the hierarchy of the layout file.
   */
  @NonNull
  public static AdoptionsPaymentDetailLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new LinearLayout of bindings from the hierarchy of the layout file.
   */
  @NonNull
  public static AdoptionsPaymentDetailLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attach is false so the inflater returns the layout's own root, not the parent, which bind
    // needs; attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.adoptions_payment_detail_line, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdoptionsPaymentDetailLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adoptionPrice;
      AdOptionsDesignPriceView adoptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (adoptionPrice == null) {
        break missingId;
      }

      id = R.id.adoptionsDescription;
      TextView adoptionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (adoptionsDescription == null) {
        break missingId;
      }

      // The cast matches this layout's LinearLayout root and throws ClassCastException for any
      // other root type.
      return new AdoptionsPaymentDetailLineBinding((LinearLayout) rootView, adoptionPrice,
          adoptionsDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
