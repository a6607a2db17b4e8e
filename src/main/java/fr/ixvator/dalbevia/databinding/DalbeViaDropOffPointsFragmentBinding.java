/*
 * Binds a card screen for entering an address and showing drop-off choices: an address input made
 * of a GeolocationEditText inside a TextInputLayout, a horizontal progress bar, two titles, a
 * separator, a Group and a RecyclerView of autocomplete results. Both inflate overloads lead into
 * bind, which finds the eight children by id in a fixed order and builds the binding only when
 * every lookup succeeds, with a CardView as the root.
 */
package fr.ixvator.dalbevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.dalbevia.R;
import fr.ixvator.dalbevia.ui.dropoffpoint.GeolocationEditText;

public final class DalbeViaDropOffPointsFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GeolocationEditText addressEditText;

  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final ProgressBar cardHorizontalProgressBar;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references, and one call can show or hide several views together.
   */
  @NonNull
  public final Group dalbeViaAddressListGroup;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View dalbeViaAddressListSeparator;

  @NonNull
  public final TextView dalbeViaAddressTitle;

  @NonNull
  public final TextView dalbeViaDropOffPointsTitle;

  @NonNull
  public final RecyclerView recyclerViewAddressAutocomplete;

  private DalbeViaDropOffPointsFragmentBinding(@NonNull CardView rootView,
      @NonNull GeolocationEditText addressEditText, @NonNull TextInputLayout addressInputLayout,
      @NonNull ProgressBar cardHorizontalProgressBar,
      @NonNull Group dalbeViaAddressListGroup,
      @NonNull View dalbeViaAddressListSeparator,
      @NonNull TextView dalbeViaAddressTitle,
      @NonNull TextView dalbeViaDropOffPointsTitle,
      @NonNull RecyclerView recyclerViewAddressAutocomplete) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.addressInputLayout = addressInputLayout;
    this.cardHorizontalProgressBar = cardHorizontalProgressBar;
    this.dalbeViaAddressListGroup = dalbeViaAddressListGroup;
    this.dalbeViaAddressListSeparator = dalbeViaAddressListSeparator;
    this.dalbeViaAddressTitle = dalbeViaAddressTitle;
    this.dalbeViaDropOffPointsTitle = dalbeViaDropOffPointsTitle;
    this.recyclerViewAddressAutocomplete = recyclerViewAddressAutocomplete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DalbeViaDropOffPointsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the card has no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalbeViaDropOffPointsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot false makes the inflater return the
    // card itself.
    View root = inflater.inflate(R.layout.p2p_direct_payment_drop_off_points_fragment, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalbeViaDropOffPointsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run edit text, input layout, progress bar, group, separator, the two titles, then
    // the list; if the edit text is found but the input layout is not, id ends as
    // R.id.addressInputLayout and the remaining six are never searched.
    missingId: {
      id = R.id.addressEditText;
      // The returned view is cast to GeolocationEditText, so an id matching a view of another
      // class throws ClassCastException rather than reaching the missing-id path.
      GeolocationEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.addressInputLayout;
      TextInputLayout addressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayout == null) {
        break missingId;
      }

      id = R.id.cardHorizontalProgressBar;
      ProgressBar cardHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cardHorizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.dalbeViaAddressListGroup;
      Group dalbeViaAddressListGroup = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaAddressListGroup == null) {
        break missingId;
      }

      id = R.id.dalbeViaAddressListSeparator;
      View dalbeViaAddressListSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaAddressListSeparator == null) {
        break missingId;
      }

      id = R.id.dalbeViaAddressTitle;
      TextView dalbeViaAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaAddressTitle == null) {
        break missingId;
      }

      id = R.id.dalbeViaDropOffPointsTitle;
      TextView dalbeViaDropOffPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaDropOffPointsTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewAddressAutocomplete;
      RecyclerView recyclerViewAddressAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddressAutocomplete == null) {
        break missingId;
      }

      // The card root and the eight children are passed in constructor order, and a root that is
      // not a CardView fails this cast.
      return new DalbeViaDropOffPointsFragmentBinding((CardView) rootView, addressEditText,
          addressInputLayout, cardHorizontalProgressBar, dalbeViaAddressListGroup,
          dalbeViaAddressListSeparator, dalbeViaAddressTitle,
          dalbeViaDropOffPointsTitle, recyclerViewAddressAutocomplete);
    }
    // Only a break reaches this point, with id still holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
