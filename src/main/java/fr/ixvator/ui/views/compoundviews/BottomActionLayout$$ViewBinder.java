/*
 * Binds the four child views of a BottomActionLayout. bind finds each required view by its id in
 * the source, casts it and stores it in the matching field. unbind sets the same four fields back
 * to null, so the target stops holding the views.
 */
package fr.ixvator.ui.views.compoundviews;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class BottomActionLayout$$ViewBinder<T extends BottomActionLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error raised when the view is absent.
    view = finder.findRequiredView(source, 2131690139, "field 'mImageViewLeft'");
    target.mImageViewLeft = finder.castView(view, 2131690139, "field 'mImageViewLeft'");
    view = finder.findRequiredView(source, 2131690140, "field 'mImageViewMiddle'");
    target.mImageViewMiddle = finder.castView(view, 2131690140, "field 'mImageViewMiddle'");
    view = finder.findRequiredView(source, 2131690141, "field 'mImageViewRight'");
    target.mImageViewRight = finder.castView(view, 2131690141, "field 'mImageViewRight'");
    view = finder.findRequiredView(source, 2131690142, "field 'mSeparator'");
    target.mSeparator = finder.castView(view, 2131690142, "field 'mSeparator'");
  }

  @Override public void unbind(T target) {
    target.mImageViewLeft = null;
    target.mImageViewMiddle = null;
    target.mImageViewRight = null;
    target.mSeparator = null;
  }
}
