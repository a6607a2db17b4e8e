/*
 * Binds the price-range input layout and exposes the donation text, its container, a donation
 * switch and a separator. inflate adds the layout's views into the given parent and then binds
 * that parent, so the parent is the root and the four children are found beneath it. The first
 * child that is missing causes a NullPointerException naming its id.
 */
package fr.ixvator.libraries.searchfilters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.searchfilters.R;

public final class FormPriceRangeInputViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, uncast, so getRoot returns that caller-owned view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView donation;

  @NonNull
  public final ConstraintLayout donationLayout;

  @NonNull
  public final SwitchCompat donationToggle;

  @NonNull
  public final View fromPriceRangeInputSeparator;

  public FormPriceRangeInputViewBinding(@NonNull View rootView, @NonNull TextView donation,
      @NonNull ConstraintLayout donationLayout, @NonNull SwitchCompat donationToggle,
      @NonNull View fromPriceRangeInputSeparator) {
    this.rootView = rootView;
    this.donation = donation;
    this.donationLayout = donationLayout;
    this.donationToggle = donationToggle;
    this.fromPriceRangeInputSeparator = fromPriceRangeInputSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormPriceRangeInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because the inflated views
    // need a parent to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.form_price_range_input_view, parent);
    // Binding the parent rather than an inflated root works because the two-argument inflate has
    // already added the views into it.
    return bind(parent);
  }

  @NonNull
  public static FormPriceRangeInputViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each id is set before its lookup. For example, if donationToggle is absent, donation and
    // donationLayout resolve, id becomes R.id.donationToggle, and the error names it.
    missingId: {
      id = R.id.donation;
      TextView donation = ViewBindings.findChildViewById(rootView, id);
      if (donation == null) {
        break missingId;
      }

      id = R.id.donationLayout;
      ConstraintLayout donationLayout = ViewBindings.findChildViewById(rootView, id);
      if (donationLayout == null) {
        break missingId;
      }

      id = R.id.donationToggle;
      SwitchCompat donationToggle = ViewBindings.findChildViewById(rootView, id);
      if (donationToggle == null) {
        break missingId;
      }

      id = R.id.fromPriceRangeInputSeparator;
      View fromPriceRangeInputSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fromPriceRangeInputSeparator == null) {
        break missingId;
      }

      return new FormPriceRangeInputViewBinding(rootView, donation, donationLayout, donationToggle,
          fromPriceRangeInputSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
