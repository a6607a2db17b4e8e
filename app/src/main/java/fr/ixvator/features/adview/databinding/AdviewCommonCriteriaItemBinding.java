/*
 * Binds one criteria row layout: a ConstraintLayout root holding two ImageViews and two TextViews
 * found by ID. inflate builds the view tree from the layout and hands its root to bind. bind casts
 * the root, looks up each child in a fixed order, and either returns a binding holding all of them
 * or throws, naming the first ID it could not find. The binding keeps no state beyond these final
 * references.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.adview.R;

public final class AdviewCommonCriteriaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, not a child; bind passes the cast root for this field.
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

  private AdviewCommonCriteriaItemBinding(@NonNull ConstraintLayout rootView,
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
  public static AdviewCommonCriteriaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonCriteriaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the result as the layout's own
    // root, which bind expects, while the parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.adview_common_criteria_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonCriteriaItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a ConstraintLayout, before any child
    // lookup runs.
    ConstraintLayout adViewCommonCriteriaItem = (ConstraintLayout) rootView;

    // id is set before each lookup so that, after a break, it names the view that failed.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // below; reaching the return means all four views were found.
    missingId: {
      id = R.id.adViewCriteriaRowImage;
      // findViewById searches the root and all of its descendants, so these views need not be
      // direct children.
      ImageView adViewCriteriaRowImage = rootView.findViewById(id);
      if (adViewCriteriaRowImage == null) {
        break missingId;
      }

      id = R.id.adViewCriteriaRowInfo;
      ImageView adViewCriteriaRowInfo = rootView.findViewById(id);
      if (adViewCriteriaRowInfo == null) {
        break missingId;
      }

      id = R.id.adViewCriteriaRowTitle;
      TextView adViewCriteriaRowTitle = rootView.findViewById(id);
      if (adViewCriteriaRowTitle == null) {
        break missingId;
      }

      id = R.id.adViewCriteriaRowValue;
      TextView adViewCriteriaRowValue = rootView.findViewById(id);
      if (adViewCriteriaRowValue == null) {
        break missingId;
      }

      return new AdviewCommonCriteriaItemBinding((ConstraintLayout) rootView,
          adViewCommonCriteriaItem, adViewCriteriaRowImage, adViewCriteriaRowInfo,
          adViewCriteriaRowTitle, adViewCriteriaRowValue);
    }
    // Example: if the image and info views exist but the title does not, id still holds
    // R.id.adViewCriteriaRowTitle, and the message ends with that ID's package-qualified name, in
    // the form package:id/adViewCriteriaRowTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
