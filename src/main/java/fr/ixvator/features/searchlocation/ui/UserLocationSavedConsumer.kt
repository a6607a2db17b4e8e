/*
 * On each emitted Long, clears the selected locations and shows the around-me radius picker with
 * the model's list and default radius, then caches the given area in the model.
 */
package fr.ixvator.features.searchlocation.ui

import fr.ixvator.core.search.LocationModel

import io.reactivex.rxjava3.functions.Consumer

private class UserLocationSavedConsumer(
    private val model: SearchLocationViewModel,
    private val position: LocationModel.Area,
) : Consumer<Long> {
    override fun accept(l: Long) {
        // reset the ui
        model._selectedLocationsLiveData.value = SearchLocationViewModel.SelectedLocationsState.NoLocationSelected
        model._aroundMeSelectRadiusState.value = SearchLocationViewModel.AroundMeRadiusState.ShowAroundMeRadius(
            model.aroundMeRadiusList,
            model.defaultRadiusForAroundMe,
        )

        // cache the location in the viewmodel
        model.cacheUserLocationInViewModel(position)
    }
}
