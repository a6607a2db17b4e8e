/*
 * Runs ad searches and an ad-count query asynchronously and reports their outcome later. Each
 * request method makes a request ID and registers a one-shot LocalBroadcastManager receiver whose
 * filter action is that ID. It then passes a processor from ProcessorFactory to
 * executeAsyncRequest and returns the ID at once. When the matching broadcast arrives, the
 * receiver reads the STATUS extra, posts loading, error or result events on the EventBus, and
 * unregisters itself. The most recent criteria for each results universe are kept as clones, so
 * searchNextIndex can fetch the following page, and searches also update the shared location and
 * city list.
 */
package fr.ixvator.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import de.greenrobot.event.EventBus;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.entities.City;
import fr.ixvator.entities.Location;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.core.common.ListInsertionMode;
import fr.ixvator.entities.event.ErrorEvent;
import fr.ixvator.entities.event.LoadingEvent;
import fr.ixvator.entities.event.SearchResultsRetrievedEvent;
import fr.ixvator.entities.search.AccountSearchCriteria;
import fr.ixvator.entities.search.AdvancedSearchCriteria;
import fr.ixvator.entities.search.SearchCriteria;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.entities.search.ShopSearchCriteria;
import fr.ixvator.entities.search.SimpleSearchCriteria;
import fr.ixvator.services.utils.ProcessorFactory;
import fr.ixvator.ui.fragments.searchresults.ApplicationsSearchResultsFragment;
import fr.ixvator.ui.fragments.searchresults.OffersSearchResultsFragment;
import fr.ixvator.ui.fragments.searchresults.ShopSearchResultsFragment;
import fr.ixvator.util.LBCLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each search method registers its receiver before calling executeAsyncRequest, so a result
 * broadcast sent as soon as the request starts still finds a listener.
 */
public class SearchServiceImpl extends BusinessServiceImpl implements SearchService
{
    private static final String LOG_KEY = SearchServiceImpl.class.getSimpleName();

    /**
     * Replaced by any simple or advanced search whose criteria carry a non-null location, and read
     * back through getLocation.
     */
    private Location location;

    private Context context;

    /**
     * Holds whatever list the last advanced search's criteria returned from getCities; clearCities
     * empties that same list in place rather than replacing it.
     */
    private ArrayList<City> cities;

    /**
     * Keyed by a results fragment class (the universe). Values are criteria clones stored as
     * Object, so getLastSearchRequest and searchNextIndex cast them back to SearchCriteria.
     */
    private Map<Class<?>, Object> lastSearchParamsMap;

    /**
     * Keyed by the caller's string. A second put for the same key replaces the earlier criteria,
     * and a get for an unknown key returns null.
     */
    private Map<String, SearchCriteria> temporarySearchCriteria;

    /**
     * mEventBus is not declared in this class; it is set here after super, and every receiver
     * below posts to this bus.
     */
    public SearchServiceImpl(Context context, EventBus eventBus, AsyncRequest asyncRequest)
    {
        super(asyncRequest);
        cities = new ArrayList<City>();
        this.context = context;
        lastSearchParamsMap = new HashMap<Class<?>, Object>();
        temporarySearchCriteria = new HashMap<String, SearchCriteria>();
        mEventBus = eventBus;
    }

    @Override
    public Location getLocation()
    {
        // Returns null unless the stored location is non-null, non-empty and has a region with a
        // non-null id. On the null path a registered RestartListener is asked to restart, so
        // callers must handle a null result.
        Location result = null;
        LBCLogger.i(LOG_KEY, "calling getLocation()");
        if (location != null && !location.isEmpty() && location.getRegion() != null && location.getRegion().getId() != null) {
            result = location;
        } else {
            BusinessService.RestartListener listener = getListener(BusinessService.RestartListener.class);
            if (!isListenerNull(LOG_KEY, listener, BusinessService.RestartListener.class.getSimpleName(), "getLocation")) {
                listener.onRestartRequired();
                LBCLogger.i(LOG_KEY, "ERROR getLocation --> restart required");
            }
        }
        return result;
    }

    @Override
    public void setLocation(Location location)
    {
        LBCLogger.i(LOG_KEY, "calling setLocation(location=" + location + ")");
        this.location = location;
    }

    @Override
    public ArrayList<City> getCities()
    {
        return cities;
    }

