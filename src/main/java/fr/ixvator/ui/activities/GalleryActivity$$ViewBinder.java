/*
 * Looks up two required views in the given source and assigns them, cast, to the target activity's
 * fields; unbind clears those same two fields.
 */
package fr.ixvator.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import fr.ixvator.ui.views.LBCViewPager;

public class GalleryActivity$$ViewBinder<T extends GalleryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the view is absent, and the string names the field for that
    // error.
    view = finder.findRequiredView(source, 2131689664, "field 'mGalleryTitle'");
    target.mGalleryTitle = finder.castView(view, 2131689664, "field 'mGalleryTitle'");
    view = finder.findRequiredView(source, 2131689663, "field 'mPager'");
    target.mPager = finder.castView(view, 2131689663, "field 'mPager'");
  }

  @Override public void unbind(T target) {
    // Nulls the fields so the target no longer holds references to the views.
    target.mGalleryTitle = null;
    target.mPager = null;
  }
}
