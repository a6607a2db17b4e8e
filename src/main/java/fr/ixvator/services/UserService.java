package fr.ixvator.services;

import android.content.Context;

import fr.ixvator.entities.City;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.User;
import fr.ixvator.entities.search.SavedSearchCriteria;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * User account, saved ad and saved search operations; outcomes are reported through the listener
 * interfaces below.
 */
public interface UserService extends BusinessService
{

    User getCurrentUser();

    void setCurrentUser(User user);

    boolean isCurrentUserLogged();

    void createAccount(final User user);

    void readAccount(final User user);

    void modifyAccount(final User user);

    /**
     * The password before saving is passed separately from the user being changed.
     */
    void modifyPassword(final User user, final String passwordBeforeSave);

    void modifyEmail(final User user);

    void resendConfirmationMail(final User user);

    /**
     * Returns a string for the caller to keep, in the same way the searches return a request ID.
     */
    String logIn(final User user);

    void logOut(final User user);

    /**
     * The display position and temporary loading ID are passed through to the asynchronous load.
     */
    void loadRenveLioIdsAsync(final boolean isSilent, final String tmpLoadingId, final int displayTypePosition);

    /**
     * Blocking variant of loadRenveLioIdsAsync that returns the IDs directly.
     */
    List<String> getRenveLioIdsSync();

    /**
     * Meant to be safe to call repeatedly; the "IfNecessary" name says migration runs only when
     * needed.
     */
    void migrateSavedSearchesIfNecessary();

    List<SavedSearchCriteria> listSavedSearches();

    int countRenveLio();

    int countSavedSearches();

    /**
     * Saves the given ad id
     *
     * @param adIdStr ad id
     */
    void saveAd(String adIdStr, String pivot, int size);

    /**
     * Loads saved ad IDs from local storage instead of the network.
     */
    void loadRenveLioIdsFromLocalFile();

    void saveSearchedCity(final City city);

    /**
     * Fills the given city list for the location rather than returning a new list.
     */
    void listSavedCities(final Location location, ArrayList<City> cities);

    /**
     * Removes the ad id from the saved ads if it was previously saved
     *
     * @param adIdStr  the ad's id to remove
     */
    void removeSavedAd(String adIdStr, String pivot, int size);
    
    /**
     * Adds a search or replaces the one at the given position
     *
     * @param position position of the search
     * @param search  search
     */
    void replaceOrAddSearch(final int position, final SavedSearchCriteria search);

    /**
     * Saves the given search
     *
     * @param search  search to save
     */
    void saveSearch(SavedSearchCriteria search, final int savedSearchLimitNumber);

    /**
     * Contact suggestions are stored locally, so reads and writes can throw IOException.
     */
    List<String> listContactSuggestions() throws IOException;

    void saveContactSuggestion(final String message) throws IOException;

    void removeContactSuggestion(final String requestId) throws IOException;

    /**
     * Takes the positions of the searches to remove, not their IDs.
     */
    void removeSavedSearches(final Integer... mCheckedNewSearchRowsPosition) throws IOException;

// ==============================================
// Listeners
// ============================================== 

    /**
     * Listen to saved search events
     *
     */
    interface SearchSavingListener extends BusinessServiceListener
    {
        /**
         * Called at the end of process of search saving
         *
         * @param applicationContext context
         * @param searchId id of the recently created search
         */
        void onSearchSaved(Context applicationContext, String searchId);

    }

    /**
     * Listen to saved search removal events
     *
     */
    interface SearchRemovalListener extends BusinessServiceListener
    {
        /**
         * Called at the end of process of search removal
         *
         */
        void onSearchRemoved();
    }

    /**
     * Listen to login and logout events
     *
     */
    interface LoginListener extends BusinessServiceListener
    {
        /**
         * Called when the user has successfully logged in
         *
         * @param user logged in account
         */
        void onLogIn(User user);

        /**
         * Called when the user has logged out
         *
         */
        void onLogOut();
    }

    /**
     * Listen to account creation events
     *
     */
    interface AccountCreationListener extends BusinessServiceListener
    {
        /**
         * Called when the user has successfully created an account
         *
         * @param user  account created
         */
        void onAccountCreated(User user);

        /**
         * Called after the confirmation mail for the given account has been sent.
         */
        void onConfirmationMailSend(User user);
    }

    /**
     * Listen to read account events
     *
     */
    interface AccountReadListener extends BusinessServiceListener
    {
        /**
         * Called when an account has successfully been read
         *
         * @param user account read
         */
        void onAccountRead(User user);
    }

    /**
     * Listen to modify account events
     *
     */
    interface AccountModifiedListener extends BusinessServiceListener
    {
        /**
         * Called when the user has successfully modified his account
         *
         * @param user modified account
         */
        void onAccountModified(User user);
    }

    /**
     * Listen to modify email events
     *
     */
    interface EmailModifiedListener extends BusinessServiceListener
    {
        /**
         * Called when the user has successfully modified his email
         *
         * @param user modified account
         */
        void onEmailModified(User user);

    }

    /**
     * Listen to password modified events
     *
     */
    interface PasswordModifiedListener extends BusinessServiceListener
    {
        /**
         * Called when the user has successfully modified his password
         *
         * @param user modified account
         */
        void onPasswordModified(User user);
    }
}
