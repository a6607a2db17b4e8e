/*
 * Event holding the City list of a successful completion. The list reference is stored as given,
 * not copied, so later changes to it show through getCityZipCodes.
 */
package fr.ixvator.repositories.cityzipcodecompletion.events;

import androidx.annotation.NonNull;

import fr.ixvator.core.references.City;

import java.util.List;

public class CityZipCodesCompletionSuccess {
    private final List<City> mCities;

    public CityZipCodesCompletionSuccess(@NonNull List<City> cityZipCodes) {
        mCities = cityZipCodes;
    }

    public List<City> getCityZipCodes() {
        return mCities;
    }
}
