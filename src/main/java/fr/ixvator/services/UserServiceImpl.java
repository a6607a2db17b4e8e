/*
 * Keeps the app user's local state and account operations: contact suggestions and legacy searches
 * in serialized files, saved searches as one Gson JSON list in shared preferences, the current
 * user, and saved-ad ids. Login and saved-city queries go through executeAsyncRequest; a
 * LocalBroadcastManager receiver filtered on the generated request ID hands each result to the
 * listener registered for that class. Account changes build Retrofit calls on a lazily created
 * AccountRESTService and enqueue callback objects that share mRestHeaderProvider. Saved ads live
 * either in mRenveLioIds (persisted to RenveLioIds.ser) or on mCurrentUser synchronized through
 * RenveLioRequestManager, chosen on every call by shouldUseSynchronizedRenveLio. The manager calls
 * back into this class through QueueManagerInterface to replace the user's ids, roll back
 * optimistic edits, retry after a fresh login and post EventBus events.
 */
package fr.ixvator.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import fr.ixvator.R;
import fr.ixvator.async.AsyncRequest;
import fr.ixvator.communication.networking.LocalCache;
import fr.ixvator.communication.rest.RestHeaderProvider;
import fr.ixvator.communication.rest.account.AccountRESTService;
import fr.ixvator.communication.rest.callback.account.CreateAccountCallback;
import fr.ixvator.communication.rest.callback.account.ModifyAccountCallback;
import fr.ixvator.communication.rest.callback.account.ModifyEmailCallback;
import fr.ixvator.communication.rest.callback.account.ModifyPasswordCallback;
import fr.ixvator.communication.rest.callback.account.ReadAccountCallback;
import fr.ixvator.communication.rest.callback.account.ResendConfirmationMailCallback;
import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.entities.City;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.User;
import fr.ixvator.entities.api.account.AbstractPersonalData;
import fr.ixvator.entities.api.account.Account;
import fr.ixvator.entities.api.account.PersonalDataPrivate;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.enumeration.SupportedFeature;
import fr.ixvator.entities.event.renvelio.AdSavedEvent;
import fr.ixvator.entities.event.renvelio.SavedAdRemovedEvent;
import fr.ixvator.entities.event.renvelio.RenveLioApiErrorEvent;
import fr.ixvator.entities.event.renvelio.RenveLioAuthenticationFailedEvent;
import fr.ixvator.entities.event.renvelio.RenveLioListFullEvent;
import fr.ixvator.entities.event.renvelio.RenveLioRetrievedEvent;
import fr.ixvator.core.search.LocationScope;
import fr.ixvator.entities.search.SavedSearchCriteria;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.services.utils.DeviceUtil;
import fr.ixvator.services.utils.ProcessorFactory;
import fr.ixvator.services.utils.RestAdapterBuilder;
import fr.ixvator.services.utils.renvelio.RenveLioRequest;
import fr.ixvator.services.utils.renvelio.RenveLioRequestManager;
import fr.ixvator.ui.utils.SPTUtils;
import fr.ixvator.util.CollectionUtils;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.LBCUserAgentUtil;
import fr.ixvator.util.configurations.ConfigurationProdImpl;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * Under a javax.inject singleton scope one instance holds the current user and saved-ad lists for
 * every caller that gets it from the injector.
 */
@Singleton
public class UserServiceImpl extends BusinessServiceImpl implements UserService, RenveLioRequestManager.QueueManagerInterface {
    /**
     * Besides tagging logs, TAG is the event owner of the login-time import request, which
     * onRenveLioAPIError checks to skip its rollback.
     */
    private static final String TAG = UserServiceImpl.class.getSimpleName();
    private Context mContext;
    private FileRepository mFileRepository;
    private LocationService mLocationService;
    private Gson mGson;
    /**
     * Null until setCurrentUser or a successful login broadcast; updateUserAuthentication, the
     * saved-ad server paths and the manager callbacks dereference it, so they need a current user
     * set first.
     */
    private User mCurrentUser;
    private Retrofit mRestAdapter;
    /**
     * Created on first use by initAccountRestApi; every account method calls that first.
     */
    private AccountRESTService mAccountApi;
    /**
     * Shared by the Retrofit adapter and every account callback; updateUserAuthentication reads
     * the token and session values it has received.
     */
    private RestHeaderProvider mRestHeaderProvider;
    private LocalCache mLocalCache;
    private RenveLioRequestManager mRenveLioRequestManager;
    /**
     * Local saved-ad ids, newest first because saveLocalAd inserts at index 0, capped at 100 by
     * saveLocalAd and mirrored in RenveLioIds.ser.
     */
    private List<String> mRenveLioIds;
    private ReferenceService mReferenceService;

    public UserServiceImpl(Context context, FileRepository fileRepository, LocationService locationService,
                           ReferenceService referenceService, EventBus eventBus, AsyncRequest async) {
        // Order matters here: mReferenceService must be set before initRestAdapter reads its
        // configuration, and the adapter must exist before it is passed to the request manager.
        super(async);
        mContext = context;
        mFileRepository = fileRepository;
        mLocationService = locationService;
        // Default Gson, used only to write and read the saved-searches JSON string.
        mGson = new GsonBuilder().create();
        mEventBus = eventBus;
        mReferenceService = referenceService;
        mRenveLioIds = new ArrayList<>();
        // Only reached through updateLocalCache and getInLocalCache with int keys.
        mLocalCache = new LocalCache();
        initRestAdapter();
        mRenveLioRequestManager = new RenveLioRequestManager(
                mReferenceService.getConfiguration().getRenveLioApiVersion(),
                mRestAdapter,
                this,
                mCurrentUser);
    }

