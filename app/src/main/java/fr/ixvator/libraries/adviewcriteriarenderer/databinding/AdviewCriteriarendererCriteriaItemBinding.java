/*
 * Holds typed references to the views of one inflated criteria row: the root, an image, an info
 * icon, a title and a value. Both inflate methods end in bind, which looks up each child by ID and
 * throws if any is absent, so a built instance never holds a null view.
 */
package fr.ixvator.libraries.adviewcriteriarenderer.databinding;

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

import fr.ixvator.libraries.adviewcriteriarenderer.R;

public final class AdviewCriteriarendererCriteriaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private AdviewCriteriarendererCriteriaItemBinding(@NonNull ConstraintLayout rootView,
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
    // The view is inflated with attach set to false even when attaching is asked for, so the
    // parent only lends its layout params and the explicit addView below does the attaching;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adview_criteriarenderer_criteria_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCriteriarendererCriteriaItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so after a break this holds the first ID
    // not found; for example, a missing title ends with the resource name of
    // adViewCriteriaRowTitle in the message.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
