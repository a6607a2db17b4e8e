/*
 * Binds four views of a PictureGroup: bind looks each one up by id in the given source, casts it
 * and stores it in the target's field, and unbind sets those same fields back to null so the
 * target stops holding the views.
 */
package fr.ixvator.ui.views.pictures;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PictureGroup$$ViewBinder<T extends fr.ixvator.ui.views.pictures.PictureGroup> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so each of
    // these views must exist in the bound layout.
    view = finder.findRequiredView(source, 2131690130, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131690130, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131690181, "field 'mDescription'");
    target.mDescription = finder.castView(view, 2131690181, "field 'mDescription'");
    view = finder.findRequiredView(source, 2131690183, "field 'mPackPhotoSupMention'");
    target.mPackPhotoSupMention = finder.castView(view, 2131690183, "field 'mPackPhotoSupMention'");
    view = finder.findRequiredView(source, 2131690182, "field 'mErrorField'");
    target.mErrorField = finder.castView(view, 2131690182, "field 'mErrorField'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mDescription = null;
    target.mPackPhotoSupMention = null;
    target.mErrorField = null;
  }
}
