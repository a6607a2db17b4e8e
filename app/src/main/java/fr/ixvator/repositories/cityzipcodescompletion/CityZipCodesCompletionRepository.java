package fr.ixvator.repositories.cityzipcodescompletion;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.core.references.City;
import fr.ixvator.core.search.Area;

import java.util.List;

/**
 * Fire-and-forget lookup: the method returns nothing, and results are delivered elsewhere by the
 * implementation.
 */
public interface CityZipCodesCompletionRepository {

    /**
     * Retrieve cities, zip codes (or both) by keywords
     *
     * @param cityZipCodeKeywords Keywords typed by user, corresponds to the name of the city and / or the postal code
     * @param isWholeFranceSearch Whether to search in whole France
     * @param regionId            Region ID (if search doesn't occur in whole France)
     * @param departmentId        Department ID (if search doesn't occur in whole France)
     * @param isNearRegion        Whether to search also in places near selected region (if search doesn't occur in whole France)
     * @param isNearDepartment    Whether to search also in places near selected department (if search doesn't occur in whole France)
     * @param selectedCities      List of previously selected cities (if any)
     * @param location            The current user location
     * @param disableGrouping     Whether grouping of results is disabled
     */
    void getCityZipCodesMatching(@NonNull final String cityZipCodeKeywords,
                                               boolean isWholeFranceSearch,
                                               @Nullable final String regionId,
                                               @Nullable final String departmentId,
                                               boolean isNearRegion,
                                               boolean isNearDepartment,
                                               @Nullable final List<City> selectedCities,
                                               @Nullable final Area location,
                                               boolean disableGrouping);
}
