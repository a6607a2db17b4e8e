/*
 * Fills and clears the RatingView field of a RatingSearchResultViewHolder by resource id, for the
 * holder's ButterKnife.bind call.
 */
package fr.ixvator.ui.adapters.viewHolders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;
import fr.ixvator.ui.views.RatingView;

public class RatingSearchResultViewHolder_ViewBinding implements Unbinder {
  private RatingSearchResultViewHolder target;

  @UiThread
  public RatingSearchResultViewHolder_ViewBinding(RatingSearchResultViewHolder target,
                                                  View source) {
    this.target = target;

    // Required lookup: binding fails if the layout has no rating_view or if that view is not a
    // RatingView.
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.rating_view, "field 'ratingView'", RatingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingSearchResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.ratingView = null;
  }
}
