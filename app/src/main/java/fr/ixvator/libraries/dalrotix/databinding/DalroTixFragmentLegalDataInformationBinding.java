/*
 * Binds a LinearLayout-rooted layout holding two text views, one for collection content and one
 * for conservation content. Both inflate overloads funnel into bind, which looks up each child by
 * id in declaration order and fails fast if either is absent, so a returned binding always has
 * every field set.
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

public final class DalroTixFragmentLegalDataInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView legalMentionsCollectionContent;

  @NonNull
  public final TextView legalMentionsConservationContent;

  public DalroTixFragmentLegalDataInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView legalMentionsCollectionContent,
      @NonNull TextView legalMentionsConservationContent) {
    this.rootView = rootView;
    this.legalMentionsCollectionContent = legalMentionsCollectionContent;
    this.legalMentionsConservationContent = legalMentionsConservationContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixFragmentLegalDataInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixFragmentLegalDataInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true the view is
    // added explicitly below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.ad_management_fragment_legal_data_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixFragmentLegalDataInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.legalMentionsCollectionContent;
      // findChildViewById searches below the root, not the root itself, so these ids must belong
      // to descendants.
      TextView legalMentionsCollectionContent = ViewBindings.findChildViewById(rootView, id);
      if (legalMentionsCollectionContent == null) {
        break missingId;
      }

      id = R.id.legalMentionsConservationContent;
      TextView legalMentionsConservationContent = ViewBindings.findChildViewById(rootView, id);
      if (legalMentionsConservationContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DalroTixFragmentLegalDataInformationBinding((LinearLayout) rootView, legalMentionsCollectionContent, legalMentionsConservationContent);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, if
    // the collection view exists but the conservation one does not, the message names the
    // conservation id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
