package app.searchlocation

import fr.ixvator.core.search.LocationModel

/**
 * Retrieves the boundary geometry of a city from its center coordinates, name and postcode.
 *
 * Does nothing if the city has no area. Otherwise publishes a loading state, then either
 * a [CityPolygon] with the geometry or an error state when none was found.
 *
 * @receiver [LocationPickerViewModel] — viewModel context
 * @param locationModel [LocationModel.City] — city to resolve the geometry for
 */
internal suspend fun LocationPickerViewModel.loadCityGeometryCoroutine(
    locationModel: LocationModel.City,
) {
    val flowCollector = pendingSearchEventsFlow
    // A city without an area publishes no state at all, not even the loading one.
    val area = locationModel.area ?: return

    // The loading state is set before the fetch so it is visible while the call suspends; one of
    // the two branches below always replaces it.
    flowCollector.value = AnimatedContainerLambda
    val bounds = trackingService.fetchLocation(
        area.latitude,
        area.longitude,
        locationModel.name,
        locationModel.postcode
    )
    if (bounds != null) {
        flowCollector.value = CityPolygon(bounds)
    } else {
        flowCollector.value = DeliveryAddressSerializer
    }
}
