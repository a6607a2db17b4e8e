/*
 * A sealed location state with three cases: all of France, around me with an Int radius, or an
 * explicit list of location UI models.
 */
package fr.ixvator.libraries.searchfilters

import fr.ixvator.libraries.searchfilters.locations.LocationUiModel

public sealed class LocationsState {

    public data object ShowAllFranceLocation : LocationsState()

    public class ShowAroundMeLocation(val radius: Int) : LocationsState()

    public class ShowLocations(
        public val locations: List<LocationUiModel>,
    ) : LocationsState()
}
