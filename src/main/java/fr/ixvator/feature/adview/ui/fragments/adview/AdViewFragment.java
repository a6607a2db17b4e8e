/*
 * Shows the detail screen for one Ad as a passive view: the injected presenter decides what
 * appears and calls back into the display, show and hide methods, while clicks, gallery paging,
 * map taps, banner results and dialog callbacks are passed straight to the presenter. Presenter
 * state is built in onCreate from arguments made by createNavigationBundle, or restored from a
 * saved or supplied parcel, and is saved again in onSaveInstanceState. Some parts of the layout
 * are view stubs inflated on demand, and a fresh ButterKnife bind then fills the @Nullable view
 * fields, so methods that use those fields depend on the matching inflation having run first.
 * Listeners for the gallery, criteria, similar items view, banner and map are attached in onResume
 * and removed in onPause, and the banner and native tracking are released in onDestroyView.
 */
package fr.ixvator.feature.adview.ui.fragments.adview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TooltipCompat;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.appnexus.opensdk.AdView;
import com.appnexus.opensdk.BannerAdView;
import com.appnexus.opensdk.NativeAdResponse;
import com.appnexus.opensdk.NativeAdSDK;
import com.appnexus.opensdk.ResultCode;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.material.snackbar.Snackbar;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.common.extensions.ContextExtensionsKt;
import fr.ixvator.common.extensions.PairExtensionsKt;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.ui.listener.CopyToClipboardOnLongClickListener;
import fr.ixvator.common.ui.views.pageindicator.CirclePageIndicator;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.common.utils.SystemUtils;
import fr.ixvator.common.utils.animations.AnimationUtils;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.ad.AdDetailFeature;
import fr.ixvator.core.ad.AttributeImmoSellTypes;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.feature.adreport.ui.activities.ReportAdActivity;
import fr.ixvator.feature.adview.ui.activities.DisplayAdsActivity;
import fr.ixvator.feature.adview.ui.adapters.AdViewGalleryPagerAdapter;
import fr.ixvator.feature.adview.ui.fragments.dialogs.AdViewCriteriaDialogFragment;
import fr.ixvator.feature.adview.ui.fragments.dialogs.CannotGetPhoneDialogFragment;
import fr.ixvator.feature.adview.ui.views.AdDetailsCriteriaRenderer;
import fr.ixvator.feature.contact.zalroren.ZalroRenError;
import fr.ixvator.feature.contact.zalroren.ZalroRenNavigator;
import fr.ixvator.feature.contact.adreplybutton.ZalroRenButtonResourceProvider;
import fr.ixvator.feature.login.ui.activities.LoginActivity;
import fr.ixvator.feature.pro.shop.TorteNiaActivity;
import fr.ixvator.feature.profile.part.ui.activities.ZalvaVikActivity;
import fr.ixvator.feature.profile.part.ui.view.ProfilePartCardView;
import fr.ixvator.feature.profile.part.usecases.ReputationProfile;
import fr.ixvator.feature.norrotra.entities.NorroTra;
import fr.ixvator.feature.norrotra.ui.NorroTraDetailsView;
import fr.ixvator.feature.norrotra.ui.NorroTraViewListener;
import fr.ixvator.feedback.info.RatingInfoDialogFragment;
import fr.ixvator.locationmap.models.Shape;
import fr.ixvator.locationmap.ui.MapActivity;
import fr.ixvator.locationmap.ui.renderers.MapShapeRenderer;
import fr.ixvator.navigation.PictureGalleryKt;
import fr.ixvator.navigation.search.AdReferrerInfo;
import fr.ixvator.pub.DefaultAdListener;
import fr.ixvator.pub.PubUtils;
import fr.ixvator.repositories.prostores.entities.ProStore;
import fr.ixvator.repositories.prostores.entities.ProStoreLogo;
import fr.ixvator.repositories.search.SearchRequestModel;
import fr.ixvator.ui.fragments.dialogs.CallContactDialogFragment;
import fr.ixvator.ui.fragments.dialogs.DisplayPhoneNotAuthorizedDialogFragment;
import fr.ixvator.ui.fragments.dialogs.PhoneNotVisibleDialogFragment;
import fr.ixvator.ui.utils.SnackbarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Besides the presenter's view contract, the fragment is itself the listener for gallery taps,
 * page changes, map readiness, criteria taps, the similar items view and the phone-not-visible
 * dialog, so one instance routes every event from its own screen.
 */