    @Override
    public void setTemporarySearchCriteria(SearchCriteria sc, String callingClass)
    {
        temporarySearchCriteria.put(callingClass, sc);
    }

    @Override
    public SearchCriteria getTemporarySearchCriteria(String callingClass)
    {
        return temporarySearchCriteria.get(callingClass);
    }

    @Override
    public void clearCities()
    {
        this.cities.clear();
    }

    @Override
    public String search(final SimpleSearchCriteria criteria, List<String> restrictedIds)
    {
        String requestID;

        // A null criteria returns an empty string with no request, loading event or receiver.
        if (criteria == null) {
            requestID = "";
        } else {
            requestID = generateRequestID();

            // Marks loading as started under the new ID; the receiver posts the matching false
            // event under the ID read from the broadcast.
            mEventBus.post(new LoadingEvent(requestID, true));

            if (criteria.getLocation() != null) {
                location = criteria.getLocation();
            }

            // Universe
            Class<?> universe;
            // OFFER and LET go under the offers fragment key. Any other ad type, including null
            // (equals(null) is false), goes under the applications key.
            if (OldAdType.OFFER.equals(criteria.getAdType()) || OldAdType.LET.equals(criteria.getAdType())) {
                universe = OffersSearchResultsFragment.class;
            } else {
                universe = ApplicationsSearchResultsFragment.class;
            }
            // A clone is stored rather than the caller's object, so the later paging edits made by
            // searchNextIndex act on this copy.
            lastSearchParamsMap.put(universe, criteria.clone());

            // Listen the process
            final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
            // The filter action is the request ID, so this receiver only sees the broadcast for
            // this one request.
            broadcastManager.registerReceiver(new BroadcastReceiver()
            {
                @Override
                public void onReceive(Context context, Intent intent)
                {
                    // A missing STATUS reads as -1. Any value other than 0 or 1 posts only the
                    // loading-end event and still unregisters the receiver.
                    int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
                    String requestIDReceived = intent.getExtras().getString("com.lbc.services.query.REQUEST_ID");

                    mEventBus.post(new LoadingEvent(requestIDReceived, false));
                    // 0: error, 1: finished
                    switch (status) {

                    case 0:
                        LBCLogger.i(LOG_KEY, "ERROR search --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
                        // ErrorType.valueOf needs the ERROR extra to name an ErrorType constant
                        // exactly. The message joins the intent action (the request ID) and
                        // ERROR_MESSAGE with "--".
                        mEventBus.post(new ErrorEvent(requestIDReceived,
                                ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")),
                                intent.getAction() + "--" + intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), null));
                        break;

                    case 1:
                        SearchResults results = intent.getParcelableExtra("com.lbc.services.query.ADS");
                        LBCLogger.i(LOG_KEY, "search --> " + results.toString());
                        // This uses the caller's captured criteria, not the stored clone. With no
                        // insertion mode set, results replace the list; a next-page call arrives
                        // with ADD_BOTTOM and appends.
                        mEventBus.post(new SearchResultsRetrievedEvent(requestIDReceived,
                                results, criteria.getListInsertionMode() == null ? ListInsertionMode.REPLACE_ALL
                                        : criteria.getListInsertionMode()));

                        break;
                    }

                    // Once the process is done, the receiver is removed
                    broadcastManager.unregisterReceiver(this);
                }
            }, new IntentFilter(requestID));

            LBCLogger.i(LOG_KEY, "calling search(criteria=" + criteria.toString() + ")");
            // The processor gets a second clone, separate from the one kept in
            // lastSearchParamsMap, and null for the ids argument because the search is
            // criteria-based.
            executeAsyncRequest(requestID, ProcessorFactory.createNewGetAdsProcessor(context,
                    (SimpleSearchCriteria) criteria.clone(), null, restrictedIds));
        }
        return requestID;
    }

    @Override
    public String search(final AdvancedSearchCriteria criteria, List<String> restrictedIds)
    {
        // The city list is replaced before delegating; the cast shows AdvancedSearchCriteria is a
        // SimpleSearchCriteria, so universe choice and location handling follow the simple search.
        cities = criteria.getCities();
        return search((SimpleSearchCriteria) criteria, restrictedIds);
    }

