package fr.ixvator.services;

import fr.ixvator.entities.City;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.search.AccountSearchCriteria;
import fr.ixvator.entities.search.AdvancedSearchCriteria;
import fr.ixvator.entities.search.SearchCriteria;
import fr.ixvator.entities.search.ShopSearchCriteria;
import fr.ixvator.entities.search.SimpleSearchCriteria;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Every search method starts an asynchronous search and returns a request ID, so the caller can
 * match the result it receives later to the request that started it.
 */
public interface SearchService extends BusinessService {

    /**
     * Interface for the listener.
     */
    public interface AdCountListener extends BusinessServiceListener {
        /**
         * Called when the ad count is returned from the repository.
         * Can be an approximation given by the backend.
         * @param adCount Ad Count.
         */
        void onAdCountReceived(final String adCount);
    }

    /**
     * Start asynchronous search.
     * @param searchCriteria Advanced search criteria (form).
     * @param adLists The type of ad lists retrieved
     * @return The request id
     */
    String search(final AdvancedSearchCriteria searchCriteria, final List<String> adLists);

    /**
     * Start asynchronous search.
     * @param searchCriteria Simple search criteria (request URL style).
     * @param adLists The type of ad lists retrieved
     * @return The request id
     */
    String search(final SimpleSearchCriteria searchCriteria, final List<String> adLists);

    /**
     * Start asynchronous search.
     * @param searchCriteria Account search criteria.
     * @param adLists The type of ad lists retrieved
     * @return The request id
     */
    String search(final Class<?> searchClass, final AccountSearchCriteria searchCriteria, final List<String> adLists);

    /**
     * Start asynchronous search with IDs.
     * @param ids Ad IDs.
     * @param adLists The type of ad lists retrieved
     * @return The request id
     */
    String search(final Collection<String> ids, final List<String> adLists);

    /**
     * Start asynchronous search.
     * @param searchCriteria A shop search criteria.
     * @param adLists The type of ad lists retrieved
     * @return The request id
     */
    String search(final ShopSearchCriteria searchCriteria, final List<String> adLists);

    /**
     * List all ads matching filters but pointer on next index.
     * @param cursor Next index.
     * @return The request id
     */
    String searchNextIndex(final Class<?> searchClass, final String cursor, final List<String> adLists);

    /**
     * Retrieves a stored search criteria by its tag
     * @param tag tag of the stored search criteria
     */
    SearchCriteria getTemporarySearchCriteria(String tag);

    /**
     * Adds or update a given search criteria
     * @param searchCriteria search criteria to store
     * @param tag tag of the given search criteria
     */
    void setTemporarySearchCriteria(SearchCriteria searchCriteria, String tag);

    /**
     * Get last search request.
     * @param entityClass Account, Cars or Shop search result request
     * @return the request
     */
    SearchCriteria getLastSearchRequest(Class<?> entityClass);

    /**
     * Retrieves the tota ad count for the last search
     * @return total ad count, or empty string if none
     */
    String getTotalAdCount();

    /**
     * list the cities available in the application
     */
    ArrayList<City> getCities();

    /**
     * Drops the cached cities, so the next getCities call has to load them again.
     */
    void clearCities();

    /**
     * @return the location of the user
     */
    Location getLocation();

    /**
     * Sets the location of the user
     */
    void setLocation(Location location);
}