public class AdViewFragment
        extends Fragment
        implements AdViewContract.View
        , AdViewGalleryPagerAdapter.GalleryPagerListener
        , OnMapReadyCallback
        , AdDetailsCriteriaRenderer.CriteriaClickListener
        , ViewPager.OnPageChangeListener
        , NorroTraViewListener
        , PhoneNotVisibleDialogFragment.OnZalroRenPressListener
{
    /**
     * Used as the tag string that identifies this fragment, for example in fragment manager
     * lookups and logs.
     */
    public static final String TAG = "AdViewFragment";

    /**
     * Injected in onAttach. It stays null before attach, which setPrimaryFragment checks for.
     */
    @Inject
    AdViewContract.Presenter mPresenter;

    /**
     * Maps an Ad to the icon and string resources of the contact button shown in the gallery
     * pager.
     */
    @Inject
    ZalroRenButtonResourceProvider mZalroRenButtonResourceProvider;

    /**
     * Handles navigation to the reply flow. It is registered as an observer of this fragment's
     * lifecycle in onViewCreated and reports failures to onNavigateToZalroRenError.
     */
    @Inject
    ZalroRenNavigator mZalroRenNavigator;

    @BindView(R.id.ad_view_gallery_pager)
    ViewPager mGalleryPager;
    @BindView(R.id.ad_view_pager_indicator)
    CirclePageIndicator mPagerIndicator;
    @BindView(R.id.ad_view_pager_indicator_background)
    View mPagerIndicatorBackground;
    @BindView(R.id.ad_view_title)
    TextView mTitle;
    @BindView(R.id.ad_view_date)
    TextView mDate;
    @BindView(R.id.ad_view_price)
    TextView mPrice;
    @Nullable
    @BindView(R.id.ad_view_description_and_criteria_container_stub)
    ViewStub mDescriptionCriteriaContainerStubView;
    @Nullable
    @BindView(R.id.ad_view_description_text)
    TextView mDescription;
    @Nullable
    @BindView(R.id.ad_view_criteria_container)
    LinearLayout mCriteriaContainer;
    @Nullable
    @BindView(R.id.ad_view_criteria_title)
    TextView mCriteriaTitle;
    @Nullable
    @BindView(R.id.ad_view_criteria_renderer)
    AdDetailsCriteriaRenderer mCriteriaRenderer;
    @BindView(R.id.ad_view_option_urgent)
    ImageView mUrgentIcon;
    @BindView(R.id.ad_view_option_bump)
    ImageView mBumpIcon;
    @BindView(R.id.ad_view_option_featured)
    ImageView mFeaturedIcon;
    @BindView(R.id.ad_view_localisation_on_map)
    TextView mLocalisationOnMap;
    @BindView(R.id.ad_view_rights_and_obligation_container)
    LinearLayout mRightsAndObligationsContainer;
    @BindView(R.id.rights_and_obligation_divider)
    View mRightsAndObligationsDivider;
    @Nullable
    @BindView(R.id.ad_view_report_text)
    TextView mReportAd;
    @BindView(R.id.ad_view_share_facebook)
    View mShareFacebookButton;
    @BindView(R.id.ad_view_share_ad_icon)
    ImageView mShareAdIcon;
    @BindView(R.id.ad_view_banner_container)
    FrameLayout mBannerContainer;
    @BindView(R.id.ad_view_banner)
    BannerAdView mPubBanner;
    @BindView(R.id.ad_view_banner_progress_bar)
    ProgressBar mPubBannerProgressBar;
    @BindView(R.id.ad_view_native_button_text_container)
    NativeAdView mNativeButtonTextContainer;
    @BindView(R.id.ad_view_native_button_text_icon)
    SimpleDraweeView mNativeButtonTextIcon;
    @BindView(R.id.ad_view_native_button_text_description)
    TextView mNativeButtonTextDescription;
    @BindView(R.id.ad_view_native_button_text_content)
    View mNativeButtonTextContent;
    @BindView(R.id.ad_view_similar_ads_opinion)
    View mNorroTraOpinion;

    /**
     * Single placeholder shared by the three profile methods. Only one of
     * displayProProfileWithShop, displayProProfileWithoutShop and displayZalvaVik can inflate it
     * per view, because a ViewStub can be inflated just once.
     */
    @Nullable
    @BindView(R.id.ad_view_shop_stub)
    ViewStub mShopStubView;

    @Nullable
    @BindView(R.id.shop_redirect_parent_layout)
    View mShopRedirectParentView;
    @Nullable
    @BindView(R.id.ad_details_shop_redirect_textview)
    TextView mShopRedirectTextView;

    @Nullable
    @BindView(R.id.shop_logo)
    SimpleDraweeView mTorteNiaLogo;
    @Nullable
    @BindView(R.id.shop_name)
    TextView mTorteNiaName;
    @Nullable
    @BindView(R.id.shop_slogan)
    TextView mTorteNiaSloganView;
    @Nullable
    @BindView(R.id.shop_siret_layout)
    View mTorteNiaSiretLayout;
    @Nullable
    @BindView(R.id.shop_siret)
    TextView mTorteNiaSiret;
    @Nullable
    @BindView(R.id.shop_siren_layout)
    View mTorteNiaSirenLayout;
    @Nullable
    @BindView(R.id.shop_siren)
    TextView mTorteNiaSiren;
    @Nullable
    @BindView(R.id.shop_address_layout)
    View mTorteNiaAddressLayout;
    @Nullable
    @BindView(R.id.shop_address)
    TextView mTorteNiaAddressText;
    @Nullable
    @BindView(R.id.shop_hours_layout)
    View mTorteNiaHoursLayout;
    @Nullable
    @BindView(R.id.shop_hours)
    TextView mTorteNiaHoursText;

    @Nullable
    @BindView(R.id.ad_details_shop_name)
    TextView mProWithoutShopName;
    @Nullable
    @BindView(R.id.ad_details_shop_siren)
    TextView mProWithoutShopSiren;

    @Nullable
    @BindView(R.id.profilePartCardView)
    ProfilePartCardView profilePartCard;

    @BindView(R.id.ad_view_similar_ads_layout)
    View mZensaTixLayout;
    @BindView(R.id.ad_view_similar_ads_container)
    NorroTraDetailsView mNorroTraDetailsView;

    @BindView(R.id.ad_view_container)
    LinearLayout mContainer;
    @BindView(R.id.ad_view_gallery_container)
    ViewGroup mGalleryContainer;
    @BindView(R.id.ad_view_pro_rates_link_container)
    LinearLayout mProRatesLinkContainer;
    @BindView(R.id.pro_rates_link_divider)
    View mProRatesLinkDivider;
    @BindView(R.id.map_frame_layout)
    FrameLayout mMapFrameLayout;

    /**
     * Recreated in every onCreateView and given to the pager there. Its listener is set only while
     * resumed.
     */
    private AdViewGalleryPagerAdapter mAdViewGalleryPagerAdapter;
    /**
     * Null until onMapReady. onResume and onPause check it before setting or clearing map
     * listeners, because the map may arrive after the first resume.
     */
    private GoogleMap mGoogleMap;
    /**
     * Set when setPrimaryFragment is called before injection, so onViewCreated knows it must
     * replay mIsPrimaryFragment to the presenter.
     */
    private boolean mShouldGivePrimaryStateToPresenter;
    /**
     * Last primary value received before the presenter existed. Only the latest call is kept.
     */
    private boolean mIsPrimaryFragment;

    // ================================================================================
    // Lifecycle
    // ================================================================================

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the presenter and helpers are non-null for
        // every later callback, including onCreate.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is attached before any state call, so the presenter already has its view and
        // lifecycle when it initializes or restores.
        mPresenter.onAttachView(this, getLifecycle());

        // Precedence: a saved instance state wins, then a state parcel supplied in the arguments,
        // then a fresh initState built from the separate argument keys. With no arguments and no
        // saved state, the presenter gets neither call.
        if (savedInstanceState != null) {
            mPresenter.restoreState(savedInstanceState.getParcelable(AdViewPresenter.BUNDLE_STATE));
        } else {
            Bundle args = getArguments();
            if (args != null) {
                if (args.containsKey(AdViewPresenter.BUNDLE_STATE)) {
                    mPresenter.restoreState(args.getParcelable(AdViewPresenter.BUNDLE_STATE));
                } else {
                    // Missing keys fall back to the Bundle defaults, 0 for the ints and false for
                    // the boolean. createNavigationBundle never writes BUNDLE_ALREADY_TRACKED, so
                    // bundles it builds always yield false here.
                    mPresenter.initState(
                            args.getParcelable(AdViewPresenter.BUNDLE_KEY_AD),
                            args.getInt(AdViewPresenter.BUNDLE_KEY_POSITION),
                            (HashMap<String, Object>)args.getSerializable(AdViewPresenter.BUNDLE_KEY_METRICS_PARAMS),
                            args.getInt(AdViewPresenter.BUNDLE_DETAIL_SOURCE),
                            args.getParcelable(AdViewPresenter.BUNDLE_KEY_SEARCH_REQUEST_VIEW_MODEL),
                            args.getBoolean(AdViewPresenter.BUNDLE_ALREADY_TRACKED)
                    );
                }
            }
        }
    }

    /**
     * Picks the wide horizontal layout only when all three conditions hold: a tablet resource
     * flag, landscape orientation and the presenter's isRenveLio. Any other combination, for
     * example a tablet in portrait, uses fragment_ad_view.
     */
    @LayoutRes
    private int getLayoutResource() {
        final Resources resources = getResources();
        final boolean isTablet = resources.getBoolean(R.bool.common_isTablet);
        final boolean isLand = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        return isTablet && isLand && mPresenter.isRenveLio() ?
                R.layout.fragment_ad_view_wide_horizontal :
                R.layout.fragment_ad_view;
    }

    @Override
    @Nullable
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        // Binding here covers the views in the base layout. Stub-backed fields are filled by the
        // later binds after each inflation.
        ButterKnife.bind(this, view);

        mAdViewGalleryPagerAdapter = new AdViewGalleryPagerAdapter();
        mGalleryPager.setAdapter(mAdViewGalleryPagerAdapter);
        // The indicator follows the pager set just above, so the adapter must be in place before
        // this call.
        mPagerIndicator.setViewPager(mGalleryPager);

        TooltipCompat.setTooltipText(mFeaturedIcon, getString(R.string.ad_view_featured_tooltip));
        TooltipCompat.setTooltipText(mUrgentIcon, getString(R.string.ad_view_urgent_tooltip));
        TooltipCompat.setTooltipText(mBumpIcon, getString(R.string.ad_view_top_list_tooltip));

        // The presenter learns at view creation whether isFacebookInstalled returned true, so it
        // can decide, for example, whether to call hideShareFacebookButton.
        mPresenter.onInit(ContextExtensionsKt.isFacebookInstalled(requireContext()));

        mNorroTraDetailsView.onCreateView();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This replays a primary state that setPrimaryFragment received before injection. The flag
        // is cleared afterwards, so later view creations do not pass the stored value again.
        if (mShouldGivePrimaryStateToPresenter) {
            mShouldGivePrimaryStateToPresenter = false;
            mPresenter.onBecomePrimary(mIsPrimaryFragment);
        }

        // render the banner with a software layer
        mPubBanner.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // A method reference to the private error handler. Its Unit return type lets it be used as
        // the navigator's failure callback.
        mZalroRenNavigator.setOnNavigationFailListener(this::onNavigateToZalroRenError);
        getLifecycle().addObserver(mZalroRenNavigator);
    }

    @Override
    public void onResume() {
        super.onResume();

        // pass onResume event to BannerAdView
        mPubBanner.activityOnResume();
        // set a listener to receive success/fail status
        mPubBanner.setAdListener(new DefaultAdListener() {
            @Override
            public void onAdLoaded(AdView adView) {
                LBCLogger.d("onAdLoaded");
                // Both outcomes report the banner's custom keywords, converted to Kotlin pairs,
                // and its inventory code, so the presenter sees which request finished.
                mPresenter.onPubRequestSuccess(PairExtensionsKt.toKotlinPairs(adView.getCustomKeywords()),
                        adView.getInventoryCode());
            }

            @Override
            public void onAdRequestFailed(AdView adView, ResultCode resultCode) {
                LBCLogger.d("onAdRequestFailed");
                mPresenter.onPubRequestFailed(resultCode,
                        PairExtensionsKt.toKotlinPairs(adView.getCustomKeywords()),
                        adView.getInventoryCode());
            }
        });
        // inform presenter that pub banners are required
        mPresenter.onPubBannersRequired();

        mAdViewGalleryPagerAdapter.setListener(this);
        mGalleryPager.addOnPageChangeListener(this);
        // The criteria renderer may not be bound yet, for example before a description stub is
        // inflated, so it is guarded.
        if (mCriteriaRenderer != null) {
            mCriteriaRenderer.setCriteriaClickListener(this);
        }
        mNorroTraDetailsView.setListener(this);

        // These listeners repeat the ones set in onMapReady. They are needed because onPause
        // clears them, and a map obtained before a pause would otherwise stay without listeners
        // after resuming.
        if (mGoogleMap != null) {
            mGoogleMap.setOnMapClickListener(lng -> mPresenter.onMapClicked());
            mGoogleMap.setOnMarkerClickListener(marker -> {
                mPresenter.onMapMarkerClicked();
                // Returning false leaves the map's default marker click behaviour in place after
                // the presenter is told.
                return false;
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // pass onPause event to BannerAdView
        mPubBanner.activityOnPause();
        // pass null to remove the current listener
        mPubBanner.setAdListener(null);

        // Asks the presenter to cancel any banner work in flight. onDestroyView repeats it for the
        // case where the view goes away by another path.
        mPresenter.onPubCancel();
        mAdViewGalleryPagerAdapter.setListener(null);
        mGalleryPager.removeOnPageChangeListener(this);
        if (mCriteriaRenderer != null) {
            mCriteriaRenderer.setCriteriaClickListener(null);
        }
        mNorroTraDetailsView.onPause();

        if (mGoogleMap != null) {
            mGoogleMap.setOnMapClickListener(null);
            mGoogleMap.setOnMarkerClickListener(null);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads first, so a recreated fragment restores
        // this state instead of starting again from the arguments.
        outState.putParcelable(AdViewPresenter.BUNDLE_STATE, mPresenter.saveState());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancelling before the banner's destroy call stops any pending result from reaching a
        // view that is being torn down.
        mPresenter.onPubCancel();

        // pass onDestroy event to BannerAdView
        mPubBanner.activityOnDestroy();

        mNorroTraDetailsView.onViewDestroyed();

        // Undoes the tracking registered in displayPubNative for this container.
        NativeAdSDK.unRegisterTracking(mNativeButtonTextContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with onAttachView in onCreate, using the same lifecycle object.
        mPresenter.onDetachView(getLifecycle());
    }

    // ================================================================================
    // OnClick
    // ================================================================================

    @Optional
    @OnClick(R.id.ad_view_report_text)
    void onReportAdClicked() {
        mPresenter.onReportAdClicked();
    }

    @OnClick(R.id.ad_view_share_facebook)
    void onShareOnFacebookClicked() {
        mPresenter.onShareOnFacebookClicked();
    }

    @OnClick(R.id.ad_view_copy_link_button)
    void onCopyLinkClicked() {
        mPresenter.onCopyLinkClicked();
    }

    @OnClick(R.id.ad_view_share_ad_icon)
    void onSharedAdClicked() {
        mPresenter.onSharedAdClicked();
    }

    @OnClick(R.id.ad_view_pro_rates_link)
    void onProRatesLinkClicked() {
        mPresenter.onProRatesLinkClicked();
    }

    @OnClick(R.id.ad_view_rights_and_obligation)
    void onRightsAndObligationsClicked() {
        mPresenter.onRightsAndObligationsClicked();
    }

    @OnClick({R.id.ad_view_localisation_on_map})
    void onSeeOnMapClicked() {
        mPresenter.onSeeOnMapClicked();
    }

    @OnClick(R.id.ad_view_similar_ads_opinion)
    void onOpinionClicked() {
        // Opens the survey URL held in a string resource. When no installed activity handles the
        // intent, the click does nothing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.similar_ads_opinion_url)));

        if (SystemUtils.systemCanHandleIntent(intent, requireContext())) {
            startActivity(intent);
        }
    }

    // ================================================================================
    // AdViewContract.View
    // ================================================================================

    @Override
    public void displayAd(@NonNull final Ad ad) {
        // Fills each section from the same Ad in a fixed order. configureGalleryPager runs before
        // displayPictures, so the adapter already holds the phone flag and contact resources when
        // the picture list is set and the pager is notified.
        displayAdTitle(ad);
        displayAdPrice(ad);
        displayAdDate(ad);
        displayDescription(ad);
        displayCriteria(ad);
        configureGalleryPager(ad);
        displayPictures(ad);
        displayOptionIcons(ad);
        displayLocalisation(ad);
        displayProRatesLink(ad);
    }

    @Override
    public void setupGoogleMap() {
        // Lite mode gives a non-interactive map image. Taps are still delivered through the click
        // listeners set in onMapReady and onResume.
        SupportMapFragment mapFragment =
                SupportMapFragment.newInstance(new GoogleMapOptions()
                        .liteMode(true));

        FragmentTransaction fragmentTransaction = getChildFragmentManager()
                .beginTransaction()
                .add(R.id.map_frame_layout, mapFragment);
        // The child transaction commits asynchronously. getMapAsync still calls onMapReady once
        // the map is ready.
        fragmentTransaction.commit();

        mapFragment.getMapAsync(this);
    }

    private void displayAdTitle(@NonNull final Ad ad) {
        mTitle.setText(ad.getSubject());
    }

    private void displayAdDate(@NonNull final Ad ad) {
        mDate.setText(ad.getFormattedDate());
    }

    /**
     * Choice order: when both values are empty the price view is hidden. A non-empty formatted
     * range is shown as is, even if a price also exists. Otherwise the single price goes through
     * the ad_view_price format. Example: price "150" with an empty range gives
     * getString(ad_view_price, "150").
     */
    private void displayAdPrice(@NonNull final Ad ad) {
        final String price = ad.getPrice();
        final String priceRangeFormatted = ad.getPriceRangeFormatted();
        final boolean isPriceEmpty = StringUtils.isNullOrEmpty(price);
        final boolean isPriceRangeFormattedEmpty = StringUtils.isNullOrEmpty(priceRangeFormatted);

        if (isPriceEmpty && isPriceRangeFormattedEmpty) {
            mPrice.setVisibility(View.GONE);
        } else if (!isPriceRangeFormattedEmpty) {
            mPrice.setText(priceRangeFormatted);
        } else {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            // For a new-build property sale the price gets a prefix. Example: a prefix of length 5
            // is followed by a space and the formatted price, and only characters 0 to 5 get the
            // black colour span, so the space and the price keep the view's own colour.
            if (ad.isImmoType() && ad.getImmoSellType() == AttributeImmoSellTypes.NEW) {
                String adPriceTypeImmo = getString(R.string.ad_price_immo_type_new_from);
                int color = ContextCompat.getColor(requireContext(), R.color.common_black);
                sb.append(adPriceTypeImmo).append(" ")
                        .setSpan(new ForegroundColorSpan(color), 0, adPriceTypeImmo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            sb.append(getString(R.string.ad_view_price, price));
            mPrice.setText(sb);
        }
    }

    private void displayDescription(@NonNull final Ad ad) {
        mDescription.setText(ad.getBody());
        mDescription.setOnLongClickListener(new CopyToClipboardOnLongClickListener(mContainer));
    }

    /**
     * Only generic parameters are listed. When the ad has no parameters or none of them is
     * generic, the container is left at its current visibility and nothing is rendered.
     */
    private void displayCriteria(@NonNull final Ad ad) {
        List<AdDetailFeature> parameters = ad.getParameters();
        if (!CollectionUtils.isEmpty(parameters)) {

            List<AdDetailFeature> criteria = new ArrayList<>();
            for (AdDetailFeature parameter : parameters) {
                if (parameter.isGeneric()) {
                    criteria.add(parameter);
                }
            }

            if (!CollectionUtils.isEmpty(criteria)) {
                mCriteriaRenderer.setDataAndRender(criteria);
                mCriteriaContainer.setVisibility(View.VISIBLE);
                // Also set in onResume. Setting it here covers a renderer that was bound only
                // after that resume.
                mCriteriaRenderer.setCriteriaClickListener(this);
            }
        }
    }

    /**
     * The phone flag and both resource ids are taken from the Ad, so the contact shortcut in the
     * gallery matches the ad's contact options.
     */
    private void configureGalleryPager(@NonNull final Ad ad) {
        int contactIconRes = mZalroRenButtonResourceProvider.getZalroRenIconResId(ad);
        int contactMessageRes = mZalroRenButtonResourceProvider.getZalroRenStringResId(ad);

        mAdViewGalleryPagerAdapter.setPhoneVisible(ad.getHasPhone());
        mAdViewGalleryPagerAdapter.setContactIconResource(contactIconRes);
        mAdViewGalleryPagerAdapter.setContactMessageId(contactMessageRes);
    }

    /**
     * With at least one URL the pager gets the list and the page indicator and its background are
     * shown. With a null or empty list the whole gallery container is removed from the layout.
     */
    private void displayPictures(@NonNull final Ad ad) {
        List<String> pictureUrls = ad.getImagesUrls();
        if (!CollectionUtils.isEmpty(pictureUrls)) {
            mAdViewGalleryPagerAdapter.setDataAndNotify(pictureUrls);
            mPagerIndicator.setVisibility(View.VISIBLE);
            mPagerIndicatorBackground.setVisibility(View.VISIBLE);
        } else {
            mGalleryContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Adjusts positions only for some flag combinations. Example: featured and topList true with
     * urgent false places the bump icon left of the featured icon. urgent true with featured false
     * aligns the urgent icon to the right. When urgent and featured are both true, no rule is
     * changed. Visibility is then set for each flag separately.
     */
    private void displayOptionIcons(@NonNull final Ad ad) {
        boolean topList = ad.isTopList();
        boolean urgent = ad.isUrgent();
        boolean featured = ad.isFeatured();

        if (urgent && !featured) {
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams)mUrgentIcon.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else if (topList && !urgent) {
            if (featured) {
                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams)mBumpIcon.getLayoutParams();
                // The rule is set on the bump icon's params with the featured icon's id as anchor.
                params.addRule(RelativeLayout.LEFT_OF, mFeaturedIcon.getId());
            } else {
                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams)mBumpIcon.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
        }

        if (featured) {
            mFeaturedIcon.setVisibility(View.VISIBLE);
        }
        if (urgent) {
            mUrgentIcon.setVisibility(View.VISIBLE);
        }
        if (topList) {
            mBumpIcon.setVisibility(View.VISIBLE);
        }
    }

    private void displayLocalisation(@NonNull final Ad ad) {
        String city = ad.getCity();
        // A null city becomes an empty string, so the text is cleared rather than showing stale
        // content.
        mLocalisationOnMap.setText(city == null ? "" : city);
    }

    /**
     * Shows the divider and the link row only for a non-empty link. This method never hides them,
     * so their hidden state comes from the layout.
     */
    private void displayProRatesLink(@NonNull final Ad ad) {
        if (!StringUtils.isNullOrEmpty(ad.getAgencyRatesLink())) {
            mProRatesLinkDivider.setVisibility(View.VISIBLE);
            mProRatesLinkContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideRightsAndObligations() {
        mRightsAndObligationsDivider.setVisibility(View.GONE);
        mRightsAndObligationsContainer.setVisibility(View.GONE);
    }

    // ================================================================================
    // Static
    // ================================================================================

    @NonNull
    public static Bundle createNavigationBundle(
            @NonNull final Ad ad,
            int currentPosition,
            @NonNull final Map<String, Object> metricsParams,
            int detailSource,
            @Nullable final SearchRequestModel searchRequestModel
    ) {
        // Holds everything onCreate's initState branch reads, except BUNDLE_ALREADY_TRACKED, which
        // is therefore read as false.
        Bundle bundle = new Bundle();
        bundle.putParcelable(AdViewPresenter.BUNDLE_KEY_AD, ad);
        bundle.putInt(AdViewPresenter.BUNDLE_KEY_POSITION, currentPosition);
        // copy into a HashMap so the map can be stored as a Serializable
        bundle.putSerializable(AdViewPresenter.BUNDLE_KEY_METRICS_PARAMS, new HashMap<>(metricsParams));
        bundle.putInt(AdViewPresenter.BUNDLE_DETAIL_SOURCE, detailSource);
        // A null search request is stored as null and passed on to initState unchanged.
        bundle.putParcelable(AdViewPresenter.BUNDLE_KEY_SEARCH_REQUEST_VIEW_MODEL, searchRequestModel);
        return bundle;
    }

    @NonNull
    public static AdViewFragment newInstance(@NonNull final Bundle bundle) {
        // The arguments are set on the instance, so the platform restores them when it recreates
        // the fragment.
        AdViewFragment fragment = new AdViewFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    // ================================================================================
    // Gallery
    // ================================================================================

    @Override
    public void onGalleryClicked(final int position) {
        mPresenter.onGalleryClicked(position);
    }

    @Override
    public void onPhoneClicked() {
        mPresenter.onPhoneClicked();
    }

    @Override
    public void onEmailClicked() {
        mPresenter.onEmailClicked();
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is compared with the same values that displayGallery and
        // displayMapFullscreen use as request codes. For the gallery case, data must be non-null,
        // and a missing "position" extra gives position 0.
        if (resultCode == 12649) {
            mPresenter.onBackFromGallery(data.getIntExtra("position", 0));
        } else if (resultCode == 12635) {
            mPresenter.onBackFromMapAndAskContact();
        }
    }

    @Override
    public void displayGallery(@NonNull final List<String> pictureUrls, final int currentPosition) {
        // The intent is checked against installed activities before starting it. The result comes
        // back through onActivityResult.
        Intent intent = PictureGalleryKt.createPictureGalleryIntent(requireContext(), pictureUrls, currentPosition);
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivityForResult(intent, 12649);
        } else {
            // When no activity can open the gallery, the user sees a generic error Snackbar whose
            // OK action only dismisses it, and the unresolved intent is reported through
            // LBCLogger.r.
            Snackbar.make(mContainer, getString(R.string.error_default), Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok, v -> {
                    })
                    .show();
            LBCLogger.r(new Throwable("DisplayGallery : Intent can't be resolved : " + intent.toString()));
        }
    }

    @Override
    public void setGalleryCurrentItem(int position) {
        mGalleryPager.setCurrentItem(position);
    }

    @Override
    public void displayBrowserForRedirection(@NonNull final String userStringUrl) {
        FragmentActivity activity = requireActivity();
        // Opens the URL in a custom tab coloured from a color resource. Nothing happens when
        // supportBrowserRedirection returns false.
        if (ContextExtensionsKt.supportBrowserRedirection(activity)) {
            CustomTabsIntent intent = new CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(activity, R.color.lbc_orange))
                    .build();
            intent.launchUrl(activity, Uri.parse(userStringUrl));
        }
    }

    @Override
    public void showFacebookShareDialog(@NonNull final String url) {
        ContextExtensionsKt.shareLinkViaFacebook(requireContext(), url);
    }

    // ================================================================================
    // Phone
    // ================================================================================

    @Override
    public void showCallContactDialog(@NonNull final Ad ad, @NonNull String phone) {
        // Like the other dialogs here, it is shown with getFragmentManager, so it belongs to the
        // host's manager, not this fragment's child manager.
        CallContactDialogFragment.newInstance(CallContactDialogFragment.createNavigationBundle(ad, phone))
                .show(getFragmentManager(), CallContactDialogFragment.TAG);
    }

    @Override
    public void showPhoneNotVisibleDialog(@NonNull final Ad ad) {
        PhoneNotVisibleDialogFragment dialog = PhoneNotVisibleDialogFragment
                .newInstance(PhoneNotVisibleDialogFragment.createNavigationBundle(ad));
        // Setting the target fragment lets the dialog call back onZalroRenMessagePress on this
        // fragment.
        dialog.setTargetFragment(this, 0);
        // Uses the same host manager and tag scheme as the other dialogs.
        dialog.show(getFragmentManager(), PhoneNotVisibleDialogFragment.TAG);
    }

    @Override
    public void showCannotGetPhoneDialog() {
        CannotGetPhoneDialogFragment.newInstance()
                .show(getFragmentManager(), CannotGetPhoneDialogFragment.TAG);
    }

    @Override
    public void shareAd(
            @NonNull final String title,
            @NonNull final String url
    ) {
        Activity activity = getActivity();
        String mimeType = "text/plain";

        // The message resource is formatted with the French locale and the URL as its argument.
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity)
                .setType(mimeType)
                .setSubject(title)
                .setText(String.format(Locale.FRENCH, getString(R.string.share_ad_message), url));

        Intent intent = builder.getIntent();
        // The chooser opens only when at least one activity can take the text/plain share.
        // Otherwise the call does nothing.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // Create intent to show chooser
            Intent chooser = Intent.createChooser(intent, getString(R.string.share_ad_title));
            startActivity(chooser);
        }
    }

    @Override
    public void showBannedDialog() {
        DisplayPhoneNotAuthorizedDialogFragment.newInstance(DisplayPhoneNotAuthorizedDialogFragment.createNavigationBundle())
                .show(getFragmentManager(), DisplayPhoneNotAuthorizedDialogFragment.TAG);
    }

    @Override
    public void showCopyLinkSnackBar() {
        Snackbar.make(mContainer, getString(R.string.ad_view_copy_link), Snackbar.LENGTH_LONG)
                .setAction(android.R.string.ok, v -> {})
                .show();
    }

    @Override
    public void copyLinkIntoClipboard(@NonNull final String url) {
        Activity activity = getActivity();
        // Both the activity and the clipboard service are checked. If either is missing, nothing
        // is copied and no error is shown.
        if (activity != null) {
            ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);

            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText(getString(R.string.ad_view_copy_link_label), url);
                clipboard.setPrimaryClip(clip);
            }
        }
    }

    @Override
    public void showAdReport(@NonNull String adId) {
        startActivity(ReportAdActivity.Companion.newIntent(requireContext(), adId));
    }

    // ================================================================================
    // Map
    // ================================================================================

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before the presenter is told, so any view call the presenter makes
        // from onGoogleMapReady, such as showShapesOnMapAndZoom, finds it non-null.
        mGoogleMap = googleMap;
        mPresenter.onGoogleMapReady();
        // Hides the map toolbar, so a tap gives only the click callbacks below.
        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);

        mGoogleMap.setOnMapClickListener(lng -> mPresenter.onMapClicked());
        mGoogleMap.setOnMarkerClickListener(marker -> {
            mPresenter.onMapMarkerClicked();
            return false;
        });
    }

    /**
     * Carries the map's current zoom into the full-screen map when it can be read. It falls back
     * to the intent without zoom when the map is null, the camera position is null, or
     * getCameraPosition throws a NullPointerException.
     */
    @NonNull
    private Intent getIntentForDisplayMapFullScreen(@NonNull final List<Shape> shapes) {
        if (mGoogleMap != null) {
            LBCLogger.r(new Throwable("Null google map in AdViewFragment"));
            try {
                CameraPosition cameraPosition = mGoogleMap.getCameraPosition();
                if (cameraPosition != null) {
                    LBCLogger.r(new Throwable("Null cameraPosition in AdViewFragment"));
                    return MapActivity.newIntent(requireContext(), shapes, cameraPosition.zoom);
                }
            } catch (NullPointerException ex) {
                LBCLogger.r(new Throwable("zzg.getCameraPosition() throws NPE in AdViewFragment"));
            }
        }

        return MapActivity.newIntent(requireContext(), shapes);
    }

    @Override
    public void displayMapFullscreen(@NonNull final List<Shape> shapes) {
        // Started for a result so that onActivityResult can react to the code that comes back from
        // the map screen.
        startActivityForResult(getIntentForDisplayMapFullScreen(shapes), 12635);
    }

    @Override
    public void showShapesOnMapAndZoom(@NonNull final List<Shape> shapes) {
        // Uses mGoogleMap without a check, so it must run after onMapReady. The camera padding is
        // an integer resource in dp converted to pixels and truncated. For example, 40 at density
        // 2.0 gives 80 px.
        new MapShapeRenderer(
                requireContext(),
                mGoogleMap,
                5.0f,
                (int)TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        getResources().getInteger(
                                R.integer.locationmap_polygon_camera_padding),
                        getResources().getDisplayMetrics()))
                .render(shapes, false);
    }

    @Override
    public void onCriteriaClick(@NonNull final AdDetailFeature adDetailFeature) {
        mPresenter.onCriteriaClick(adDetailFeature);
    }

    // ================================================================================
    // Pubs
    // ================================================================================

    @Override
    public void loadPubBanner(
            @NonNull final Ad ad,
            final int inventoryCode,
            @NonNull final String memberId,
            @Nullable final List<Pair<String, String>> customKeywords,
            @Nullable final String pageType
    ) {
        // The container height is recalculated from the default width and height resources only
        // when a context exists. The request itself is still sent without one.
        Context context = getContext();
        if (context != null) {
            // update banner container height before the request
            int width = getResources().getInteger(R.integer.pub_size_default_width);
            int height = getResources().getInteger(R.integer.pub_size_default_height);
            mBannerContainer.getLayoutParams().height = PubUtils.adaptContainerHeight(context, width, height);
        }

        // set inventory code and member id
        mPubBanner.setInventoryCodeAndMemberID(inventoryCode, memberId);

        // add other custom keywords if any
        if (customKeywords != null) {
            // The supplied keywords are added to the banner's own list, after which the page type
            // keyword is added as well.
            mPubBanner.getCustomKeywords().addAll(customKeywords);
        }

        // add page type keyword
        mPubBanner.addCustomKeywords("pagetype", pageType);

        // no public service ads
        mPubBanner.setShouldServePSAs(false);
        // request the ad asynchronously
        mPubBanner.loadAd();
    }

    @Override
    public void hidePubBanner(final boolean isAnimated) {
        // An animated hide collapses the container through AnimationUtils. Otherwise it is removed
        // from the layout at once.
        if (isAnimated) {
            // animate container size change
            Animation collapseAnimation = AnimationUtils.collapseVertically(mBannerContainer, 400);
            mBannerContainer.startAnimation(collapseAnimation);
        } else {
            mBannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void hidePubBannerProgressBar() {
        mPubBannerProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void displayPubNative(@NonNull final NativeAdResponse nativeAdResponse) {
        // The main image is preferred and the icon URL is the fallback. When both are empty, the
        // icon view is hidden instead of showing an empty image.
        String imageUrl = nativeAdResponse.getImageUrl();
        if (StringUtils.isNullOrEmpty(imageUrl)) {
            imageUrl = nativeAdResponse.getIconUrl();
        }

        if (!StringUtils.isNullOrEmpty(imageUrl)) {
            mNativeButtonTextIcon.setImageURI(imageUrl);
        } else {
            mNativeButtonTextIcon.setVisibility(View.GONE);
        }

        mNativeButtonTextDescription.setText(nativeAdResponse.getDescription());
        mNativeButtonTextContent.setVisibility(View.VISIBLE);

        // Tracking stays registered on the container until onDestroyView unregisters it.
        NativeAdSDK.registerTracking(nativeAdResponse, mNativeButtonTextContainer, null);
    }

    @Override
    public void hidePubNative(final boolean isAnimated) {
        if (isAnimated) {
            Animation collapseAnimation = AnimationUtils.collapseVertically(mNativeButtonTextContainer, 400);
            mNativeButtonTextContainer.startAnimation(collapseAnimation);
        } else {
            mNativeButtonTextContainer.setVisibility(View.GONE);
        }
    }

    // ================================================================================
    // Profile
    // ================================================================================

    @Override
    public void displayProProfileWithShop(
            @NonNull ProStore torteNia,
            @Nullable String formattedAddress,
            boolean redirectToShop
    ) {
        LBCLogger.d("displayProProfileWithShop");
        // Inflates the shop profile layout into the shared stub. The bind that follows on
        // mContainer fills the @Nullable shop fields used below.
        mShopStubView.setLayoutResource(R.layout.layout_pro_profile_with_shop);
        mShopStubView.inflate();
        ButterKnife.bind(this, mContainer);

        mTorteNiaName.setText(torteNia.getName());
        displaySlogan(torteNia.getSlogan());
        displaySiren(torteNia.getSiren());
        displaySiret(torteNia.getSiret());
        displayAddress(formattedAddress);
        displayOpeningHours(torteNia.getOpeningHours());
        displayShopIcon(torteNia.getProStoreLogo());
        // The redirect row stays hidden unless the presenter asks for it.
        if (redirectToShop) {
            displayRedirectForTorteNia();
        }
    }

    private void displayRedirectForTorteNia() {
        mShopRedirectParentView.setVisibility(View.VISIBLE);
        mShopRedirectTextView.setText(R.string.ad_view_pro_redirect);
        // A click on the redirect text goes to the presenter, which may then call
        // navigateToTorteNia.
        mShopRedirectTextView.setOnClickListener(v -> mPresenter.onShopProClicked());
    }

    /**
     * A missing logo or an empty large URL makes the logo INVISIBLE rather than GONE, so it keeps
     * its space in the layout.
     */
    private void displayShopIcon(@Nullable final ProStoreLogo logo) {
        if (logo != null) {
            String logoUrl = logo.getLarge();
            if (!StringUtils.isNullOrEmpty(logoUrl)) {
                mTorteNiaLogo.setImageURI(logoUrl);
                mTorteNiaLogo.setVisibility(View.VISIBLE);
            } else {
                mTorteNiaLogo.setVisibility(View.INVISIBLE);
            }
        } else {
            mTorteNiaLogo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each shop field helper follows one rule: a null or empty value removes its whole row with
     * GONE, and otherwise only the text is set. The row's visible state comes from the layout.
     */
    private void displayOpeningHours(@Nullable String openingHours) {
        if (StringUtils.isNullOrEmpty(openingHours)) {
            mTorteNiaHoursLayout.setVisibility(View.GONE);
        } else {
            mTorteNiaHoursText.setText(openingHours);
        }
    }

    private void displayAddress(@Nullable String address) {
        if (StringUtils.isNullOrEmpty(address)) {
            mTorteNiaAddressLayout.setVisibility(View.GONE);
        } else {
            mTorteNiaAddressText.setText(address);
        }
    }

    /**
     * The SIREN and SIRET values are shown through format strings, not as raw text.
     */
    private void displaySiren(@Nullable String siren) {
        if (StringUtils.isNullOrEmpty(siren)) {
            mTorteNiaSirenLayout.setVisibility(View.GONE);
        } else {
            mTorteNiaSiren.setText(getString(R.string.shop_siren, siren));
        }
    }

    private void displaySiret(@Nullable String siret) {
        if (StringUtils.isNullOrEmpty(siret)) {
            mTorteNiaSiretLayout.setVisibility(View.GONE);
        } else {
            mTorteNiaSiret.setText(getString(R.string.shop_siret, siret));
        }
    }

    private void displaySlogan(@Nullable String slogan) {
        if (StringUtils.isNullOrEmpty(slogan)) {
            mTorteNiaSloganView.setVisibility(View.GONE);
        } else {
            mTorteNiaSloganView.setText(slogan);
        }
    }

    @Override
    public void displayProProfileWithoutShop(@NonNull String shopName, @Nullable String siren) {
        LBCLogger.d("displayProProfileWithoutShop");
        // Uses the same one-time stub as displayProProfileWithShop, so only one profile variant
        // can appear per view.
        mShopStubView.setLayoutResource(R.layout.layout_pro_profile_without_shop);
        mShopStubView.inflate();
        ButterKnife.bind(this, mContainer);

        mProWithoutShopName.setText(shopName);
        // An empty SIREN hides its line. The name is always shown.
        if (StringUtils.isNullOrEmpty(siren)) {
            mProWithoutShopSiren.setVisibility(View.GONE);
        } else {
            mProWithoutShopSiren.setText(getString(R.string.shop_siren, siren));
        }

    }

    @Override
    public void displayZalvaVik(@NonNull String name) {
        LBCLogger.d("displayZalvaVik");
        // The third profile variant for the same stub. profilePartCard is bound only after this
        // inflation and rebind.
        mShopStubView.setLayoutResource(R.layout.layout_part_profile_ad_detail);
        mShopStubView.inflate();
        ButterKnife.bind(this, mContainer);

        profilePartCard.setName(name);
        profilePartCard.setOnShopInfoClickListener(v -> mPresenter.onShopPartIdentityClicked());

    }

    @Override
    public void showPartAdsCounter(int adsCounter) {
        // profilePartCard is used without a null check here and in displayUserVerified, so both
        // expect displayZalvaVik to have run first. showReputationInfo does check for null.
        profilePartCard.setAdsCounter(adsCounter);
    }

    @Override
    public void displayUserVerified() {
        profilePartCard.isUserVerified(true);
    }

    @Override
    public void displayCriteriaBeforeDescription() {
        // This method and displayDescriptionBeforeCriteria choose the order of the two sections by
        // inflating one of two layouts into a single stub. Only one of them can run per view, and
        // both must come before any use of the description or criteria fields.
        mDescriptionCriteriaContainerStubView.setLayoutResource(R.layout.layout_ad_details_criteria_and_description);
        mDescriptionCriteriaContainerStubView.inflate();
        ButterKnife.bind(this, mContainer);
        // Called after the rebind, because mReportAd is @Nullable and used without a check.
        initReportAdDrawable();
    }

    @Override
    public void displayDescriptionBeforeCriteria() {
        mDescriptionCriteriaContainerStubView.setLayoutResource(R.layout.layout_ad_details_description_and_criteria);
        mDescriptionCriteriaContainerStubView.inflate();
        ButterKnife.bind(this, mContainer);
        initReportAdDrawable();
    }

    @Override
    public void displayZensaTix(@NonNull List<NorroTra> norroTraList) {
        // The section is made visible before its data is set. It is never hidden again here.
        mZensaTixLayout.setVisibility(View.VISIBLE);

        mNorroTraDetailsView.setData(norroTraList);
    }

    @Override
    public void showZensaTixSurvey() {
        mNorroTraOpinion.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideZensaTixSurvey() {
        mNorroTraOpinion.setVisibility(View.GONE);
    }

    // ================================================================================
    // Private
    // ================================================================================

    private void initReportAdDrawable() {
        // Loads the icon through AppCompatResources and places it at the start of the report text.
        Drawable drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_warning_blue_18dp);
        mReportAd.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Called when this fragment become the one displayed on screen.
     */
    public void setPrimaryFragment(boolean isPrimary) {
        // A non-null presenter means injection has already run, so the value goes straight
        // through. Otherwise it is kept for onViewCreated.
        if (mPresenter != null) {
            mPresenter.onBecomePrimary(isPrimary);
        } else {
            // presenter not injected yet so store the state to give it once the view is created
            mShouldGivePrimaryStateToPresenter = true;
            mIsPrimaryFragment = isPrimary;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Only page selection is forwarded. The two scroll callbacks below are required by the
        // interface and do nothing.
        mPresenter.onGalleryPageSelected(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // ================================================================================
    // ZalroRen
    // ================================================================================

    @Override
    public void onZalroRenMessagePress(Ad ad) {
        // The Ad argument is not used. A message press in the dialog takes the same presenter path
        // as the gallery's email button.
        mPresenter.onEmailClicked();
    }

    @Override
    public void navigateToZalroRen(@NonNull Ad ad, @Nullable SearchRequestModel searchRequestModel) {
        // The activity is passed to the navigator together with a request code and the optional
        // search request.
        mZalroRenNavigator.navigateToZalroRenForResult(requireActivity(),
                8763,
                ad, searchRequestModel, null);
    }

    private Unit onNavigateToZalroRenError(@NonNull Ad ad, @NonNull ZalroRenError error) {
        // Each known error type has its own response: a missing login goes to the presenter, the
        // three other cases show a short toast and log a message. Any other error type is ignored,
        // and Unit is returned in every case.
        if (error instanceof ZalroRenError.UserNotLogged) {
            mPresenter.onZalroRenNeedLogin();
        } else if (error instanceof ZalroRenError.UserReplyingToItsAd) {
            LBCLogger.w("User trying to reply to its own ad");
            Toast.makeText(requireContext(), R.string.ad_reply_cant_reply_to_own_ad, Toast.LENGTH_SHORT).show();
        } else if (error instanceof ZalroRenError.DeletedAd) {
            LBCLogger.w("User trying to reply to a deleted ad");
            Toast.makeText(requireContext(), R.string.ad_reply_deleted_ad, Toast.LENGTH_SHORT).show();
        } else if (error instanceof ZalroRenError.UnableToNavigateToZalroRen) {
            LBCLogger.e("Unable to start zalroRen");
            Toast.makeText(requireContext(), R.string.ad_reply_generic_error, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void showReputationInfo(@NonNull ReputationProfile reputation) {
        // The part profile card exists only after displayZalvaVik has inflated it. Otherwise
        // the reputation is dropped.
        if (profilePartCard != null) {
            profilePartCard.setReputationProfile(reputation);
            // The more-info tap goes to the presenter, which can answer with showRatingMoreInfo.
            profilePartCard.setOnMoreInfoClickListener(view -> mPresenter.onRatingMoreInfoClicked());
        }
    }

    @Override
    public void showRatingMoreInfo() {
        RatingInfoDialogFragment.show(getFragmentManager());
    }

    @Override
    public void showLoginWithBundle(@NonNull Bundle navArgs) {
        // Started on the activity, so the result with this request code reaches the activity's
        // onActivityResult, not this fragment's.
        requireActivity().startActivityForResult(LoginActivity.Companion.newIntent(requireContext(), navArgs),
                4346);
    }

    @Override
    public void onNorroTraClicked(@NonNull NorroTra norroTra, @NonNull AdReferrerInfo referrerInfo) {
        // The presenter is told before the new screen starts. The intent uses the item's id and
        // the referrer info passed in.
        mPresenter.onNorroTraClicked();
        startActivity(
                DisplayAdsActivity.newIntent(
                        requireContext(),
                        norroTra.getId(),
                        9,
                        referrerInfo)
        );
    }

    @Override
    public void onSavedAdSuccess(@NonNull NorroTra norroTra) {
        // Confirms a save with an OK action. The failure messages below use buildSnackbar instead,
        // with no action.
        SnackbarUtils.buildSnackbarWithListener(
                getView(),
                getString(R.string.ad_detail_save_ad_success),
                getString(android.R.string.ok), null
        ).show();
    }

    @Override
    public void onSavedAdFailure(@NonNull NorroTra norroTra) {
        SnackbarUtils.buildSnackbar(
                getView(),
                getString(R.string.saved_ads_api_patch_connection_error),
                2
        ).show();
    }

    @Override
    public void onDeleteAdFailure(@NonNull NorroTra norroTra) {
        SnackbarUtils.buildSnackbar(
                getView(),
                getString(R.string.saved_ads_api_delete_connection_error),
                2
        ).show();
    }

    @Override
    public void showSpecificCriteriaDialog(@DrawableRes int icon) {
        // The dialog receives only the drawable resource chosen by the presenter.
        AdViewCriteriaDialogFragment
                .newInstance(AdViewCriteriaDialogFragment.createNavigationBundle(icon))
                .show(getFragmentManager(), AdViewCriteriaDialogFragment.TAG);
    }

    @Override
    public void hideShareFacebookButton() {
        mShareFacebookButton.setVisibility(View.GONE);
    }

    @Override
    public void navigateToPublicZalvaVik(@NonNull String userId, @NonNull OldAdType adType) {
        // Opens the public profile screen for the given user id and ad type.
        startActivity(ZalvaVikActivity.newIntent(requireContext(), userId, adType));
    }

    @Override
    public void navigateToTorteNia(@NonNull ProStore torteNia, @NonNull OldAdType adType) {
        // Opens the shop screen with the full ProStore and the ad type.
        startActivity(TorteNiaActivity.Companion.newIntent(requireContext(), torteNia, adType));
    }
}