    @Override
    public String search(final Collection<String> ids, List<String> restrictedIds)
    {
        // An ID search posts no LoadingEvent and stores nothing in lastSearchParamsMap, so
        // searchNextIndex cannot page it, and results always replace the list.
        final String requestID = generateRequestID();

        // Listen the process
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
                String requestIDReceived = intent.getExtras().getString("com.lbc.services.query.REQUEST_ID");

                // 0: error, 1: finished
                switch (status) {

                case 0:
                    LBCLogger.i(LOG_KEY, "ERROR search --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
                    mEventBus.post(new ErrorEvent(requestIDReceived,
                            ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")),
                            intent.getAction() + "--" + intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), null));
                    break;

                case 1:
                    SearchResults results = intent.getParcelableExtra("com.lbc.services.query.ADS");
                    LBCLogger.i(LOG_KEY, "search --> " + results.toString());
                    mEventBus.post(new SearchResultsRetrievedEvent(requestIDReceived,
                            results, ListInsertionMode.REPLACE_ALL));

                    break;
                }

                // Once the process is done, the receiver is removed
                broadcastManager.unregisterReceiver(this);
            }
        }, new IntentFilter(requestID));

        LBCLogger.i(LOG_KEY, "calling search(ids=" + ids.toString() + ")");
        // The criteria argument is null here and the ad IDs carry the query.
        executeAsyncRequest(requestID, ProcessorFactory.createNewGetAdsProcessor(context, null, ids, restrictedIds));

        return requestID;
    }

    @Override
    public String search(final Class<?> universeClass, final AccountSearchCriteria accountSearchCriteria, List<String> restrictedIds)
    {
        // Unlike the simple and shop searches, the universe key comes from the caller, so
        // different account result screens keep separate paging state.
        final String requestID = generateRequestID();

        mEventBus.post(new LoadingEvent(requestID, true));

        // Universe
        lastSearchParamsMap.put(universeClass, accountSearchCriteria.clone());

        // Listen the process
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
                String requestIDReceived = intent.getExtras().getString("com.lbc.services.query.REQUEST_ID");

                mEventBus.post(new LoadingEvent(requestIDReceived, false));
                // 0: error, 1: finished
                switch (status) {

                case 0:
                    LBCLogger.i(LOG_KEY, "ERROR search --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
                    mEventBus.post(new ErrorEvent(requestIDReceived,
                            ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")),
                            intent.getAction() + "--" + intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), null));
                    break;

                case 1:
                    // A success also ends loading through LoadingListener when one is registered,
                    // on top of the LoadingEvent posted above.
                    if (getListener(LoadingListener.class) != null) {
                        getListener(LoadingListener.class).onLoadingEnd();
                    }
                    SearchResults results = intent.getParcelableExtra("com.lbc.services.query.ADS");
                    LBCLogger.i(LOG_KEY, "search --> " + results.toString());
                    SearchResultsRetrievedEvent searchRetrievedEvent = new SearchResultsRetrievedEvent(requestIDReceived,
                            results, (accountSearchCriteria.getListInsertionMode() == null) ? ListInsertionMode.REPLACE_ALL
                                    : accountSearchCriteria.getListInsertionMode());
                    // Only the account path copies the results' retrieving state onto the event
                    // before posting it.
                    searchRetrievedEvent.setAdsRetrievingState(results.getAdsRetrievingState());
                    mEventBus.post(searchRetrievedEvent);

                    break;
                }

                // Once the process is done, the receiver is removed
                broadcastManager.unregisterReceiver(this);
            }
        }, new IntentFilter(requestID));

        LBCLogger.i(LOG_KEY, "calling search(account search criteria=" + accountSearchCriteria);
        // The processor receives the caller's criteria object itself, while the map keeps a clone.
        executeAsyncRequest(requestID, ProcessorFactory.createNewGetAccountAdsProcessor(
                context, accountSearchCriteria, restrictedIds));

        return requestID;
    }

    @Override
    public String search(final ShopSearchCriteria shopSearchCriteria, List<String> restrictedIds)
    {
        // Shop searches are always stored under ShopSearchResultsFragment, whatever screen started
        // them.
        final String requestID = generateRequestID();

        mEventBus.post(new LoadingEvent(requestID, true));

        // Universe
        lastSearchParamsMap.put(ShopSearchResultsFragment.class, shopSearchCriteria.clone());

        // Listen the process
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
                String requestIDReceived = intent.getExtras().getString("com.lbc.services.query.REQUEST_ID");

                mEventBus.post(new LoadingEvent(requestIDReceived, false));
                // 0: error, 1: finished
                switch (status) {

                case 0:
                    LBCLogger.i(LOG_KEY, "ERROR search --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
                    mEventBus.post(new ErrorEvent(requestIDReceived,
                            ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")),
                            intent.getAction() + "--" + intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), null));
                    break;

                case 1:
                    if (getListener(LoadingListener.class) != null) {
                        getListener(LoadingListener.class).onLoadingEnd();
                    }
                    SearchResults results = intent.getParcelableExtra("com.lbc.services.query.ADS");
                    LBCLogger.i(LOG_KEY, "search --> " + results.toString());
                    mEventBus.post(new SearchResultsRetrievedEvent(requestIDReceived,
                            results, (shopSearchCriteria.getListInsertionMode() == null) ? ListInsertionMode.REPLACE_ALL
                                    : shopSearchCriteria.getListInsertionMode()));

                    break;
                }

                // Once the process is done, the receiver is removed
                broadcastManager.unregisterReceiver(this);
            }
        }, new IntentFilter(requestID));

        LBCLogger.i(LOG_KEY, "calling search(shop search criteria=" + shopSearchCriteria);
        executeAsyncRequest(requestID, ProcessorFactory.createNewGetShopAdsProcessor(context,
                shopSearchCriteria, restrictedIds));

        return requestID;
    }

    @Override
    public String searchNextIndex(Class<?> universeClass, String pivot, List<String> restrictedIds)
    {
        String requestID;
        // Needs an earlier criteria search for this universe, because it edits the stored clone in
        // place. For example, a stored page 1 becomes page 2 with ADD_BOTTOM and the given pivot.
        // The search below then stores a fresh clone of the edited criteria, so the next call asks
        // for page 3.
        SearchCriteria criteria = (SearchCriteria) lastSearchParamsMap.get(universeClass);
        criteria.setPage(criteria.getPage() + 1);
        criteria.setListInsertionMode(ListInsertionMode.ADD_BOTTOM);
        criteria.setPivot(pivot);

        // Account and shop types are checked first; any other criteria is treated as simple.
        if (criteria instanceof AccountSearchCriteria) {
            requestID = search(universeClass, (AccountSearchCriteria) criteria, restrictedIds);
        } else if (criteria instanceof ShopSearchCriteria) {
            requestID = search((ShopSearchCriteria) criteria, restrictedIds);
        } else {
            // The simple search recomputes its universe key from the ad type, so the updated clone
            // is stored under that key rather than necessarily under universeClass.
            requestID = search((SimpleSearchCriteria) criteria, restrictedIds);
        }

        return requestID;
    }

    @Override
    public String getTotalAdCount()
    {
        // The count goes to AdCountListener callbacks, not the EventBus, and no loading events are
        // posted.
        final String requestID = generateRequestID();

        // Listen the process
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                // With no listener registered the broadcast is ignored and the receiver is still
                // removed.
                AdCountListener listener = getListener(SearchService.AdCountListener.class);
                if (!isListenerNull(LOG_KEY, listener, AdCountListener.class.getSimpleName(), "getTotalAdCount")) {
                    int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);

                    // 0: error, 1: finished
                    switch (status) {

                    case 0:
                        LBCLogger.i(LOG_KEY, "ERROR getTotalAdCount --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
                        listener.onError(ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")),
                                intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), null);
                        break;

                    case 1:
                        // The count is handed on as the string from the broadcast, without
                        // parsing.
                        String adCount = intent.getStringExtra("com.lbc.services.query.AD_COUNT");
                        LBCLogger.i(LOG_KEY, "getTotalAdCount --> " + adCount);
                        listener.onAdCountReceived(adCount);

                        break;
                    }

                }
                // Once the process is done, the receiver is removed
                broadcastManager.unregisterReceiver(this);
            }

        }, new IntentFilter(requestID));

        LBCLogger.i(LOG_KEY, "calling getTotalAdCount()");
        executeAsyncRequest(requestID, ProcessorFactory.createNewGetAdCountProcessor(context));

        return requestID;
    }

    @Override
    public SearchCriteria getLastSearchRequest(Class<?> universeClass)
    {
        // Returns the stored clone itself, so changes made by the caller carry into the next
        // searchNextIndex; the result is null for a universe never searched.
        return (SearchCriteria) lastSearchParamsMap.get(universeClass);
    }

}
