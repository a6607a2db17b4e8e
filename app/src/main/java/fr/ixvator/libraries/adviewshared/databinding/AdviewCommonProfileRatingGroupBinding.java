/*
 * Binds the adview_common_profile_rating_group layout to typed fields. inflate creates the tree
 * and delegates to bind, which resolves the count text, the StarRatingView and the
 * ConstraintLayout Group by id, in that order. A binding is returned only once every lookup has
 * succeeded; otherwise a NullPointerException names the first id that was not found.
 */
package fr.ixvator.libraries.adviewshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.ui.rating.StarRatingView;
import fr.ixvator.libraries.adviewshared.R;

public final class AdviewCommonProfileRatingGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final StarRatingView ratingStars;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, but here it is
   * only fetched like any other child.
   */
  @NonNull
  public final Group ratingsGroup;

  public AdviewCommonProfileRatingGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ratingCount, @NonNull StarRatingView ratingStars,
      @NonNull Group ratingsGroup) {
    this.rootView = rootView;
    this.ratingCount = ratingCount;
    this.ratingStars = ratingStars;
    this.ratingsGroup = ratingsGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonProfileRatingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonProfileRatingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adview_common_profile_rating_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonProfileRatingGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ratingCount;
      TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.ratingStars;
      StarRatingView ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.ratingsGroup;
      Group ratingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingsGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new AdviewCommonProfileRatingGroupBinding((LinearLayout) rootView, ratingCount,
          ratingStars, ratingsGroup);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing ratingStars
    // yields a message ending in id/ratingStars.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
