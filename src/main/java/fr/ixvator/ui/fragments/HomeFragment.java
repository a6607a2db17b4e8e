package fr.ixvator.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.entities.TealiumClick;
import fr.ixvator.communication.tealium.entities.TealiumLoad;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.Region;
import fr.ixvator.entities.carto.ParcelableLatLng;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.event.RequestPermissionEvent;
import fr.ixvator.entities.event.UpdateAdCountEvent;
import fr.ixvator.entities.search.AdvancedSearchCriteria;
import fr.ixvator.core.search.LocationScope;
import fr.ixvator.entities.search.SortType;
import fr.ixvator.manager.GoogleApiClientManager;
import fr.ixvator.services.GlobalService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.SearchService;
import fr.ixvator.ui.activities.MainActivity;
import fr.ixvator.ui.activities.MainContext;
import fr.ixvator.ui.adapters.RegionsAdapter;
import fr.ixvator.ui.adapters.Section;
import fr.ixvator.ui.fragments.listeners.AdvancedSearchLaunchListener;
import fr.ixvator.ui.fragments.listeners.RegionSelectionListener;
import fr.ixvator.ui.fragments.utils.GeolocationUtils;
import fr.ixvator.ui.utils.PermissionUtils;
import fr.ixvator.ui.views.compoundviews.MapView;
import fr.ixvator.ui.views.materialviews.showcase.ShowcaseView;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.LBCStringUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Home fragment.
 * It's used to search announces around user location or using a map.
 */
public class HomeFragment extends BaseFragment implements SearchService.AdCountListener, RegionSelectionListener {

    /* -------------- Class members  -------------- */

    /**
     * Tag used for logging
     */
    public static final String TAG = HomeFragment.class.getSimpleName();

    /* -------------- Instance members  -------------- */

    /**
     * Region MapView
     */
    @Bind(R.id.home_fragment_map_view)
    MapView mMapView;

    /**
     * SpinnerView containing loaded regions
     */
    @Bind(R.id.home_fragment_region_spinner)
    Spinner mRegionSpinner;

    /**
     * Fab button for new ad insertion
     */
    @Bind(R.id.fragment_home_insert_ad_btn)
    FloatingActionButton mInsertAdButton;

    /**
     * List view displaying available regions
     */
    @Bind(R.id.home_fragment_region_list_view)
    ListView mRegionListView;

    /**
     * Progress dialog
     */
    protected ProgressDialog mProgressDialog;

    /**
     * Is fragment doing background task
     */
    protected boolean mIsLoading;

    /**
     * In/out service
     */
    @Inject
    protected GlobalService mGlobalService;

    /**
     * In/out service
     */
    @Inject
    protected SearchService mSearchService;

    /**
     * In/out service
     */
    @Inject
    protected ReferenceService mReferenceService;

    /**
     * In/Out facade for Google API client
     */
    @Inject
    protected GoogleApiClientManager mGoogleApiClientManager;

    /**
     * Item selection listener for the spinner
     */
    private AdapterView.OnItemSelectedListener mRegionSpinnerItemSelectedListener;

    /**
     * Item click listener for the region list view
     */
    private AdapterView.OnItemClickListener mRegionListViewItemClickListener;

    /**
     * true if view is associated to landscape mode
     */
    private boolean mIsLandscapeMode;

    /**
     * Region selection listener
     */
    private RegionSelectionListener mRegionSelectionListener;

    /**
     * Advanced search launch listener
     */
    private AdvancedSearchLaunchListener mAdvancedSearchLaunchListener;

    /**
     * View click listener for the Fab button (insert ad).
     */
    private View.OnClickListener mFABInsertAdClickListener;

    /**
     * Fading tutorial to signal call to action
     */
    private ShowcaseView mShowcaseView;

    /**
     * Handler used to schedule the displaying of the tutorial, as the view has to be created
     */
    private Handler mHandler = new Handler();

    /**
     * String Adapter we fill in with Regions.
     */
    private RegionsAdapter mRegionsAdapter;

    /**
     * Last received ad count value
     */
    private String mAdCount;

    /**
     * Is current selected using the map or using the list.
     */
    private boolean isMapRegionPressed;

