/*
 * Binds the motorbike variant layout: a LinearLayout with an introduction text and a
 * more-information text, using the same ids as the non-motorbike variant. Inflation always goes
 * through bind, which checks that both children exist before building the binding, so a returned
 * binding has no null fields.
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

public final class DalroTixFragmentSelectToggleCritairMotorBikkeInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView introductionTextView;

  @NonNull
  public final TextView moreInformationTextView;

  public DalroTixFragmentSelectToggleCritairMotorBikkeInformationBinding(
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
  public static DalroTixFragmentSelectToggleCritairMotorBikkeInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no layout parameters from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixFragmentSelectToggleCritairMotorBikkeInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below, not by the inflater, so parent must be non-null
    // whenever it is true.
    View root = inflater.inflate(R.layout.ad_management_fragment_select_toggle_critair_motor_bikke_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixFragmentSelectToggleCritairMotorBikkeInformationBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.introductionTextView;
      // id is set before each lookup so that, on a break, it still holds the id of the view that
      // was not found.
      TextView introductionTextView = ViewBindings.findChildViewById(rootView, id);
      if (introductionTextView == null) {
        break missingId;
      }

      id = R.id.moreInformationTextView;
      TextView moreInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreInformationTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root throws ClassCastException.
      return new DalroTixFragmentSelectToggleCritairMotorBikkeInformationBinding((LinearLayout) rootView, introductionTextView, moreInformationTextView);
    }
    // For example, a layout missing only moreInformationTextView passes the first check, breaks on
    // the second, and the message names moreInformationTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
