/*
 * Wires the bound fields of AdDetailsContactImageContainer to its inflated children by id and
 * clears them again on unbind. The one-argument constructor searches the container itself, and
 * unbind may run only once.
 */
package fr.ixvator.feature.adview.ui.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.R;

public class AdDetailsContactImageContainer_ViewBinding implements Unbinder {
  private AdDetailsContactImageContainer target;

  @UiThread
  public AdDetailsContactImageContainer_ViewBinding(AdDetailsContactImageContainer target) {
    // The container is both the target and the view tree searched, since the layout is inflated
    // into it.
    this(target, target);
  }

  @UiThread
  public AdDetailsContactImageContainer_ViewBinding(AdDetailsContactImageContainer target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type throws, with the quoted field
    // name in the message.
    target.mDrawee = Utils.findRequiredViewAsType(source, R.id.image_view_ad_gallery, "field 'mDrawee'", SimpleDraweeView.class);
    target.mActionLayout = Utils.findRequiredView(source, R.id.button_layout_ad_gallery, "field 'mActionLayout'");
    target.mMask = Utils.findRequiredView(source, R.id.image_mask_ad_gallery, "field 'mMask'");
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone_layout_ad_gallery, "field 'mPhone'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.mail_layout_ad_gallery, "field 'mEmail'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.ad_view_progress_bar_gallery, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdDetailsContactImageContainer target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawee = null;
    target.mActionLayout = null;
    target.mMask = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mProgressBar = null;
  }
}
