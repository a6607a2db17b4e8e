/*
 * Looks up HomeFragment's views by id in the given source and assigns them to its fields: bind
 * must run before the fragment touches those fields, and unbind clears all four afterwards. The
 * map view and insert-ad button are required lookups, while the region list and spinner are
 * optional.
 */
package fr.ixvator.ui.fragments;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.ui.views.compoundviews.MapView;

/**
 * Binder class used to bind the HomeFragment
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.home_fragment_map_view, "field 'mMapView'");
        target.mMapView = finder.castView(view, R.id.home_fragment_map_view, "field 'mMapView'");
        // Optional lookups leave the field null when the layout lacks that view; HomeFragment
        // treats a non-null region list as landscape mode and a non-null spinner as portrait.
        view = finder.findOptionalView(source, R.id.home_fragment_region_list_view, null);
        target.mRegionListView = finder.castView(view, R.id.home_fragment_region_list_view, "field 'mRegionListView'");
        view = finder.findOptionalView(source, R.id.home_fragment_region_spinner, null);
        target.mRegionSpinner = finder.castView(view, R.id.home_fragment_region_spinner, "field 'mRegionSpinner'");
        view = finder.findRequiredView(source, R.id.fragment_home_insert_ad_btn, "field 'mInsertAdButton'");
        target.mInsertAdButton = finder.castView(view, R.id.fragment_home_insert_ad_btn, "field 'mInsertAdButton'");
    }

    /**
     * Drops every view reference that bind assigned.
     */
    @Override
    public void unbind(T target) {
        target.mMapView = null;
        target.mRegionListView = null;
        target.mRegionSpinner = null;
        target.mInsertAdButton = null;
    }
}
