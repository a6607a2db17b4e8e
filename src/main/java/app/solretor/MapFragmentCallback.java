/*
 * Receives a map through callback a, applies g(1) to it, then stores it in the fragment's map
 * field for later use.
 */
package app.solretor;

import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapFragment;

/**
 * Hands the ready map over to the [SponsoredSectionMapFragment].
 */
public final class MapFragmentCallback implements cf.g_2 {
    public final SponsoredSectionMapFragment fragment;

    public MapFragmentCallback(SponsoredSectionMapFragment sponsoredSectionMapFragment) {
        this.fragment = sponsoredSectionMapFragment;
    }

    @Override
    public final void a(cf.c_2 map) {
        oe0.x_2[] delegatedProperties = SponsoredSectionMapFragment.$$delegatedProperties;
        map.g(1);
        // Stored only after g(1) has run, so the fragment holds the map only in that configured
        // state.
        this.fragment.map = map;
    }
}
