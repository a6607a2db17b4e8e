/*
 * Binds a LinearLayout-rooted layout with an introduction text and a more-information text. Both
 * inflate overloads end in bind, which resolves each required child by id and throws if one is
 * missing, so callers never receive a partly filled binding.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixFragmentSelectToggleCritairInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView introductionTextView;

  @NonNull
  public final TextView moreInformationTextView;

  public DalroTixFragmentSelectToggleCritairInformationBinding(
      @NonNull LinearLayout rootView, @NonNull TextView introductionTextView,
      @NonNull TextView moreInformationTextView) {
    this.rootView = rootView;
    this.introductionTextView = introductionTextView;
    this.moreInformationTextView = moreInformationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixFragmentSelectToggleCritairInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixFragmentSelectToggleCritairInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout parameters still come from parent. Attaching is a
    // separate step below, and a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.ad_management_fragment_select_toggle_critair_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixFragmentSelectToggleCritairInformationBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, introduction first, so when both views are absent the error
      // names introductionTextView.
      id = R.id.introductionTextView;
      TextView introductionTextView = ViewBindings.findChildViewById(rootView, id);
      if (introductionTextView == null) {
        break missingId;
      }

      id = R.id.moreInformationTextView;
      TextView moreInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreInformationTextView == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout; a different root type fails with
      // ClassCastException.
      return new DalroTixFragmentSelectToggleCritairInformationBinding((LinearLayout) rootView, introductionTextView, moreInformationTextView);
    }
    // getResourceName turns the failing integer id into its full resource name, giving a readable
    // message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
