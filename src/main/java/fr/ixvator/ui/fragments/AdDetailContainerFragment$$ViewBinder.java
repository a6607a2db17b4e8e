/*
 * Binds the fragment's pager field to the required view with the given id found in source, and
 * sets the field back to null on unbind so the fragment stops holding the view.
 */
package fr.ixvator.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import fr.ixvator.ui.views.LBCViewPager;

public class AdDetailContainerFragment$$ViewBinder<T extends AdDetailContainerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689927, "field 'pager'");
    target.pager = finder.castView(view, 2131689927, "field 'pager'");
  }

  @Override public void unbind(T target) {
    target.pager = null;
  }
}
