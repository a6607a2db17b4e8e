/*
 * Binds the color circle card layout, whose root is a MaterialCardView. inflate creates the
 * layout, optionally adds it to a parent and hands the root to bind. bind casts the root for two
 * of the fields, then looks up three required children and throws on the first absent one.
 */
package fr.ixvator.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import fr.ixvator.listing.R;
import fr.ixvator.listing.ui.ColorCircleView;

public final class ListingBdcColorCircleBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView colorCircleMaterialCardView;

  @NonNull
  public final ColorCircleView colorCircleView;

  @NonNull
  public final SimpleDraweeView colorSimpleDraweeView;

  @NonNull
  public final TextView colorTextView;

  /**
   * rootView and colorCircleMaterialCardView are separate parameters, but bind passes the same
   * object for both.
   */
  public ListingBdcColorCircleBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView colorCircleMaterialCardView,
      @NonNull ColorCircleView colorCircleView, @NonNull SimpleDraweeView colorSimpleDraweeView,
      @NonNull TextView colorTextView) {
    this.rootView = rootView;
    this.colorCircleMaterialCardView = colorCircleMaterialCardView;
    this.colorCircleView = colorCircleView;
    this.colorSimpleDraweeView = colorSimpleDraweeView;
    this.colorTextView = colorTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingBdcColorCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root layout attributes are not applied and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingBdcColorCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.listing_bdc_color_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingBdcColorCircleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The card is the root itself, so it is obtained by cast rather than by lookup; a root of
      // another type throws ClassCastException before any child is checked.
      MaterialCardView colorCircleMaterialCardView = (MaterialCardView) rootView;
      id = R.id.colorCircleView;
      ColorCircleView colorCircleView = ViewBindings.findChildViewById(rootView, id);
      if (colorCircleView == null) {
        break missingId;
      }

      id = R.id.colorSimpleDraweeView;
      SimpleDraweeView colorSimpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (colorSimpleDraweeView == null) {
        break missingId;
      }

      id = R.id.colorTextView;
      TextView colorTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorTextView == null) {
        break missingId;
      }

      return new ListingBdcColorCircleBinding((MaterialCardView) rootView,
          colorCircleMaterialCardView, colorCircleView, colorSimpleDraweeView, colorTextView);
    }
    // Only a failed child lookup reaches this line, and id names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
