/*
 * Wraps the legal data collection information layout, whose root is itself the content TextView.
 * inflate builds that TextView detached and optionally adds it to a parent. bind casts it, so
 * rootView and depositLegalDataCollectionContent refer to the same view.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixFragmentLegalDataCollectionInformationBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView depositLegalDataCollectionContent;

  public DalroTixFragmentLegalDataCollectionInformationBinding(@NonNull TextView rootView,
      @NonNull TextView depositLegalDataCollectionContent) {
    this.rootView = rootView;
    this.depositLegalDataCollectionContent = depositLegalDataCollectionContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixFragmentLegalDataCollectionInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixFragmentLegalDataCollectionInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Created without attaching, so the TextView itself, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.ad_management_fragment_legal_data_collection_information, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixFragmentLegalDataCollectionInformationBinding bind(
      @NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the content view is the root, so a root of any other type
    // fails here with ClassCastException.
    TextView depositLegalDataCollectionContent = (TextView) rootView;

    return new DalroTixFragmentLegalDataCollectionInformationBinding((TextView) rootView,
        depositLegalDataCollectionContent);
  }
}
