/*
 * Maps the adview_criteriarenderer_criteria_item layout onto final fields: a ConstraintLayout row
 * with two image views and two text views. inflate builds the row and defers to bind. bind treats
 * the root itself as the row container, then finds the four children by id in order. If any is
 * absent, it throws a NullPointerException naming the first id it could not resolve.
 */
package fr.ixvator.libraries.adviewshared.databinding;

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

import fr.ixvator.libraries.adviewshared.R;

public final class AdviewCriteriarendererCriteriaItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields. No
   * separate id is looked up for it.
   */
  @NonNull
  public final ConstraintLayout adViewCriteriaRowContainer;

  @NonNull
  public final ImageView adViewCriteriaRowImage;

  @NonNull
  public final ImageView adViewCriteriaRowInfo;

  @NonNull
  public final TextView adViewCriteriaRowTitle;

  @NonNull
  public final TextView adViewCriteriaRowValue;

  public AdviewCriteriarendererCriteriaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adViewCriteriaRowContainer,
      @NonNull ImageView adViewCriteriaRowImage, @NonNull ImageView adViewCriteriaRowInfo,
      @NonNull TextView adViewCriteriaRowTitle, @NonNull TextView adViewCriteriaRowValue) {
    this.rootView = rootView;
    this.adViewCriteriaRowContainer = adViewCriteriaRowContainer;
    this.adViewCriteriaRowImage = adViewCriteriaRowImage;
    this.adViewCriteriaRowInfo = adViewCriteriaRowInfo;
    this.adViewCriteriaRowTitle = adViewCriteriaRowTitle;
    this.adViewCriteriaRowValue = adViewCriteriaRowValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCriteriarendererCriteriaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCriteriarendererCriteriaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent. The root is attached below only
    // on request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adview_criteriarenderer_criteria_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCriteriarendererCriteriaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-id error.
      ConstraintLayout adViewCriteriaRowContainer = (ConstraintLayout) rootView;

      id = R.id.adViewCriteriaRowImage;
      ImageView adViewCriteriaRowImage = ViewBindings.findChildViewById(rootView, id);
      if (adViewCriteriaRowImage == null) {
        break missingId;
      }

      id = R.id.adViewCriteriaRowInfo;
      ImageView adViewCriteriaRowInfo = ViewBindings.findChildViewById(rootView, id);
      if (adViewCriteriaRowInfo == null) {
        break missingId;
      }

      id = R.id.adViewCriteriaRowTitle;
      TextView adViewCriteriaRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewCriteriaRowTitle == null) {
        break missingId;
      }

      id = R.id.adViewCriteriaRowValue;
      TextView adViewCriteriaRowValue = ViewBindings.findChildViewById(rootView, id);
      if (adViewCriteriaRowValue == null) {
        break missingId;
      }

      return new AdviewCriteriarendererCriteriaItemBinding((ConstraintLayout) rootView,
          adViewCriteriaRowContainer, adViewCriteriaRowImage, adViewCriteriaRowInfo,
          adViewCriteriaRowTitle, adViewCriteriaRowValue);
    }
    // Reached only through a break, with id still holding the value set just before the failed
    // lookup. For example, if only the title is absent, both image lookups succeed and id is
    // R.id.adViewCriteriaRowTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
