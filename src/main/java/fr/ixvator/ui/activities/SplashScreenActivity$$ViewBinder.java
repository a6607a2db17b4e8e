/*
 * Looks up three required views in the source by id, casts each into the matching field of the
 * target activity, and clears the same three fields on unbind so the activity keeps no view
 * references afterwards.
 */
package fr.ixvator.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SplashScreenActivity$$ViewBinder<T extends fr.ixvator.ui.activities.SplashScreenActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name goes with each lookup so that a missing or wrongly typed view can be
    // reported by the field it was meant for.
    view = finder.findRequiredView(source, 2131689686, "field 'logo'");
    target.logo = finder.castView(view, 2131689686, "field 'logo'");
    view = finder.findRequiredView(source, 2131689687, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, 2131689687, "field 'mProgressBar'");
    view = finder.findRequiredView(source, 2131689688, "field 'mVersion'");
    target.mVersion = finder.castView(view, 2131689688, "field 'mVersion'");
  }

  @Override public void unbind(T target) {
    target.logo = null;
    target.mProgressBar = null;
    target.mVersion = null;
  }
}
