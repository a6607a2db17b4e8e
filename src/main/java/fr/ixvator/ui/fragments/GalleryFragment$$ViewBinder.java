/*
 * Looks up the gallery fragment's zoomable image view and progress bar in the inflated view and
 * casts each to its field type. On unbind it sets both back to null so the fragment drops them
 * after its view is released.
 */
package fr.ixvator.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import fr.ixvator.ui.views.zoomabledrawee.ZoomableDraweeView;

public class GalleryFragment$$ViewBinder<T extends GalleryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689963, "field 'mZoomableDraweeView'");
    target.mZoomableDraweeView = (ZoomableDraweeView) finder.castView(view, 2131689963, "field 'mZoomableDraweeView'");
    view = finder.findRequiredView(source, 2131689964, "field 'mProgressBar'");
    target.mProgressBar = (ProgressBar) finder.castView(view, 2131689964, "field 'mProgressBar'");
  }

  @Override public void unbind(T target) {
    target.mZoomableDraweeView = null;
    target.mProgressBar = null;
  }
}
