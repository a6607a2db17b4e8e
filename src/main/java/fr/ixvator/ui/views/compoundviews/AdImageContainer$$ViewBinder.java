/*
 * Fills the mImageView and mProgressBar fields of an AdImageContainer with the views found under
 * their resource ids in the given source, using required lookups and typed casts; unbind sets both
 * fields back to null.
 */
package fr.ixvator.ui.views.compoundviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class AdImageContainer$$ViewBinder<T extends fr.ixvator.ui.views.compoundviews.AdImageContainer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131690079, "field 'mImageView'");
    target.mImageView = finder.<ImageView>castView(view, 2131690079, "field 'mImageView'");
    view = finder.findRequiredView(source, 2131690080, "field 'mProgressBar'");
    target.mProgressBar = finder.<ProgressBar>castView(view, 2131690080, "field 'mProgressBar'");
  }

  /**
   * Clearing the fields stops the target from holding on to the bound views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mProgressBar = null;
  }
}
