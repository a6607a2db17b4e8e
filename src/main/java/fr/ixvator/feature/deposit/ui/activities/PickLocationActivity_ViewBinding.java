/*
 * Binds five views of PickLocationActivity's layout to its fields and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one searches any
 * given root. Each lookup throws if the id is absent or the view has a different class. unbind
 * nulls the fields and can succeed only once per binding.
 */
package fr.ixvator.feature.deposit.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;

public class PickLocationActivity_ViewBinding implements Unbinder {
  private PickLocationActivity target;

  @UiThread
  public PickLocationActivity_ViewBinding(PickLocationActivity target) {
    // Uses the whole window as the search root, so this works only after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickLocationActivity_ViewBinding(PickLocationActivity target, View source) {
    this.target = target;

    // The string argument names the field in the exception message raised when the view cannot be
    // found or cast.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.pick_location_container, "field 'mRoot'", RelativeLayout.class);
    target.mPolygonBtn = Utils.findRequiredViewAsType(source, R.id.btn_polygon, "field 'mPolygonBtn'", ImageView.class);
    target.mAddressBtn = Utils.findRequiredViewAsType(source, R.id.btn_address, "field 'mAddressBtn'", Button.class);
    target.mPin = Utils.findRequiredViewAsType(source, R.id.outside_pin, "field 'mPin'", ImageView.class);
    // The toolbar id comes from the fr.ixvator.pub.R class, not from the app's own R, unlike the
    // other four ids.
    target.mToolbar = Utils.findRequiredViewAsType(source, fr.ixvator.pub.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickLocationActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mPolygonBtn = null;
    target.mAddressBtn = null;
    target.mPin = null;
    target.mToolbar = null;
  }
}
