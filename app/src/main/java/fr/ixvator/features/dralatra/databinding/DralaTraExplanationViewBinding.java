/*
 * Binds the two text views of the layout real_estate_tenant_profile_explanation_view, under a
 * LinearLayout root, to final fields. The inflate overloads build the view tree and pass its root
 * to bind, which finds both ids or throws naming the absent one.
 */
package fr.ixvator.features.dralatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.dralatra.R;

public final class DralaTraExplanationViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textViewSharingDescription;

  @NonNull
  public final TextView textViewSharingTitle;

  public DralaTraExplanationViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewSharingDescription, @NonNull TextView textViewSharingTitle) {
    this.rootView = rootView;
    this.textViewSharingDescription = textViewSharingDescription;
    this.textViewSharingTitle = textViewSharingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraExplanationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DralaTraExplanationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if any, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.real_estate_tenant_profile_explanation_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null despite its
      // @Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DralaTraExplanationViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.textViewSharingDescription;
      TextView textViewSharingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSharingDescription == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so if only textViewSharingTitle is absent, id holds
      // the title's id when the break fires and the message names it.
      id = R.id.textViewSharingTitle;
      TextView textViewSharingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSharingTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DralaTraExplanationViewBinding((LinearLayout) rootView,
          textViewSharingDescription, textViewSharingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
