/*
 * Binds the drawee and progress bar of AdDetailsImageContainer by id, searching the container
 * itself by default. It nulls them on unbind, which may run only once.
 */
package fr.ixvator.feature.adview.ui.views;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.R;

public class AdDetailsImageContainer_ViewBinding implements Unbinder {
  private AdDetailsImageContainer target;

  @UiThread
  public AdDetailsImageContainer_ViewBinding(AdDetailsImageContainer target) {
    this(target, target);
  }

  @UiThread
  public AdDetailsImageContainer_ViewBinding(AdDetailsImageContainer target, View source) {
    this.target = target;

    // These lookups are required: a missing id or a mismatched type throws at bind time.
    target.mDrawee = Utils.findRequiredViewAsType(source, R.id.ad_view_image_view_gallery, "field 'mDrawee'", SimpleDraweeView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.ad_view_progress_bar_gallery, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdDetailsImageContainer target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawee = null;
    target.mProgressBar = null;
  }
}
