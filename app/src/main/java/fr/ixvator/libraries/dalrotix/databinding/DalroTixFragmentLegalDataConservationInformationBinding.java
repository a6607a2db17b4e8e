/*
 * Binds a layout whose root is a single TextView, so the root field and
 * depositLegalMentionsContent both point to that same view. Callers can build it with either
 * inflate overload or wrap an already inflated view with bind, and every one of these paths ends
 * in bind.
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

public final class DalroTixFragmentLegalDataConservationInformationBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView depositLegalMentionsContent;

  public DalroTixFragmentLegalDataConservationInformationBinding(
      @NonNull TextView rootView, @NonNull TextView depositLegalMentionsContent) {
    this.rootView = rootView;
    this.depositLegalMentionsContent = depositLegalMentionsContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixFragmentLegalDataConservationInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixFragmentLegalDataConservationInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it, and false stops it from
    // attaching the view. Attaching happens just below, only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ad_management_fragment_legal_data_conservation_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixFragmentLegalDataConservationInformationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root itself is the content view; a root that is not a
    // TextView fails here with ClassCastException.
    TextView depositLegalMentionsContent = (TextView) rootView;

    return new DalroTixFragmentLegalDataConservationInformationBinding(
        (TextView) rootView, depositLegalMentionsContent);
  }
}
