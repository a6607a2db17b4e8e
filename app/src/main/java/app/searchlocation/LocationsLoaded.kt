package app.searchlocation

import fr.ixvator.core.search.LocationModel

/** Recent locations, once [SearchLocationLoader] has fetched them. */
class LocationsLoaded(val locations: List<LocationModel>)
