/*
 * Wraps one selectable filter row and exposes its colour icon card, colour image, aggregation
 * text, check image, label and a MultiColorView. inflate builds R.layout.cell_select_filter and
 * passes its root to bind. bind resolves the six children in a fixed order and either returns a
 * binding whose fields are all non-null or throws a NullPointerException naming the first missing
 * id. Nothing is kept beyond the final fields the constructor sets once.
 */
package fr.ixvator.libraries.searchfilters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.ixvator.libraries.searchfilters.R;
import fr.ixvator.libraries.searchfilters.filters.MultiColorView;

public final class CellSelectFilterBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, so the layout root must be of that
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView colorIcon;

  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final TextView filterAggregation;

  @NonNull
  public final ImageView filterCheck;

  @NonNull
  public final TextView filterLabel;

  /**
   * The view found under this id must be a MultiColorView. Otherwise the typed assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final MultiColorView multiColor;

  public CellSelectFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView colorIcon, @NonNull ImageView colorImage,
      @NonNull TextView filterAggregation, @NonNull ImageView filterCheck,
      @NonNull TextView filterLabel, @NonNull MultiColorView multiColor) {
    this.rootView = rootView;
    this.colorIcon = colorIcon;
    this.colorImage = colorImage;
    this.filterAggregation = filterAggregation;
    this.filterCheck = filterCheck;
    this.filterLabel = filterLabel;
    this.multiColor = multiColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSelectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSelectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_select_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSelectFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Because id is set before each lookup, a break reports the first absent view in order. For
    // example, if filterCheck is missing, colorIcon, colorImage and filterAggregation resolve, id
    // becomes R.id.filterCheck, and that name reaches the exception.
    missingId: {
      id = R.id.colorIcon;
      MaterialCardView colorIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorIcon == null) {
        break missingId;
      }

      id = R.id.colorImage;
      ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.filterAggregation;
      TextView filterAggregation = ViewBindings.findChildViewById(rootView, id);
      if (filterAggregation == null) {
        break missingId;
      }

      id = R.id.filterCheck;
      ImageView filterCheck = ViewBindings.findChildViewById(rootView, id);
      if (filterCheck == null) {
        break missingId;
      }

      id = R.id.filterLabel;
      TextView filterLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      id = R.id.multiColor;
      MultiColorView multiColor = ViewBindings.findChildViewById(rootView, id);
      if (multiColor == null) {
        break missingId;
      }

      return new CellSelectFilterBinding((ConstraintLayout) rootView, colorIcon, colorImage,
          filterAggregation, filterCheck, filterLabel, multiColor);
    }
    // getResourceName converts the integer id into its full resource name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
