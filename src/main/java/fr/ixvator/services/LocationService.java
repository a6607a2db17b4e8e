/*
 * Declares location lookups. Five methods return a String at once for a text query, a city, an
 * address or a coordinate pair. Three void methods deliver their results later through the nested
 * listener interfaces, each of which extends BusinessServiceListener.
 */
package fr.ixvator.services;

import com.google.android.gms.maps.model.LatLng;

import fr.ixvator.entities.City;
import fr.ixvator.entities.Location;

import java.util.List;

public interface LocationService extends BusinessService {

    String getGeometry(String queryString, String departmentId);

    String shapeWithRegion(City city);

    String geocode(String address, String zipCode, String cityName);

    String reverseShape(LatLng latLng);

    String reverse(LatLng latLng);

    void validateCityQuery(List<String> queryStrings, Location location);

    /**
     * Results arrive through CitiesRetrievalListener, or through SavedCitiesRetrievalListener for
     * saved cities.
     */
    void getCities(String queryString, Location location, List<City> savedCities);

    void getLocations(Location location);

    interface CitiesRetrievalListener extends BusinessServiceListener {
        void onCitiesRetrieved(List<City> citiesRetrieved);
    }

    interface SavedCitiesRetrievalListener extends BusinessServiceListener {
        void onSavedCitiesRetrieved(List<City> savedCitiesRetrieved);
    }

    interface LocationsRetrievalListener extends BusinessServiceListener {
        void onLocationsRetrieved(List<Location> locationsRetrieved);
    }

    interface CityQueryValidationListener extends BusinessServiceListener {
        void onCityQueryValidated(List<City> city);
    }

}
