/*
 * Wraps the rating layout's LinearLayout root and its three children (a count TextView, a
 * StarRatingView and a constraint-layout Group) so callers reach them through final fields instead
 * of repeated lookups. Both inflate overloads build the tree and pass it to bind. bind finds each
 * required child and then either builds the binding or throws, so a returned instance has every
 * field set.
 */
package fr.ixvator.features.adview.databinding;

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
import fr.ixvator.features.adview.R;

public final class AdviewCommonProfileRatingGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final StarRatingView ratingStars;

  @NonNull
  public final Group ratingsGroup;

  /**
   * Private, so instances come only from bind, after all three children were found.
   */
  private AdviewCommonProfileRatingGroupBinding(@NonNull LinearLayout rootView,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonProfileRatingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout params
    // generated by parent without attaching it; attaching is then done by addView. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adview_common_profile_rating_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonProfileRatingGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id at the first view not found; for
    // example, if ratingCount exists but ratingStars does not, the message names ratingStars.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdviewCommonProfileRatingGroupBinding((LinearLayout) rootView, ratingCount,
          ratingStars, ratingsGroup);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