    /**
     * Default constructor
     */
    public HomeFragment() {
        // nothing done here
    }

    /* -------------- life cycle  -------------- */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependencies are injected right after super.onCreate, so every @Inject service used
        // below is non-null for the rest of the lifecycle.
        super.onCreate(savedInstanceState);
        LBCApplication.get(getContext()).getFragmentComponent().resolveDependencies(this);

        if (savedInstanceState != null) {
            // Restores the in-progress flag so onResume can show the progress dialog again after
            // recreation.
            mIsLoading = savedInstanceState.getBoolean("loading");
        }
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getString(R.string.searching));

        // The adapter survives as long as the instance does; the region list and the default
        // location are built only on the first onCreate.
        if (mRegionsAdapter == null) {
            List<Region> regions = mReferenceService.list(Region.class);
            if (mSearchService.getLocation() == null) {
                // we don't automatically fecth geolocation, so we set the "region France" in service as default
                LocationScope scopType = LocationScope.SPECIFIC;
                // regions.get(11) is read only when the list is non-empty, yet a list of 1 to 11
                // entries would still throw here.
                if (!regions.isEmpty()) {
                    // With no location in the service, the region at index 11 becomes the default
                    // with SPECIFIC scope; this never starts a search.
                    Location location = new Location(regions.get(11), null, null, scopType);
                    mSearchService.setLocation(location);
                }
            }
            mRegionsAdapter = new RegionsAdapter(regions, getString(R.string.home_fragment_region_item_around_me), getActivity());
        }

        // Forward selected indexed from arguments if provided
        Bundle args = getArguments();
        if (args != null && args.containsKey("region_adapter_id")) {
            // A saved adapter index wins over the one kept in the adapter; onCreateView then
            // mirrors it on the map and in the list or spinner.
            mRegionsAdapter.setSelectedIndex(args.getInt("region_adapter_id"));
        }

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent drops the container's layout params, so the root layout's
        // own size attributes are ignored.
        View view = inflater.inflate(R.layout.fragment_home2, null);
        ButterKnife.bind(this, view);
        // View landscape is the only one to have SpinnerView made as a ListView,
        //  so we set boolean to true on non null listview
        mIsLandscapeMode = mRegionListView != null;

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener returns a Boolean indicating whether the callback consumed the event.
                // If false is returned, then further event processing should continue.
                return false;
            }
        });

        // Feed the map with regions
        mMapView.setRegions(mReferenceService.list(Region.class));
        // Retrieve region adapter selected index for landscape mode.
        //  Order 1 layout of map_list_container is not visible in portrait mode so no reset of
        //  last region selection !
        final int selectedIndex = mRegionsAdapter.getSelectedIndex();

        // If an entry other than the first one is selected in the adapter, select it on the map
        if (selectedIndex != 0) {
            // Adapter positions 0 and 1 are not regions, so only a position of 2 or more maps to a
            // region on the map.
            selectRegionOnMap(selectedIndex);
        }
        mRegionsAdapter.setLandscapeMode(mIsLandscapeMode);
        if (mIsLandscapeMode) {
            mRegionListView.setAdapter(mRegionsAdapter);
            mRegionListViewItemClickListener = new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    sendTealiumDatalayerForSelectedRegionInList(position);
                    mRegionListView.setItemChecked(position, true);
                    handleRegionChange(position, false);
                }
            };

            if (selectedIndex != 0) {
                // The click listener is only attached in onResume, so setting the position here
                // does not fire a search.
                mRegionListView.setSelectionFromTop(selectedIndex, 0);
            }
        } else {
            mRegionSpinner.setAdapter(mRegionsAdapter);
            mRegionSpinnerItemSelectedListener = new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    sendTealiumDatalayerForSelectedRegionInList(position);
                    handleRegionChange(position, false);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            };

            if (selectedIndex != 0) {
                // The spinner listener is only attached in onResume; the selection set here does
                // not trigger handleRegionChange at this point, though Spinner may still deliver
                // it later.
                mRegionSpinner.setSelection(selectedIndex);
            }
        }

        mFABInsertAdClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This tag is sent before navigating, so it is recorded even if the navigation
                // fails.
                tealiumTagger.send(new TealiumClick("accueil::depot_annonce", "N"));
                ((MainContext) getActivity()).getNavigationController().onNavigate(Section.INSERTION, null);
            }
        };

        // Set selection for landscape mode
        if (selectedIndex != 0) {
            // Both views are null-checked because only one of them exists for a given orientation.
            if (mRegionSpinner != null) {
                mRegionSpinner.setSelection(selectedIndex);
            }
            if (mRegionListView != null) {
                mRegionListView.setSelection(selectedIndex);
            }
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("loading", mIsLoading);
    }

    @Override
    public void onResume() {
        super.onResume();

        // update the toolbar
        updateToolbar(4, "", false);

        // If it is loading we show it again
        if (mIsLoading) {
            // The dialog itself is recreated in onCreate, so only the loading flag carries over
            // from the saved state.
            mProgressDialog.show();
        }

        tealiumTagger.send(new TealiumLoad("accueil", "accueil"));
        mXitiTrackerBuilder.setPageAndChapters("accueil", "accueil").build().sendScreen();

        // we empty the header
        if (fragmentListener != null) {
            fragmentListener.onFragmentHeaderViewChanged(null);
        }
        // The last known count is posted again at once so the UI is not left blank while
        // getTotalAdCount runs.
        post(new UpdateAdCountEvent(mAdCount));
        // we disable the right drawer for this fragment
        if (drawerCommandListener != null) {
            drawerCommandListener.onEnableRightDrawer(false);
        }

        // The delay lets the toolbar item used as the tutorial target exist first; onPause removes
        // this callback if the fragment leaves early.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mShowcaseView = createTutorialView();
                if (mReferenceService.isGeoSearchEnabled() && mShowcaseView != null) {
                    mShowcaseView.show();
                }
            }
        }, 100);

        // Listeners are attached only after the views have their initial selections, so restoring
        // state does not count as a user choice.
        setInternalListeners();

        setExternalListeners();

        // The result arrives through onAdCountReceived, which only works after
        // setExternalListeners has registered this fragment.
        mSearchService.getTotalAdCount();
    }

    private void setInternalListeners() {
        mMapView.registerListener(this);
        if (mRegionSpinner != null) {
            mRegionSpinner.setOnItemSelectedListener(mRegionSpinnerItemSelectedListener);
        }
        if (mRegionListView != null) {
            mRegionListView.setOnItemClickListener(mRegionListViewItemClickListener);
        }
        mInsertAdButton.setOnClickListener(mFABInsertAdClickListener);
    }

    private void setExternalListeners() {
        mSearchService.registerListener(SearchService.AdCountListener.class, this);

        Context context = getActivity();
        if (context instanceof RegionSelectionListener) {
            mRegionSelectionListener = (RegionSelectionListener) context;
        }

        // Sets the advanced search listener
        if (context instanceof AdvancedSearchLaunchListener) {
            mAdvancedSearchLaunchListener = (AdvancedSearchLaunchListener) context;
        }
    }

    @Override
    public void onPause() {
        // Retrieve region adapter selected index for landscape mode.
        //  Order 1 layout of map_list_container is not visible in portrait mode so no reset of
        //  last region selection !
        outState = new Bundle();
        // The bundle written here is not setArguments, so onCreate reads the index only from the
        // arguments it was given.
        outState.putInt("region_adapter_id", mRegionsAdapter.getSelectedIndex());
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (mShowcaseView != null) {
            mShowcaseView.dismiss();
        }
        // Passing null removes every pending callback, including the tutorial display scheduled in
        // onResume.
        mHandler.removeCallbacksAndMessages(null);
        super.onPause();

        // The flag is reset so that a map tap made before the pause does not block list tracking
        // later.
        isMapRegionPressed = false;
        resetInternalListeners();

        resetExternalListeners();
    }

    private void resetInternalListeners() {
        mMapView.unregisterListener();
        if (mRegionSpinner != null) {
            mRegionSpinner.setOnItemSelectedListener(null);
        }
        if (mRegionListView != null) {
            mRegionListView.setOnItemClickListener(null);
        }
        mInsertAdButton.setOnClickListener(null);
    }

    private void resetExternalListeners() {
        mSearchService.unregisterListener(SearchService.AdCountListener.class);
        mRegionSelectionListener = null;
        mAdvancedSearchLaunchListener = null;
    }

    /* -------------- RegionSelectionListener  -------------- */

    @Override
    public void onRegionSelected(Region region, boolean isReselection) {
        isMapRegionPressed = true;
        if (region == null) {
            clearRegionSelection();
        } else {
            // Basically, if we select again the same map, and any other, no event is thrown here
            // So if the selectionlistener is triggered it means it is a new selection
            int regionIndex = mReferenceService.list(Region.class).lastIndexOf(region) + 2;
            if (isAnotherRegionThanCurrentSelected(region)) {
                if (mIsLandscapeMode) {
                    // performItemClick goes through the list listener, so tracking, checked state
                    // and search all run as for a user tap.
                    mRegionListView.performItemClick(mRegionListView, regionIndex, mRegionListView.getItemIdAtPosition(regionIndex));
                } else {
                    mRegionSpinner.setSelection(regionIndex);
                }
            } else if (isReselection) {
                // If it's a reselection we handle the performSearch
                handleRegionChange(regionIndex, true);
            }
            tealiumTagger.send(new TealiumClick("accueil::selection_region::carte::" + LBCStringUtil.cleanStringForTealium(region.getLabel()), "N"));
            LBCLogger.d(TAG, "region selected : " + region.getLabel());
        }
    }

    private void clearRegionSelection() {
        mMapView.unSelectRegion();
        // Nothing is reset when the adapter already sits at index 1.
        if (mRegionsAdapter.getSelectedIndex() != 1) {
            if (mRegionListView != null) {
                mRegionListView.setSelection(0);
            }
            if (mRegionSpinner != null) {
                mRegionSpinner.setSelection(0);
            }
        }
    }

    /**
     * If no region is selected in the adapter (index 1 or lower), returns {@code true}.<br/>
     * If a region is selected, returns {@code true} only when it exists and differs from the given one.
     *
     * @param region the new region to check with the current selected
     * @return true if another region is selected than the one in param
     */
    private boolean isAnotherRegionThanCurrentSelected(Region region) {
        boolean isAnother = true;
        int selectedIndex = mRegionsAdapter.getSelectedIndex();
        // Indices 0 and 1 are not regions, so any map selection counts as a change from them.
        if (selectedIndex > 1) {
            Region selectedRegion = mRegionsAdapter.getItem(selectedIndex);
            isAnother = (selectedRegion != null && !selectedRegion.getId().equals(region.getId()));
        }
        return isAnother;
    }

    /**
     * Sets the parameter position in the map location and selects it.<br/>
     * If position is 1 or lower, the map selection is cleared.
     *
     * @param position the position to select in the map as set inside the regions spinner.
     */
    private void selectRegionOnMap(int position) {
        if (position <= 1) {
            onRegionSelected(null, false);
        } else {
            //  The first two entries of the RegionAdapter are not regions, so we have to decrement the position by 2
            //  in order to render the good region in lists
            List<Region> regions = mReferenceService.list(Region.class);
            // The bounds check guards against positions past the list; the map is updated only
            // when its selected id differs, so this does not loop back through onRegionSelected.
            if (regions != null && regions.size() > position - 2 && !mMapView.getSelectedRegionId().equals(regions.get(position - 2).getId())) {
                String regionId = regions.get(position - 2).getId();
                mMapView.setSelectedRegion(regionId);
            }
        }
        mRegionsAdapter.setSelectedIndex(position); //  We reset the last selected index
    }

    /**
     * Handle selected position of the region list, and launches the search for selected region.<br/>
     * If position is 1, searches on all regions. Above 1, starts a search including the
     * selected region.
     *
     * @param position    the position to select in the region list.
     * @param isReselect should we do the event for a reselect also ?
     */
    private void handleRegionChange(int position, boolean isReselect) {
        // An unchanged position starts no search unless isReselect is set; this stops the
        // spinner's own callback from searching twice.
        if (mRegionsAdapter.getSelectedIndex() != position || isReselect) {
            mRegionsAdapter.setSelectedIndex(position);
            selectRegionOnMap(position);
            // Now we can perform the search (ONLY FOR REGIONS CHANGE NOT CITIES
            if (position == 1) {
                // Position 1 means all regions: performSearch(null) uses GLOBAL scope.
                performSearch(null);
            } else if (position > 1) { //  Shifted too
                List<Region> regions = mReferenceService.list(Region.class); //  to remove 2 from selectedIndex
                if (regions != null && regions.size() > position - 2) {
                    performSearch(regions.get(position - 2));
                }
            }
        }
    }

    /**
     * Performs a search on the selected region.<br/>
     * If region is null, we search on ALL regions.
     *
     * @param region the desired region. Can be {@code null}
     */
    private void performSearch(Region region) {
        LocationScope locationScopeType = LocationScope.SPECIFIC;
        // null means search in all regions
        if (region == null) {
            // The all-regions search reuses the region at index 11, as the default in onCreate
            // does, but with GLOBAL scope.
            region = mReferenceService.list(Region.class).get(11);
            locationScopeType = LocationScope.GLOBAL;
        }
        Location location = new Location(region, null, null, locationScopeType);
        mSearchService.setLocation(location);
        // Clear the city !
        mSearchService.clearCities();
        if (mRegionSelectionListener != null) {
            mRegionSelectionListener.onRegionSelected(region, false);
        }
    }

    /**
     * Perform a geolocation search with the searchCriteria provided.
     *
     * @param searchCriteria The search criteria.
     */
    private void performAdvancedSearch(AdvancedSearchCriteria searchCriteria) {
        closeProgressDialog();
        if (mAdvancedSearchLaunchListener != null) {
            // The geo search sends the region at index 11 with GLOBAL scope; the radius and
            // coordinates set earlier do the real filtering.
            Location location = new Location((Region) mReferenceService.list(Region.class).get(11), null, null, LocationScope.GLOBAL);
            searchCriteria.setLocation(location);
            mAdvancedSearchLaunchListener.onGeoSearchLaunch(searchCriteria);
        }
    }

    private void sendTealiumDatalayerForSelectedRegionInList(int position) {
        List<Region> regions = mReferenceService.list(Region.class);
        // Only list choices are tracked: region entries (position >= 2) that change the selection
        // and were not started by a map tap, which has its own tag.
        if (regions != null && regions.size() > position - 2 && position >= 2 && mRegionsAdapter.getSelectedIndex() != position && !this.isMapRegionPressed) {
            tealiumTagger.send(new TealiumClick("accueil::selection_region::lien_textuel::" + LBCStringUtil.cleanStringForTealium(regions.get(position - 2).getLabel()), "N"));
        }
    }

    /* -------------- AdCountListener  -------------- */

    @Override
    public void onError(ErrorType errorCode, String message, Map<String, String> extraData) {
        LBCLogger.d(TAG, "Error retrieving adcount");
    }

    @Override
    public void onAdCountReceived(String result) {
        mAdCount = result;
        post(new UpdateAdCountEvent(mAdCount));
    }

    /* -------------- Geosearch methods  -------------- */

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_fragment_map, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        final MenuItem menuItemGeoSearch = menu.findItem(R.id.menu_map_fragment_geo_search);
        if (menuItemGeoSearch == null) {
            StringBuilder stringBuilder = new StringBuilder();
            int size = menu.size();
            for (int i = 0; i < size; i++) {
                MenuItem item = menu.getItem(i);
                stringBuilder.append("menuTitle")
                        .append(item.getTitle())
                        .append("visible : ").append(item.isVisible()).append("--**--");
            }
            // A missing geo-search item is logged along with the title and visibility of each item
            // so the menu state can be seen.
            Crashlytics.logException(new Throwable("Menu Item menu_map_fragment_geo_search cannot be found on HomeFragment !! Items : " +
                    stringBuilder.toString()));
        } else {
            if (getActivity() == null) {
                Crashlytics.logException(new Throwable("Menu Item menu_map_fragment_geo_search cannot be found set, Activity is null"));
            } else {
                menuItemGeoSearch.setVisible(mReferenceService.isGeoSearchEnabled());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.menu_map_fragment_geo_search:
                tealiumTagger.send(new TealiumClick("accueil::autour_de_moi", "N"));
                if (PermissionUtils.hasPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    checkGeolocationSettings();
                } else {
                    // Request code 1 is the value onRequestPermissionsResult checks to resume the
                    // settings check.
                    PermissionUtils.callGeolocationTutorial(TAG, (short) 1, getFragmentManager());
                }
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Check with server geolocation setting
     */
    private void checkGeolocationSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(new LocationRequest().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY))
                .setAlwaysShow(true);
        mGoogleApiClientManager.checkLocationSettings(builder.build());
    }

    @Override
    public void onStart() {
        super.onStart();
        mGoogleApiClientManager.registerClient(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mGoogleApiClientManager.unregisterClient(this);
    }

    /* -------------- Helpers -------------- */

    private void closeProgressDialog() {
        // cancel runs only while the loading flag is set, so extra calls do nothing.
        if (mProgressDialog != null && mIsLoading) {
            mProgressDialog.cancel();
            mIsLoading = false;
        }
    }

    /**
     * Method called after geolocation popup result
     *
     * @param resultCode The geolocation popup result code
     */
    public void onGeolocationPopupResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            // getLastLocation may be null; onGeolocationActivated then asks for live updates.
            onGeolocationActivated(mGoogleApiClientManager.getLastLocation());
        } else {
            triggerGeoSearchUnavailable();
        }
    }

    /**
     * Build the model and lauch the search.
     *
     * @param latitude  The latitude of the detected location.
     * @param longitude The longitude of the detected location.
     */
    private void launchGeolocationSearch(double latitude, double longitude) {
        // We have the location, now let's do the search
        final String EMPTY_KEYWORDS_SEARCH = "";
        final boolean WITH_THUMB = true;
        final boolean WITHOUT_URGENT = false;

        // Offers sorted by date, page 1, no keywords, with thumbnails and without urgent ads; the
        // region is set later in performAdvancedSearch.
        AdvancedSearchCriteria advancedSearchCriteria = new AdvancedSearchCriteria(OldAdType.OFFER, null, false, EMPTY_KEYWORDS_SEARCH,
                WITH_THUMB, true, SortType.SORT_BY_DATE, 1, null, WITHOUT_URGENT, null);

        advancedSearchCriteria.setRadius(mReferenceService.getDefaultRadius());
        advancedSearchCriteria.setLatLng(new ParcelableLatLng(latitude, longitude));

        // We launch the advanced search
        performAdvancedSearch(advancedSearchCriteria);
    }

    /**
     * Trigger "Geolocation error" UI
     */
    private void triggerGeoSearchUnavailable() {
        closeProgressDialog();
        // show the error message
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.alert_error));
        builder.setMessage(getString(R.string.google_api_location_failure));
        builder.setPositiveButton(getString(R.string.yes), null);
        builder.show();
    }

    /**
     * Geolocation is activated. Retrieve and use location info to fetch search
     * results
     */
    private void onGeolocationActivated(android.location.Location currentLocation) {
        if (currentLocation != null) {
            launchGeolocationSearch(currentLocation.getLatitude(), currentLocation.getLongitude());
        } else {
            // The loading flag keeps the dialog showing across a rotation until a location event
            // or an error closes it.
            mProgressDialog.show();
            mIsLoading = true;
            // We run location update request
            mGoogleApiClientManager.startLocationUpdates(new LocationRequest().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY));
        }
    }

    /**
     * Allow to make a new instance of HomeFragment
     *
     * @param args The fragment arguments.
     * @param tag  The fragment tag, stored in the arguments.
     * @return A new instance of HomeFragment.
     */
    public static HomeFragment newInstance(Bundle args, String tag) {
        HomeFragment homeFragment = new HomeFragment();
        if (args == null) {
            args = new Bundle();
        }
        // The tag is stored under "tag" and may overwrite a value the caller already put there.
        args.putString("tag", tag);
        homeFragment.setArguments(args);
        return homeFragment;
    }

    /**
     * Creates the tutorial view that displays info to help user with possible actions
     *
     * @return the created tutorial view
     */
    private ShowcaseView createTutorialView() {
        // Throws ClassCastException if the host is not MainActivity; returns null when the toolbar
        // has no geo-search item yet.
        View target = ((MainActivity) getActivity()).getActiveToolbar().findViewById(R.id.menu_map_fragment_geo_search);
        ShowcaseView showCaseView = null;
        if (target != null) {
            ShowcaseView.Builder showcaseViewBuilder = new ShowcaseView.Builder(getActivity())
                    .setDelayMillis(300)
                    .enableFadeAnimation(true)
                    .performClick(true)
                    .setInfoText(getString(R.string.tutorial_geo_search_text))
                    .dismissOnTouch(true)
                    .setUsageId("home_fragment_geo_search_value")
                    .setTarget(target);
            showCaseView = showcaseViewBuilder.build();
        }
        return showCaseView;
    }

    /* -------------- Permissions  -------------- */

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A cancelled request comes back with empty arrays, so grantResults[0] is not read.
        if (permissions.length == 0) {
            return;
        }
        boolean isGrant = grantResults[0] == 0; // 0 is PackageManager.PERMISSION_GRANTED
        if (isGrant) {
            switch (requestCode) {
                // Code 1 matches the request started from onOptionsItemSelected.
                case 1:
                    checkGeolocationSettings();
                    break;
            }
        }
    }

    /* -------------- Event Bus -------------- */

    /**
     * Call this method when the user select some permission to do an action
     *
     * @param event Object sended to registered subcribers.
     */
    public void onEvent(RequestPermissionEvent event) {
        // The event is handled only when this fragment's TAG raised it, so other screens' requests
        // are ignored.
        if (TAG.equalsIgnoreCase(event.getCallingClass()) && event.shouldRequest()) {
            requestPermissions(new String[]{event.getPermission()}, event.getCallingCase());
        }
    }

    /**
     * Callback to be invoked when there was an error connecting the client to the service.
     *
     * @param connectionFailedEvent Object sended to registered subcribers.
     */
    public void onEvent(GoogleApiClientManager.OnConnectionFailedEvent connectionFailedEvent) {
        final ConnectionResult connectionResult = connectionFailedEvent.getConnectionResult();
        boolean playServiceUpdatePopUpHasBeenShown = GeolocationUtils.displayGooglePlayServiceUpdatePopUpIfNeeded(mGlobalService.playServiceUpdatePopUpHasBeenShown(), connectionResult, getActivity());

        // The shown flag is saved once so the Play Services update popup does not come back.
        if (playServiceUpdatePopUpHasBeenShown) {
            mGlobalService.setPlayServiceUpdatePopUpHasBeenShown(true);
        }

        // The error dialog is skipped when a popup was shown or an update is needed, so the user
        // never sees two dialogs at once.
        if (!playServiceUpdatePopUpHasBeenShown && !GeolocationUtils.isPlayServiceVersionUpdateRequired(connectionResult)) {
            // We show the geolocation error message
            triggerGeoSearchUnavailable();
        }
    }

    /**
     * Called when the location has changed from {@link GoogleApiClientManager#startLocationUpdates}.
     *
     * @param locationChangedEvent Object sent to registered subscribers.
     */
    public void onEvent(GoogleApiClientManager.OnLocationChangedEvent locationChangedEvent) {
        android.location.Location location = locationChangedEvent.getLocation();
        // check that location is not null
        if (location != null) {
            launchGeolocationSearch(location.getLatitude(), location.getLongitude());
        } else {
            triggerGeoSearchUnavailable();
        }
    }

    /**
     * Called when location settings result is ready.
     *
     * @param resultEvent Object sent to registered subscribers to get the result as PendingResult.
     */
    public void onEvent(GoogleApiClientManager.OnResultEvent resultEvent) {
        final Status status = resultEvent.getLocationSettingsResult().getStatus();
        switch (status.getStatusCode()) {
            // Location settings are not satisfied. Show the user a dialog to upgrade location settings
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // Show the dialog by calling startResolutionForResult()
                    status.startResolutionForResult(getActivity(), 1201);
                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                }
                break;
            // Location settings cannot be changed
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                triggerGeoSearchUnavailable();
                break;
            // All location settings are satisfied. The client can initialize
            // location requests here.
            case LocationSettingsStatusCodes.SUCCESS:
                onGeolocationActivated(mGoogleApiClientManager.getLastLocation());
                break;
        }
    }
}
