/*
 * Binds the adoptions_checkbox layout, a ConstraintLayout root holding one CheckBox and five
 * TextViews. inflate inflates the view unattached, adds it to parent only when asked, then calls
 * bind. bind looks up each child by id in a fixed order and stores every one in a final field. If
 * any lookup finds nothing, bind throws instead of returning a partial binding.
 */
package fr.ixvator.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.premium.R;

/**
 * A view binding for the adoptions_checkbox.xml layout.
 */
public final class AdoptionsCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox adoptionsCheckbox;

  @NonNull
  public final TextView adoptionsCheckboxPrice;

  @NonNull
  public final TextView adoptionsCheckboxTitle;

  @NonNull
  public final TextView adoptionsFrequencyPrice;

  @NonNull
  public final TextView adoptionsOriginalPrice;

  @NonNull
  public final TextView adoptionsPromoPercent;

  private AdoptionsCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox adoptionsCheckbox, @NonNull TextView adoptionsCheckboxPrice,
      @NonNull TextView adoptionsCheckboxTitle, @NonNull TextView adoptionsFrequencyPrice,
      @NonNull TextView adoptionsOriginalPrice, @NonNull TextView adoptionsPromoPercent) {
    this.rootView = rootView;
    this.adoptionsCheckbox = adoptionsCheckbox;
    this.adoptionsCheckboxPrice = adoptionsCheckboxPrice;
    this.adoptionsCheckboxTitle = adoptionsCheckboxTitle;
    this.adoptionsFrequencyPrice = adoptionsFrequencyPrice;
    this.adoptionsOriginalPrice = adoptionsOriginalPrice;
    this.adoptionsPromoPercent = adoptionsPromoPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdoptionsCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdoptionsCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params to the inflater. Attaching happens through
    // addView when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.adoptions_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdoptionsCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to one shared error path. id always
    // holds the last id tried, so the exception names the first missing view. For example, if
    // adoptionsCheckboxTitle is absent, the first two lookups pass and the error reports the
    // adoptionsCheckboxTitle id.
    missingId: {
      id = R.id.adoptionsCheckbox;
      CheckBox adoptionsCheckbox = (CheckBox) rootView.findViewById(id);
      if (adoptionsCheckbox == null) {
        break missingId;
      }

      id = R.id.adoptionsCheckboxPrice;
      TextView adoptionsCheckboxPrice = (TextView) rootView.findViewById(id);
      if (adoptionsCheckboxPrice == null) {
        break missingId;
      }

      id = R.id.adoptionsCheckboxTitle;
      TextView adoptionsCheckboxTitle = (TextView) rootView.findViewById(id);
      if (adoptionsCheckboxTitle == null) {
        break missingId;
      }

      id = R.id.adoptionsFrequencyPrice;
      TextView adoptionsFrequencyPrice = (TextView) rootView.findViewById(id);
      if (adoptionsFrequencyPrice == null) {
        break missingId;
      }

      id = R.id.adoptionsOriginalPrice;
      TextView adoptionsOriginalPrice = (TextView) rootView.findViewById(id);
      if (adoptionsOriginalPrice == null) {
        break missingId;
      }

      id = R.id.adoptionsPromoPercent;
      TextView adoptionsPromoPercent = (TextView) rootView.findViewById(id);
      if (adoptionsPromoPercent == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root must be a ConstraintLayout or the
      // cast throws.
      return new AdoptionsCheckboxBinding((ConstraintLayout) rootView, adoptionsCheckbox,
          adoptionsCheckboxPrice, adoptionsCheckboxTitle, adoptionsFrequencyPrice,
          adoptionsOriginalPrice, adoptionsPromoPercent);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
