/*
 * Gives typed access to the adview_common_profile_part_more_ads layout. inflate builds the view
 * tree and passes its root to bind, which finds the single required Guideline and wraps it with
 * the root in an immutable holder.
 */
package fr.ixvator.libraries.adviewshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.adviewshared.R;

public final class AdviewCommonProfilePartMoreAdsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline middleVertical;

  public AdviewCommonProfilePartMoreAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline middleVertical) {
    this.rootView = rootView;
    this.middleVertical = middleVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonProfilePartMoreAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonProfilePartMoreAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can give the root layout params that suit it.
    // Attaching happens below, so the inflated view is returned rather than the parent, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adview_common_profile_part_more_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonProfilePartMoreAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view that was not found.
    missingId: {
      id = R.id.middleVertical;
      Guideline middleVertical = ViewBindings.findChildViewById(rootView, id);
      if (middleVertical == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdviewCommonProfilePartMoreAdsBinding((ConstraintLayout) rootView, middleVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
