package fr.ixvator.feature.adview.ui.fragments.adviewcontainer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.feature.adview.ui.views.AdDetailsPager;
import fr.ixvator.feature.adview.ui.views.bottombar.BottomBarView;
import fr.ixvator.pub.R;

public class AdViewContainerFragment_ViewBinding implements Unbinder {
  private AdViewContainerFragment target;

  @UiThread
  public AdViewContainerFragment_ViewBinding(AdViewContainerFragment target, View source) {
    this.target = target;

    // The toolbar id comes from the fr.ixvator.pub resource class while the pager and bottom bar
    // use fr.ixvator.R; a required view that is missing or of the wrong type throws here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPager = Utils.findRequiredViewAsType(source, fr.ixvator.R.id.ad_view_pager, "field 'mPager'", AdDetailsPager.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, fr.ixvator.R.id.ad_view_bottom_bar, "field 'mBottomBar'", BottomBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdViewContainerFragment target = this.target;
    // A second unbind is an error rather than a no-op, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast, and the view fields are then nulled
    // so the fragment holds no views after unbinding.
    this.target = null;

    target.mToolbar = null;
    target.mPager = null;
    target.mBottomBar = null;
  }
}