    private void initRestAdapter() {
        mRestHeaderProvider = new RestHeaderProvider();
        // The second argument is true only when the configuration object is a
        // ConfigurationProdImpl.
        mRestAdapter = RestAdapterBuilder.build(
                mReferenceService.getConfiguration().getRestAPIBaseUrl(),
                mReferenceService.getConfiguration() instanceof ConfigurationProdImpl,
                mRestHeaderProvider
        );
    }

    @Override
    public void saveContactSuggestion(String contact) throws IOException {
        LBCLogger.i(TAG, "calling saveContactSuggestion(contact=" + contact + ")");

        // Starts null so a file that exists but cannot be read leads to no write.
        List<String> savedContactSuggestions = null;

        // contact_suggestions.ser holds one serialized List<String> shared by the save, remove and
        // list methods.
        if (mFileRepository.fileExists("contact_suggestions.ser")) {
            try {
                savedContactSuggestions = (List<String>) mFileRepository.loadFile("contact_suggestions.ser");
            } catch (LBCException e) {
                e.printStackTrace();
            }
        } else {
            savedContactSuggestions = new ArrayList<>();
        }
        // If the file exists but loadFile throws, savedContactSuggestions is still null here and
        // nothing is saved; the empty list is only created when the file is absent.
        if (savedContactSuggestions != null && !savedContactSuggestions.contains(contact)) {
            savedContactSuggestions.add(contact);
            try {
                mFileRepository.saveDataIntoFile("contact_suggestions.ser", savedContactSuggestions);
            } catch (LBCException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void removeContactSuggestion(String contact) throws IOException {
        LBCLogger.i(TAG, "calling removeContactSuggestion(contact=" + contact + ")");

        List<String> savedContactSuggestions = null;

        // When the file is absent there is nothing to remove and no file is created.
        if (mFileRepository.fileExists("contact_suggestions.ser")) {
            try {
                savedContactSuggestions = (List<String>) mFileRepository.loadFile("contact_suggestions.ser");
            } catch (LBCException e) {
                e.printStackTrace();
            }
        }
        // Removes by the index of the first equal entry; since saving avoids duplicates this is
        // the only one.
        if (savedContactSuggestions != null && savedContactSuggestions.contains(contact)) {
            savedContactSuggestions.remove(savedContactSuggestions.indexOf(contact));
            try {
                mFileRepository.saveDataIntoFile("contact_suggestions.ser", savedContactSuggestions);
            } catch (LBCException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public List<String> listContactSuggestions() throws IOException {
        LBCLogger.i(TAG, "calling listContactSuggestions()");
        // Created up front so both a missing file and a failed load return an empty list rather
        // than null.
        List<String> savedContactSuggestions = new ArrayList<>();

        if (mFileRepository.fileExists("contact_suggestions.ser")) {
            try {
                savedContactSuggestions = (List<String>) mFileRepository.loadFile("contact_suggestions.ser");
            } catch (LBCException e) {
                LBCLogger.i(TAG, "ERROR listContactSuggestions --> " + e);
                e.printStackTrace();
            }
        }
        LBCLogger.i(TAG, "listContactSuggestions --> " + savedContactSuggestions);
        return savedContactSuggestions;
    }

    @Override
    public void migrateSavedSearchesIfNecessary() {
        // Moves the legacy searches file into shared preferences once; the file is deleted only
        // after the list is stored, so a failed load leaves it for the next call. The stored list
        // replaces any saved_searches value instead of merging with it.
        if (mFileRepository.fileExists("searches_file.ser")) {
            try {
                List<SavedSearchCriteria> savedSearchCriteria = (List<SavedSearchCriteria>) mFileRepository.loadFile("searches_file.ser");
                saveSavedSearchesList(savedSearchCriteria);
                mFileRepository.deleteFile("searches_file.ser");
            } catch (LBCException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int countSavedSearches() {
        LBCLogger.i(TAG, "calling countSavedSearches()");
        // Deserializes the whole JSON list on each call.
        int size = getSavedSearchesList().size();
        LBCLogger.i(TAG, String.format(Locale.FRENCH, "countSavedSearches --> %d", size));
        return size;
    }

    @Override
    public List<SavedSearchCriteria> listSavedSearches() {
        LBCLogger.i(TAG, "calling listSavedSearches()");
        List<SavedSearchCriteria> savedSearchCriteriaList = getSavedSearchesList();
        LBCLogger.i(TAG, "listSavedSearches --> " + savedSearchCriteriaList);
        return savedSearchCriteriaList;
    }

    @Override
    public void saveSearch(SavedSearchCriteria savedSearchCriteria, int position) {
        LBCLogger.i(TAG, "calling saveSearch(savedSearchCriteria=" + savedSearchCriteria + ")");
        // Nothing is saved when no SearchSavingListener is registered.
        SearchSavingListener listener = getListener(SearchSavingListener.class);
        if (!isListenerNull(TAG, listener, SearchSavingListener.class.getSimpleName(), "saveSearch")) {
            List<SavedSearchCriteria> savedSearchCriteriaList = getSavedSearchesList();
            // At most 20 saved searches: with 19 stored the new one makes 20; with 20 stored the
            // listener gets an error and nothing changes.
            if (savedSearchCriteriaList.size() >= 20) {
                listener.onError(ErrorType.ERROR_WITH_MESSAGE, mContext.getString(R.string.gen_error_max_saved_searches_reached), null);
            } else {
                //check if the name isn't empty == default behavior of the Save Search Dialog
                if (savedSearchCriteria.getName().isEmpty()) {
                    savedSearchCriteria.setName(mContext.getString(R.string.gen_search_name));
                }
                // -1 appends; any other value is an insert index, and List.add(index) throws for
                // an index above the current size.
                if (position == -1) {
                    savedSearchCriteriaList.add(savedSearchCriteria);
                } else {
                    savedSearchCriteriaList.add(position, savedSearchCriteria);
                }
                saveSavedSearchesList(savedSearchCriteriaList);
                listener.onSearchSaved(mContext, mContext.getString(R.string.gen_saved_search_saved_3));
            }
        }
    }

    @Override
    public void removeSavedSearches(Integer... positions) throws IOException {
        LBCLogger.i(TAG, "calling removeSavedSearches(positions="+positions+")");
        SearchRemovalListener listener = getListener(SearchRemovalListener.class);
        if (!isListenerNull(TAG, listener, SearchRemovalListener.class.getSimpleName(), "removeSavedSearches")) {
            List<SavedSearchCriteria> savedSearchCriteriaList = getSavedSearchesList();
            if (positions != null) {
                // Sorting in descending order keeps lower indexes valid while removing. For
                // [a,b,c,d] and positions 1,3: removing 3 then 1 gives [a,c]; ascending order
                // would remove b, then fail on index 3 of a three-item list. The varargs array is
                // sorted in place.
                Arrays.sort(positions, Collections.reverseOrder());
                try {
                    for (Integer position : positions) {
                        // Each removal goes through indexOf of the fetched element, so the first
                        // equal entry is the one removed.
                        savedSearchCriteriaList.remove(savedSearchCriteriaList.indexOf(savedSearchCriteriaList.get(position)));
                    }
                } catch (Throwable t) {
                    // Any failure, such as an out-of-range position, becomes an IOException before
                    // anything is stored, so the stored list stays unchanged.
                    throw new IOException("Saved search suppress error", t);
                }

                saveSavedSearchesList(savedSearchCriteriaList);
                listener.onSearchRemoved();
            } else {
                throw new IOException("Empty positions");
            }
        }
    }

    @Override
    public void replaceOrAddSearch(int position, SavedSearchCriteria savedSearchCriteria) {
        LBCLogger.i(TAG, "calling replaceOrAddSearch(position="+position+", savedSearchCriteria="+savedSearchCriteria+")");
        List<SavedSearchCriteria> savedSearchCriteriaList = getSavedSearchesList();
        // Replaces only an existing index; -1 or an index at or past the end appends. With three
        // searches, position 1 replaces the second and position 3 appends. Unlike saveSearch, no
        // 20-item limit or listener is checked.
        if (savedSearchCriteriaList.size() > position && position != -1) {
            savedSearchCriteriaList.set(position, savedSearchCriteria);
        } else{
            savedSearchCriteriaList.add(savedSearchCriteria);
        }
        saveSavedSearchesList(savedSearchCriteriaList);
    }

    private List<SavedSearchCriteria> getSavedSearchesList() {
        // The TypeToken keeps the ArrayList element type so Gson builds SavedSearchCriteria
        // objects instead of maps.
        Type listType = new TypeToken<ArrayList<SavedSearchCriteria>>() {}.getType();
        List<SavedSearchCriteria> savedSearchCriteria = mGson.fromJson(mFileRepository.getValueInSharedPreferences("saved_searches"), listType);
        // Gson returns null for a missing preference value, which is turned into an empty list.
        // Each call returns a new list, so callers edit it and must pass it to
        // saveSavedSearchesList to persist.
        if (savedSearchCriteria == null) {
            savedSearchCriteria = new ArrayList<>();
        }
        return savedSearchCriteria;
    }

    private void saveSavedSearchesList(List<SavedSearchCriteria> savedSearchCriteria) {
        // Overwrites the whole saved_searches preference with the serialized list.
        mFileRepository.storeInSharedPreferences("saved_searches", mGson.toJson(savedSearchCriteria));
    }

    @Override
    public String logIn(final User user) {
        //creating request ID
        final String requestID = generateRequestID();

        //creating receiver
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mContext);
        // Registered before executeAsyncRequest so the result broadcast cannot arrive before a
        // receiver exists.
        broadcastManager.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LoginListener listener = getListener(LoginListener.class);
                // With no LoginListener registered, the result is dropped and the receiver is
                // still unregistered.
                if (!isListenerNull(TAG, listener, LoginListener.class.getSimpleName(), "logIn")) {

                    // 0 is an error and 1 is success; a missing status reads as -1, matches no
                    // case, and only the unregister below runs.
                    int result = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
                    switch (result) {
                        case 0:
                            @SuppressWarnings("unchecked")
                            HashMap<String, String> errorsMap = (HashMap<String, String>) intent.getExtras().get("com.lbc.services.query.ERROR_FORM");
                            LBCLogger.i(TAG, "ERROR logIn --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
                            listener.onError(ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), errorsMap);
                            break;
                        case 1:
                            // This user comes from the broadcast and shadows the logIn parameter;
                            // it becomes mCurrentUser before the city lookup ends, so
                            // isCurrentUserLogged is true from here.
                            final User user = intent.getParcelableExtra("com.lbc.services.query.USER");
                            user.setLogged(true);
                            //storing the user
                            mCurrentUser = user;
                            LBCLogger.i(TAG, "logIn --> " + user.getEmail());

                            //Getting the first city from user's postcode to set it as location city
                            mLocationService.registerListener(LocationService.CitiesRetrievalListener.class, new LocationService.CitiesRetrievalListener() {

                                @Override
                                public void onCitiesRetrieved(List<City> cities) {
                                    mLocationService.unregisterListener(LocationService.CitiesRetrievalListener.class);
                                    //Creating new city
                                    if (cities.size() == 1) {
                                        user.getLocation().setCity(cities.get(0));
                                    } else {
                                        user.getLocation().setCity(new City(null, user.getLocation().getZipCode()));
                                    }
                                    // the user is logged in.
                                    // If the app is entitled to synchronize local saved ads to server then we should do it.
                                    if (mReferenceService.isFeatureSupported(SupportedFeature.SAVED_ADS_SYNCHRONISATION)) {
                                        importLocalRenveLio();
                                    }
                                    listener.onLogIn(user);
                                }

                                @Override
                                public void onError(ErrorType errorType, String errorMessage, Map<String, String> serverErrors) {
                                    mLocationService.unregisterListener(LocationService.CitiesRetrievalListener.class);
                                    // the user is logged in.
                                    // If the app is entitled to synchronize local saved ads to server then we should do it.
                                    if (mReferenceService.isFeatureSupported(SupportedFeature.SAVED_ADS_SYNCHRONISATION)) {
                                        importLocalRenveLio();
                                    }
                                    listener.onLogIn(user);
                                }
                            });


                            // The scope is set to GLOBAL before the zip-code lookup that uses this
                            // location.
                            user.getLocation().setLocationScope(LocationScope.GLOBAL);
                            mLocationService.getCities(user.getLocation().getZipCode(), user.getLocation(), null);


                            break;
                    }

                }
                // Unregistering on every broadcast makes the receiver handle a single result.
                broadcastManager.unregisterReceiver(this);
            }
        }, new IntentFilter(requestID));

        //logging
        LBCLogger.i(TAG, "calling logIn(user=" + user.getEmail() + ")");
        // The session context is derived from the device ID and the email before the login request
        // is built.
        user.setSessionContext(DeviceUtil.getDeviceID(mFileRepository, user.getEmail()));
        //executing query

        executeAsyncRequest(requestID, ProcessorFactory.createNewLoginProcessor(mContext, user));

        // The caller gets only the request ID; the outcome arrives later through the
        // LoginListener.
        return requestID;
    }

    @Override
    public void logOut(User user) {
        LBCLogger.i(TAG, "calling logOut");
        LoginListener listener = getListener(LoginListener.class);
        // Nothing happens, not even clearing ids, when no LoginListener is registered.
        if (!isListenerNull(TAG, listener, LoginListener.class.getSimpleName(), "logOut")) {
            // Credentials are cleared only when the given user equals the current one;
            // mCurrentUser itself is kept, so getCurrentUser still returns it with isLogged false.
            if(user!=null && user.equals(mCurrentUser)){
                mCurrentUser.setLogged(false);
                mCurrentUser.getAccount().setPassword(null);
                mCurrentUser.setSessionToken(null);
                mCurrentUser.setToken(null);
                // clear password also from shared preferences
                mFileRepository.storeInSharedPreferences("private_account_password","");
            }
            // Clears only the in-memory list; RenveLioIds.ser is left in place.
            mRenveLioIds.clear();
            // Runs even when user is null or differs from the current user, as long as a current
            // user is set.
            if (mCurrentUser != null) {
                mCurrentUser.getRenveLioIds().clear();
            }
            listener.onLogOut();
        }
    }

    @Override
    public boolean isCurrentUserLogged() {
        // Both a current user and its logged flag are needed.
        return (mCurrentUser != null && mCurrentUser.isLogged());
    }

    @Override
    public void setCurrentUser(User user) {
        this.mCurrentUser = user;
    }

    @Override
    public User getCurrentUser() {
        return this.mCurrentUser;
    }


    @Override
    public void saveSearchedCity(City city) {
        LBCLogger.i(TAG, "calling saveSearchedCity(city=" + city + ")");
        // No receiver is registered for this request ID, so its result is not reported back here.
        executeAsyncRequest(generateRequestID(),
                ProcessorFactory.createNewSaveSearchedCityProcessor(mContext, city));
    }

    @Override
    public void listSavedCities(Location location, ArrayList<City> excludedCities) {
        //creating request ID
        final String requestID = generateRequestID();
        LBCLogger.i(TAG, "calling listSavedCities(location=" + location + ")");
        //creating receiver
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mContext);
        broadcastManager.registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                LocationService.SavedCitiesRetrievalListener listener = getListener(LocationService.SavedCitiesRetrievalListener.class);
                // Nothing is reported when no SavedCitiesRetrievalListener is registered.
                if (!isListenerNull(TAG, listener, LocationService.SavedCitiesRetrievalListener.class.getSimpleName(), "listSavedCities")) {
                    int result = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
                    switch (result) {
                        case 1:
                            List<City> cities = intent.getParcelableArrayListExtra("com.lbc.services.database.RESULT_DATABASE_SAVED_CITIES");

                            LBCLogger.i(TAG, " listSavedCities --> " + cities);

                            listener.onSavedCitiesRetrieved(cities);
                            break;
                        // On error the failure is only logged; the listener receives no call.
                        case 0:
                            LBCLogger.i(TAG, "ERROR listSavedCities --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));

                            break;
                    }
                }
                broadcastManager.unregisterReceiver(this);
            }
        }, new IntentFilter(requestID));

        //executing query
        executeAsyncRequest(requestID, ProcessorFactory.createNewListSavedCitiesProcessor(mContext, location, excludedCities));
    }

    private void initAccountRestApi() {
        // Builds the Retrofit service once and reuses it for all later account calls.
        if (mAccountApi == null) {
            mAccountApi = mRestAdapter.create(AccountRESTService.class);
        }
    }

    @Override
    public void modifyPassword(User user, String newPassword) {
        LBCLogger.i(TAG, "Calling modifyPassword(user = " + user.toString() + ")");

        initAccountRestApi();

        String accountApiVersion = mReferenceService.getConfiguration().getAccountApiVersion();
        String userAgent = LBCUserAgentUtil.getLBCUserAgent(mContext, accountApiVersion);
        HashMap<String, String> bodyParams = new HashMap<>();

        // The old password is read from the user's stored account, so it must be set before
        // calling.
        bodyParams.put("oldPassword", user.getAccount().getPassword());
        bodyParams.put("newPassword", newPassword);

        // The callback receives the new password and the header provider so it can act on the user
        // after the response.
        Callback<Void> callback = new ModifyPasswordCallback(user,
                newPassword,
                mRestHeaderProvider,
                getListener(PasswordModifiedListener.class),
                mContext.getString(R.string.error_connection_server));

        Call<Void> accountCall = mAccountApi.modifyPassword(
                mReferenceService.getConfiguration().getAccountApiVersion(),
                user.getStoreId(),
                userAgent,
                bodyParams,
                user.getToken(),
                user.getSessionContext(),
                user.getSessionToken()
        );

        // enqueue returns at once; the result reaches the PasswordModifiedListener through the
        // callback.
        accountCall.enqueue(callback);

    }

    @Override
    public void modifyEmail(User user) {
        LBCLogger.i(TAG, "Calling modifyEmail(user = " + user.toString() + ")");

        initAccountRestApi();

        String accountApiVersion = mReferenceService.getConfiguration().getAccountApiVersion();
        String userAgent = LBCUserAgentUtil.getLBCUserAgent(mContext, accountApiVersion);
        // Object values are needed because optin is a boolean while email and password are
        // strings.
        HashMap<String, Object> bodyParams = new HashMap<>();

        Account account = user.getAccount();
        AbstractPersonalData abstractPersonalData = account.getPersonalData();

        final String mail = abstractPersonalData.getEmail();
        // Kept in locals so the callback gets the values that were sent.
        final boolean partnersChecked = account.getPartnersChecked();

        bodyParams.put("email",mail);
        bodyParams.put("password",account.getPassword());
        bodyParams.put("optin",partnersChecked);

        Callback<Void> callback = new ModifyEmailCallback(user,
                mail,
                partnersChecked,
                mRestHeaderProvider,
                getListener(EmailModifiedListener.class),
                mContext.getString(R.string.error_connection_server));

        Call<Void> accountCall = mAccountApi.modifyEmail(
                mReferenceService.getConfiguration().getAccountApiVersion(),
                user.getStoreId(),
                userAgent,
                bodyParams,
                user.getToken(),
                user.getSessionContext(),
                user.getSessionToken()
        );

        accountCall.enqueue(callback);
    }

    @Override
    public void modifyAccount(User user) {
        LBCLogger.i(TAG, "Calling modifyAccount(user = " + user.toString() + ")");

        initAccountRestApi();

        String accountApiVersion = mReferenceService.getConfiguration().getAccountApiVersion();
        String userAgent = LBCUserAgentUtil.getLBCUserAgent(mContext, accountApiVersion);

        Callback<Account> callback = new ModifyAccountCallback(user,
                mRestHeaderProvider,
                getListener(AccountModifiedListener.class),
                mContext.getString(R.string.error_connection_server));

        // The whole Account object is sent as the request body, with the user's token and session
        // headers.
        Call<Account> accountCall = mAccountApi.modifyAccount(
                mReferenceService.getConfiguration().getAccountApiVersion(),
                user.getStoreId(),
                userAgent,
                user.getAccount(),
                user.getToken(),
                user.getSessionContext(),
                user.getSessionToken()
        );

        accountCall.enqueue(callback);


    }

    @Override
    public void createAccount(User user) {
        LBCLogger.i(TAG, "Calling createAccount (user = " + user.toString() + ")");

        initAccountRestApi();

        String accountApiVersion = mReferenceService.getConfiguration().getAccountApiVersion();
        String userAgent = LBCUserAgentUtil.getLBCUserAgent(mContext, accountApiVersion);

        Callback<Account> callback = new CreateAccountCallback(user,
                mRestHeaderProvider,
                getListener(AccountCreationListener.class),
                mContext.getString(R.string.error_connection_server));

        // create a new account object to provide as request body calling the api
        // only these fields are provided
        // - email from account.personalData
        // - pseudo from added PersonalDataPrivate object
        // - password
        // - type
        // - partners opt-in
        Account requestAccount = new Account();
        // Only email, pseudo, password, account type and opt-in are copied, so other account
        // fields are not sent.
        PersonalDataPrivate requestPersonalData = new PersonalDataPrivate();
        requestPersonalData.setEmail(user.getAccount().getPersonalData().getEmail());
        // The pseudo is copied only when the personal data is a PersonalDataPrivate.
        if (user.getAccount().getPersonalData() instanceof PersonalDataPrivate)
            requestPersonalData.setPseudo(((PersonalDataPrivate) user.getAccount().getPersonalData()).getPseudo());
        requestAccount.setPersonalData(requestPersonalData);
        requestAccount.setPassword(user.getAccount().getPassword());
        requestAccount.setAccountType(1);
        requestAccount.setPartnersChecked(user.getAccount().getPartnersChecked());

        // No store ID, token or session arguments are passed, unlike the calls for an existing
        // account.
        Call<Account> accountCall = mAccountApi.createAccount(
                mReferenceService.getConfiguration().getAccountApiVersion(),
                userAgent,
                requestAccount
        );

        accountCall.enqueue(callback);
    }

    @Override
    public void resendConfirmationMail(User user) {
        LBCLogger.i(TAG, "Calling resendConfirmationMail(mail=" + user.getEmail() + ")");

        initAccountRestApi();

        String accountApiVersion = mReferenceService.getConfiguration().getAccountApiVersion();
        String userAgent = LBCUserAgentUtil.getLBCUserAgent(mContext, accountApiVersion);

        // Reports through the same AccountCreationListener type as createAccount.
        Callback<Void> callback = new ResendConfirmationMailCallback(user,
                mRestHeaderProvider,
                getListener(AccountCreationListener.class),
                mContext.getString(R.string.error_connection_server));



        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("email", user.getEmail());

        Call<Void> accountCall = mAccountApi.resendMail(
                mReferenceService.getConfiguration().getAccountApiVersion(),
                userAgent,
                bodyParams
        );

        accountCall.enqueue(callback);
    }

    @Override
    public void readAccount(User user) {
        LBCLogger.i(TAG, "Calling readAccount (storeId=" + user.getStoreId() + ")");

        initAccountRestApi();

        String accountApiVersion = mReferenceService.getConfiguration().getAccountApiVersion();
        String userAgent = LBCUserAgentUtil.getLBCUserAgent(mContext, accountApiVersion);

        Callback<Account> callback = new ReadAccountCallback(user,
                mRestHeaderProvider,
                getListener(AccountReadListener.class),
                mContext.getString(R.string.error_connection_server));

        // Same headers as the modify calls but no body.
        Call<Account> accountCall = mAccountApi.readAccount(
                mReferenceService.getConfiguration().getAccountApiVersion(),
                user.getStoreId(),
                userAgent,
                user.getToken(),
                user.getSessionContext(),
                user.getSessionToken()
               );

        accountCall.enqueue(callback);
    }

    @Override
    public void loadRenveLioIdsFromLocalFile() {
        try {
            // RenveLioIds.ser is preferred; AdsFile.ser is read only when it is absent and is then
            // migrated.
            if (mFileRepository.fileExists("RenveLioIds.ser")) {
                // If loading fails, mRenveLioIds keeps its previous value.
                mRenveLioIds = (List<String>) mFileRepository.loadFile("RenveLioIds.ser");
            } else {
                if (mFileRepository.fileExists("AdsFile.ser")) {
                    // Files of the older name hold ids in no set order, so they are sorted before
                    // being moved.
                    mRenveLioIds = (List<String>) mFileRepository.loadFile("AdsFile.ser");
                    // From old version the ids are not sorted
                    // Sorting the ids by order decreasing
                    if (!CollectionUtils.isEmpty(mRenveLioIds)) {
                        // Longer ids come first, then equal lengths in reverse string order, which
                        // gives decreasing numeric order for plain digit ids.
                        Collections.sort(mRenveLioIds, new Comparator<String>() {
                            @Override
                            public int compare(String a, String b) {
                                // For ["9","120","35"] lengths 3, 2, 1 give ["120","35","9"]; for
                                // equal lengths "12" and "30", b.compareTo(a) places "30" first.
                                return a.length() != b.length() ? b.length() - a.length() : b.compareTo(a);
                            }
                        });
                    }
                    // RenveLioIds.ser is written before AdsFile.ser is deleted, so a failed write
                    // keeps the old file for the next call.
                    mFileRepository.saveDataIntoFile("RenveLioIds.ser", mRenveLioIds);
                    mFileRepository.deleteFile("AdsFile.ser");
                }
            }
        } catch (LBCException e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @return a boolean to state if server synchronized ads are available
     * (if so then you must use mCurrentUser to save and retrieve ids, mRenveLioIds otherwise)
     */
    private boolean shouldUseSynchronizedRenveLio() {
        // When this is false, mRenveLioIds is the source of truth even for a logged user.
        return isCurrentUserLogged() && mReferenceService.isFeatureSupported(SupportedFeature.SAVED_ADS_SYNCHRONISATION);
    }


    @Override
    public void saveAd(String adId, String eventOwnerId, int whichAdClickedAction) {
        LBCLogger.i(TAG, "calling saveAd(id=" + adId + ")");
        List<String> ids;
        // Evaluated once, so the duplicate check and the save target use the same list.
        boolean userLogged = shouldUseSynchronizedRenveLio();
        if (userLogged) {
            ids = mCurrentUser.getRenveLioIds();
        } else {
            ids = mRenveLioIds;
        }
        // A duplicate id posts the failure-text AdSavedEvent with the current ids and sends no
        // request.
        if (ids.contains(adId)) {
            // this ad is already saved
            mEventBus.post(new AdSavedEvent(mContext.getString(R.string.gen_savead_failed), ids, eventOwnerId, whichAdClickedAction));
        } else {
            if (userLogged) {
                saveAsyncAd(adId, eventOwnerId, whichAdClickedAction);
            } else {
                saveLocalAd(adId, eventOwnerId, whichAdClickedAction);
            }
        }
    }

    private void saveAsyncAd(String adId, String eventOwnerId, int whichAdClickedAction) {
        // The user's list is updated before the server replies; onRenveLioAPIError rolls it back
        // on failure.
        mCurrentUser.saveAd(adId);
        // The request carries the new id plus every local id, so a save also uploads the local
        // list.
        List<Integer> idSet = new ArrayList<>();
        // Integer.valueOf throws NumberFormatException for an id that is not a plain number.
        idSet.add(Integer.valueOf(adId));
        if (!CollectionUtils.isEmpty(mRenveLioIds)) {
            // local saved ads will be imported
            idSet.addAll(CollectionUtils.fromStringListToIntList(mRenveLioIds));
        }
        // The HashSet removes duplicates but not order: adId 5 with local ids [7,5] sends 5 and 7
        // once each, in an unspecified order.
        HashSet<Integer> hs = new HashSet<>();
        hs.addAll(idSet);
        idSet.clear();
        idSet.addAll(hs);
        // Operation type 0 is the save case in updateUserRenveLioIds and onRenveLioAPIError.
        RenveLioRequest request =
                new RenveLioRequest(0, eventOwnerId, whichAdClickedAction, 1, idSet);

        // Queued behind any pending request rather than run at once.
        mRenveLioRequestManager.queueRequest(request);
    }

    private void saveLocalAd(String adId, String eventOwnerId, int whichAdClickedAction) {
        // With 99 ids the new one makes 100; at 100 only a RenveLioListFullEvent is posted and
        // nothing is added.
        if (mRenveLioIds.size() < 100) {
            // mRenveLioIds list is limited to 100 items max
            mRenveLioIds.add(0, adId);
            try {
                // If saving fails, the id is taken back out and a failure event is posted.
                mFileRepository.saveDataIntoFile("RenveLioIds.ser", mRenveLioIds);
                mEventBus.post(new AdSavedEvent(mContext.getString(R.string.gen_savead_succeeded), mRenveLioIds, eventOwnerId, whichAdClickedAction));
            } catch (LBCException e) {
                e.printStackTrace();
                mRenveLioIds.remove(0);
                mEventBus.post(new AdSavedEvent(mContext.getString(R.string.gen_savead_failed), mRenveLioIds, eventOwnerId, whichAdClickedAction));
            }

        } else {
            mEventBus.post(new RenveLioListFullEvent(mRenveLioIds, eventOwnerId, whichAdClickedAction));
        }

    }

    @Override
    public List<String> getRenveLioIdsSync() {
        if (shouldUseSynchronizedRenveLio()) {
            // Returns the live list the service uses; in the local case this is the mRenveLioIds
            // field itself.
            return mCurrentUser.getRenveLioIds();
        } else {
            return mRenveLioIds;
        }
    }

    @Override
    public void removeSavedAd(String adId, String eventOwnerId, int whichAdClickedAction) {
        if (shouldUseSynchronizedRenveLio()) {
            removeAsyncRenveLio(adId, eventOwnerId, whichAdClickedAction);
        } else {
            removeLocalSavedAd(adId, eventOwnerId, whichAdClickedAction);
        }
    }

    private void removeAsyncRenveLio(String adId, String eventOwnerId, int whichAdClickedAction) {
        // Removed from the user before the request; a failed request adds the id back in
        // onRenveLioAPIError.
        mCurrentUser.removeSavedAd(adId);

        // Operation type 1 is the removal case, which onRenveLioAPIError rolls back by adding the
        // ids again.
        RenveLioRequest request =
                new RenveLioRequest(1, eventOwnerId, whichAdClickedAction, 0, CollectionUtils.fromStringArrayToIntList(adId));

        mRenveLioRequestManager.queueRequest(request);

    }

    private void removeLocalSavedAd(String adId, String eventOwnerId, int whichAdClickedAction) {
        // Removes the first equal string; an id not in the list leaves it unchanged but the file
        // is still rewritten.
        mRenveLioIds.remove(adId);
        try {
            mFileRepository.saveDataIntoFile("RenveLioIds.ser", mRenveLioIds);
            // If the file write fails, the id stays removed in memory and no event is posted.
            mEventBus.post(new SavedAdRemovedEvent(mRenveLioIds, eventOwnerId, whichAdClickedAction));
        } catch (LBCException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadRenveLioIdsAsync(boolean byPassCache, String eventOwnerId, int whichAdClickedAction) {
        if (shouldUseSynchronizedRenveLio()) {
            loadRenveLioIdsWebRequest(byPassCache, eventOwnerId, whichAdClickedAction);
        } else {
            // Local ids are posted synchronously with no network request.
            mEventBus.post(new RenveLioRetrievedEvent(mRenveLioIds, eventOwnerId, whichAdClickedAction));
        }
    }

    @Override
    public int countRenveLio() {
        if (shouldUseSynchronizedRenveLio()) {
            return mCurrentUser.getRenveLioIds().size();
        } else {
            return mRenveLioIds.size();
        }
    }


    private void loadRenveLioIdsWebRequest(boolean byPassCache, String eventOwnerId, int whichAdClickedAction) {
        // Operation type 2 is the retrieval case; the user's current ids go with the request along
        // with the byPassCache flag.
        RenveLioRequest request =
                new RenveLioRequest(
                        2,
                        eventOwnerId,
                        whichAdClickedAction,
                        CollectionUtils.fromStringListToIntList(mCurrentUser.getRenveLioIds()),
                        0,
                        byPassCache);
        // Run immediately rather than queued, so a retrieval does not wait behind pending saves or
        // removals.
        mRenveLioRequestManager.executeRequestImmediately(request);
    }

    @Override
    public void updateUserAuthentication() {
        String newToken;
        String newContext;
        String newValue;

        // Each received header value replaces the user's value only when it is non-null, so
        // missing headers keep the old ones.
        if ((newToken = mRestHeaderProvider.getReceivedToken()) != null) {
            mCurrentUser.setToken(newToken);
        }
        if ((newContext = mRestHeaderProvider.getReceivedSessionContext()) != null) {
            mCurrentUser.setSessionContext(newContext);
        }
        if ((newValue = mRestHeaderProvider.getReceivedSessionValue()) != null) {
            mCurrentUser.setSessionToken(newValue);
        }
    }

    @Override
    public void deleteLocalRenveLio() {
        // An empty in-memory list skips everything, so files are deleted only while ids are
        // loaded.
        if (!CollectionUtils.isEmpty(mRenveLioIds)) {
            mRenveLioIds.clear();
            // Only one file is deleted: RenveLioIds.ser if present, otherwise the legacy
            // AdsFile.ser.
            if (mFileRepository.fileExists("RenveLioIds.ser")) {
                mFileRepository.deleteFile("RenveLioIds.ser");
            } else if (mFileRepository.fileExists("AdsFile.ser")) {
                mFileRepository.deleteFile("AdsFile.ser");
            }

        }
    }

    @Override
    public void updateLocalCache(int key, List<Integer> value) {
        mLocalCache.put(key, value);
    }

    @Override
    public Object getInLocalCache(int key) {
        return mLocalCache.get(key);
    }


    private void importLocalRenveLio() {
        // at first, server synchronized ads didn't exist. So if the user has already ads saved on the device,
        // we should import them to cloud when performing an authentication
        if (!CollectionUtils.isEmpty(mRenveLioIds)) {
            // TAG as event owner and 0 as action mark the import done at login; onRenveLioAPIError
            // skips the rollback for this owner.
            RenveLioRequest request = new RenveLioRequest(0, TAG /*fake event owner*/, 0 /*fake event source*/,
                    0,
                    CollectionUtils.fromStringListToIntList(mRenveLioIds)
            );
            mRenveLioRequestManager.queueRequest(request);
        }
    }

    @Override
    public void onRenveLioListFull(List<Integer> currentRequest, String eventOwnerId, int whichAdClickedAction) {
        // The ids of the rejected request include any local ids added by saveAsyncAd, so those are
        // dropped from both lists too.
        List<String> stringList = CollectionUtils.fromIntListToStringList(currentRequest);
        // server saved ads list is full.
        // We should manually remove the ads tried to be saved from current user.
        mCurrentUser.removeRenveLio(stringList);
        // to keep the locally saved ads up to date too
        mRenveLioIds.removeAll(stringList);
        mEventBus.post(new RenveLioListFullEvent(mCurrentUser.getRenveLioIds(), eventOwnerId, whichAdClickedAction));
    }

    @Override
    public void onRenveLioUpToDate(String eventOwnerId, int whichAdClickedAction) {
        // no updated occurs. The current user ids are already up to date.
        mEventBus.post(new RenveLioRetrievedEvent(mCurrentUser.getRenveLioIds(), eventOwnerId, whichAdClickedAction));
    }

    @Override
    public void onTokenExpired(final RenveLioRequest requestToRetry, User userToLogIn) {
        //asking to the user service to register a login listener
        registerListener(LoginListener.class, new LoginListener() {
            // Captured when the listener is made, so the retry uses the operation type of the
            // expired request.
            private int operationType = requestToRetry.getOperationType();
            @Override
            public void onLogIn(User user) {
                //assuming everything is good.
                SPTUtils.setUserId(user, mContext);
                // Unregistered before retrying so this one-shot listener does not receive later
                // logins.
                UserServiceImpl.this.unregisterListener(LoginListener.class);

                //reexecuting same request
                if (operationType == 2) {
                    // Retrievals run immediately as in loadRenveLioIdsWebRequest; saves and
                    // removals go to the head of the queue so they run next.
                    mRenveLioRequestManager.executeRequestImmediately(requestToRetry);
                } else {
                    mRenveLioRequestManager.postRequestAtTop(requestToRetry);
                }
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage, Map<String, String> serverErrors) {
                //the user cannot log in.
                //we send to the scheduler an error saying it stopped execution.
                SPTUtils.clearUserId();
                // The listener is unregistered on error, as in onLogIn and onLogOut.
                UserServiceImpl.this.unregisterListener(LoginListener.class);
                onAuthenticationFailed();
            }

            @Override
            public void onLogOut() {
                //the user cannot log in.
                //we send to the scheduler an error saying it stopped execution.
                SPTUtils.clearUserId();
                UserServiceImpl.this.unregisterListener(LoginListener.class);
                onAuthenticationFailed();
            }
        });

        // let's log in.
        logIn(userToLogIn);
    }

    /**
     * Tells EventBus subscribers that re-login failed and the expired request will not be retried
     * here.
     */
    public void onAuthenticationFailed() {
        mEventBus.post(new RenveLioAuthenticationFailedEvent());
    }

    @Override
    public void onRenveLioAPIError(int apiErrorMessageIdx, String eventOwnerId, int whichAdClickedAction,
                                   int operationType, List<Integer> currentRequestIds) {
        // The failed request's ids, converted to strings to match the user's list.
        List<String> ids = CollectionUtils.fromIntListToStringList(currentRequestIds);
        switch (operationType) {
            case 0:
                // Skips rollback only for the login-time import, which uses TAG as owner and 0 as
                // action; its ids were never added to the user's list.
                if (!eventOwnerId.equals(TAG) && whichAdClickedAction != 0) {
                    //rollback the saved ads list,
                    // when another ad card was clicked
                    // excepting the importation of local saved Ads
                    // which occurs on log in.
                    mCurrentUser.getRenveLioIds().removeAll(ids);
                }
                break;
            case 1:
                //rollback the saved ad removal
                mCurrentUser.getRenveLioIds().addAll(ids);
                // Retrieval failures (type 2) change no list and only post the event below.
                break;
        }

        // apiErrorMessageIdx is a string resource ID resolved through the context.
        mEventBus.post(new RenveLioApiErrorEvent(mContext.getString(apiErrorMessageIdx), eventOwnerId, whichAdClickedAction));
    }

    @Override
    public void updateUserRenveLioIds(List<Integer> serverRenveLioIds, int operationType,
                                      List<Integer> currentRequestIds, String eventOwnerId, int whichAdClickedAction) {
        List<String> serverLastRenveLioIdsStr = CollectionUtils.fromIntListToStringList(serverRenveLioIds);
        // The server list replaces the user's list wholesale, overriding any optimistic change
        // made before the request.
        mCurrentUser.setRenveLioIds(serverLastRenveLioIdsStr);
        switch (operationType) {
            case 0:
                // A successful save also uploaded the local ids, so the local list and its file
                // are deleted.
                if (!CollectionUtils.isEmpty(mRenveLioIds)) {
                    //Server saved ads are successfully saved.
                    // Beforehand we made a huge list of saved ads (local + new one) and it is now synchronize with the server.
                    // We should now delete the local saved ads list.
                    deleteLocalRenveLio();
                }
                mEventBus.post(new AdSavedEvent(mContext.getString(R.string.gen_savead_succeeded), serverLastRenveLioIdsStr, eventOwnerId, whichAdClickedAction));
                break;
            case 2:
                mEventBus.post(new RenveLioRetrievedEvent(serverLastRenveLioIdsStr, eventOwnerId, whichAdClickedAction));
                break;
            case 1:
                mEventBus.post(new SavedAdRemovedEvent(serverLastRenveLioIdsStr, eventOwnerId, whichAdClickedAction));
                break;
        }

    }


}
