/*
 * Wraps one MapSearchViewModel reference, set once in the constructor and never reassigned.
 */
package app.mapsearch;

import fr.ixvator.features.mapsearch.ui.MapSearchViewModel;

public final class MapSearchHolder {
    public final MapSearchViewModel viewModel;

    public MapSearchHolder(MapSearchViewModel mapSearchViewModel) {
        this.viewModel = mapSearchViewModel;
    }
}
