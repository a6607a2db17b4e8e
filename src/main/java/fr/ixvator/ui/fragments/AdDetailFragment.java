/*
 * Shows the detail screen of one classified ad and routes every action a visitor or the owner can
 * take on it. onCreate restores the ad id, the preloaded ad and the pager indices from the
 * arguments. onCreateView binds the layout, then either redraws a kept ad or shows the preloaded
 * one while asyncGetAd requests the full ad. The answer arrives on the event bus as
 * AdRetrievalEvent or ErrorEvent, matched on mRequestId, and displayAd then fills every block,
 * including a lite map tile built through initializeMap, onMapReady and checkGeoSource. The phone
 * menu, the tablet options view and the bottom buttons all call the same private click handlers,
 * which read the shared ad field. Activity listeners are attached in onResume and cleared in
 * onPause, so listener calls are skipped in between.
 */
package fr.ixvator.ui.fragments;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.appnexus.opensdk.BannerAdView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.poliveira.apps.parallaxlistview.ParallaxScrollView;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.entities.TealiumClick;
import fr.ixvator.communication.tealium.entities.TealiumLoad;
import fr.ixvator.communication.xiti.XitiUtils;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.AdDetailFeature;
import fr.ixvator.entities.AdState;
import fr.ixvator.entities.Category;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.User;
import fr.ixvator.entities.calendar.AvailabilityCalendar;
import fr.ixvator.entities.carto.GeoSource;
import fr.ixvator.entities.carto.Geometry;
import fr.ixvator.entities.enumeration.AdCurrentState;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.enumeration.ScrollState;
import fr.ixvator.entities.enumeration.SupportedFeature;
import fr.ixvator.entities.event.AdRetrievalEvent;
import fr.ixvator.entities.event.ErrorEvent;
import fr.ixvator.entities.event.GeometryRetrievedEvent;
import fr.ixvator.entities.event.IndexingEvent;
import fr.ixvator.entities.event.PageSelectedEvent;
import fr.ixvator.entities.event.RefreshBookmarkEvent;
import fr.ixvator.entities.event.ScrollStateEvent;
import fr.ixvator.entities.event.navigation.ShowMapFragmentEvent;
import fr.ixvator.entities.event.renvelio.AdSavedEvent;
import fr.ixvator.entities.event.renvelio.SavedAdRemovedEvent;
import fr.ixvator.entities.event.renvelio.RenveLioApiErrorEvent;
import fr.ixvator.entities.event.renvelio.RenveLioListFullEvent;
import fr.ixvator.entities.pub.PubRequest;
import fr.ixvator.entities.pub.PubRequestBuilder;
import fr.ixvator.entities.utils.SupportedFeatureUtils;
import fr.ixvator.services.AdService;
import fr.ixvator.services.LocationService;
import fr.ixvator.services.PubService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.SearchService;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.activities.GalleryActivity;
import fr.ixvator.ui.activities.MainActivity;
import fr.ixvator.ui.adapters.AdDetailFeatureAdapter;
import fr.ixvator.ui.adapters.GalleryPagerAdapter;
import fr.ixvator.ui.fragments.dialogs.CallContactDialogFragment;
import fr.ixvator.ui.fragments.dialogs.DisplayPhoneNotAuthorizedDialogFragment;
import fr.ixvator.ui.fragments.dialogs.PhoneNotVisibleDialogFragment;
import fr.ixvator.ui.fragments.dialogs.ShareDialogFragment;
import fr.ixvator.ui.fragments.forms.AdAbuseReportFragment;
import fr.ixvator.ui.fragments.forms.DallaNixFragment;
import fr.ixvator.ui.fragments.forms.ZalroRenFragment;
import fr.ixvator.ui.fragments.listeners.AdDetailListener;
import fr.ixvator.ui.fragments.listeners.BackEventListener;
import fr.ixvator.ui.fragments.listeners.DrawerCommandListener;
import fr.ixvator.ui.fragments.listeners.RetryListener;
import fr.ixvator.ui.fragments.utils.ContactHelper;
import fr.ixvator.ui.utils.CalendarUtils;
import fr.ixvator.ui.utils.CartoUtils;
import fr.ixvator.ui.utils.SPTUtils;
import fr.ixvator.ui.utils.SnackbarUtils;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.calendar.AvailabilityCalendarView;
import fr.ixvator.ui.views.compoundviews.AdViewTabletOptionsMenu;
import fr.ixvator.ui.views.compoundviews.AdaptedLinearLayout;
import fr.ixvator.ui.views.compoundviews.BottomActionLayout;
import fr.ixvator.ui.views.compoundviews.RequestStateLayout;
import fr.ixvator.ui.views.materialviews.showcase.ShowcaseView;
import fr.ixvator.ui.views.pageindicator.CirclePageIndicator;
import fr.ixvator.util.AppNexusUtils;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.util.ConversionUtils;
import fr.ixvator.util.DialogUtils;
import fr.ixvator.util.DrawableUtil;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.LBCStringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class AdDetailFragment extends BaseFragment implements OnMapReadyCallback, AdService.PhoneRetrievalListener, GalleryPagerAdapter.OnGalleryClickedListener, BackEventListener, RetryListener, AdViewTabletOptionsMenu.TabletOptionsMenuListener, BottomActionLayout.BottomActionLayoutListener {

    public static final String TAG = AdDetailFragment.class.getSimpleName();

    //region member variables

    private String mRequestId;

    /**
     * Request id of the zipcode geometry lookup started in checkGeoSource. GeometryRetrievedEvent
     * and ErrorEvent act only when their request id equals it.
     */
    private String mZSearchRequestId;

    /**
     * Host activity hook, set in onResume and cleared in onPause. While the listing or a popup is
     * loading, it blocks menu items other than call and save.
     */
    private ListingLoadingListener mListingLoadingListener;

    /**
     * Host activity navigation callback. It is null after onPause, so every use checks it first.
     */
    private AdDetailListener mAdDetailListener;

    private DrawerCommandListener mDrawerCommandListener;

    /**
     * The injected services are filled by resolveDependencies in onCreate and are used from that
     * point on, starting with searchService in onCreate itself.
     */
    @Inject
    protected AdService adService;

    @Inject
    protected UserService userService;

    @Inject
    protected LocationService mLocationService;

    @Inject
    protected ReferenceService referenceService;

    @Inject
    protected SearchService searchService;

    @Inject
    protected PubService pubService;

    private String adId;

    /**
     * Ad passed in the arguments. It is shown at once in onCreateView while the full ad is
     * fetched.
     */
    private Ad preloadAd;

    /**
     * The ad on screen, read by nearly every handler. It is replaced on AdRetrievalEvent and
     * survives recreation through onSaveInstanceState.
     */
    private Ad ad;

    /**
     * Inverse of the last enableActions argument. While true, the menu, tile clicks and scroll
     * cancelling treat the ad as not ready.
     */
    private boolean loadingAd;

    private Toast mToaster;

    /**
     * Index of this ad in the surrounding pager. A PageSelectedEvent with this index triggers
     * loadPub.
     */
    private int currentIndex;

    /**
     * -1 means no pending move. Any other value forces a refetch in onCreateView and becomes
     * currentIndex once the ad arrives.
     */
    private int wantedIndex;

    /**
     * Shape returned by the zipcode lookup, passed along with ShowMapFragmentEvent. It stays null
     * when only a marker was drawn.
     */
    private Geometry mGeometry;

    private GalleryPagerAdapter mGalleryPagerAdapter;

    /**
     * Set by createParallaxViewGroup and reset in onPause. After a resume, displayAdImage
     * therefore detaches the existing header and attaches it to the scroll view again.
     */
    private boolean hasParrallax;

    /**
     * Gallery page to return to, or -1 for none. It is applied in onResume and consumed, then
     * reset, by displayAdImage.
     */
    private int lastGalleryPosition = -1;

    @Bind(R.id.container) RelativeLayout container;

    @Bind(R.id.deactivated_ad_full_layout) View deactivatedAdLayout;

    @Bind(R.id.sv) ParallaxScrollView scrollView;

    @Bind(R.id.my_ad_detail_content) View viewAdDetailContent;

    @Bind(R.id.my_ad_detail_inner_container) View mainAdDetailContainer;

    @Bind(R.id.textViewAdTitle) LBCTextView textViewAdTitle;

    @Bind(R.id.view_list_detail_features) AdaptedLinearLayout listViewDetailFeatures;

    @Bind(R.id.textViewUrgent) LBCTextView textViewUrgent;

    @Bind(R.id.imageViewBooster) ImageView imageViewBooster;

    @Bind(R.id.textViewValueDate) LBCTextView textViewValueDate;

    @Bind(R.id.my_ad_layout_price) RelativeLayout layoutPrice;

    @Bind(R.id.my_ad_category_separator) View priceDivider;

    @Bind(R.id.my_ad_category_divider) View categoryDivider;

    @Bind(R.id.textViewLabelPrice) LBCTextView textViewLabelPrice;

    @Bind(R.id.textViewValuePrice) LBCTextView textViewValuePrice;

    @Bind(R.id.textViewValueCategory) LBCTextView textViewValueCategory;

    @Bind(R.id.textViewValueLocation) LBCTextView textViewValueLocation;

    @Bind(R.id.ad_view_cartographie_fallback) ViewGroup containerLocationFallback;

    @Bind(R.id.textViewValueTitle) TextView textViewValueTitle;

    @Bind(R.id.textViewValueDescription) LBCTextView textViewValueDescription;

    @Bind(R.id.ad_view_cartographie_location) TextView textViewTuileLocation;

    @Bind(R.id.ad_view_cartographie_container) ViewGroup containerTuile;

    @Bind(R.id.ad_view_cartographie_layout_and_loader) ViewGroup containerTuileAndLoader;

    @Bind(R.id.ad_view_cartographie_progress) ProgressBar tuileProgressBar;

    @Bind(R.id.ad_view_tablet_options_menu_frame_layout) FrameLayout mTabletOptionsMenuContainer;

    @Bind(R.id.my_ad_separator) View mInfoDivider;

    SimpleDraweeView imageProWithShop;

    ViewPager galleryViewPager;

    CirclePageIndicator pagerIndicator;

    ImageView pagerIndicatorBg;

    LBCTextView textViewValueProSiren;

    LBCTextView textViewValueUserName;

    LBCTextView textLinkShop;

    AvailabilityCalendarView calendarView;

    RequestStateLayout requestStateLayout;

    RelativeLayout mParallaxViewGroup;

    AdViewTabletOptionsMenu tabletOptionsMenu;

    @Bind(R.id.container_host_bottom_view) BottomActionLayout mBottomActionLayout;

    @Bind(R.id.ad_view_banner) BannerAdView mBannerPubView;

    @Bind(R.id.availability_calendar_root_container_stub) ViewStub mTabAvailabilityStub;

    /**
     * Root of the inflated calendar stub. It is null until showAvailabilityCalendar inflates it,
     * and after that it is only shown or hidden.
     */
    ViewGroup tabAvailabilityRootContainer;

    /**
     * Clickable area of the pro header that displayLinkShop turns into the shop link.
     */
    private View mInnerContainer;

    @Bind(R.id.my_ad_pro_stub) ViewStub mInfoUserProStub;

    @Bind(R.id.my_ad_pro_with_shop_stub) ViewStub mInfoUserProWithShopStub;

    @Bind(R.id.my_ad_user_stub) ViewStub mInfoUserPartStub;

    private ImageView mPictoProImageView;

    /**
     * Inflated stub roots. Null means the stub has not been inflated for the current view;
     * onDestroyView resets both so a new view inflates its stubs again.
     */
    private View mInfoUserPartContainer;

    private View mInfoUserProContainer;

    /**
     * Set by setPrimaryFragment. It decides whether a fetched ad is posted for indexing.
     */
    private boolean mIsPrimaryFragment;

    /**
     * Source code from the arguments. The value 4 keeps the right drawer disabled and makes the
     * shop link not clickable.
     */
    private int mAdDetailSource;

    /**
     * Search location taken from SearchService in onCreate. It is passed to the tracker calls and
     * to map and share events.
     */
    private Location location;

    /**
     * Guards asyncGetAd against overlapping requests. It is cleared by any AdRetrievalEvent, by a
     * matching ErrorEvent and by onError.
     */
    private boolean adLoading;

    private GoogleMap mMap;

    private SupportMapFragment mMapFragment;

    /**
     * Guide overlay dismissed and dropped in onPause.
     */
    private ShowcaseView mShowcaseView;

    /**
     * Posts the delayed tile reveal. Pending posts are removed in onDestroy.
     */
    private Handler mHandler = new Handler();

    //endregion

    //region lifecycle management

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The adapter is created before any view exists, so it outlives view recreation.
        // Dependencies are resolved before searchService is read below.
        super.onCreate(savedInstanceState);
        mGalleryPagerAdapter = new GalleryPagerAdapter();
        LBCApplication.get(getContext()).getFragmentComponent().resolveDependencies(this);
        wantedIndex = -1;
        // get arguments and restore them if needed (case of deep linking)
        Bundle arguments = getArguments();
        // For deep links, the arguments saved in onSaveInstanceState are merged back in. The flag
        // is removed so this merge happens only once.
        if (arguments.getBoolean("AdDetailFragment.get_args_fragment_from_saved_instance_state", false) && savedInstanceState != null) {
            arguments.remove("AdDetailFragment.get_args_fragment_from_saved_instance_state");
            Bundle bundle = savedInstanceState.getBundle("AdDetailFragment.args_fragment");
            if (bundle != null) {
                arguments.putAll(bundle);
            }
        }
        // restore
        adId = arguments.getString("AdDetailFragment.id");
        // Every value below is read after the merge, so a restored deep link gets back its
        // original id and flags.
        isDeepLinking = arguments.getBoolean("fr.ixvator.bundle.deep.link", false);
        preloadAd = arguments.getParcelable("AdDetailFragment.preload_ad");
        currentIndex = arguments.getInt("AdDetailFragment.selected_index");
        wantedIndex = arguments.getInt("AdDetailFragment.wanted_index", -1);
        mAdDetailSource = arguments.getInt("AdDetailFragment.source");
        // A restored ad lets onCreateView redraw without a network call, unless a wanted index
        // asks for another ad.
        if (savedInstanceState != null) {
            ad = savedInstanceState.getParcelable("AdDetailFragment.ad");
        }
        // Read once here for the tracker and map calls. Later changes in the search location are
        // not picked up.
        if (searchService != null) {
            location = searchService.getLocation();
        }
        // Multi-pane layouts use the AdViewTabletOptionsMenu view instead of the action bar menu,
        // so no options menu is requested there.
        if(isMultiPane()){
            setHasOptionsMenu(false);
        }else{
            setHasOptionsMenu(shouldDisplayOptionMenu());
        }
    }

    /**
     * With a deep link, the collapsing-toolbar layout is used, its own state layout shows loading
     * and errors, and the bottom host is hidden. Otherwise the bottom host itself serves as the
     * request state layout.
     */
    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (isDeepLinking()) {
            view = inflater.inflate(R.layout.adview_fragment_with_inner_collapsing_toolbar, null);
            requestStateLayout = (RequestStateLayout) view.findViewById(R.id.ad_view_stateful_layout);
            view.findViewById(R.id.my_ad_bottom_host).setVisibility(View.GONE);
        } else {
            view = inflater.inflate(R.layout.adview_fragment, null);
            requestStateLayout = (RequestStateLayout) view.findViewById(R.id.my_ad_bottom_host);
        }
        // Must run before anything below touches a @Bind field. displayAd reads container, which
        // is null until this call.
        ButterKnife.bind(this, view);

        // Tapping the error view hides the text location fallback and retries through onRetry.
        final View requestLayoutErrorContainer = requestStateLayout.findViewById(R.id.error_view_container);
        requestLayoutErrorContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                containerLocationFallback.setVisibility(View.GONE);
                onRetry();
            }
        });

        // Reuse the kept ad unless another index is wanted, otherwise show the preloaded ad and fetch it
        if (ad != null && wantedIndex == -1) {
            displayAd(false);
        } else {
            // Actions stay disabled until displayAd shows an active ad and calls
            // enableActions(true).
            enableActions(false);
            ad = preloadAd;
            if (ad != null) {
                displayAd(true);
            }
            // The fetch runs even after a preload has been shown, and the fetched ad then replaces
            // the preloaded copy in displayAd.
            asyncGetAd(adId);
        }

        // Without Play Services or with tiles disabled in the reference config, the map block is
        // hidden for good and only the text fallback can show the location.
        if (!CartoUtils.checkPlayServices(getActivity()) || !referenceService.isTileEnable()) {
            containerTuileAndLoader.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Attaches everything that onPause detaches: activity listeners, back and retry handlers, map
     * callbacks, the phone listener and the gallery click listener.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(isDeepLinking()){
            // Deep-linked screens rebuild their toolbar on each resume, in a different mode for
            // multi-pane.
            updateToolbar(isMultiPane() ? 3 : 2,"", true);
        }

        final Activity activity = getActivity();

        if (activity instanceof AdDetailListener) {
            mAdDetailListener = (AdDetailListener) activity;
        }

        // Makes this fragment the target of MainActivity's back and retry handling until onPause
        // clears both.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).mBackEventListener = this;
            ((MainActivity) activity).mRetryListener = this;
        }

        if (activity instanceof ListingLoadingListener) {
            mListingLoadingListener = (ListingLoadingListener) activity;
        }

        if (activity instanceof DrawerCommandListener) {
            mDrawerCommandListener = (DrawerCommandListener) activity;
        }

        initGmapCallbacks();

        // Re-read from the arguments because the value may have changed since onCreate.
        isDeepLinking = getArguments().getBoolean("fr.ixvator.bundle.deep.link", false);

        // Updating last gallery image position
        if (lastGalleryPosition != -1) {
            galleryViewPager.setCurrentItem(lastGalleryPosition);
        }

        // The right drawer is enabled only in multi-pane and when the source is not 4.
        mDrawerCommandListener.onEnableRightDrawer(multiPane && mAdDetailSource != 4);

        // Paired with unregisterListener in onPause. onPhoneRetrieved therefore only fires while
        // the fragment is resumed.
        adService.registerListener(AdService.PhoneRetrievalListener.class, this);

        mGalleryPagerAdapter.setOnGalleryClickedListener(this);
    }

    /**
     * Releases the objects tied to the destroyed view. Resetting both stub containers makes
     * displayProLayout and displayPartlayout inflate again into the next view instead of reusing
     * views from the old one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBannerPubView.destroy();
        listViewDetailFeatures.setAdapter(null);
        mBottomActionLayout.dispose();
        mInfoUserProContainer = null;
        mInfoUserPartContainer = null;
    }

    /**
     * Drops any pending tile reveal so it cannot touch views after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Mirrors onResume. Map click listeners are removed here and added back by initGmapCallbacks
     * on the next resume.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (mToaster != null) {
            mToaster.cancel();
        }

        final Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).mBackEventListener = null;
            ((MainActivity) activity).mRetryListener = null;
        }

        mAdDetailListener = null;
        mListingLoadingListener = null;
        mDrawerCommandListener = null;
        hasParrallax = false;

        if(mMap != null){
            mMap.setOnMapClickListener(null);
            mMap.setOnMarkerClickListener(null);
        }

        adService.unregisterListener(AdService.PhoneRetrievalListener.class);

        mGalleryPagerAdapter.setOnGalleryClickedListener(null);

        if (mShowcaseView != null) {
            mShowcaseView.dismiss();
            mShowcaseView = null;
        }
    }

    /**
     * Inflates the image header and stores its pager and indicator views in fields for
     * setUpViewPager and the gallery code. From Lollipop on it starts invisible and is revealed by
     * circularRevealLayoutImage; older versions show it at once.
     */
    public RelativeLayout createParallaxViewGroup() {
        final RelativeLayout layoutImage = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.my_ad_layout_pictures, null);
        galleryViewPager = (ViewPager) layoutImage.findViewById(R.id.my_ad_viewpager);
        pagerIndicator = (CirclePageIndicator) layoutImage.findViewById(R.id.my_ad_pager_indicator);
        pagerIndicatorBg = (ImageView) layoutImage.findViewById(R.id.my_ad_pager_indicator_container);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutImage.setVisibility(View.INVISIBLE);
            circularRevealLayoutImage(layoutImage);
        } else {
            layoutImage.setVisibility(View.VISIBLE);
        }

        hasParrallax = true;

        return layoutImage;

    }

    /**
     * Waits for the first layout so the view has a size, then reveals from the bottom centre. For
     * example, a 1080 by 600 header starts at (540, 600) and grows to a radius of max(1080, 600) =
     * 1080.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void circularRevealLayoutImage(final View layout) {
        layout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // get the center for the clipping circle
                int cx = layout.getWidth() / 2;

                // get the final radius for the clipping circle
                int finalRadius = Math.max(layout.getWidth(), layout.getHeight());

                // create the animator for this view (the start radius is zero)
                Animator anim =
                        ViewAnimationUtils.createCircularReveal(layout, cx, layout.getHeight(), 0, finalRadius);
                // make the view visible and start the animation
                layout.setVisibility(View.VISIBLE);
                anim.start();

                // The listener removes itself so later layouts do not replay the reveal.
                layout.removeOnLayoutChangeListener(this);
            }
        });
    }

    /**
     * The ad is saved so onCreate can restore it without refetching. For deep links, the whole
     * arguments bundle is saved as well, and onCreate merges it back when the deep-link restore
     * flag is set.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("AdDetailFragment.ad", ad);
        if (isDeepLinking()) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                outState.putParcelable("AdDetailFragment.args_fragment", bundle);
            }
        }
    }

    /**
     * Request code 1 is the save-contact intent started in onPhoneRetrieved and only sends a
     * tracker tag. Code 12649 is the gallery started in displayGallery.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case 1:{
                mXitiTrackerBuilder.setPageAndChapters("add","support","confirmation").build().sendTouch();
                break;
            }
            case 12649: {
                if (data != null) {
                    // The returned page is only stored, not shown. onResume or the next
                    // displayAdImage applies it.
                    updateLastGalleryPosition(data.getIntExtra("position_to_display", 0),false);
                }
                break;
            }
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    //endregion

    //region options menu management

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Phone layouts only. A logged user whose store id matches the ad's gets the owner menu,
        // another logged user gets the non-owner menu, and an anonymous user gets the not-logged
        // menu. A disabled ad gets no menu.
        super.onCreateOptionsMenu(menu, inflater);
        //display contextual menu differently on phones and tablets
        if(ad != null && !isMultiPane()){
            if (ad == null || !AdCurrentState.DISABLED.equals(ad.getAdState().getCurrentState())) {
                User user = userService.getCurrentUser();
                if (user != null && user.isLogged()) {
                    if (user.getStoreId().equalsIgnoreCase(ad.getStoreId())) {
                        inflater.inflate(R.menu.menu_ad_view_logged_owner, menu);
                    } else {
                        inflater.inflate(R.menu.menu_ad_view_logged_not_owner, menu);
                    }
                } else {
                    inflater.inflate(R.menu.menu_ad_view_not_logged, menu);
                }
            }
        }

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Runs again on every menu invalidation, which enableActions, reloadBookmarkIcon and
        // clickOnSaveAd trigger, so the save icon follows ad.isSaved.
        final MenuItem saveMenu = menu.findItem(R.id.my_ad_tablet_save);
        if (saveMenu != null) {
            int iconRes = ad != null && ad.isSaved() ? R.drawable.sharedfeatures_ic_saved : R.drawable.sharedfeatures_ic_nosaved;
            saveMenu.setIcon(ContextCompat.getDrawable(getContext(), iconRes));
        }
    }

    /**
     * The owner gets the user-ad buttons. Anyone else gets consultation buttons: reply-by-link
     * when a redirect exists, and call when the ad carries a phone string or reports hasPhone.
     */
    private void handleBottomActionLayout(){
        User user = userService.getCurrentUser();
        boolean isUserAd = user != null && user.isLogged() && user.getStoreId().equalsIgnoreCase(ad.getStoreId());
        if(isUserAd){
            mBottomActionLayout.initializeForUserAd(this);
        }else{
            boolean isPhoneVisible = !TextUtils.isEmpty(ad.getPhone()) || ad.hasPhone();
            boolean hasZalroRenRedirect = ad.getZalroRenRedirect() != null;
            mBottomActionLayout.initilizeForConsultationCase(this, hasZalroRenRedirect,isPhoneVisible);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // By Java precedence, items are handled when a full ad with a store id is loaded and
        // actions are enabled, or when the item is home in any state. Anything else only shows the
        // loading warning.
        if (ad != null && ad.getStoreId() != null && !loadingAd || item.getItemId() == android.R.id.home) {

            if (mListingLoadingListener != null) {
                final int itemId = item.getItemId();
                // Despite the name, this is true for items other than call and save. Only those
                // items are blocked while the listing or a popup is loading.
                final boolean saveOrCallItem = itemId != R.id.my_ad_tablet_call && itemId != R.id.my_ad_tablet_save;
                if (mListingLoadingListener.listingLoading() && saveOrCallItem) {
                    mToaster = Toast.makeText(getActivity(), R.string.warning_listing_loading_error, Toast.LENGTH_LONG);
                    mToaster.show();
                    // Returning true consumes the tap even though no action ran.
                    return handled;
                } else if (mListingLoadingListener.popupLoading() && saveOrCallItem) {
                    return handled;
                }
            }

            switch (item.getItemId()) {
                case R.id.my_ad_tablet_save: {
                    clickOnSaveAd();
                    break;
                }
                case R.id.my_ad_tablet_tip: {
                    clickOnAdTip();
                    break;
                }
                case R.id.my_ad_tablet_abuse_report:{
                    clickOnAdAbuseReport();
                    break;
                }
                case R.id.my_ad_tablet_call: {
                    clickOnCall();
                    break;
                }
                case R.id.my_ad_tablet_reply:{
                    clickOnZalroRen();
                    break;
                }
                case R.id.my_ad_tablet_contact_add:{
                    mXitiTrackerBuilder.setLocationLevel("click_ajouter",location).build().sendTouch();
                    addContact();
                    break;
                }
                case R.id.my_ad_tablet_modify: {
                    clickOnAdModification();
                    break;
                }
                case R.id.my_ad_tablet_delete: {
                    clickOnAdDeletion();
                    break;
                }
                case R.id.my_ad_tablet_actions: {
                    clickOnDallaNix();
                    break;
                }
                default:
                    handled = super.onOptionsItemSelected(item);
                    break;
            }
        } else {
            mToaster = Toast.makeText(getActivity(), R.string.warning_listing_loading_error, Toast.LENGTH_LONG);
            mToaster.show();
        }
        return handled;
    }

    /**
     * Shows the loader again and brings back the tile spinner when the map is enabled. asyncGetAd
     * ignores the retry if a request is still pending.
     */
    @Override
    public void onRetry() {
        requestStateLayout.displayLoader();
        if (CartoUtils.checkPlayServices(getActivity()) && referenceService.isTileEnable() && referenceService.isCartoEnabled()) {
            tuileProgressBar.setVisibility(View.VISIBLE);
        }
        asyncGetAd(adId);
    }

    /**
     * Stores the saved flag and refreshes whichever UI shows it: the tablet options view in
     * multi-pane, otherwise the action bar menu through invalidation.
     */
    private void reloadBookmarkIcon(boolean saved){
        ad.setSaved(saved);
        if(isMultiPane() && tabletOptionsMenu != null){
            tabletOptionsMenu.refreshSavedIcon(ad.isSaved());
        }else{
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.supportInvalidateOptionsMenu();
            }
        }
    }

    //endregion

    public void enableActions(final boolean enable) {
        // Invalidating the menu makes onOptionsItemSelected and the menu callbacks see the new
        // state. A toast still on screen is cancelled when actions are turned off.
        loadingAd = !enable;
        getActivity().supportInvalidateOptionsMenu();
        if (!enable && mToaster != null) {
            mToaster.cancel();
        }
    }

    /**
     * Does nothing unless the bound container is visible. A disabled ad swaps the content for the
     * deactivated layout and keeps actions off. Any other ad fills each block, turns actions on
     * and sets up either the map tile or the text fallback. The banner is requested only when
     * preloadedAd is false, the fragment is visible to the user and the banner feature is
     * supported.
     */
    private void displayAd(boolean preloadedAd) {
        if (container != null && container.getVisibility() == View.VISIBLE) {
            requestStateLayout.hideAll();
            // Refresh content
            AdCurrentState adCurrentState = ad.getAdState().getCurrentState();
            if (adCurrentState != null
                    && AdCurrentState.DISABLED.equals(adCurrentState)) {
                mXitiTrackerBuilder.setPageAndChapters("introuvable", "erreur").build().sendScreen();
                viewAdDetailContent.setVisibility(View.GONE);
                deactivatedAdLayout.setVisibility(View.VISIBLE);
                mBottomActionLayout.setVisibility(View.GONE);
                if(isMultiPane()){
                    mTabletOptionsMenuContainer.setVisibility(View.GONE);
                }
                enableActions(false);
            } else {
                viewAdDetailContent.setVisibility(View.VISIBLE);
                deactivatedAdLayout.setVisibility(View.GONE);
                textViewAdTitle.setText(ad.getSubject());

                // Company ads get the pro header only once a body is present, while private ads
                // always get the seller header.
                if (ad.isCompanyAd()) {
                    if (ad.getBody() != null) {
                        displayProLayout();
                    }
                } else {
                    displayPartlayout();
                }
                // An ad without a body shows a date placeholder, and displayDescriptionLayout
                // keeps the loader up for it.
                if (ad.getBody() != null) {
                    textViewValueDate.setText(ad.getFormattedDate());
                } else {
                    textViewValueDate.setText("...");
                }

                handleBottomActionLayout();

                displayImageBlock();

                textViewUrgent.setVisibility(ad.isUrgent() ? View.VISIBLE : View.GONE);
                imageViewBooster.setVisibility(ad.isPackBooster() ? View.VISIBLE : View.GONE);

                showAvailabilityCalendar();

                displayAdPrice();

                textViewValueCategory.setText(ad.getCategory().getName());

                displayAdDetailFeatures(ad.getParameters());

                displayDescriptionLayout(ad.getBody());

                enableActions(true);

                inflateAdViewOptions();

            // Load ad tuile location
            if (CartoUtils.checkPlayServices(getActivity()) && referenceService.isTileEnable() && referenceService.isCartoEnabled()) {
                if (ad.getZipcode() != null) {
                    if(mMapFragment == null){
                        initializeMap();
                    }else{
                        displayAdLocation();
                        containerTuile.setVisibility(View.VISIBLE);
                    }
                    // The full map opens only when a full ad is loaded and actions are enabled;
                    // otherwise a loading warning is shown.
                    containerTuile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (CartoUtils.checkPlayServices(getActivity())) {
                                if (ad != null && ad.getStoreId() != null && !loadingAd) {
                                    mXitiTrackerBuilder.setLocationLevel("click_pins_carto", location).build().sendTouch();
                                    post(new ShowMapFragmentEvent(ad, location, mGeometry));
                                } else {
                                    Toast.makeText(getActivity(), R.string.warning_listing_loading_error, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
                }
            } else {
                triggerLocationFallback();
            }

                if(!preloadedAd && getUserVisibleHint() && referenceService.isFeatureSupported(SupportedFeature.APP_NEXUS)){
                    setUpViewTreeObserver();
                }

            }
        }
    }

    /**
     * Adds a lite-mode map fragment and requests the map asynchronously
     */
    public void initializeMap() {
        // Lite mode gives a static, non-interactive map. getMapAsync later calls onMapReady on
        // this fragment.
        GoogleMapOptions options = new GoogleMapOptions().liteMode(true);
        mMapFragment = SupportMapFragment.newInstance(options);
        getChildFragmentManager().beginTransaction().add(R.id.fragment_map, mMapFragment).commit();
        mMapFragment.getMapAsync(this);
    }

    /**
     * Ads whose geo source is address, user or device get a marker drawn at once. Any other source
     * asks LocationService for the zipcode geometry, which comes back as GeometryRetrievedEvent or
     * ErrorEvent matched on mZSearchRequestId.
     */
    private void checkGeoSource() {
        if (GeoSource.ADDRESS.equals(ad.getGeoSource()) || GeoSource.USER.equals(ad.getGeoSource()) || GeoSource.DEVICE.equals(ad.getGeoSource())) {
            if (ad.getZipcode() != null) {
                drawProperFormOnTile(null);
            }
        } else {
            // Need to read zipcode only geometry
            if (ad.getZipcode() != null) {
                mZSearchRequestId = mLocationService.getGeometry(ad.getZipcode(), ad.getCity());
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Runs once the map is ready. It hides the map toolbar, attaches the tap callbacks and
        // then draws the ad's position.
        mMap = googleMap;
        mMap.getUiSettings().setMapToolbarEnabled(false);
        initGmapCallbacks();
        checkGeoSource();
    }

    /**
     * Both a map tap and a marker tap open the full map. Returning false from the marker callback
     * also lets the map run its default marker handling. This is called from onMapReady and from
     * onResume, since onPause clears both listeners.
     */
    private void initGmapCallbacks(){
        if(mMap != null){
            mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    showMap();
                }
            });
            mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    showMap();
                    return false;
                }
            });
        }
    }

    /**
     * An empty body hides the description and keeps the loader visible; a real body shows the text
     * and hides the state layout.
     */
    private void displayDescriptionLayout(String body) {
        if (body != null && !body.isEmpty()) {
            textViewValueTitle.setVisibility(View.VISIBLE);
            textViewValueDescription.setVisibility(View.VISIBLE);
            textViewValueDescription.setText(body);
            requestStateLayout.hideAll();
        } else {
            textViewValueTitle.setVisibility(View.GONE);
            textViewValueDescription.setVisibility(View.GONE);
            requestStateLayout.displayLoader();
        }
    }

    //region fill header view with seller profile

    private void displayProLayout() {
        ViewStub stub;
        // A pro with an unexpired shop option uses the shop stub. The stub is inflated only the
        // first time, while mInfoUserProContainer is null; it is reset in onDestroyView.
        if (hasLinkShop()) {
            stub = mInfoUserProWithShopStub;
        } else {
            stub = mInfoUserProStub;
        }

        // The shop variant hides the divider above the seller block.
        if (hasLinkShop()) {
            mInfoDivider.setVisibility(View.GONE);
        }
        if (mInfoUserProContainer == null) {
            mInfoUserProContainer = stub.inflate();
            mPictoProImageView = (ImageView) mInfoUserProContainer.findViewById(R.id.my_ad_pro_picto);
            textViewValueProSiren = (LBCTextView) mInfoUserProContainer.findViewById(R.id.my_ad_pro_siren_view);
            textViewValueUserName = (LBCTextView) mInfoUserProContainer.findViewById(R.id.my_ad_pro_text);
            textLinkShop = (LBCTextView) mInfoUserProContainer.findViewById(R.id.link_shop_text);
            imageProWithShop = (SimpleDraweeView) mInfoUserProContainer.findViewById(R.id.info_user_pro_with_shop_picto);
            mInnerContainer = mInfoUserProContainer.findViewById(R.id.my_ad_pro_inner_container);
        }
        mPictoProImageView.setImageDrawable(DrawableUtil.getDrawableInActiveState(getActivity(), R.drawable.ic_pro_picto));
        textViewValueUserName.setText(ad.getName());
        // Without a SIREN, a placeholder replaces the formatted label.
        if (ad.getSiren() != null) {
            textViewValueProSiren.setText(String.format(getString(R.string.my_ad_pro_siren), ad.getSiren()));
        } else {
            textViewValueProSiren.setText(" ...");
        }
        displayProPicto();
        displayLinkShop();
    }

    /**
     * A shop thumbnail, when present, replaces the generic pro picto with an image loaded from its
     * URL.
     */
    private void displayProPicto() {
        if ((hasLinkShop() && ad.getShopInfo().getThumbUrl() != null) && !ad.getShopInfo().getThumbUrl().isEmpty()) {
            mPictoProImageView.setVisibility(View.GONE);
            imageProWithShop.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(ad.getShopInfo().getThumbUrl());
            imageProWithShop.setImageURI(uri);
        }
    }

    /**
     * For a valid shop link outside source 4, the header becomes clickable with a ripple
     * background. The ripple comes from the theme attribute on Lollipop and later, and from a
     * drawable before that. Source 4 makes the header not clickable.
     */
    private void displayLinkShop() {
        if (hasLinkShop() && mAdDetailSource != 4) {
            mInnerContainer.setClickable(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                TypedValue outValue = new TypedValue();
                getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                mInnerContainer.setBackgroundResource(outValue.resourceId);
            } else {
                mInnerContainer.setBackgroundResource(R.drawable.background_selectable_item_lollipop_less);
            }
            textLinkShop.setVisibility(View.VISIBLE);
            mInnerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tealiumTagger.send(new TealiumClick("ad_view::lien_boutique", "N"));
                    if (mAdDetailListener != null) {
                        mAdDetailListener.onClickLinkShopPro(ad.getName(), ad.getShopInfo(), ad.getAdType());
                    }
                }
            });
        } else {
            textLinkShop.setVisibility(View.GONE);
            if (4 == mAdDetailSource) {
                mInnerContainer.setClickable(false);
            }
        }
    }

    /**
     * The private seller stub is inflated once per view. It reuses textViewValueUserName, so that
     * field points into whichever header was inflated last.
     */
    private void displayPartlayout() {

        if (mInfoUserPartContainer == null) {
            mInfoUserPartContainer = mInfoUserPartStub.inflate();
            textViewValueUserName = (LBCTextView) mInfoUserPartContainer.findViewById(R.id.my_ad_pro_text);
        }

        textViewValueUserName.setText(ad.getName());
    }

    //endregion

    private void displayImageBlock() {
        //Handles ad that holds images - if size > 0 image block is displayed including carousel
        if (ad.getThumbUrl() == null) {
            // Without a thumbnail, the images list decides whether the gallery is shown. With a
            // thumbnail and a positive image count, the header is attached here but no images are
            // loaded into it.
            displayAdImage(CollectionUtils.isEmpty(ad.getImagesUrls()) ? false : true);
        } else if (ad.getThumbUrl() != null && ad.getImageCount() > 0) {
            mParallaxViewGroup = createParallaxViewGroup();
            scrollView.setParallaxView(mParallaxViewGroup);
        }
    }

    /**
     * With no images, the title gets a 45 dp top padding, for example 90 px at density 2. With
     * images, the header is created or detached from its old parent, reattached, and filled. A
     * stored gallery page is applied once and then reset to -1.
     */
    private void displayAdImage(boolean display) {
        if (!display) {
            //No pictures here pal!
            textViewAdTitle.setPadding(scrollView.getPaddingLeft(), ConversionUtils.dpToPx(scrollView.getResources().getDisplayMetrics(), 45),
                    scrollView.getPaddingRight(), scrollView.getPaddingBottom());
        } else {
            //Pictures! Show it baby
            if(!hasParrallax){
                if(mParallaxViewGroup == null){
                    mParallaxViewGroup = createParallaxViewGroup();
                }else {
                    ((ViewGroup)mParallaxViewGroup.getParent()).removeView(mParallaxViewGroup);
                }
                scrollView.setParallaxView(mParallaxViewGroup);
            }
            mGalleryPagerAdapter.setImages(ad.getImagesUrls().toArray(new String[ad.getImagesUrls().size()]));
            galleryViewPager.setAdapter(mGalleryPagerAdapter);
            setUpViewPager();
            if (lastGalleryPosition != -1) {
                galleryViewPager.setCurrentItem(lastGalleryPosition);
                lastGalleryPosition = -1;
            }
        }
    }

    //region ads location display

    private void drawProperFormOnTile(final Geometry geometry) {

        // The map is cleared first so a redraw does not stack shapes. A null geometry draws a
        // marker from the ad; otherwise the geometry is drawn. If drawing throws
        // IllegalStateException, the tile block is hidden and the text fallback is shown.
        displayAdLocation();
        mMap.clear();
        if (geometry == null) {
            CartoUtils.drawMarker(ad, mMap, false);
            delayTileContainerVisibility();
        } else {
            try {
                CartoUtils.draw(geometry, mMap, getActivity(), false);
                delayTileContainerVisibility();
            } catch (IllegalStateException e) {
                containerTuileAndLoader.setVisibility(View.GONE);
                triggerLocationFallback();
            }
        }
    }

    /**
     * The tile container becomes visible 1000 ms later. The runnable is dropped in onDestroy.
     */
    private void delayTileContainerVisibility(){
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                containerTuile.setVisibility(View.VISIBLE);
            }
        }, 1000);
    }

    /**
     * Shows the text location in place of the map, built by concatStringLocation.
     */
    private void triggerLocationFallback() {
        containerLocationFallback.setVisibility(View.VISIBLE);
        textViewValueLocation.setText(concatStringLocation());
    }

    //endregion

    //region gallery management

    @Override
    public void onGalleryClicked(int position) {
        // Sends a tracker tag, then opens the full gallery at the tapped page.
        tealiumTagger.send(new TealiumClick("ad_view::photos", "N"));
        displayGallery(position);
    }

    /**
     * A single image hides the page indicator and its background. Two or more images link the
     * indicator to the pager.
     */
    private void setUpViewPager() {
        if (ad.getImagesUrls().size() == 1) {
            pagerIndicator.setVisibility(View.GONE);
            pagerIndicatorBg.setVisibility(View.GONE);
        } else {
            pagerIndicator.setVisibility(View.VISIBLE);
            pagerIndicatorBg.setVisibility(View.VISIBLE);
            pagerIndicator.setViewPager(galleryViewPager);
            pagerIndicator.setSnap(true);
        }
    }

    //endregion

    //region fillin ad data

    private void displayAdPrice() {

        // The block is shown when either the price or the formatted range is non-empty, and the
        // range wins over the price. A plain price is shown as the price, a space, then the
        // my_ad_euro_symbol string. On a 10-inch landscape tablet, category "12" uses a separate
        // text size.
        if ((ad.getPrice() != null && !ad.getPrice().isEmpty()) || (ad.getPriceRangeFormatted() != null && !ad.getPriceRangeFormatted().isEmpty())) {

            layoutPrice.setVisibility(View.VISIBLE);
            priceDivider.setVisibility(View.VISIBLE);
            textViewLabelPrice.setText(ad.getCategory().getPriceLabel());

            if (ad.getPriceRangeFormatted() != null) {
                textViewValuePrice.setText(ad.getPriceRangeFormatted());
            } else {
                textViewValuePrice.setText(String.format(Locale.FRENCH, "%s %s", ad.getPrice(), getString(R.string.my_ad_euro_symbol)));
            }

            final boolean isTablet10AndLandscape = getResources().getBoolean(R.bool.is_tablet_10_inch_landscape);
            if (isTablet10AndLandscape) {
                if (ad.getCategory().getId().equals("12")) {
                    textViewValuePrice.setTextSize(getResources().getDimension(R.dimen.abv_details_price_landscape_two_lines));
                }
            }
        } else {
            layoutPrice.setVisibility(View.GONE);
            priceDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Zipcode and city are joined with a space. For example, "75001" and "Paris" give "75001
     * Paris", a city alone gives " Paris" with a leading space, and both null give "".
     */
    private String concatStringLocation() {
        String locationLabel = "";
        locationLabel += ad.getZipcode() != null ? ad.getZipcode() : "";
        return locationLabel += ad.getCity() != null ? " " + ad.getCity() : "";
    }

    private void displayAdLocation() {
        textViewTuileLocation.setText(concatStringLocation());
    }

    /**
     * The list and its divider share one visibility, so an empty feature list hides both.
     */
    private void displayAdDetailFeatures(List<AdDetailFeature> adDetailFeatures) {
        AdDetailFeatureAdapter adapter = new AdDetailFeatureAdapter(getActivity(), R.layout.list_item_ad_view_detail_feature, adDetailFeatures);
        listViewDetailFeatures.setAdapter(adapter);
        int visibility = adDetailFeatures.isEmpty() ? View.GONE : View.VISIBLE;
        listViewDetailFeatures.setVisibility(visibility);
        categoryDivider.setVisibility(visibility);
    }

    //endregion

    //region cross display

    private void displayGallery(final int position) {
        // Does nothing without images. putStringArrayList needs an ArrayList, hence the cast. The
        // gallery is started from the parent fragment when there is one, and its result with code
        // 12649 is read in onActivityResult.
        final List<String> picturesUrl = ad.getImagesUrls();
        if (!CollectionUtils.isEmpty(picturesUrl)) {
            final Intent intent = new Intent(getActivity(), GalleryActivity.class);
            final Bundle extras = new Bundle();
            extras.putStringArrayList("pictures_url", (ArrayList<String>) picturesUrl);
            extras.putInt("position_to_display", position);
            intent.putExtras(extras);
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                parentFragment.startActivityForResult(intent, 12649);
            } else {
                startActivityForResult(intent, 12649);
            }

        }
    }

    //endregion

    //region = contact management

    private void clickOnCall() {
        // The number comes back asynchronously in onPhoneRetrieved with isCall true.
        mXitiTrackerBuilder.setLocationLevel("click_joindre",location).build().sendTouch();
        tealiumTagger.send(new TealiumLoad("ad_reply::telephone::voir_le_numero", "annonce_contacter", ad));
        adService.getPhoneNumber(ad, true);
    }

    /**
     * Requires the AD_ACTION feature and a loaded ad with a store id. An empty store id on a
     * non-company ad goes straight to DallaNixFragment. Otherwise a logged owner whose account
     * type passes isDalroTixSupported gets the same screen, a logged owner who fails that check
     * and a logged non-owner each get a message dialog, and an anonymous user is sent to login
     * with the ad packaged.
     */
    private void clickOnDallaNix() {
        mXitiTrackerBuilder.setLocationLevel("click_mettre_en_avant", location).build().sendTouch();
        tealiumTagger.send(new TealiumLoad("ad_view::gerer_annonce::mettre_en_avant", "annonce_gerer"));
        if (referenceService.isFeatureSupported(SupportedFeature.AD_ACTION) && ad != null && ad.getStoreId() != null) {
            if (ad.getStoreId().isEmpty() && !ad.isCompanyAd()) {
                if (mAdDetailListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ad", ad);
                    mAdDetailListener.onAdDetailOptionMenuSelected(DallaNixFragment.class, bundle);
                }
            } else {
                if (userService.getCurrentUser() != null && userService.getCurrentUser().isLogged()) {
                    if (userService.getCurrentUser().getStoreId().equalsIgnoreCase(ad.getStoreId())) {
                        if (!referenceService.isDalroTixSupported(userService.getCurrentUser().getAccount().getAccountType())) {
                            DialogUtils.buildMessageDialogFragment(getString(R.string.feature_restriction_unusable_on_smartphone)).show(getFragmentManager(), "message_dialog_fragment");
                        } else {
                            if (mAdDetailListener != null) {
                                final Bundle bundle = new Bundle();
                                bundle.putParcelable("ad", ad);
                                mAdDetailListener.onAdDetailOptionMenuSelected(DallaNixFragment.class, bundle);
                            }
                        }
                    } else {
                        DialogUtils.buildMessageDialogFragment(getString(R.string.list_item_feature_restricted_title)).show(getFragmentManager(), "message_dialog_fragment");
                    }
                } else {
                    if (mAdDetailListener != null) {
                        Bundle packageToDeliver = new Bundle();
                        packageToDeliver.putParcelable("ad", ad);
                        mAdDetailListener.onShowAccountLogin(3, ad.getStoreId(), ad.getId(), packageToDeliver);
                    }
                }
            }
        }
    }

    /**
     * Checks run in order and the first match wins. A company ad is blocked with code 1. A pack
     * booster, or an ad of type LET in a category that forbids changes, is blocked with code 3. A
     * geolocated category without Play Services is blocked with code 4. A non-empty store id goes
     * through the owner and login checks, and anything else asks for an anonymous modification.
     */
    private void clickOnAdModification() {
        mXitiTrackerBuilder.setLocationLevel("click_modifier", searchService.getLocation()).build().sendTouch();
        tealiumTagger.send(new TealiumLoad("ad_view::gerer_annonce::modifier", "annonce_gerer"));
        if (referenceService.isFeatureSupported(SupportedFeature.MODIFYAD) && ad != null && ad.getStoreId() != null) {
            if (ad.isCompanyAd()) {
                SupportedFeatureUtils.displayFeatureBlockedDialog(getActivity(), referenceService, 1, ad.getId(), mXitiTrackerBuilder);
            } else if (ad.isPackBooster() || (!ad.getCategory().isModificationAllowed() && ad.getAdType().equals(OldAdType.LET))) {
                SupportedFeatureUtils.displayFeatureBlockedDialog(getActivity(), referenceService, 3, ad.getId(), mXitiTrackerBuilder);
            } else if (CartoUtils.isGeolocationAllowedByCategory(ad.getCategory(), ad.getAdType(), referenceService) && !CartoUtils.checkPlayServices(getActivity())) {
                SupportedFeatureUtils.displayFeatureBlockedDialog(getActivity(), referenceService, 4, ad.getId(), mXitiTrackerBuilder);
            } else if (ad.getStoreId() != null && !("").equals(ad.getStoreId())) {
                if (userService.getCurrentUser() != null && userService.getCurrentUser().isLogged()) {
                    if (userService.getCurrentUser().getStoreId().equalsIgnoreCase(ad.getStoreId())) {
                        if (!referenceService.isDalroTixSupported(userService.getCurrentUser().getAccount().getAccountType())) {
                            DialogUtils.buildMessageDialogFragment(getString(R.string.feature_restriction_unusable_on_smartphone)).show(getFragmentManager(), "message_dialog_fragment");
                        } else {
                            if (mAdDetailListener != null) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("ad", ad);
                                bundle.putParcelable("user", userService.getCurrentUser());
                                mAdDetailListener.onLoggedAccountAdModificationRequested(bundle);
                            }
                        }
                    } else {
                        DialogUtils.buildMessageDialogFragment(getString(R.string.list_item_feature_restricted_title)).show(getFragmentManager(), "message_dialog_fragment");
                    }
                } else {
                    if (mAdDetailListener != null) {
                        Bundle packageToDeliver = new Bundle();
                        packageToDeliver.putParcelable("ad", ad);
                        mAdDetailListener.onShowAccountLogin(1, ad.getStoreId(), ad.getId(), packageToDeliver);
                    }
                }
            } else {
                if (mAdDetailListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ad", ad);
                    mAdDetailListener.onAdModificationRequested(bundle);
                }
            }
        }
    }

    /**
     * Same ownership rules as modification, without the feature checks. An empty store id on a
     * non-company ad asks for deletion directly, while a logged owner gets the confirmation only
     * when the account type is supported.
     */
    private void clickOnAdDeletion() {
        mXitiTrackerBuilder.setLocationLevel("click_supprimer", searchService.getLocation()).build().sendTouch();
        tealiumTagger.send(new TealiumLoad("ad_view::gerer_annonce::supprimer", "annonce_gerer"));
        if (ad.getStoreId().isEmpty() && !ad.isCompanyAd()) {
            if (mAdDetailListener != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("ad", ad);
                mAdDetailListener.onAdDeletionRequested(bundle);
            }
        } else {
            if (userService.getCurrentUser() != null && userService.getCurrentUser().isLogged()) {
                if (userService.getCurrentUser().getStoreId().equalsIgnoreCase(ad.getStoreId())) {
                    if (!referenceService.isDalroTixSupported(userService.getCurrentUser().getAccount().getAccountType())) {
                        DialogUtils.buildMessageDialogFragment(getString(R.string.feature_restriction_unusable_on_smartphone)).show(getFragmentManager(), "message_dialog_fragment");
                    } else {
                        if (mAdDetailListener != null) {
                            mAdDetailListener.onShowAdDeletionConfirmation(ad.getId());
                        }
                    }
                } else {
                    DialogUtils.buildMessageDialogFragment(getString(R.string.list_item_feature_restricted_title)).show(getFragmentManager(), "message_dialog_fragment");
                }
            } else {
                if (mAdDetailListener != null) {
                    mAdDetailListener.onShowAccountLogin(2, ad.getStoreId(), ad.getId(), null);
                }
            }
        }
    }

    /**
     * Only the ad id is passed to the report form.
     */
    private void clickOnAdAbuseReport() {
        mXitiTrackerBuilder.setLocationLevel("click_abus", searchService.getLocation()).build().sendTouch();
        tealiumTagger.send(new TealiumClick("ad_view::signaler_contenu_abusif", "N"));
        if (mAdDetailListener != null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", ad.getId());
            mAdDetailListener.onAdDetailOptionMenuSelected(AdAbuseReportFragment.class, bundle);
        }
    }

    /**
     * A redirect URL is opened outside the app through ACTION_VIEW; otherwise the reply form is
     * shown with the ad.
     */
    private void clickOnZalroRen() {
        final String urlRedirection = ad.getZalroRenRedirect();
        if (urlRedirection != null) {
            tealiumTagger.send(new TealiumLoad("ad_reply::lien::postuler", "annonce_contacter", ad));
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlRedirection)));
        } else {
            mXitiTrackerBuilder.setLocationLevel("click_email_annonceur", location).build().sendTouch();
            tealiumTagger.send(new TealiumLoad("ad_reply::email::envoyer_email", "annonce_contacter", ad));
            if (mAdDetailListener != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("ad", ad);
                mAdDetailListener.onAdDetailOptionMenuSelected(ZalroRenFragment.class, bundle);
            }
        }
    }

    /**
     * Opens the share dialog with the ad id, subject and search location.
     */
    private void clickOnAdTip() {
        mXitiTrackerBuilder.setLocationLevel("click_share", location).build().sendTouch();
        tealiumTagger.send(new TealiumClick("ad_view::partage", "N"));
        ShareDialogFragment.newInstance(ad.getId(), ad.getSubject(), location).show(getFragmentManager(), "ad_sharing");
    }

    /**
     * Toggles the bookmark based on the current flag, then invalidates the menu so the icon
     * follows the new state.
     */
    private void clickOnSaveAd() {
        String eventName;
        if (ad.isSaved()) {
            eventName = "ad_view::sauvegarder::off";
            deleteAd();
        } else {
            eventName = "ad_view::sauvegarder::on";
            saveAd();
        }

        final FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }

        tealiumTagger.send(new TealiumClick(eventName, "N"));
    }

    /**
     * The saved flag and bookmark event change before the service answers. Error events tagged
     * with TAG put the icon back, and action source 1 here is what those handlers test.
     */
    private void saveAd() {
        mXitiTrackerBuilder.setLocationLevel("click_sauvegarder::adview", location).build().sendTouch();
        post(new RefreshBookmarkEvent(ad.getId(), true));
        ad.setSaved(true);
        userService.saveAd(ad.getId(), TAG, 1);
    }

    /**
     * Same pattern as saveAd, with action source 0, so a failed removal leaves the icon showing
     * saved.
     */
    private void deleteAd() {
        ad.setSaved(false);
        String adId = ad.getId();
        post(new RefreshBookmarkEvent(adId,false));
        userService.removeSavedAd(adId, TAG, 0);
    }

    /**
     * isCall false makes onPhoneRetrieved start the save-contact intent instead of the call
     * dialog.
     */
    private void addContact() {
        adService.getPhoneNumber(ad, false);
    }

    //endregion

    //region = events

    @Override
    public void onError(final ErrorType errorType, final String errorDesc, final Map<String, String> errorsMap) {
        // Clears adLoading so a later retry can issue a new request.
        super.onError(errorType, errorDesc, errorsMap);
        adLoading = false;
    }

    @Override
    public void onEvent(ErrorEvent event) {
        // Handle retrieving concrete Ad error
        if (mRequestId != null && mRequestId.equals(event.getRequestID())) {
            if (isDeepLinking) {
                requestStateLayout.setVisibility(View.VISIBLE);
            }
            handleError(event);
            tuileProgressBar.setVisibility(View.GONE);
            triggerLocationFallback();
            adLoading = false;
        }
        //Handle retrieving zipcode only geometry error
        if (mZSearchRequestId != null && mZSearchRequestId.equals(event.getRequestID())) {
            hideTuileLayout();
            triggerLocationFallback();
        }
    }

    /**
     * With refresh false the page is only stored, for onResume or displayAdImage to apply later.
     */
    public void updateLastGalleryPosition(int lastPosition, boolean refresh) {
        lastGalleryPosition = lastPosition;
        if (refresh) {
            galleryViewPager.setCurrentItem(lastGalleryPosition);
        }
    }

    /**
     * Four error types map to messages in the state layout; any other type goes to the base class
     * error handling.
     */
    public void handleError(ErrorEvent event) {
        switch (event.getErrorType()) {
            case ERROR_NETWORK_UNREACHABLE: {
                requestStateLayout.displayError(getString(R.string.error_UnknownHostException));
                break;
            }
            case ERROR_COMMUNICATION: {
                requestStateLayout.displayError(getString(R.string.error_communicationException));
                break;
            }
            case ERROR_PROTOCOL: {
                requestStateLayout.displayError(getString(R.string.error_serverException));
                break;
            }
            case ERROR_WITH_MESSAGE: {
                requestStateLayout.displayError(getString(R.string.error_serverException));
                break;
            }
            default:
                super.onError(event.getErrorType(), event.getMessage(), event.getErrorsMap());
        }
    }

    public void hideTuileLayout(){
        containerTuile.setVisibility(View.GONE);
    }


    /**
     * Event fired when Ad is retrieved
     */
    public void onEvent(AdRetrievalEvent event) {
        // adLoading is cleared for every retrieval event, even one for another request. Only a
        // matching event replaces the ad, moves any wanted index into currentIndex and redraws.
        // When the fragment is not resumed, the ad is stored but nothing is redrawn here.
        final Ad retrievedAd = event.getAd();
        adLoading = false;
        // Handle retrieved Ad
        if (mRequestId != null && mRequestId.equals(event.getRequestID())) {
            if (viewAdDetailContent != null) {
                viewAdDetailContent.scrollTo(0, 0);
            }
            ad = retrievedAd;
            adId = ad.getId();
            if (wantedIndex != -1) {
                currentIndex = wantedIndex;
                wantedIndex = -1;
            }
            if (isResumed()) {
                if (mIsPrimaryFragment){
                    post(new IndexingEvent(ad, true));
                }
                displayAd(false);
                if (isDeepLinking()) {
                    sendXitiTag();
                }
            }
        }
    }

    public void onEvent(GeometryRetrievedEvent event) {
        // The geometry is kept for ShowMapFragmentEvent and drawn on the tile.
        if (mZSearchRequestId != null && event.getRequestID().equals(mZSearchRequestId)) {
            mGeometry = event.getGeometry();
            drawProperFormOnTile(event.getGeometry());
        }
    }

    /**
     * Send xiti / screen
     */
    public void sendXitiTag(){
        // The search location field only gates the call; the local location declared inside
        // shadows it, so the ad's own location is what gets sent.
        if (location != null && ad != null) {
            Location location = ad.getLocation();
            if (location != null) {
                mXitiTrackerBuilder.setLocationLevel(location)
                        .setPageWithParams(XitiUtils.mapXitiAdDetailsParameters(ad, location))
                        .build().sendScreen();
            }
        } else {
            LBCLogger.w("Xiti", "Missing informations to send tag location" + location + " ad " + ad);
        }
    }

    public void setToolbarTitle() {
        // An empty custom header view serves as the toolbar title.
        setCustomHeaderView("");
    }

    /**
     * Tracks the ad display and loads the AppNexus banner when supported
     */
    public void loadPub() {

        // Sends the display tags and, when the feature is on, queues the banner for the next
        // layout pass.
        tealiumTagger.send(new TealiumLoad("ad_view::detail", "annonce", ad));

        SPTUtils.trackAd(ad, referenceService);

        if(referenceService.isFeatureSupported(SupportedFeature.APP_NEXUS)){
            setUpViewTreeObserver();
        }
    }

    public void onEvent(PageSelectedEvent event) {
        // Fires when the pager selects this fragment's index. Ads not yet loaded are skipped.
        if (event.getSelectedAdIndex() == currentIndex && ad != null) {
            loadPub();
        }
    }

    //endregion

    @Override
    public boolean onBackPressed() {
        // Back is consumed only when the visible layout does not match the ad state, meaning
        // content hidden for an active ad or the deactivated layout hidden for a disabled ad. In
        // that case displayAd redraws the correct layout.
        boolean handled = false;
        if (ad != null) {
            AdState adState = ad.getAdState();
            if (adState != null) {
                AdCurrentState adCurrentState = ad.getAdState().getCurrentState();
                if (adCurrentState != null) {
                    //Applicable only when Disabled/not disabled Ad currently shown but previous Ad was different (disabled/not disabled)
                    if ((viewAdDetailContent != null && viewAdDetailContent.getVisibility() == View.GONE && !AdCurrentState.DISABLED.equals(adCurrentState)) || (deactivatedAdLayout != null && deactivatedAdLayout.getVisibility() == View.GONE && AdCurrentState.DISABLED.equals(adCurrentState))) {
                        handled = true;
                        displayAd(false);
                    }
                }
            }
        }
        return handled;
    }

    /**
     * Only one request runs at a time. Its id is kept in mRequestId so later events can be matched
     * to it.
     */
    private void asyncGetAd(String id) {
        if (!adLoading) {
            adLoading = true;
            mRequestId = adService.get(id, userService.getRenveLioIdsSync());
        }
    }

    /**
     * A non-empty number opens the call dialog, or the save-contact intent with request code 1. An
     * empty number shows the not-visible dialog when the ad has no phone value, and the
     * not-authorized dialog when it has one. The ad parameter hides the field.
     */
    @Override
    public void onPhoneRetrieved(Ad ad, String phone, boolean isCall) {
        if (!phone.isEmpty()) {
            if (isCall) {
                showCallContactDialog(ad, phone);
            } else {
                startActivityForResult(ContactHelper.buildSaveContactIntent(getActivity(), referenceService.getConfiguration(), ad, phone), 1);
            }
        } else if(ad.getPhone() == null){
            showPhoneNotVisibleDialog(ad);
        }else{
            showBannedDialog();
        }
    }

    private void showCallContactDialog(Ad ad, String phone) {
        CallContactDialogFragment.newInstance(ad, phone).show(getFragmentManager(), CallContactDialogFragment.TAG);
    }

    private void showPhoneNotVisibleDialog(Ad ad) {
        PhoneNotVisibleDialogFragment.newInstance(ad).show(getFragmentManager(), PhoneNotVisibleDialogFragment.TAG);
    }

    private void showBannedDialog() {
        DisplayPhoneNotAuthorizedDialogFragment.newInstance().show(getFragmentManager(), DisplayPhoneNotAuthorizedDialogFragment.TAG);
    }

    //region events listener

    public void onEvent(ScrollStateEvent scrollStateEvent) {
        // Actions are enabled only when scrolling is idle, no request is pending and the ad is not
        // disabled; any other scroll state disables them.
        if (ScrollState.SCROLL_STATE_IDLE == scrollStateEvent.getScrollState() && !adLoading && ad != null) {
            AdCurrentState adCurrentState = ad.getAdState().getCurrentState();
            if (adCurrentState != null && AdCurrentState.DISABLED.equals(adCurrentState)) {
                enableActions(false);
                return;
            }
            enableActions(true);
        } else {
            enableActions(false);
        }

        // While the pager settles with actions off and a request pending, the request is cancelled
        // if this ad's id is among the event's ids.
        if (loadingAd && ScrollState.SCROLL_STATE_SETTLING == scrollStateEvent.getScrollState() && adId != null && mRequestId != null && this.getId() != 0) {
            if (scrollStateEvent.getIds().contains(adId)) {
                LBCLogger.d(TAG, "Cancelling: " + ad.getSubject());
                adService.cancel(mRequestId);
            }
        }
    }

    /**
     * Opens the full map with the same data as a tile tap, the stored geometry included.
     */
    public void showMap() {
        mXitiTrackerBuilder.setLocationLevel("click_pins_carto", location).build().sendTouch();
        tealiumTagger.send(new TealiumClick("ad_view::voir_sur_la_carte", "N"));
        post(new ShowMapFragmentEvent(ad, location, mGeometry));
    }

    //endregion

    private boolean hasLinkShop() {
        // True only for a company ad that is in a shop and whose shop option expires later than
        // now. For example, an expiry one day ahead gives true, while a past or null expiry gives
        // false.
        boolean result = true;
        Date expirationDate = ad.getShopInfo().getExpirationDate();
        boolean isShopOptionNotYepExpired = expirationDate != null && System.currentTimeMillis() < expirationDate.getTime() ? true : false;
        if (ad == null || !ad.isCompanyAd() || !ad.isInShop() || !isShopOptionNotYepExpired) {
            result = false;
        }
        return result;
    }

    /**
     * Implemented by the host activity and checked in onOptionsItemSelected.
     */
    public interface ListingLoadingListener {

        boolean listingLoading();

        boolean popupLoading();
    }

    //region factory

    public static AdDetailFragment newInstance(String deepLinkListId, boolean isDeepLink) {
        // Only the id and the deep-link flag are set. With no preloaded ad, onCreateView shows
        // nothing until the fetch returns.
        final AdDetailFragment fragment = new AdDetailFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("AdDetailFragment.id", deepLinkListId);
        bundle.putBoolean("fr.ixvator.bundle.deep.link", isDeepLink);
        fragment.setArguments(bundle);
        return fragment;
    }

    //endregion

    private void setUpViewTreeObserver() {
        // The banner needs the container's measured width, so it waits for the next layout pass.
        // The listener removes itself so the banner loads once, using the older removal method
        // below API 16, and it is skipped if the fragment is no longer added.
        mainAdDetailContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    mainAdDetailContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    mainAdDetailContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                if (isAdded()) {
                    loadBanner();
                }
            }
        });
    }

    /**
     * The placement comes from the ad's category and that category's parent. The banner takes the
     * container width, with its height computed from that width. Custom keywords are cleared
     * before being refilled, so repeated loads do not pile them up, and auto refresh is turned
     * off.
     */
    private void loadBanner() {
        PubRequest pubRequest = new PubRequestBuilder().setPubType("Banniere").setTablet(getResources().getBoolean(R.bool.is_tablet)).setCategory(ad.getCategory()).build();
        Category subCategory = pubRequest.getCategory();
        Category category = null;
        if (subCategory != null) {
            category = referenceService.findById(Category.class, subCategory.getCategoryParentId());
        }
        String placementId = AppNexusUtils.getPlacementName(pubRequest, category);
        mBannerPubView.setInventoryCodeAndMemberID(referenceService.getConfiguration().getAppNexusMemberId(), placementId);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBannerPubView.getLayoutParams();
        params.width = mainAdDetailContainer.getWidth();
        params.height = AppNexusUtils.getBannerHeight(mainAdDetailContainer.getWidth());
        mBannerPubView.setLayoutParams(params);
        mBannerPubView.setResizeAdToFitContainer(true);
        mBannerPubView.getCustomKeywords().clear();
        mBannerPubView.getCustomKeywords().addAll(AppNexusUtils.getFormattedLocation(ad.getLocation()));
        mBannerPubView.addCustomKeywords("trueresolution", pubService.getTrueResolution());
        mBannerPubView.setOpensNativeBrowser(true);
        mBannerPubView.setAutoRefreshInterval(0);
        mBannerPubView.loadAd();
    }


    /**
     * The stub is inflated only while it still has a parent, since inflation removes it from the
     * layout; later calls reuse the root. The calendar is shown only when it has a future
     * available date, and is hidden otherwise.
     */
    private void showAvailabilityCalendar() {
        if (isCalendarFeatureSupported()) {
            if (ad != null) {
                if (isCalendarFeatureSupported()) {
                    AvailabilityCalendar availabilityCalendar = ad.getAvailabilityCalendar();
                    if (availabilityCalendar != null && CalendarUtils.hasFutureAvailabilityDate(availabilityCalendar)) {

                        // On inflate la vue si pas encore inflatée
                        if (mTabAvailabilityStub != null && mTabAvailabilityStub.getParent() != null) {
                            tabAvailabilityRootContainer = (ViewGroup) mTabAvailabilityStub.inflate();
                        }

                        if (tabAvailabilityRootContainer != null) {
                            tabAvailabilityRootContainer.setVisibility(View.VISIBLE);
                            calendarView = (AvailabilityCalendarView) tabAvailabilityRootContainer.findViewById(R.id.availability_calendar_view);
                        }

                        if (calendarView != null) {
                            calendarView.renderAvailabilityView(ad.getAvailabilityCalendar());
                        }
                    } else {
                        // On masque la vue si elle est inflatée
                        if (tabAvailabilityRootContainer != null) {
                            tabAvailabilityRootContainer.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Reads the ADVIEW_CALENDAR flag from the reference config on each call.
     */
    private boolean isCalendarFeatureSupported() {
        return referenceService.isFeatureSupported(SupportedFeature.ADVIEW_CALENDAR);
    }

    /**
     * Gaining primary status posts an index event only for an indexable ad. Losing it always posts
     * a removal event for the current ad.
     */
    public void setPrimaryFragment(boolean primary) {
        mIsPrimaryFragment = primary;
        if(mIsPrimaryFragment) {
            if (ad != null && ad.isIndexable()) {
                post(new IndexingEvent(ad, true));
            }
        }else{
            post(new IndexingEvent(ad, false));
        }
    }

    //region tablet and deep linking options menu

    /**
     * Inflate the tablet options menu in multi-pane layouts
     */
    private void inflateAdViewOptions() {
        // Multi-pane only. The view is rebuilt on each display with the current saved, logged and
        // owner flags, and the old one is removed first so only one remains.
        if(isMultiPane()) {
            //Check if user is logged
            User user = userService.getCurrentUser();
            boolean isAnonymous = user == null;
            String userId = isAnonymous ? null : user.getStoreId();
            boolean isLoggedIn = !isAnonymous && user.isLogged();
            boolean isMySaleAd = !isAnonymous && LBCStringUtil.equalsIgnoreCase(userId, ad.getStoreId());

            tabletOptionsMenu = new AdViewTabletOptionsMenu(getActivity(), ad.isSaved(), isLoggedIn, isMySaleAd);
            tabletOptionsMenu.setListener(this);
            mTabletOptionsMenuContainer.removeAllViews();
            mTabletOptionsMenuContainer.addView(tabletOptionsMenu);
        }
    }

    @Override
    public void onClickBottomActionButton(int bottomAction) {
        // Codes 0 and 1 both open the reply path, 2 calls, 3 modifies, 4 deletes and 5 opens
        // DallaNix. Other codes are ignored.
        switch (bottomAction) {
            case 0:{
                clickOnZalroRen();
                break;
            }
            case 1:{
                clickOnZalroRen();
                break;
            }
            case 2:{
                clickOnCall();
                break;
            }
            case 3: {
                clickOnAdModification();
                break;
            }
            case 4:{
                clickOnAdDeletion();
                break;
            }
            case 5:{
                clickOnDallaNix();
                break;
            }
        }
    }

    /**
     * The tablet options callbacks reuse the same handlers as the phone menu, so both layouts
     * apply identical checks.
     */
    @Override
    public void onClickAdTipFromTabletOptionsMenu() {
        clickOnAdTip();
    }

    @Override
    public void onClickSaveAdFromTabletOptionsMenu() {
        clickOnSaveAd();
    }

    @Override
    public void onClickOnAdModificationFromTabletOptionsMenu() {
        clickOnAdModification();
    }

    @Override
    public void onClickOnContactAdditionFromTabletOptionsMenu() {
        addContact();
    }

    @Override
    public void onClickAbuseReportFromTabletOptionsMenu() {
        clickOnAdAbuseReport();
    }

    //endregion

    //region renveLio management

    public void onEvent(final RenveLioApiErrorEvent event) {
        // Reacts only to errors from requests this class tagged with TAG. It puts the bookmark
        // icon back and shows the server message.
        if (event.getFragmentTag().equalsIgnoreCase(TAG)) {
            boolean saved = event.getActionSource() != 1; //a failed save leaves the ad unsaved
            reloadBookmarkIcon(saved);
            Snackbar.make(getView(), event.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Same revert as the API error, with a fixed list-full message shown for 5000 ms.
     */
    public void onEvent(final RenveLioListFullEvent event) {
        if (event.getFragmentTag().equalsIgnoreCase(TAG)) {
            boolean saved = event.getActionSource() != 1; //a failed save leaves the ad unsaved
            reloadBookmarkIcon(saved);
            Snackbar snackbar = SnackbarUtils.buildSnackbar(getView(), getString(R.string.my_alerts_list_full_error), 3);
            snackbar.setDuration(5000);
            snackbar.show();
        }
    }

    /**
     * The message is shown only for this class's own requests, but the icon updates for any save
     * that lists this ad. Bookmarks made from other screens are therefore reflected here. The OK
     * action has no work of its own beyond closing the snackbar.
     */
    public void onEvent(final AdSavedEvent event) {
        if (event.getFragmentTag().equalsIgnoreCase(TAG)) {
            Snackbar snackbar = SnackbarUtils.buildSnackbar(getView(), event.getMessage(), 3);
            snackbar.setAction(getString(android.R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {}
            });
            snackbar.show();
        }
        if(CollectionUtils.contains(event.getAdIds(), adId)){
            reloadBookmarkIcon(true);
        }
    }

    /**
     * Any removal that lists this ad clears the bookmark icon, whichever screen started it.
     */
    public void onEvent(final SavedAdRemovedEvent event) {
        if(CollectionUtils.contains(event.getAdIds(), adId)){
            reloadBookmarkIcon(false);
        }
    }

    //endregion

}
