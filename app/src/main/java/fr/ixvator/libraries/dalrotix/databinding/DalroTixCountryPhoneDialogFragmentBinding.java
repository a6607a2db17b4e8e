package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

/**
 * Typed handles onto the country phone dialog layout: a label and a list, under a LinearLayout
 * root.
 */
public final class DalroTixCountryPhoneDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countryPhoneLabel;

  @NonNull
  public final RecyclerView countryPhoneRecycler;

  public DalroTixCountryPhoneDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryPhoneLabel, @NonNull RecyclerView countryPhoneRecycler) {
    this.rootView = rootView;
    this.countryPhoneLabel = countryPhoneLabel;
    this.countryPhoneRecycler = countryPhoneRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixCountryPhoneDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixCountryPhoneDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; parent is used only to compute layout params, and attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.ad_management_country_phone_dialog_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixCountryPhoneDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first missing child, checked
    // label first, then recycler.
    missingId: {
      id = R.id.countryPhoneLabel;
      TextView countryPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryPhoneLabel == null) {
        break missingId;
      }

      id = R.id.countryPhoneRecycler;
      RecyclerView countryPhoneRecycler = ViewBindings.findChildViewById(rootView, id);
      if (countryPhoneRecycler == null) {
        break missingId;
      }

      // Casting the root means the layout must keep a LinearLayout at the top; any other root type
      // fails here.
      return new DalroTixCountryPhoneDialogFragmentBinding((LinearLayout) rootView,
          countryPhoneLabel, countryPhoneRecycler);
    }
    // Reports the view by resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
