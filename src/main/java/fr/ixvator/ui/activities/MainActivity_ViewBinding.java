/*
 * Binds MainActivity's drawer views for ButterKnife: the constructor looks up views by id in the
 * source view, which is the window's decor view by default, and assigns them to the activity, and
 * unbind clears them.
 */
package fr.ixvator.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;
import fr.ixvator.ui.drawer.LBCDrawerLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", LBCDrawerLayout.class);
    target.mDrawer = Utils.findRequiredView(source, R.id.left_drawer, "field 'mDrawer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mDrawer = null;
  }
}
