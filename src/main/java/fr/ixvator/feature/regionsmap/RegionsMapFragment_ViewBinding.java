/*
 * Connects a RegionsMapFragment to views in its inflated layout and later disconnects them. The
 * constructor looks up each view id under the given root and casts the view into a fragment field.
 * unbind clears those fields and the stored target, and can succeed only once.
 */
package fr.ixvator.feature.regionsmap;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fr.ixvator.R;
import fr.ixvator.feature.search.ui.views.LBCSearchView;
import fr.ixvator.ui.views.compoundviews.MapView;

public class RegionsMapFragment_ViewBinding implements Unbinder {
  private RegionsMapFragment target;

  @UiThread
  public RegionsMapFragment_ViewBinding(RegionsMapFragment target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.homeMapView, "field 'mMapView'", MapView.class);
    target.mInsertAdButton = Utils.findRequiredViewAsType(source, R.id.insertAdButton, "field 'mInsertAdButton'", FloatingActionButton.class);
    target.mTextToolbar = Utils.findRequiredViewAsType(source, R.id.textToolbar, "field 'mTextToolbar'", Toolbar.class);
    target.mSearchToolbar = Utils.findRequiredViewAsType(source, R.id.searchToolbar, "field 'mSearchToolbar'", Toolbar.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'mSearchView'", LBCSearchView.class);
    // The list and spinner use optional lookups, so the field stays null when the layout lacks
    // that id. The five required lookups above throw instead if their view is absent or of another
    // type.
    target.mRegionListView = Utils.findOptionalViewAsType(source, R.id.homeListView, "field 'mRegionListView'", ListView.class);
    target.mRegionSpinner = Utils.findOptionalViewAsType(source, R.id.homeSpinner, "field 'mRegionSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionsMapFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mInsertAdButton = null;
    target.mTextToolbar = null;
    target.mSearchToolbar = null;
    target.mSearchView = null;
    target.mRegionListView = null;
    target.mRegionSpinner = null;
  }
}
