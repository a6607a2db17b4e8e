/*
 * Event posted on the EventBus with the cities returned for the latest completion request; the
 * list is empty when the network call failed.
 */
package fr.ixvator.repositories.cityzipcodescompletion.events;

import androidx.annotation.NonNull;

import fr.ixvator.core.references.City;

import java.util.List;

public class CityZipCodesCompletionSuccess {
    private final List<City> mCities;

    public CityZipCodesCompletionSuccess(@NonNull final List<City> cities) {
        mCities = cities;
    }

    public List<City> getCityZipCodes() {
        return mCities;
    }
}
