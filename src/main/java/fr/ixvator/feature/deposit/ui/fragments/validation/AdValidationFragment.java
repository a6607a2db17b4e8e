/*
 * Drives the ad form screen used for new deposits, edits and prolongations. It restores an
 * AdDeposit from saved state or arguments and binds each field and checkbox so that edits write
 * straight into that deposit; in mode 0 each change is debounced into a draft save. Category and
 * ad type choices rebuild a block of spinners and text fields from reference features, and their
 * dependency links show, fill or hide sibling views found by tag. Submitting checks the location,
 * then PicturesManager uploads the pictures; its success callback calls validateAd, and the result
 * comes back over the EventBus to onValidateAdSuccess, which hands the deposit to the host's
 * Listener, or to onError. The location comes either from a map picker activity or from city/zip
 * completion results posted on the bus, and a first picture may be sent to image recognition,
 * whose suggested categories reorder and preselect the category spinner.
 */
package fr.ixvator.feature.deposit.ui.fragments.validation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.extensions.ContextExtensionsKt;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.ui.fragments.ProgressDialogFragment;
import fr.ixvator.common.ui.views.OldErrorView;
import fr.ixvator.common.utils.AnalyticsUtils;
import fr.ixvator.common.utils.BrandModelUtils;
import fr.ixvator.common.utils.BundleUtils;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.common.utils.ConversionUtils;
import fr.ixvator.common.utils.DialogUtils;
import fr.ixvator.common.android.utils.LBCStringUtil;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.common.utils.PermissionUtils;
import fr.ixvator.common.utils.PlayServicesUtils;
import fr.ixvator.common.utils.ReferenceUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.common.utils.SystemUtils;
import fr.ixvator.common.utils.TealiumUtils;
import fr.ixvator.common.utils.images.ThumbnailLoader;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.config.entity.RemoteConfig;
import fr.ixvator.core.User;
import fr.ixvator.core.account.PhoneNumber;
import fr.ixvator.core.ad.AdCurrentState;
import fr.ixvator.core.ad.AdDetailFeature;
import fr.ixvator.core.ad.GeoProvider;
import fr.ixvator.core.ad.GeoSource;
import fr.ixvator.core.ad.GeoSourceKt;
import fr.ixvator.core.ad.MapMode;
import fr.ixvator.core.ad.OldAdOption;
import fr.ixvator.core.ad.Reverse;
import fr.ixvator.core.common.Location;
import fr.ixvator.core.common.LocationScope;
import fr.ixvator.core.references.City;
import fr.ixvator.core.references.Department;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.core.references.OldCategory;
import fr.ixvator.core.references.Region;
import fr.ixvator.entities.carto.Geocode;
import fr.ixvator.entities.event.ShowLoginEvent;
import fr.ixvator.entities.utils.comparator.CityComparator;
import fr.ixvator.feature.deposit.entities.AdDeposit;
import fr.ixvator.feature.deposit.ui.activities.PickLocationActivity;
import fr.ixvator.feature.deposit.ui.adapters.DepositCategoriesAdapter;
import fr.ixvator.feature.deposit.ui.managers.PicturesManager;
import fr.ixvator.feature.deposit.ui.tracking.AdValidationTracker;
import fr.ixvator.feature.deposit.ui.tracking.DraftAdTracker;
import fr.ixvator.feature.deposit.ui.views.pictures.PictureGroup;
import fr.ixvator.feature.deposit.usecases.DraftDepositUseCase;
import fr.ixvator.feature.deposit.usecases.RecognitionUseCase;
import fr.ixvator.feature.webview.WebViewActivity;
import fr.ixvator.observers.ui.views.material_views.MaterialObserver;
import fr.ixvator.repositories.categories.CategoryUtils;
import fr.ixvator.repositories.cityzipcodescompletion.CityZipCodesCompletionRepository;
import fr.ixvator.repositories.cityzipcodescompletion.events.CityZipCodesCompletionSuccess;
import fr.ixvator.repositories.draftAd.local.DraftDepositLocalRepository;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.insertion.InsertionRepository;
import fr.ixvator.repositories.insertion.events.InsertAdFailureEvent;
import fr.ixvator.repositories.insertion.events.ValidateAdFailureEvent;
import fr.ixvator.repositories.insertion.events.ValidateAdSuccessEvent;
import fr.ixvator.repositories.location.LocationRepository;
import fr.ixvator.repositories.location.events.GeocodeFailureEvent;
import fr.ixvator.repositories.location.events.GeocodeSuccessEvent;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.references.entities.Brand;
import fr.ixvator.repositories.references.entities.IndexLabelPair;
import fr.ixvator.repositories.references.entities.InsertAdFeature;
import fr.ixvator.repositories.references.entities.UserType;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.tracking.tealium.entities.TealiumClick;
import fr.ixvator.tracking.tealium.entities.TealiumLoad;
import fr.ixvator.ui.adapters.AbstractLBCSpinnerAdapter;
import fr.ixvator.ui.adapters.CitySuggestionAdapter;
import fr.ixvator.ui.adapters.IndexLabelPairAdapter;
import fr.ixvator.ui.adapters.RefreshableAdapter;
import fr.ixvator.ui.fragments.BaseFragment;
import fr.ixvator.ui.fragments.dialogs.CategoryLockedDialogFragment;
import fr.ixvator.ui.fragments.dialogs.RegisterOrLoginDialogFragment;
import fr.ixvator.ui.fragments.utils.AccountUtils;
import fr.ixvator.ui.fragments.utils.PictureUtils;
import fr.ixvator.ui.utils.SpannableUtil;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.materialviews.MaterialAutoCompleteTextView;
import fr.ixvator.ui.views.materialviews.MaterialCleanableAutoCompleteTextView;
import fr.ixvator.ui.views.materialviews.MaterialCleanableEditText;
import fr.ixvator.ui.views.materialviews.MaterialEditText;
import fr.ixvator.ui.views.materialviews.MaterialSpinner;
import fr.ixvator.ui.views.materialviews.showcase.ShowcaseView;
import fr.ixvator.usecases.options.OptionsUseCase;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the picture manager callbacks, so PicturesManager can ask this fragment to open the
 * gallery or camera, report upload progress and hand back uploaded urls and server ids. The host
 * context must implement Listener, because onAttach casts it without a check.
 */
public class AdValidationFragment extends BaseFragment implements OldErrorView.ErrorViewListener, PicturesManager.PictureManagerInterface {

    /**
     * Category ids for which, when the user is not pro and the ad type is LET, a server error
     * keyed "address" is moved to the "zipcode" key in onError; see depositeRequiresExactAddress.
     */
    private static final List<String> CATEGORIES_REQUIRING_EXACT_ADDRESS =
            Arrays.asList("12", "67", "68", "70");
    /**
     * Used to trigger event when a draft is saved, after 500 ms after the last change.
     */
    private static final long DRAFT_DEPOSIT_TRIGGER_DELAY = 500;
    public static final String TAG = "AdValidationFragment";
    /**
     * Key for the category spinner position written by onSaveInstanceState and reapplied in
     * onCreateView; a position rather than an id, so it relies on the adapter order being rebuilt
     * the same way, which initCategories does by reapplying restored recognition suggestions.
     */
    public static final String BUNDLE_CATEGORY = "category";
    /**
     * Key for the mode int. A missing value reads as -1 and onCreate turns it into 0 for a fresh
     * deposit. Only mode 0 saves drafts; mode 1 gets the modification title and has its category
     * and ad type views disabled; mode 2 gets the prolong title and may geocode a stored address.
     */
    public static final String BUNDLE_AD_VALIDATION_MODE = "mode";
    /**
     * Extra key for the deposit sent to PickLocationActivity; it is attached only when the deposit
     * has a map mode, or one is computed for mode 1.
     */
    public static final String KEY_BUNDLE_AD = "fr.ixvator.key_bundle_ad";
    /**
     * Request codes matched in onActivityResult. The two gallery codes differ so that a
     * multi-selection result is read as a list of uris while a single pick is read from the intent
     * data string; getPictureFromGallery chooses between them.
     */
    public static final int GALLERY_MULTIPLE_ACTIVITY = 1335;
    public static final int GALLERY_ACTIVITY = 1336;
    public static final int CAMERA_ACTIVITY = 1337;
    /**
     * Map picker request; its result extras carry the reverse geocode, coordinates, map mode, geo
     * source and geo provider, all stored on the deposit.
     */
    public static final int LOCALIZE_REQUEST = 1338;
    /**
     * Feature name that never produces a view: when the category's feature list holds it, a
     * logged-out user loses the pro checkbox and has the private checkbox forced on.
     */
    public static final String ONLY_PART = "only_private";
    /**
     * Substring marking rate features; features whose name contains it and whose cell type is
     * NUMBERPAD are skipped when the feature layout is built.
     */
    public static final String RATE = "rate";
    // Bundle id to save & retrieve insertionData
    public static final String BUNDLE_AD_DEPOSIT = "ad_deposit";
    /**
     * Key of a nested bundle built by the Bundle form of createNavigationBundle; when that nested
     * bundle is not empty, onCreate reads the deposit from inside it instead of from the top
     * level.
     */
    public static final String BUNDLE_AD_INSERTION_DATA = "ad_insertion_data";
    /**
     * Key of the body error in the errors map; onError removes its line breaks before the errors
     * are drawn on the fields.
     */
    public static final String KEY_ERROR_BODY = "body";
    @Inject
    DraftDepositLocalRepository mDraftDepositLocalRepository;
    @Inject
    InsertionRepository mInsertionRepository;
    @Inject
    ReferenceRepository mReferenceRepository;
    @Inject
    CityZipCodesCompletionRepository mCityZipCodesCompletionRepository;
    @Inject
    LocationRepository mLocationRepository;
    @Inject
    RemoteConfigRepository mRemoteConfigRepository;
    @Inject
    ThumbnailLoader mThumbnailLoader;
    @Inject
    EventBus mEventBus;
    /**
     * Runs both the debounced draft saves set up in onResume and the immediate save in
     * onPictureAsked; both report to onDraftSaved or onDraftError.
     */
    @Inject
    DraftDepositUseCase mDraftDepositUseCase;
    @Inject
    FileRepository mFileRepository;
    @Inject
    Configuration mConfiguration;
    @Inject
    TealiumTagger mTealiumTagger;
    @Inject
    AdValidationTracker mAdValidationTracker;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    OptionsUseCase mOptionsUseCase;
    @Inject
    DraftAdTracker mDraftAdTracker;
    @Inject
    RecognitionUseCase mRecognitionUseCase;
    /**
     * The current user: login and pro/part status decide locked categories, visible checkboxes and
     * the user type sent with option and feature queries, and the name and email typed by a
     * logged-out user are written onto it rather than onto the deposit.
     */
    @Inject
    User mCurrentUser;
    /**
     * ButterKnife bindings are set in onCreateView and are null before it, so nothing in onCreate
     * may touch them.
     */
    @BindView(R.id.ad_validation_content)
    View mAdValidationContent;
    @BindView(R.id.ad_validation_button)
    Button mValidateButton;
    @BindView(R.id.insertAdPriceLayout)
    LinearLayout mInsertAdPriceLayout;
    @BindView(R.id.ad_validation_name)
    MaterialEditText mEditTextName;
    /**
     * City/zip field. displayLocationFields makes it either a non-focusable trigger for the map
     * picker or an autocomplete over city suggestions, and its tag is the errors map key used for
     * missing-location errors.
     */
    @BindView(R.id.ad_validation_city_zipcode)
    MaterialAutoCompleteTextView mCityZipCodeField;
    @BindView(R.id.ad_validation_email)
    MaterialCleanableAutoCompleteTextView mEditTextEmail;
    @BindView(R.id.ad_validation_phone)
    MaterialCleanableEditText mEditTextPhone;
    @BindView(R.id.ad_validation_price)
    MaterialEditText mEditTextPrice;
    @BindView(R.id.ad_validation_body)
    MaterialEditText mEditTextBody;
    @BindView(R.id.ad_validation_subject)
    MaterialEditText mEditTextSubject;
    /**
     * The three ad type checkboxes act as a radio group: each click listener turns a click that
     * would uncheck a box into a re-check, and each checked listener unchecks the other two. The
     * private/pro pair below follows the same pattern.
     */
    @BindView(R.id.insertAdCheckBoxApp)
    CheckBox mCheckBoxAdTypeApplication;
    @BindView(R.id.insertAdCheckBoxLoc)
    CheckBox mCheckBoxAdTypeLocation;
    @BindView(R.id.insertAdCheckBoxOff)
    CheckBox mCheckBoxAdTypeOffers;
    @BindView(R.id.insertAdCheckBoxPart)
    CheckBox mCheckboxUserTypePart;
    @BindView(R.id.insertAdCheckBoxPro)
    CheckBox mCheckboxUserTypePro;
    @BindView(R.id.ad_validation_no_salemen_allowed_checkbox)
    CheckBox mCheckBoxHideNoSalesmenAllowed;
    @BindView(R.id.ad_validation_hide_phone_number_checkbox)
    CheckBox mCheckBoxHidePhoneNumber;
    /**
     * Category spinner; position 0 is the prompt row and means no category. Its tag is added to
     * mInitializedDynamicContentGeneratorSpinners after its first handled selection, which changes
     * how later selections replace the deposit's category.
     */
    @BindView(R.id.ad_validation_spinner_category)
    MaterialSpinner mSpinnerCategories;
    @BindView(R.id.adValidationCoordinatorLayout)
    CoordinatorLayout mContainer;
    @BindView(R.id.ad_validation_picture_group)
    PictureGroup mPictureGroup;
    @BindView(R.id.add_picture)
    FloatingActionButton mAddPictureFloatingButton;
    @Nullable
    @BindView(R.id.rightShadow)
    View mRightShadow;
    @Nullable
    @BindView(R.id.leftShadow)
    View mLeftShadow;
    /**
     * Container rebuilt on each category, ad type or user type change, with one view per insert
     * feature; views in it are looked up later by tag, the feature name before any colon.
     */
    @BindView(R.id.ad_validation_specific_features)
    LinearLayout mLayoutSpecificFeatures;
    @BindView(R.id.insertAdCheckBoxLayout)
    RelativeLayout mLayoutCheckboxes;
    @BindView(R.id.cnil_specific_animals)
    LBCTextView mCnilAnimalTextView;
    @BindView(R.id.ad_validation_retraction)
    LBCTextView mRetractionTextBody;
    @BindView(R.id.information_specific_auto_equipment)
    LBCTextView mInformationSpecificAutoEquipment;
    /**
     * Full-screen error view that replaces mContainer in setErrorState; its visibility is saved,
     * and a visible state is restored with a null error type in onCreateView.
     */
    @BindView(fr.ixvator.discovery.R.id.errorView)
    OldErrorView mErrorView;
    @BindView(R.id.ad_validation_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.ad_insertion_pro_warning)
    protected TextView mProWarningDeposit;

    @BindView(R.id.ad_insertion_pro_warning_more_info)
    protected TextView mProWarningMoreInfoDeposit;

    /**
     * The deposit the whole form edits in place; listeners write into it directly, it is parceled
     * into saved state, queued for draft saves and handed to the Listener after validation.
     */
    private AdDeposit mAdDeposit;
    /**
     * Holds 0, 1 or 2 once onCreate has run, or whatever other value the arguments carried; see
     * BUNDLE_AD_VALIDATION_MODE.
     */
    private int mAdValidationMode;
    /**
     * Shared key listener for the phone field and numeric feature fields: it accepts digits and
     * spaces only, the spaces being the group separators that afterTextChanged strips before
     * values are stored.
     */
    private final DigitsKeyListener mDigitsKeyListener = DigitsKeyListener.getInstance("0123456789 ");
    /**
     * City chosen from suggestions or built from the map result. Outside map mode validateForm
     * refuses to submit while it is null, and updateLocation reads the city, zip, region id and
     * department id from it.
     */
    private City mSelectedCity;
    /**
     * Recognition tutorial anchored on the add picture button; created and shown in each
     * onCreateView and dismissed in onDestroyView.
     */
    private ShowcaseView mTutorialView;
    /**
     * Adapter behind the city autocomplete; onGetCitiesSuccess swaps in a new instance for each
     * completion result, so item clicks read from the latest one.
     */
    private CitySuggestionAdapter mLocationSuggestionAdapter;
    private Listener mListener;
    private DepositCategoriesAdapter mCategoryAdapter;
    /**
     * Locked category lists passed to the adapter once, in initCategories; the selection and
     * restore checks query CategoryUtils again instead of reading these fields.
     */
    private List<OldCategory> mLockedCategoriesForProfessionals;
    private List<OldCategory> mLockedCategoriesForPart;
    /**
     * Price including taxes from the "newad" option, null until options load; it feeds the photo
     * threshold and is passed to the Listener on success.
     */
    private String mInsertionPriceIncludingTaxes;
    /**
     * Option and recognition subscriptions; cleared in onPause, so results still in flight at that
     * point are dropped.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Created in onCreate, so picture state survives the view being destroyed and rebuilt; it is
     * registered on the EventBus only while a view exists.
     */
    private PicturesManager mPicturesManager;
    // Tags of the spinners whose selection has already been handled
    private Set<String> mInitializedDynamicContentGeneratorSpinners;
    /**
     * Id returned by the geocode call in handleProlong; onGeocodeSuccess applies only the event
     * carrying this id.
     */
    private String mGeocodeRequestId;
    /**
     * Draft save subscriptions; cleared in onDestroyView, not in onPause, so a pending debounced
     * save can still complete while the fragment is paused.
     */
    private CompositeDisposable mDraftDisposables = new CompositeDisposable();
    /**
     * Each saveDraft call pushes the deposit here; the debounced pipeline built in onResume
     * consumes it.
     */
    private final PublishProcessor<AdDeposit> mProcessor = PublishProcessor.create();
    /**
     * Rebuilt in onResume only when absent or disposed, which is the case after mDraftDisposables
     * is cleared or after the stream ended with an error.
     */
    private Disposable mDraftSaveDisposable;
    /**
     * Set through onLoadLocalPictureFinished and kept in saved state, so the local pictures listed
     * in the deposit are not loaded again when the view is recreated.
     */
    private boolean mHasAlreadyLoadedLocalPicture;
    @Nullable
    private List<OldCategory> mRecognitionCategories;
    /**
     * Guards the one-time draft tracking event and draft id hand-off in onDraftSaved; kept in
     * saved state so a recreated fragment does not repeat them.
     */
    private boolean mSaveDraftAlreadyTracked;
    /**
     * Written to saved state by ordinal and reported with the recognition categories when
     * validation succeeds.
     */
    private RecognitionState mRecognitionState = RecognitionState.NOT_CALLED;

    @Override
    public void onAttach(Context context) {
        // Injection comes first so the injected fields exist before super.onAttach and every later
        // lifecycle step run.
        AndroidSupportInjection.inject(this);
        // Throws ClassCastException when the host does not implement Listener.
        mListener = (Listener) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built here rather than in onCreateView so picture state lives as long as the fragment,
        // across view recreation.
        mPicturesManager = new PicturesManager(mInsertionRepository, mDraftDepositLocalRepository, mThumbnailLoader);

        // Saved state takes precedence over arguments, so after recreation the saved deposit and
        // mode replace the ones the fragment was launched with.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getArguments();
        }

        if (bundle != null) {
            mAdValidationMode = bundle.getInt(BUNDLE_AD_VALIDATION_MODE, -1);
            Bundle insertionData = bundle.getBundle(BUNDLE_AD_INSERTION_DATA);

            // The Bundle form of createNavigationBundle nests the deposit in
            // BUNDLE_AD_INSERTION_DATA; the AdDeposit form and onSaveInstanceState put it at the
            // top level, which is read when the nested bundle is empty.
            mAdDeposit = !BundleUtils.isEmpty(insertionData) ? insertionData.getParcelable(BUNDLE_AD_DEPOSIT) : bundle.getParcelable(BUNDLE_AD_DEPOSIT);
            mPicturesManager.onRestoreInstanceState(bundle);

            // Runs only when a bundle exists, so a fresh launch without arguments keeps NOT_CALLED
            // and no suggestions.
            restoreRecognition(bundle);

        }

        // If current adDeposit does not exist, creates it
        boolean desynchroState = false;
        // A fresh deposit starts with the company flag from the user. A restored one sets
        // desynchroState, which skips the mode and ad type reset below so the restored ad type is
        // kept.
        if (mAdDeposit == null) {
            mAdDeposit = new AdDeposit();
            mAdDeposit.setCompanyAd(mCurrentUser.isPro());
        } else {
            desynchroState = true;
        }

        boolean updateAdValidationMode = mAdValidationMode == -1;
        boolean adValidationModeIsNormal = mAdValidationMode == 0;

        // Only a fresh deposit with mode -1 or 0 is set to mode 0 with ad type OFFER; a fresh
        // deposit launched in mode 1 or 2 keeps its mode and gets no ad type here.
        if (!desynchroState && (updateAdValidationMode || adValidationModeIsNormal)) {
            mAdValidationMode = 0;
            mAdDeposit.setAdType(OldAdType.OFFER);
        }

        // Must run before the login branch below, which calls into mCategoryAdapter.
        initCategories();

        // For a logged user the adapter mode and company flag follow the account type, overriding
        // the flag set above; a logged-out user always starts as private.
        if (mCurrentUser.isLogged()) {
            boolean isPart = mCurrentUser.isPart();
            mCategoryAdapter.setModeAndNotify(isPart);
            mAdDeposit.setCompanyAd(!isPart);
        } else {
            mAdDeposit.setCompanyAd(false);
        }

        // Lets PicturesManager attach pictures to an existing draft; without a draft id it
        // receives one on the first successful save in onDraftSaved.
        if (mAdDeposit.getDraftId() != null) {
            mPicturesManager.setDraftId(mAdDeposit.getDraftId());
        }
    }

    /**
     * Receives the save result on the main thread. Tracking and the draft id hand-off happen only
     * on the first successful save; later saves only log.
     */
    private void onDraftSaved(boolean saved) {
        if (saved) {
            LBCLogger.v("Draft correctly saved");

            if (!mSaveDraftAlreadyTracked) {
                mSaveDraftAlreadyTracked = true;
                mDraftAdTracker.trackDraftAdSaved();

                // Reads the draft id from mAdDeposit, the same instance the debounced pipeline
                // passes to the use case.
                mPicturesManager.setDraftId(mAdDeposit.getDraftId());
            }

        } else {
            LBCLogger.v("Draft is not saved");
        }
    }

    /**
     * Only logs. An error reaching the subscriber ends the debounced stream, so no further drafts
     * are saved until onResume finds the disposable disposed and subscribes again.
     */
    private void onDraftError(Throwable throwable) {
        LBCLogger.e(throwable, "Error while saving draft deposit");
    }

    /**
     * Reads the ordinal written by addRecognitionDataIntoBundle and indexes values() with it, so
     * reordering or removing RecognitionState constants changes what a saved state restores to.
     */
    private void restoreRecognition(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey("recognition_state")) {
            RecognitionState[] values = RecognitionState.values();
            mRecognitionState = values[savedInstanceState.getInt("recognition_state")];
        }
        if (savedInstanceState.containsKey("recognition_categories")) {
            mRecognitionCategories = savedInstanceState.getParcelableArrayList("recognition_categories");
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated without a parent, so the root view's layout params are not taken from the
        // container.
        View v = layoutInflater.inflate(R.layout.fragment_ad_validation, null);
        // Binding must come before anything below, which all touches bound views.
        ButterKnife.bind(this, v);

        Bundle arguments;
        if (savedInstanceState != null) {
            arguments = savedInstanceState;
        } else {
            arguments = getArguments();
        }

        Context context = getContext();
        final Bundle finalBundle = arguments;
        // Restores the full-screen error view if it was visible when state was saved; the original
        // error type is not saved, so a null type is shown.
        if (finalBundle != null && finalBundle.getBoolean("error_view_is_visible")) {
            setErrorState(null);
        }

        // The photo threshold here uses whatever price is known, which is null until options load;
        // onLoadSpecificOptionsSuccess recomputes it afterwards.
        mPicturesManager.init(mPictureGroup, mAddPictureFloatingButton,
                ReferenceUtils.getPhotoThreshold(mReferenceRepository, mCurrentUser, mInsertionPriceIncludingTaxes),
                mAdValidationMode, mAdDeposit, this);

        if (savedInstanceState != null) {
            mHasAlreadyLoadedLocalPicture = savedInstanceState.getBoolean("has_already_loaded_local_picture");
        }
        // Do not load local pictures is they have already been loaded by loadLocalPictures()
        // or if they have already been loaded onLoadLocalPictureFinished()
        if (!mHasAlreadyLoadedLocalPicture) {
            mPicturesManager.loadLocalPictures(mAdDeposit.getLocalPictureIds());
        }

        // Guarded because the manager outlives the view; onDestroyView unregisters it, and this
        // re-registers it on the next view.
        if (mEventBus != null && !mEventBus.isRegistered(mPicturesManager)) {
            mEventBus.register(mPicturesManager);
        }

        // Reset for each view, so after recreation the category spinner's next selection counts as
        // its first handled one again.
        mInitializedDynamicContentGeneratorSpinners = new HashSet<>();
        // Chooses map or autocomplete behaviour for the city field before restored values are
        // written into it.
        displayLocationFields();

        // Manage focus
        v.setOnTouchListener((view, event) -> {
            // A touch on the background hides the keyboard and drops focus when a child has it;
            // returning false lets the touch continue to other handlers.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View subjectView = view.findFocus();
                if (subjectView != null) {
                    hideKeyBoard();
                    view.clearFocus();
                }
            }
            return false;
        });

        // Legal warning for users who are not logged in
        if (!mCurrentUser.isLogged()) {
            displayLegalWarningText();
        }

        // Setup CategorySpinner
        mSpinnerCategories.setAdapter(mCategoryAdapter);
        // Reapplies an index the adapter already holds, such as one moved by restored recognition
        // suggestions.
        if (mCategoryAdapter.getSelectedIndex() != 0) {
            mSpinnerCategories.setSelection(mCategoryAdapter.getSelectedIndex());
        }
        // Category selection handler: it updates the deposit, banners and checkbox visibility,
        // rebuilds the feature layout, reloads option prices, refreshes the retraction text and
        // queues a draft save.
        mSpinnerCategories.registerMaterialSpinnerObserver((parent, view, position, id) -> {
            String tag = mSpinnerCategories.getTag().toString();
            String categoryId = null;

            // Prompt row: everything category-specific is reset. The location checkbox is
            // unchecked with its listener detached, so unchecking does not touch the ad type or
            // rebuild the layout, and the listener is attached again right after.
            if (position == 0) {
                mAdDeposit.setCategory(null);
                updateNewAnimalCNILBanner(null, null, null, null);
                updateAutoEquipmentBanner(null);
                mCategoryAdapter.setSelectedIndex(position);
                mAdDeposit.getParameters().clear();
                mPicturesManager.setPhotoSupPrice(getString(R.string.photo_sup_no_price));
                changeLocationCheckBoxVisibility(false);
                mCheckBoxAdTypeLocation.setOnCheckedChangeListener(null);
                mCheckBoxAdTypeLocation.setChecked(false);
                mCheckBoxAdTypeLocation.setOnCheckedChangeListener(getAdTypeLocationCheckedChangeListener(finalBundle));
                mCheckBoxHidePhoneNumber.setVisibility(View.VISIBLE);
            } else {
                OldCategory category = mCategoryAdapter.getItem(position);

                mCategoryAdapter.setSelectedIndex(position);

                // A category locked for the user's type opens the locked dialog and resets the
                // spinner to the prompt; returning skips the rebuild, tag recording and draft save
                // for this event.
                if (mCurrentUser.isPro() && CategoryUtils.getProLockedCategoriesForDeposit(mReferenceRepository).contains(category)) {
                    displayCategoryFragmentAndResetCategory(category);
                    return;
                }

                if (mCurrentUser.isPart() && CategoryUtils.getPartLockedCategories(mReferenceRepository).contains(category)) {
                    displayCategoryFragmentAndResetCategory(category);
                    return;
                }

                // Since && binds tighter than ||, the condition below replaces the category and
                // clears parameters when none is set yet, or when the id differs and this
                // spinner's tag has already been recorded. On the first handled selection an
                // existing category is kept with its parameters, which lets a restored deposit
                // keep its features; later code then uses currentCategory, which can be that kept
                // category.
                OldCategory currentCategory = mAdDeposit.getCategory();

                // Set new category on adDeposit
                if (currentCategory == null || !currentCategory.getId().equals(category.getId())
                        && mInitializedDynamicContentGeneratorSpinners.contains(tag)) {
                    mAdDeposit.setCategory(category);
                    mAdDeposit.getParameters().clear();
                    currentCategory = category;
                }

                categoryId = currentCategory.getId();

                // Removes the error drawn on the category spinner now that a category is chosen.
                cleanErrorInView(mSpinnerCategories);

                updateNewAnimalCNILBanner(categoryId, currentCategory.getCategoryParentId(), null, null);

                updateAutoEquipmentBanner(categoryId);
                // Adjusts which ad type boxes show for the chosen category and user type; see
                // handleAdTypeCheckboxesVisibilityForJobCategory.
                handleAdTypeCheckboxesVisibilityForJobCategory(categoryId);

                handlePhoneNumberVisibilityForHoliday(category);
            }

            // Runs for both branches; with no category it only clears the parameters and the
            // feature views.
            generateInsertAdFeaturesLayout(finalBundle);

            // Recenter checkbox_application
            changeApplicationCheckBoxAlignment();

            // Asks for the prices of the two named options; with no category the extra photo price
            // is set to the no-price text instead and no request is made.
            updatePhotoSupParameters("photosup", "newad");

            updateRetractionSpannableString(categoryId);

            // Recorded after the rebuild, so from now on a different category replaces the stored
            // one and clears its parameters.
            mInitializedDynamicContentGeneratorSpinners.add(tag);
            // Queues a debounced draft save; outside mode 0 this does nothing.
            saveDraft();
        });
        // The saved position is reapplied once the observer is registered, so any selection
        // callback it triggers reaches the handler above.
        if (savedInstanceState != null) {
            int oldCategory = savedInstanceState.getInt(BUNDLE_CATEGORY);
            mSpinnerCategories.setSelection(oldCategory);
            mSaveDraftAlreadyTracked = savedInstanceState.getBoolean("save_draft_tag_already_sent");
        }

        // User type Listeners
        mCheckboxUserTypePart.setOnClickListener(v1 -> {
            // A click on the already checked box unchecks it first; re-checking keeps one user
            // type selected, and the draft save records the choice.
            if (!mCheckboxUserTypePart.isChecked()) {
                mCheckboxUserTypePart.setChecked(true);
            }

            saveDraft();
        });

        mCheckboxUserTypePro.setOnClickListener(v1 -> {
            // A logged-out user choosing pro gets the login or register dialog; checking private
            // then fires its listener, which unchecks pro. A logged-in user who clicks a checked
            // pro box has it re-checked.
            if (!mCurrentUser.isLogged()) {
                RegisterOrLoginDialogFragment.newInstance(5).show(getFragmentManager(), RegisterOrLoginDialogFragment.TAG);
                mCheckboxUserTypePart.setChecked(true);
            } else if (!mCheckboxUserTypePro.isChecked()) {
                mCheckboxUserTypePro.setChecked(true);
            }
        });

        // Private checked: unchecks pro, rebuilds the features and option prices for the private
        // user type, and switches the adapter to private mode. The company flag is written after
        // saveDraft, but the debounced save reads mAdDeposit at least 500 ms later, so the flag is
        // included.
        mCheckboxUserTypePart.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mCheckboxUserTypePro.setChecked(false);

                generateInsertAdFeaturesLayout(finalBundle);

                updatePhotoSupParameters("photosup", "newad");

                mCategoryAdapter.setModeAndNotify(true);

                // Save user type
                saveDraft();
                mAdDeposit.setCompanyAd(false);
            }

            // managed display of ad type checkboxes
            OldCategory currentCategory = mCategoryAdapter.getItem(mCategoryAdapter.getSelectedIndex());
            // Runs on unchecking too, so the ad type box visibility follows the current user type;
            // skipped when the adapter returns no category for the selected index.
            if (currentCategory != null) {
                handleAdTypeCheckboxesVisibilityForJobCategory(currentCategory.getId());
            }
        });

        // Mirror of the private listener for pro; here the company flag is set before the draft is
        // queued.
        mCheckboxUserTypePro.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mCheckboxUserTypePart.setChecked(false);

                generateInsertAdFeaturesLayout(finalBundle);

                updatePhotoSupParameters("photosup", "newad");

                mCategoryAdapter.setModeAndNotify(false);
                mAdDeposit.setCompanyAd(true);
                saveDraft();
            }

            // managed display of ad type checkboxes
            OldCategory currentCategory = mCategoryAdapter.getItem(mCategoryAdapter.getSelectedIndex());
            if (currentCategory != null) {
                handleAdTypeCheckboxesVisibilityForJobCategory(currentCategory.getId());
            }
        });

        // ad_type Listeners
        mCheckBoxAdTypeOffers.setOnClickListener(view -> {
            if (!mCheckBoxAdTypeOffers.isChecked()) {
                mCheckBoxAdTypeOffers.setChecked(true);
            }
        });

        mCheckBoxAdTypeOffers.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Switching to OFFER from another ad type clears the feature parameters, since the
            // feature list depends on the ad type, and shows the price block that APPLICATION
            // hides.
            if (isChecked) {
                if (!OldAdType.OFFER.equals(mAdDeposit.getAdType())) {
                    mAdDeposit.getParameters().clear();
                    mInsertAdPriceLayout.setVisibility(View.VISIBLE);
                }
                mAdDeposit.setAdType(OldAdType.OFFER);
                mCheckBoxAdTypeApplication.setChecked(false);
                mCheckBoxAdTypeLocation.setChecked(false);

                generateInsertAdFeaturesLayout(finalBundle);

                updatePhotoSupParameters("photosup", "newad");
                saveDraft();
            }
        });

        mCheckBoxAdTypeApplication.setOnClickListener(v12 -> {
            if (!mCheckBoxAdTypeApplication.isChecked()) {
                mCheckBoxAdTypeApplication.setChecked(true);
            }
        });

        mCheckBoxAdTypeApplication.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // APPLICATION clears parameters only when the type changes, but always hides the price
            // block and drops the stored price.
            if (isChecked) {
                if (!OldAdType.APPLICATION.equals(mAdDeposit.getAdType())) {
                    mAdDeposit.getParameters().clear();
                }
                mInsertAdPriceLayout.setVisibility(View.GONE);
                mAdDeposit.setPrice(null);
                mAdDeposit.setAdType(OldAdType.APPLICATION);
                mCheckBoxAdTypeOffers.setChecked(false);
                mCheckBoxAdTypeLocation.setChecked(false);

                generateInsertAdFeaturesLayout(finalBundle);


                updatePhotoSupParameters("photosup", "newad");
                saveDraft();
            }
        });

        mCheckBoxAdTypeLocation.setOnClickListener(view -> {
            if (!mCheckBoxAdTypeLocation.isChecked()) {
                mCheckBoxAdTypeLocation.setChecked(true);
            }
        });

        // Built by a factory so the category prompt branch can detach and reattach an equivalent
        // listener.
        mCheckBoxAdTypeLocation.setOnCheckedChangeListener(getAdTypeLocationCheckedChangeListener(finalBundle));

        // Name
        mEditTextName.registerMaterialEditTextObserver(new MaterialObserver() {
            @Override
            public void afterTextChanged(Editable s) {
                // The first name goes onto the user, not the deposit, and queues no draft save.
                mCurrentUser.setFirstName(s.toString().trim());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        // Email
        mEditTextEmail.setCompletionThreshold(0);
        mEditTextEmail.registerMaterialEditTextObserver(new MaterialObserver() {
            @Override
            public void afterTextChanged(Editable s) {
                // The email also goes onto the user; validateAd and onValidateAdSuccess read the
                // field text again before using it.
                mCurrentUser.setEmail(s.toString().trim());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        mEditTextEmail.setOnTouchListener((view, motionEvent) -> {
            // Read when the field already shows an error, so correcting the address is not covered
            // by the suggestion drop-down.
            if (mEditTextEmail.getError() != null) {
                // Prevent the dropDown menu to open when the user modifies its mail adress
                mEditTextEmail.dismissDropDown();
            }
            return false;
        });
        // On focus while no adapter is set, fills account email suggestions when the accounts
        // permission is held; otherwise asks for it with request code 2, and
        // onRequestPermissionsResult fills the field once granted.
        mEditTextEmail.setFocusListener((view, hasFocus) -> {
            if (mEditTextEmail.getAdapter() == null && view.hasFocus()) {
                final Context context1 = getContext();
                if (PermissionUtils.INSTANCE.hasPermission(context1, Manifest.permission.GET_ACCOUNTS)) {
                    AccountUtils.fillEmailField(context1, mFileRepository, mEditTextEmail);
                } else {
                    requestPermissions(new String[]{Manifest.permission.GET_ACCOUNTS}, 2);
                }
            }
        });

        // Phone
        mEditTextPhone.setSeparator(getResources().getInteger(R.integer.phone_length), 2, true);
        // Digits and spaces only; the spaces are the separators that the observer below strips
        // before storing.
        mEditTextPhone.setKeyListener(mDigitsKeyListener);
        mEditTextPhone.registerMaterialEditTextObserver(new MaterialObserver() {
            @Override
            public void afterTextChanged(Editable s) {
                // Separators are stripped before storing: "01 23 45" is stored as "012345".
                mAdDeposit.setPhone(s.toString().replace(" ", "").trim());
                saveDraft();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        // Hide Phone checkBox
        mCheckBoxHidePhoneNumber.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // isChecked is inversed because in model it is hasPhone
            mAdDeposit.setHasPhone(!isChecked);
            saveDraft();
        });

        // No salesman allowed
        mCheckBoxHideNoSalesmenAllowed.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mAdDeposit.setSalesmanNotAllowed(isChecked);
            saveDraft();
        });

        // Subject
        mEditTextSubject.registerMaterialEditTextObserver(new MaterialObserver() {
            @Override
            public void afterTextChanged(Editable s) {
                mAdDeposit.setSubject(s.toString().trim());
                saveDraft();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        // Body
        mEditTextBody.registerMaterialEditTextObserver(new MaterialObserver() {
            @Override
            public void afterTextChanged(Editable s) {
                mAdDeposit.setBody(s.toString().trim());
                saveDraft();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        // Price
        mEditTextPrice.setSeparator(getResources().getInteger(R.integer.price_length), 3, false);
        mEditTextPrice.registerMaterialEditTextObserver(new MaterialObserver() {
            @Override
            public void afterTextChanged(Editable s) {
                // Group separators are stripped: a field showing "1 250" stores "1250" as the
                // price.
                mAdDeposit.setPrice(s.toString().replace(" ", "").trim());
                saveDraft();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        // Initial text without a bold header; updateRetractionSpannableString replaces it once a
        // category selection is handled.
        mRetractionTextBody.setText(getRetractionSpannableString("", getString(R.string.ad_validation_retraction_text)));
        mRetractionTextBody.setMovementMethod(LinkMovementMethod.getInstance());

        // Restore fields
        setAdValidationFields(arguments);

        // Applies the inherited errorsMap to the freshly built fields.
        setErrorsInView(mAdValidationContent);

        // One page-load tracking event per mode, with the deposit's details for modes 1 and 2; any
        // other mode sends none.
        switch (mAdValidationMode) {
            case 0:
                mTealiumTagger.send(new TealiumLoad("ad_depot::D1_depot", "annonce_deposer"));
                break;
            case 1:
                mTealiumTagger.send(new TealiumLoad("ad_modification::D1_modification", "annonce_modifier",
                        TealiumUtils.getTealiumMap(mAdDeposit, mReferenceRepository)));
                break;
            case 2:
                mTealiumTagger.send(new TealiumLoad("ad_prolongation::D1_rediffusion", "annonce_prolonger",
                        TealiumUtils.getTealiumMap(mAdDeposit, mReferenceRepository)));
                break;
            default:
                break;
        }

        // Setup add picture floating action button
        mAddPictureFloatingButton.setOnClickListener(v1 -> {
            // The storage permission is needed before the picture dialog; request code 1 reopens
            // the dialog from onRequestPermissionsResult once granted.
            if (PermissionUtils.INSTANCE.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                mPicturesManager.createAndShowPictureDialog(0, -1);
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        });
        // The add-photo icon is tinted with the primary colour; if the drawable cannot be loaded
        // the button keeps its layout icon.
        Drawable addPictureDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_add_a_photo_white_24dp);

        if (addPictureDrawable != null) {
            addPictureDrawable.setColorFilter(ContextCompat.getColor(context, R.color.common_color_primary), PorterDuff.Mode.MULTIPLY);
            mAddPictureFloatingButton.setImageDrawable(addPictureDrawable);
        }

        // Field is at least 10 characters wide
        mCityZipCodeField.setEms(10);
        mCityZipCodeField.setDrawablePadding(2);
        mCityZipCodeField.setCompletionThreshold(1);

        setFieldsFilters();

        setFieldsImeOptions();

        setFieldsSingleLines();

        setFieldsInputTypes();

        mCnilAnimalTextView.setText(getAnimalsSpannableString(getString(R.string.cnil_mention_text_change_laws_for_cat_and_dogs)));
        mCnilAnimalTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Submitting runs validateForm; the error view's retry runs it again through onRetry.
        mValidateButton.setOnClickListener(view -> validateForm());

        // Built and shown on each view creation, anchored to the add picture button, and dismissed
        // in onDestroyView.
        mTutorialView = createImageRecognitionTutorial();
        mTutorialView.show();

        initToolbar();

        return v;
    }

    /**
     * For a category whose parent id is "66" the hide-phone box is hidden and unchecked; if it was
     * checked, its listener then sets hasPhone back to true on the deposit. Other categories, or
     * no category, show the box.
     */
    private void handlePhoneNumberVisibilityForHoliday(@Nullable OldCategory category) {
        if (category != null && "66".equals(category.getCategoryParentId())) {
            mCheckBoxHidePhoneNumber.setVisibility(View.GONE);
            mCheckBoxHidePhoneNumber.setChecked(false);
        } else {
            mCheckBoxHidePhoneNumber.setVisibility(View.VISIBLE);
        }
    }

    private void initToolbar() {
        // Requires the host to be an AppCompatActivity: the toolbar becomes its support action bar
        // and the navigation icon triggers the activity's back handling.
        mToolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.white));

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> activity.onBackPressed());

        ActionBar supportActionBar = activity.getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.common_back_toolbar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Builds two warning texts for logged-out users: the first link opens a law page through an
     * ACTION_VIEW intent, the second opens the rights and obligations url in a custom tab, skipped
     * when no context is attached.
     */
    private void displayLegalWarningText() {
        Runnable lemaireRunnable = () -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.lemaire_law_url))));
        Runnable moreInfoRunnable = () -> {
            final Context context = getContext();
            if (context != null) {
                new CustomTabsIntent.Builder()
                        .setToolbarColor(ContextCompat.getColor(context, R.color.lbc_orange))
                        .build()
                        .launchUrl(context, Uri.parse(mConfiguration.getRightsAndObligationsUrl()));
            }
        };

        displayWarningText(mProWarningDeposit, lemaireRunnable, R.string.warning_law_lemaire, R.string.law_lemaire_reference);
        displayWarningText(mProWarningMoreInfoDeposit, moreInfoRunnable, R.string.law_lemaire_more_info, R.string.law_lemaire_more_info_reference);

    }

    private void displayWarningText(
            @NonNull final TextView warningView,
            @NonNull final Runnable runnable,
            @StringRes int stringId,
            @StringRes int referenceId) {
        // Turns the reference substring inside the text into a link; when the reference is absent
        // the plain text is shown, and in both cases the view is made visible.
        String text = getString(stringId);
        String reference = getString(referenceId);
        // Example: text "see law X here" with reference "law X" gives index 4, so the link covers
        // characters 4 to 9.
        int indexOfLemaire = text.indexOf(reference);

        if (indexOfLemaire >= 0) {
            warningView.setText(createSpannableString(warningView, text, runnable, indexOfLemaire, indexOfLemaire + reference.length(), warningView.getLinkTextColors().getDefaultColor()));
            warningView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            warningView.setText(text);
        }
        warningView.setVisibility(View.VISIBLE);
    }

    private SpannableStringBuilder createSpannableString(
            final TextView warningView,
            final String text,
            final Runnable runnable,
            final int linkStart,
            final int linkEnd,
            final int defaultColor) {

        // The span covers [linkStart, linkEnd), drawn in the view's default link colour and
        // underlined.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Posting runs the action after the current click handling finishes.
                warningView.post(runnable);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(defaultColor);
                ds.setUnderlineText(true);
            }
        };
        spannableStringBuilder.setSpan(clickableSpan, linkStart, linkEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }

    private void handleAdTypeCheckboxesVisibilityForJobCategory(String categoryId) {
        // For category id "33" only one of offer and application shows: a private user, taken from
        // the account when logged in or from the private checkbox otherwise, gets application,
        // anyone else gets offer. Any other category shows both boxes.
        if (categoryId.equalsIgnoreCase("33")) {
            if (mCurrentUser.isLogged()) {
                setVisibilityForAdTypeCheckboxes(mCurrentUser.isPart());
            } else {
                setVisibilityForAdTypeCheckboxes(mCheckboxUserTypePart.isChecked());
            }
        } else {
            mCheckBoxAdTypeOffers.setVisibility(View.VISIBLE);
            mCheckBoxAdTypeApplication.setVisibility(View.VISIBLE);
        }
    }

    private void setVisibilityForAdTypeCheckboxes(boolean isJobCategoryWithPart) {
        mCheckBoxAdTypeOffers.setVisibility(isJobCategoryWithPart ? View.GONE : View.VISIBLE);
        mCheckBoxAdTypeApplication.setVisibility(isJobCategoryWithPart ? View.VISIBLE : View.GONE);
        // Checking the visible box fires its listener, which unchecks the others and sets the
        // deposit's ad type.
        if (isJobCategoryWithPart) {
            mCheckBoxAdTypeApplication.setChecked(true);
        } else {
            mCheckBoxAdTypeOffers.setChecked(true);
        }
    }

    private void initCategories() {
        // Copies the repository list before removing its first entry, so the repository's own list
        // is not changed; the adapter receives its prompt text separately.
        List<OldCategory> categories = new ArrayList<>(mReferenceRepository.listCategories());
        if (!CollectionUtils.isEmpty(categories)) {
            categories.remove(0);
        }
        mLockedCategoriesForProfessionals = CategoryUtils.getProLockedCategoriesForDeposit(mReferenceRepository);
        mLockedCategoriesForPart = CategoryUtils.getPartLockedCategories(mReferenceRepository);
        mCategoryAdapter = new DepositCategoriesAdapter(
                requireContext(),
                categories,
                mLockedCategoriesForProfessionals,
                mLockedCategoriesForPart,
                getString(R.string.ad_validation_category_spinner_prompt));

        // Restored recognition suggestions are applied here, before the spinner receives the
        // adapter in onCreateView.
        if (!CollectionUtils.isEmpty(mRecognitionCategories)) {
            mCategoryAdapter.setSuggestedCategoriesAndNotify(mRecognitionCategories);
        }
    }

    private ShowcaseView createImageRecognitionTutorial() {
        FragmentActivity activity = requireActivity();
        return new ShowcaseView.Builder(activity)
                .enableFadeAnimation(true)
                .performClick(true)
                .setInfoText(getString(R.string.recognition_showcase))
                .dismissOnTouch(true)
                .setTextColor(ContextCompat.getColor(activity, R.color.lbc_blue_comflower))
                .setIcon(ContextCompat.getDrawable(activity, R.drawable.ic_photo_camera_blue_24dp))
                .setUsageId("ad_validation_recognition_tutorial_value")
                .setTarget(mAddPictureFloatingButton)
                .build();
    }

    private SpannableStringBuilder getAnimalsSpannableString(String formText) {
        // The fixed phrase in the text becomes a link that opens the deposit rules page in
        // WebViewActivity.
        return SpannableUtil.buildSpannableString(formText, "règles de diffusion", this::displayAnimalInformation, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void displayAnimalInformation() {
        startActivity(WebViewActivity.newIntent(requireContext(),
                getString(R.string.info_rules_deposit_url),
                getString(R.string.info_rules_deposit_title))
        );
    }

    /**
     * Showing information about rights and obligations
     *
     * @param categoryId update the sentence for gites category
     */
    private void updateRetractionSpannableString(@Nullable String categoryId) {
        // Categories matched by CategoryUtils.isLocationAndGites get only the header text, all
        // others only the standard text, so exactly one of the two strings is non-empty.
        String firstText = "";
        String secondText = "";
        if (CategoryUtils.isLocationAndGites(categoryId)) {
            firstText = getString(R.string.ad_validation_retraction_location_gites_header);
        } else {
            secondText = getString(R.string.ad_validation_retraction_text);
        }

        mRetractionTextBody.setText(getRetractionSpannableString(firstText, secondText));
    }

    private SpannableStringBuilder getRetractionSpannableString(final @NonNull String firstText, final @NonNull String secondText) {
        // The fixed phrase becomes a link to onRetractionClicked; bold covers [0,
        // firstText.length()), which is an empty range when there is no header.
        SpannableStringBuilder spannableStringBuilder =
                SpannableUtil.buildSpannableString(firstText + secondText, "Vos droits et obligations", this::onRetractionClicked, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, firstText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }

    private void onRetractionClicked() {
        FragmentActivity context = requireActivity();
        // The page opens only when the context supports browser redirection; otherwise the click
        // does nothing.
        if (ContextExtensionsKt.supportBrowserRedirection(context)) {
            new CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(context, R.color.lbc_orange))
                    .build()
                    .launchUrl(context, Uri.parse(mConfiguration.getRightsAndObligationsUrl()));
        }
    }

    /**
     * Handles the toolbar's page title
     *
     * @param pageTitle The title to be set
     */
    private void handlePageTitle(@StringRes int pageTitle) {
        mToolbar.setTitle(pageTitle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The manager outlives the view, so it is unregistered here and registered again in the
        // next onCreateView.
        if (mEventBus.isRegistered(mPicturesManager)) {
            mEventBus.unregister(mPicturesManager);
        }

        // Disposes the debounced draft pipeline and any forced save; onResume subscribes again
        // because the stored disposable is then disposed.
        mDraftDisposables.clear();
        // The tutorial and PicturesManager are released with the view; both are set up again in
        // the next onCreateView.
        mTutorialView.dismiss();
        mPicturesManager.dispose();
    }

    private void setFieldsFilters() {
        Resources res = getResources();
        // The price limit counts separator characters too: computeEditTextLengthWithSeparators is
        // given the group size 3 and the configured digit count.
        InputFilter[] inputLengthFilter = new InputFilter[]{
                new InputFilter.LengthFilter(LBCStringUtil.computeEditTextLengthWithSeparators(3, res.getInteger(R.integer.price_length)))
        };

        mEditTextPrice.setFilters(inputLengthFilter);
        inputLengthFilter[0] =
                new InputFilter.LengthFilter(res.getInteger(R.integer.subject_length));
        mEditTextSubject.setFilters(inputLengthFilter);
    }

    private void setFieldsImeOptions() {
        mEditTextName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mCityZipCodeField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEditTextPrice.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEditTextPhone.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEditTextEmail.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    private void setFieldsSingleLines() {
        mEditTextPrice.setSingleLine(true);
        mEditTextName.setSingleLine(true);
        mEditTextEmail.setSingleLine(true);
        mEditTextPhone.setSingleLine(true);
    }

    private void setFieldsInputTypes() {
        mEditTextName.setInputType(InputType.TYPE_CLASS_TEXT);

        mEditTextEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        mEditTextPhone.setInputType(InputType.TYPE_CLASS_PHONE);

        mEditTextPrice.setInputType(InputType.TYPE_CLASS_NUMBER);

        mCityZipCodeField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Bus registration covers only the resumed period, so validation, geocode and city results
        // posted while paused are never delivered here.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
        mErrorView.setRetryListener(this);

        // Draft saves are debounced: each saveDraft() pushes the deposit, and only the last push
        // after 500 ms of silence reaches the use case. The emitted value is ignored and the
        // current mAdDeposit is saved, so the draft reflects the state when the save starts. The
        // subscription is added in onResume unless already active, and cleared in onDestroyView,
        // not in onPause.
        if (mDraftSaveDisposable == null || mDraftSaveDisposable.isDisposed()) {
            mDraftSaveDisposable = mProcessor
                    .debounce(DRAFT_DEPOSIT_TRIGGER_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .flatMapSingle(deposit -> mDraftDepositUseCase.saveAdDeposit(mAdDeposit))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> onDraftSaved(result), throwable -> onDraftError(throwable));
            mDraftDisposables.add(mDraftSaveDisposable);
        }

        // Titles per mode: 1 and 2 have their own, every other value gets the default title.
        switch (mAdValidationMode) {
            case 1:
                handlePageTitle(R.string.action_bar_title_ad_validation_modification);
                break;
            case 2:
                handlePageTitle(R.string.action_bar_title_ad_validation_prolong);
                break;
            default:
                handlePageTitle(R.string.action_bar_title_ad_validation);
                break;
        }

        // Email is locked for logged users and in mode 1, matching what the field restore does.
        if (mCurrentUser.isLogged() || mAdValidationMode == 1) {
            mEditTextEmail.setEnabled(false);
            mEditTextEmail.setCleanable(false);
        }

        // Option prices are reloaded on every resume, so the photo threshold and insertion price
        // follow the current category, ad type and user type.
        updatePhotoSupParameters("photosup", "newad");

        // Pictures the deposit references on the server are restored before the manager resumes.
        mPicturesManager.restorePicturesFromServer(mAdDeposit);
        mPicturesManager.onResume();
    }

    @Override
    public void onPause() {
        if (mAdValidationMode == 0) {
            Bundle instanceBundle = new Bundle();
            instanceBundle.putParcelable(BUNDLE_AD_DEPOSIT, mAdDeposit);
            if (mPicturesManager != null) {
                mPicturesManager.onSaveInstanceState(instanceBundle);
            }
        }

        // The bus and retry listener are released after the deposit snapshot, so no validation or
        // geocode result is handled while paused.
        super.onPause();
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        mErrorView.setRetryListener(null);
        mPicturesManager.onPause();
        // Pending option and recognition calls are cancelled; recognition is not retried, while
        // options reload in the next onResume.
        mDisposables.clear();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Writes the deposit, mode, errors map and picture state at the top level of outState,
        // where onCreate looks when saved state exists.
        addInsertionInfoIntoBundle(outState);
        outState.putAll(outState);
        outState.putInt(BUNDLE_CATEGORY, mSpinnerCategories.getSelectedItemPosition());

        // Saved so onCreateView can bring back the full-screen error view after recreation.
        outState.putBoolean("error_view_is_visible", mErrorView.getVisibility() == View.VISIBLE);
        outState.putBoolean("save_draft_tag_already_sent", mSaveDraftAlreadyTracked);
        outState.putBoolean("has_already_loaded_local_picture", mHasAlreadyLoadedLocalPicture);

        addRecognitionDataIntoBundle(outState);
    }

    private void addRecognitionDataIntoBundle(@NonNull Bundle outState) {
        // The state ordinal is always written; the category list only when known, copied into an
        // ArrayList because putParcelableArrayList takes that type.
        outState.putInt("recognition_state", mRecognitionState.ordinal());
        if (mRecognitionCategories != null) {
            outState.putParcelableArrayList("recognition_categories", new ArrayList<>(mRecognitionCategories));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result is ignored entirely, whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {

            case GALLERY_MULTIPLE_ACTIVITY:

                // Multi-select result: the uris go to the manager and only the first one may go to
                // recognition.
                List<String> uris = getPicturesUrisFromGallery(data);

                mPicturesManager.setPictureUris(uris);
                mPicturesManager.setPendingAction(2);

                sendPicturesToRecognition(uris);
                break;

            case GALLERY_ACTIVITY:
                // Single gallery pick: the intent data string is the only uri.
                List<String> listUris = Arrays.asList(data.getDataString());
                mPicturesManager.setPictureUris(listUris);
                mPicturesManager.setPendingAction(1);

                sendPicturesToRecognition(listUris);
                break;

            case CAMERA_ACTIVITY:
                mPicturesManager.setPendingAction(0);

                // The camera writes to a file uri the manager prepared; that uri is the one sent
                // to recognition.
                sendPictureToRecognition(mPicturesManager.getCameraFileUri());
                break;

            case LOCALIZE_REQUEST:
                // Map result: the full geolocation is stored on the deposit and saved as a draft,
                // a pending location error is cleared, and the field shows the address formatted
                // for the deposit's map mode.
                Bundle extras = data.getExtras();
                Reverse reverse = extras.getParcelable("fr.ixvator.key_reverse_result");
                LatLng latLng = extras.getParcelable("fr.ixvator.key_lat_lng_result");
                String cityZipCodeFieldTag = mCityZipCodeField.getTag().toString();

                MapMode mapMode = extras.getParcelable("fr.ixvator.key_map_mode_result");
                GeoSource geoSource = extras.getParcelable("fr.ixvator.key_geo_source_result");
                GeoProvider geoProvider = extras.getParcelable("fr.ixvator.key_geo_provider_result");
                mAdDeposit.setCompleteGeolocation(mReferenceRepository, reverse, latLng, mapMode, geoSource, geoProvider);
                saveDraft();
                // Erase error if already set
                if (MapUtils.contains(errorsMap, cityZipCodeFieldTag)) {
                    mCityZipCodeField.cleanError();
                    errorsMap.remove(cityZipCodeFieldTag);
                }

                // mSelectedCity follows the map result so it matches what the field shows.
                mSelectedCity = new City(reverse.getCity(), reverse.getZipCode());
                mCityZipCodeField.setText(reverse.getConcatAddress(mAdDeposit.getMapMode()));
                LBCLogger.d("geoProvider: " + mAdDeposit.getGeoProvider() + ", geoSource: " + mAdDeposit.getGeoSource());

                break;

            default:
                break;
        }
    }

    private void sendPicturesToRecognition(@NonNull List<String> uris) {
        if (!CollectionUtils.isEmpty(uris)) {
            // Only the first uri is used; an empty list sends nothing.
            sendPictureToRecognition(Uri.parse(uris.get(0)));
        }
    }

    private void sendPictureToRecognition(@NonNull String filePath) {
        sendPictureToRecognition(Uri.parse(filePath));
    }

    /**
     * The result is handled on the main thread and the subscription joins mDisposables, so onPause
     * cancels it.
     */
    private void sendPictureToRecognition(@NonNull Uri uri) {
        // Recognition is applied only when no other picture has been added and no category is selected
        if (mPictureGroup.getNumberOfPictures() != 0 || (mSpinnerCategories.getSelectedItemPosition() != 0)) {
            return;
        }

        mRecognitionUseCase.sendPicture(uri)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<OldCategory>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // A subscription that is already disposed is not tracked.
                        if (disposable.isDisposed()) {
                            return;
                        }
                        mDisposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(@NonNull List<OldCategory> oldCategories) {
                        LBCLogger.v("Send image for recognition success");

                        mRecognitionCategories = oldCategories;

                        // The spinner is read again because the user may have picked a category
                        // while the call ran; suggestions are still shown, but only an untouched
                        // spinner gets the first suggestion selected.
                        boolean alreadySelected = mSpinnerCategories.getSelectedItemPosition() != 0;
                        mCategoryAdapter.setSuggestedCategoriesAndNotify(mRecognitionCategories);

                        if (!alreadySelected) {
                            mCategoryAdapter.selectFirstSuggestedCategory();
                        }

                        // Brings the spinner to the adapter's index, which
                        // selectFirstSuggestedCategory may have moved.
                        mSpinnerCategories.setSelection(mCategoryAdapter.getSelectedIndex());

                        mRecognitionState = RecognitionState.SUCCESS;
                    }

                    @Override
                    public void onError(Throwable e) {
                        LBCLogger.w(e, "Send image for recognition failed");
                        mRecognitionState = RecognitionState.ERROR;
                    }
                });
    }

    /**
     * Reads a "selectedItems" list from the extras when extras exist, otherwise the clip data
     * items, otherwise the plain data string. Null entries in the extras list are skipped
     * silently; null clip uris are skipped and reported with one toast. Extras without that list
     * give null.
     */
    private List<String> getPicturesUrisFromGallery(Intent data) {
        List<Uri> selectedItems;
        List<String> uris;
        Bundle extras = data.getExtras();
        if (extras != null) {
            selectedItems = extras.getParcelableArrayList("selectedItems");
            if (selectedItems != null) {
                uris = new ArrayList<>();
                for (int i = 0, size = selectedItems.size(); i < size; i++) {
                    Uri uri = selectedItems.get(i);
                    if (uri != null) {
                        uris.add(uri.toString());
                    }
                }
            } else {
                uris = null;
            }
        } else {
            ClipData clipData = data.getClipData();
            uris = new ArrayList<>();
            if (clipData != null) {
                boolean multipleSelectionError = false;
                for (int i = 0, size = clipData.getItemCount(); i < size; i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    if (item != null) {
                        Uri uri = item.getUri();
                        if (uri == null) {
                            multipleSelectionError = true;
                        } else {
                            uris.add(uri.toString());
                        }
                    }
                }
                if (multipleSelectionError) {
                    Toast toast = Toast.makeText(getContext(), R.string.error_multiple_selection, Toast.LENGTH_LONG);
                    toast.show();
                }
            } else {
                uris.add(data.getDataString());
            }
        }
        return uris;
    }

    private void setAdValidationFields(@Nullable Bundle bundle) {

        // Mode 1 restores from the existing ad and then disables category, ad type and email
        // views. Otherwise device-stored data is used only when no bundle exists and the deposit
        // is empty or the user has neither first name nor email; every other case restores from
        // the deposit.
        if (mAdValidationMode == 1) {
            restoreFromExistingAd();
            handleAdModificationLayout();
        } else {
            // init fields with existing data if they exist
            if (BundleUtils.isEmpty(bundle) && (mAdDeposit == null || mAdDeposit.isEmpty() || (mCurrentUser.isFirstNameEmpty() && mCurrentUser.isMailEmpty()))) {
                restoreFromStoredBaseData();
            } else {
                restoreFromExistingAd();
            }
        }

    }

    private void restoreAdTypesFromExitingAd(AdDeposit adDeposit) {
        // Checks the box for the stored ad type: with three allowed types LET checks location;
        // otherwise APPLICATION or RENT check application and OFFER or LET check offer. The
        // deposit must have a category, which the only caller ensures; a null type list is
        // reported as a protocol error.
        List<OldAdType> adTypes = mReferenceRepository.listInsertAdTypesByCategoryId(adDeposit.getCategory().getId());
        if (adTypes != null) {
            OldAdType adType = adDeposit.getAdType();
            // Check if the ad_type List has 3 elements. (in this case, restore with Location)
            if (adTypes.size() == 3 && adType == OldAdType.LET) {
                mCheckBoxAdTypeLocation.setChecked(true);
            } else {
                if (adType == OldAdType.APPLICATION || adType == OldAdType.RENT) {
                    mCheckBoxAdTypeApplication.setChecked(true);
                } else if (adType == OldAdType.OFFER || adType == OldAdType.LET) {
                    mCheckBoxAdTypeOffers.setChecked(true);
                }
            }
        } else {
            onError(ErrorType.ERROR_PROTOCOL, "adTypes null in AdValidationFragment", null);
        }
    }

    private void restoreFromExistingAd() {
        Location location = mAdDeposit.getLocation();
        Location userLocation = mCurrentUser.getLocation();
        boolean isLogged = mCurrentUser.isLogged();

        // The deposit's own location is used only when it has a region; otherwise the user's
        // location is shown and copied onto the deposit.
        if (location != null && location.getRegion() != null) {
            restoreLocationFields(location);
        } else {
            if (isLogged && mAdValidationMode != 1) {
                restoreLocationFields(userLocation);
                mAdDeposit.setLocation(userLocation);
            } else if (userLocation != null) {
                restoreLocationFields(userLocation);
                mAdDeposit.setLocation(userLocation);
            }
        }

        mEditTextName.setText(mCurrentUser.getFirstName());
        mEditTextEmail.setText(mCurrentUser.getEmail());

        // Phone precedence: the deposit's phone, else the account's "main" phone number, else an
        // empty string.
        PhoneNumber phone = mCurrentUser.getAccount().getPersonalData().getPhone("main");
        String strPhone = phone != null ? phone.getNumber() : "";
        String ad_phone = mAdDeposit.getPhone();
        String adPhone = ad_phone != null ? ad_phone : strPhone;
        mEditTextPhone.setText(adPhone);

        // Email is locked for logged users or in mode 1; logged users also lose the name field and
        // the user type choice, since their type comes from the account.
        if (isLogged || mAdValidationMode == 1) {
            mEditTextEmail.setEnabled(false);
            mEditTextEmail.setCleanable(false);
        }
        if (isLogged) {
            mEditTextName.setVisibility(View.GONE);
            mEditTextEmail.setEnabled(false);
            mEditTextEmail.setCleanable(false);

            setAlphaView(mEditTextEmail, 0.7f);

            // If this changes the box, the offer listener runs: it sets the ad type to OFFER and
            // clears the parameters when the type was different; restoreAdTypesFromExitingAd later
            // re-checks the stored type when the deposit has a category.
            mCheckBoxAdTypeOffers.setChecked(true);

            mCheckboxUserTypePart.setVisibility(View.GONE);
            mCheckboxUserTypePro.setVisibility(View.GONE);
        }

        mEditTextSubject.setText(mAdDeposit.getSubject());
        mEditTextSubject.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEditTextSubject.setSingleLine(true);
        mEditTextSubject.setInputType(InputType.TYPE_CLASS_TEXT);
        // The second setInputType keeps the text class and adds the long message settings.
        mEditTextSubject.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE);

        mEditTextBody.setText(mAdDeposit.getBody());
        mEditTextPrice.setText(mAdDeposit.getPrice());

        mCheckBoxHideNoSalesmenAllowed.setChecked(mAdDeposit.isSalesmanNotAllowed());
        // Inverse mapping: a deposit without a phone checks the hide-phone box.
        mCheckBoxHidePhoneNumber.setChecked(!mAdDeposit.getHasPhone());
        OldCategory category = mAdDeposit.getCategory();

        if (category == null) {
            return;
        }
        // Locked categories
        if (isLogged) {
            // A stored category the logged user may not post in opens the locked dialog, resets
            // the spinner and skips the ad type restore.
            if (mCurrentUser.isPro()) {
                if (CategoryUtils.getProLockedCategoriesForDeposit(mReferenceRepository).contains(category)) {
                    displayCategoryFragmentAndResetCategory(category);
                    return;
                }
            } else if (mCurrentUser.isPart()) {
                if (CategoryUtils.getPartLockedCategories(mReferenceRepository).contains(category)) {
                    displayCategoryFragmentAndResetCategory(category);
                    return;
                }
            }
        }

        // The stored category is selected only when the spinner is on the prompt or on a different
        // item.
        int selectedIndex = mSpinnerCategories.getSelectedItemPosition();

        if (selectedIndex != 0) {
            if (!category.equals(mCategoryAdapter.getItem(selectedIndex))) {
                mSpinnerCategories.setSelection(mCategoryAdapter.getItemPosition(category));
            }
        } else {
            mSpinnerCategories.setSelection(mCategoryAdapter.getItemPosition(category));
        }

        restoreAdTypesFromExitingAd(mAdDeposit);
    }

    private void displayCategoryFragmentAndResetCategory(@NonNull OldCategory category) {
        CategoryLockedDialogFragment.newInstance(category, mAdValidationMode)
                .show(getFragmentManager(), CategoryLockedDialogFragment.TAG);
        // Position 0 is the prompt row, so the spinner no longer shows the locked category.
        mSpinnerCategories.setSelection(0);
    }

    private void restoreFromStoredBaseData() {
        // Restore insertion data stored on the device
        if (mAdValidationMode == 0) {
            // Only mode 0 reads insertion data saved on the device: phone, region with optional
            // department, city and zip, and the first name and email, which go onto the user; keys
            // that are absent give null.
            Map<String, String> storedBaseData = mInsertionRepository.getSavedInsertionData();

            // Phone
            String phone = storedBaseData.get("phone");
            if (!StringUtils.isNullOrEmpty(phone)) {
                mAdDeposit.setPhone(phone);
            }

            // RegionId
            String regionId = storedBaseData.get("regionId");

            // A location is built only when a region id is stored; the department is looked up
            // inside that region, and a city is set when either a label or a zip is present.
            if (!StringUtils.isNullOrEmpty(regionId)) {

                Location tempLocation = mAdDeposit.getLocation();
                if (tempLocation == null) {
                    tempLocation = new Location();
                }
                Region regionById = mReferenceRepository.getRegionById(regionId);
                tempLocation.setRegion(regionById);

                if (regionById != null) {
                    String departmentId = storedBaseData.get("departmentId");
                    if (!StringUtils.isNullOrEmpty(departmentId)) {
                        tempLocation.setDepartment(regionById.getDepartmentById(departmentId));
                    }
                }

                String cityLabel = storedBaseData.get("city");
                String zipcode = storedBaseData.get("zipcode");

                tempLocation.setZipCode(zipcode);

                if (!StringUtils.isNullOrEmpty(cityLabel) || !StringUtils.isNullOrEmpty(zipcode)) {
                    tempLocation.setCity(new City(cityLabel, zipcode));
                }

                mAdDeposit.setLocation(tempLocation);
            }

            // First name
            mCurrentUser.setFirstName(storedBaseData.get("firstname"));

            // Email
            mCurrentUser.setEmail(storedBaseData.get("email"));

            // The deposit always holds a location, an empty one when none was restored above.
            City city = mAdDeposit.getLocation().getCity();
            if (city != null) {
                mCityZipCodeField.setText(city.getLabel());
            }

            mEditTextName.setText(mCurrentUser.getFirstName());
            mEditTextEmail.setText(mCurrentUser.getEmail());
            mEditTextPhone.setText(mAdDeposit.getPhone());
        }
    }

    private void restoreLocationFields(@Nullable Location location) {
        if (location == null) {
            return;
        }

        // Remote config flag deciding, together with the mode, whether the stored address can be
        // geocoded or shown.
        boolean isMapEnabled = mRemoteConfigRepository.getBooleanValue(RemoteConfig.AD_VALIDATION_MAP_ENABLED);
        String address = mAdDeposit.getAddress();

        if (isMapEnabled && 2 == mAdValidationMode) {
            // In mode 2 with the map enabled, a stored address whose coordinates are both exactly
            // 0 is geocoded instead of displayed; onGeocodeSuccess fills the field later.
            if (!StringUtils.isNullOrEmpty(address) && mAdDeposit.getLatitude() == 0 && mAdDeposit.getLongitude() == 0) {
                handleProlong(location, address);
                return;
            }
        }

        GeoSource geoSource = mAdDeposit.getGeoSource();
        City city = location.getCity();

        boolean isExistingAd = 1 == mAdValidationMode || 2 == mAdValidationMode;
        // The branches below are tried in order and the first match wins: a pin-point address with
        // the map on; an existing ad without a city (zip shown); a city whose zip differs from the
        // location zip (city label); an existing ad whose city has no label (city zip); any other
        // existing ad (city label); a new deposit with a city (label).
        boolean canFullfill = canFullFilWithPreciseAddress(mAdDeposit.getAddress(), geoSource, isMapEnabled);

        if (canFullfill) {
            mCityZipCodeField.setText(address);
            mCityZipCodeField.requestFocus();
        } else if (isExistingAd && city == null) {
            String zipCode = location.getZipCode();
            if (!StringUtils.isNullOrEmpty(zipCode)) {
                mCityZipCodeField.setText(zipCode);
                mCityZipCodeField.requestFocus();
            }
        } else if (city != null
                && !StringUtils.isNullOrEmpty(city.getZipCode())
                && !city.getZipCode().equalsIgnoreCase(location.getZipCode())) {
            // Here the city zip code differs from the location zip code

            String cityLabel = city.getLabel();
            if (!StringUtils.isNullOrEmpty(cityLabel)) {
                mCityZipCodeField.setText(cityLabel);
                mCityZipCodeField.requestFocus();
            }
        } else if (isExistingAd && city != null && city.getLabel() == null) {
            String zipCode = city.getZipCode();
            if (!StringUtils.isNullOrEmpty(zipCode)) {
                mCityZipCodeField.setText(zipCode);
                mCityZipCodeField.requestFocus();
            }
        } else if (isExistingAd) {
            // Reached only for an existing ad whose city is non-null, since the earlier branch
            // took the null case.
            String cityLabel = city.getLabel();
            if (!StringUtils.isNullOrEmpty(cityLabel)) {
                mCityZipCodeField.setText(cityLabel);
            }
        } else if (mAdValidationMode == 0 && city != null) {
            String cityLabel = city.getLabel();
            // A label that reads "null" in any letter case counts as missing.
            if (!StringUtils.isNullOrEmpty(cityLabel) && !"null".equalsIgnoreCase(cityLabel)) {
                mCityZipCodeField.setText(cityLabel);
            }
        }
    }

    /**
     * Determines if the field can be filled with the precise address
     *
     * @param preciseAddress the precise address of the ad
     * @param geoSource      the geo source of the ad
     * @param isMapEnabled   the feature is from Remote config
     * @return true if we can fill the view with precise address
     */
    private boolean canFullFilWithPreciseAddress(
            String preciseAddress,
            GeoSource geoSource,
            boolean isMapEnabled) {
        // All three conditions must hold; a non-pin-point source leaves the field to the city and
        // zip branches.
        return !StringUtils.isNullOrEmpty(preciseAddress) && isMapEnabled && GeoSourceKt.isPinPoint(geoSource);
    }

    public void handleProlong(@NonNull Location location, @NonNull String address) {
        // Needs both a zip and a city label; otherwise no request is sent and the field stays as
        // it was.
        String zipCode = location.getZipCode();
        City locationCity = location.getCity();
        String city = locationCity != null ? locationCity.getLabel() : null;
        if (!StringUtils.isNullOrEmpty(zipCode) && !StringUtils.isNullOrEmpty(city)) {

            mGeocodeRequestId = mLocationRepository.geocode(zipCode, city, address);

        }
    }

    /**
     * Runs only while resumed, since the fragment is on the bus only then.
     */
    @Subscribe
    @SuppressWarnings("unused")
    public void onGeocodeSuccess(@NonNull GeocodeSuccessEvent event) {

        // Events answering other geocode requests are ignored.
        if (event.getRequestID().equals(mGeocodeRequestId)) {
            Geocode geocode = event.getGeocode();
            // when prolonging an ad, force pin mode with the geocoded address
            mAdDeposit.setMapMode(MapMode.PIN);
            mAdDeposit.setGeoSource(GeoSource.ADDRESS);
            mAdDeposit.setGeoProvider(GeoProvider.HERE);
            mAdDeposit.setLatitude(geocode.getLatitude());
            mAdDeposit.setLongitude(geocode.getLongitude());
            mCityZipCodeField.setText(mAdDeposit.getAddress());
        }
    }

    /**
     * Change the visibility of the location CheckBox
     * and align it with the other checkBoxes
     *
     * @param display Display or not the checkBox
     */
    private void changeLocationCheckBoxVisibility(final boolean display) {
        // A view without RelativeLayout params gets new wrap-content params; the box is aligned
        // with the pro box when that is visible, else placed right of the offer box.
        mCheckBoxAdTypeLocation.setVisibility(display ? View.VISIBLE : View.GONE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCheckBoxAdTypeLocation.getLayoutParams();

        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (mCheckboxUserTypePro.getVisibility() == View.VISIBLE) {
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, mCheckboxUserTypePro.getId());
        } else {
            layoutParams.addRule(RelativeLayout.RIGHT_OF, mCheckBoxAdTypeOffers.getId());
        }

        mCheckBoxAdTypeLocation.setLayoutParams(layoutParams);
    }

    /**
     * Sync the left margin of the Application checkBox with other checkBoxes at the top
     */
    private void changeApplicationCheckBoxAlignment() {
        // Rules are chosen in two passes, horizontal then vertical; passing 0 as the anchor clears
        // a rule before a competing one is set.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCheckBoxAdTypeApplication.getLayoutParams();

        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Horizontal: right of the location box when shown, else aligned with the pro box when
        // shown, else new params placed right of the offer box.
        if (mCheckBoxAdTypeLocation.getVisibility() == View.VISIBLE) {
            //Clean the LEFT alignment before setting another one
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, 0);

            layoutParams.addRule(RelativeLayout.RIGHT_OF, mCheckBoxAdTypeLocation.getId());
        } else if (mCheckboxUserTypePro.getVisibility() == View.VISIBLE) {
            //Clean the RIGHT_OF alignment before setting another one
            layoutParams.addRule(RelativeLayout.RIGHT_OF, 0);

            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, mCheckboxUserTypePro.getId());
        } else {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, 0);
            layoutParams.addRule(RelativeLayout.RIGHT_OF, mCheckBoxAdTypeOffers.getId());
        }

        // Vertical: level with the offer box when visible, else below the private box when
        // visible, else below the pro box.
        if (mCheckBoxAdTypeOffers.getVisibility() == View.VISIBLE) {
            //Clean the BELOW alignment before setting another one
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, mCheckBoxAdTypeOffers.getId());
            layoutParams.addRule(RelativeLayout.BELOW, 0);
        } else if (mCheckboxUserTypePart.getVisibility() == View.VISIBLE) {
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, 0);
            layoutParams.addRule(RelativeLayout.BELOW, mCheckboxUserTypePart.getId());
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, 0);
            layoutParams.addRule(RelativeLayout.BELOW, mCheckboxUserTypePro.getId());
        }

        mCheckBoxAdTypeApplication.setLayoutParams(layoutParams);
    }

    private void generateInsertAdFeaturesLayout(@Nullable Bundle bundle) {

        // Rebuilds the feature block for the current category, ad type and user type, then
        // restores stored values in mode 1 or when a bundle is given. Views must exist and carry
        // their tags before dependencies are hidden and values written into them.
        OldCategory category = mAdDeposit.getCategory();
        if (category == null) {
            // No category: clear the parameters and the specific features
            mAdDeposit.getParameters().clear();
            mLayoutSpecificFeatures.removeAllViews();
            return;
        }

        String priceFieldLabel = category.getPriceLabel();
        // The category's own price label is used as the hint when set, otherwise the default hint.
        if (!StringUtils.isNullOrEmpty(priceFieldLabel)) {
            mEditTextPrice.setHintText(priceFieldLabel);
        } else {
            mEditTextPrice.setHintText(getString(R.string.ad_validation_hint_price));
        }

        String categoryId = category.getId();
        List<OldAdType> adTypes = mReferenceRepository.listInsertAdTypesByCategoryId(categoryId);

        // A category with no ad type list stops here with a protocol error, leaving the old
        // feature views in place.
        if (adTypes == null) {
            onError(ErrorType.ERROR_PROTOCOL, "adTypes null in AdValidationFragment", null);
            return;
        }

        // Show the Location checkbox and adjust the field offer::Vente
        if (adTypes.size() == 3) {
            // Three allowed types means the category offers location, so the offer box is
            // relabelled and the location box shown; otherwise a checked location box is moved to
            // offer.
            mCheckBoxAdTypeOffers.setText("Vente");
            changeLocationCheckBoxVisibility(true);
        } else {
            mCheckBoxAdTypeOffers.setText("Offre");
            changeLocationCheckBoxVisibility(false);

            if (mCheckBoxAdTypeLocation.isChecked()) {
                mCheckBoxAdTypeLocation.setChecked(false);
                mCheckBoxAdTypeOffers.setChecked(true);
            }
        }
        changeApplicationCheckBoxAlignment();

        // A stored type that the category does not allow is swapped to its pair: OFFER with LET,
        // APPLICATION with RENT. Example: OFFER in a category allowing only LET and RENT becomes
        // LET.
        if (!adTypes.contains(mAdDeposit.getAdType())) {
            switch (mAdDeposit.getAdType()) {
                case OFFER:
                    mAdDeposit.setAdType(OldAdType.LET);
                    break;
                case LET:
                    mAdDeposit.setAdType(OldAdType.OFFER);
                    break;
                case APPLICATION:
                    mAdDeposit.setAdType(OldAdType.RENT);
                    break;
                case RENT:
                    mAdDeposit.setAdType(OldAdType.APPLICATION);
                    break;
                default:
                    break;
            }
        }

        // Checking a box below fires its listener when the state changes, and those listeners call
        // this method again; the nested call sees the ad type already settled here.
        OldAdType adType = mAdDeposit.getAdType();

        // Check if the category supports Location & select according to desired AdType
        if (adTypes.size() == 3 && adType == OldAdType.LET) {
            mCheckBoxAdTypeLocation.setChecked(true);
        } else if (adType == OldAdType.APPLICATION || adType == OldAdType.RENT) {
            mCheckBoxAdTypeApplication.setChecked(true);
        } else if (adType == OldAdType.OFFER || adType == OldAdType.LET) {
            mCheckBoxAdTypeOffers.setChecked(true);
        }

        // The feature list depends on the ad type just settled and on getUserType.
        List<InsertAdFeature> insertAdFeatures = mReferenceRepository.listInsertAdFeatures(categoryId, mAdDeposit.getAdType(), getUserType());

        // The pro box is shown for logged-out users before the loop, which hides it again when the
        // list holds ONLY_PART.
        if (!mCurrentUser.isLogged()) {
            mCheckboxUserTypePro.setVisibility(View.VISIBLE);
        }

        // All feature views are recreated on each call, and their observers are registered anew.
        mLayoutSpecificFeatures.removeAllViews();
        LinearLayout.LayoutParams layoutParamsMatchWrap = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsMatchWrap.setMargins(0, ConversionUtils.dpToPx(getResources().getDisplayMetrics(), 8), 0, 0);
        for (int i = 0, size = insertAdFeatures.size(); i < size; i++) {
            InsertAdFeature insertAdFeature = insertAdFeatures.get(i);
            String name = insertAdFeature.getName();

            // Only parts
            if (ONLY_PART.equalsIgnoreCase(name)) {
                if (!mCurrentUser.isLogged()) {
                    mCheckboxUserTypePro.setVisibility(View.GONE);
                    mCheckboxUserTypePart.setChecked(true);
                }
                continue;
            }

            InsertAdFeature.InsertAdFeatureCellType type = InsertAdFeature.InsertAdFeatureCellType.getInsertAdFeatureCellTypeFromValue(insertAdFeature.getCellType());

            // skipping rate fields with a number pad
            if (name.contains(RATE) && type == InsertAdFeature.InsertAdFeatureCellType.NUMBERPAD) {
                continue;
            }

            // skipping city fields and fields without order or cell type
            if (name.equalsIgnoreCase("city")
                    || insertAdFeature.getOrder() == -1
                    || insertAdFeature.getCellType().isEmpty()) {
                continue;
            }


            View view = null;

            // Cell types other than the four handled produce no view and are skipped.
            switch (type) {

                case SELECT:
                    view = buildSimpleSpinner(insertAdFeature);
                    break;

                case SELECT_WITH_EXTRAS:
                    view = buildSpinnerWithExtras(insertAdFeature);
                    break;

                case NUMBERPAD:
                    if (StringUtils.isNullOrEmpty(insertAdFeature.getSuffix())) {
                        // The builders compare inputType against TYPE_NUMBER_FLAG_DECIMAL to
                        // attach the digits-and-spaces key listener.
                        view = buildSimpleEditText(insertAdFeature, InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    } else {
                        view = buildSimpleEditTextWithSuffix(insertAdFeature, InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    }
                    break;

                case LETTERPAD:
                    if (StringUtils.isNullOrEmpty(insertAdFeature.getSuffix())) {
                        view = buildSimpleEditText(insertAdFeature, InputType.TYPE_CLASS_TEXT);
                    } else {
                        view = buildSimpleEditTextWithSuffix(insertAdFeature, InputType.TYPE_CLASS_TEXT);
                    }
                    break;

                default:
                    break;

            }


            if (view != null) {
                // Spinners and plain edit texts are tagged with the name before any colon, so
                // "x:y" gets the tag "x"; suffix rows are not tagged here, their inner edit text
                // is tagged by buildSimpleEditTextWithSuffix.
                if (view instanceof MaterialEditText || view instanceof MaterialSpinner) {
                    if (name.contains(":")) {
                        name = name.split(":")[0];
                    }
                    view.setTag(name);
                }
                mLayoutSpecificFeatures.addView(view, layoutParamsMatchWrap);
            }
        }

        // Runs the city field setup again after the feature block has been rebuilt.
        displayLocationFields();
        // Hide dependencies initially
        for (int i = 0, size = insertAdFeatures.size(); i < size; i++) {
            // Every dependent view starts hidden, with its data kept; a parent selection shows it
            // later.
            InsertAdFeature insertAdFeature = insertAdFeatures.get(i);
            String[] dependencies = insertAdFeature.getDependencies();
            if (dependencies != null) {
                hideDependencies(mLayoutSpecificFeatures, false, dependencies);
            }
        }

        // Fill filled data from getAdDeposit
        if ((mAdValidationMode == 1) || !BundleUtils.isEmpty(bundle)) {
            // Stored values are pushed into views by tag: edit texts get the text, index spinners
            // the position of the stored index, list spinners the last matching position plus one
            // for the prompt row.
            List<AdDetailFeature> parameters = mAdDeposit.getParameters();

            for (int i = 0, size = parameters.size(); i < size; i++) {
                View v = getView();
                // Stops when the fragment has no view yet, as while onCreateView is still running.
                if (v == null) {
                    break;
                }
                AdDetailFeature adDetailFeature = parameters.get(i);
                View view = v.findViewWithTag(adDetailFeature.getId());
                if (view != null) {
                    if (view instanceof EditText) {
                        ((EditText) view).setText(adDetailFeature.getValue());
                    }
                    if (view instanceof MaterialSpinner && !view.equals(mSpinnerCategories)) {
                        MaterialSpinner spinner = (MaterialSpinner) view;
                        AbstractLBCSpinnerAdapter adapter = (AbstractLBCSpinnerAdapter) spinner.getAdapter();
                        if (adapter instanceof IndexLabelPairAdapter) {
                            int itemPosition = ((IndexLabelPairAdapter) adapter).getPositionByIndex(adDetailFeature.getValue());
                            if (spinner.getSelectedItemPosition() != itemPosition) {
                                spinner.setSelection(itemPosition);
                            }
                        } else if (adapter instanceof RefreshableAdapter) {
                            // Example: data ["A", "B"] with value "B" gives lastIndexOf 1, plus 1
                            // for the prompt row, so position 2; a missing value gives 0, the
                            // prompt.
                            int itemPosition = ((RefreshableAdapter) adapter).getData().lastIndexOf(adDetailFeature.getValue()) + 1;
                            if (spinner.getSelectedItemPosition() != itemPosition) {
                                spinner.setSelection(itemPosition);
                            }
                        }
                    }
                }
            }
        }

        // Recover errors on form
        if (!MapUtils.isEmpty(errorsMap)) {
            setErrorsInView(getView());
        }
    }

    private void loadSpecificOption(@NonNull String... optionId) {
        // Needs a category on the deposit; prices arrive on the main thread in
        // onLoadSpecificOptionsSuccess, errors are only logged, and onPause cancels the call.
        mDisposables.add(mOptionsUseCase.loadSpecificOptions(
                mAdDeposit.getCategory().getId(),
                mAdDeposit.getAdType(),
                getUserType(),
                optionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadSpecificOptionsSuccess, e -> LBCLogger.e(e, e.getMessage())));
    }

    @NonNull
    private UserType getUserType() {
        UserType userType;
        // Logged users take the account type; logged-out users take the private checkbox, so an
        // unchecked private box means PRO.
        if (mCurrentUser.isLogged()) {
            userType = mCurrentUser.isPart() ? UserType.PART : UserType.PRO;
        } else {
            userType = mCheckboxUserTypePart.isChecked() ? UserType.PART : UserType.PRO;
        }
        return userType;
    }

    private void updatePhotoSupParameters(@NonNull String... optionId) {
        // No category means no option request: the extra photo price is set to the no-price text.
        if (mAdDeposit.getCategory() == null) {
            mPicturesManager.setPhotoSupPrice(getString(R.string.photo_sup_no_price));
        } else {
            loadSpecificOption(optionId);
        }
    }

    private MaterialSpinner buildSimpleSpinner(InsertAdFeature insertAdFeature) {
        // Builds an index/label spinner for one feature. Its observer stores the chosen index
        // under the parameter id, shows or hides dependents, and on a null index removes the
        // parameter and its dependents; stored values are then preselected.
        MaterialSpinner mSpinner = new MaterialSpinner(getContext());
        String name = insertAdFeature.getName();
        final String parameterId;
        if (name.contains(":")) {
            parameterId = name.split(":")[0];
        } else {
            parameterId = name;
        }

        final IndexLabelPair[] values = insertAdFeature.getValues();
        // Without values the spinner is hidden but still returned, tagged and added, so dependency
        // lookups can still find it.
        if (values != null) {
            IndexLabelPairAdapter adapter = new IndexLabelPairAdapter(insertAdFeature.getLabel(), values, getActivity());
            mSpinner.setAdapter(adapter);

            String label = insertAdFeature.getLabel();
            mSpinner.setHintText(label);
            mSpinner.setContentDescription(label);

            mSpinner.registerMaterialSpinnerObserver((parent, view, position, id) -> {
                // Set new index
                adapter.setSelectedIndex(position);
                String value = adapter.getItemIndex(position);
                List<AdDetailFeature> parameters = mAdDeposit.getParameters();
                // We want to show dependencies only when user fill the parent | have choose it!
                if (value != null) {
                    boolean isFieldContainedOtherValues = false;
                    // Marks that the parameter already had a value, so showDependencies clears
                    // dependent values tied to the previous choice.
                    if (!CollectionUtils.isEmpty(parameters) && mAdDeposit.isParameterAvailable(parameterId)) {
                        isFieldContainedOtherValues = true;
                    }

                    AdDetailFeature adDetailFeature = new AdDetailFeature(parameterId, adapter.getItemIndex(position));
                    adapter.setSelectedIndex(position);
                    // Position 0 is the prompt row and never stores a parameter.
                    if (position > 0) {
                        mAdDeposit.addParameter(adDetailFeature);
                        String[] dependencies = insertAdFeature.getDependencies();
                        if (dependencies != null) {

                            boolean showDependencies = true;

                            // Independent indexes are spinner positions whose choice hides the
                            // dependents and clears their data; any other position shows them.
                            int[] indexArray = insertAdFeature.getIndependantIndexes();

                            if (indexArray == null || indexArray.length == 0) {
                                // No independent indexes
                                // Show independent dynamic content generator only already triggered by a parent dependency
                                if (mInitializedDynamicContentGeneratorSpinners.contains(name)) {
                                    showDependencies(mLayoutSpecificFeatures, isFieldContainedOtherValues, name, dependencies);
                                } else {
                                    showDependencies(mLayoutSpecificFeatures, false, name, dependencies);
                                }
                            } else {
                                for (int index : indexArray) {
                                    if (index == position) {
                                        showDependencies = false;
                                        break;
                                    }
                                }

                                if (showDependencies) {
                                    showDependencies(mLayoutSpecificFeatures, isFieldContainedOtherValues, name, dependencies);
                                } else {
                                    hideDependencies(mLayoutSpecificFeatures, true, dependencies);
                                }
                            }
                        }
                    }
                } else {
                    // No value selected: remove the parameter and its dependencies
                    String[] dependencies = insertAdFeature.getDependencies();
                    // Matching entries are collected first and removed afterwards, so the list is
                    // not changed while it is being walked.
                    List<AdDetailFeature> hiddenStuff = new ArrayList<>();
                    AdDetailFeature adDetailFeature = null;
                    for (int j = 0, pSize = parameters.size(); j < pSize; j++) {
                        adDetailFeature = parameters.get(j);
                        if (adDetailFeature.getId().equals(parameterId)) {
                            hiddenStuff.add(adDetailFeature);
                        }
                        if (dependencies != null) {
                            hideDependencies(mLayoutSpecificFeatures, false, dependencies);
                        }
                    }

                    if (dependencies != null) {
                        for (String dependency : dependencies) {
                            for (int j = 0, pSize = parameters.size(); j < pSize; j++) {
                                adDetailFeature = parameters.get(j);
                                if (adDetailFeature.getId().equals(dependency)) {
                                    hiddenStuff.add(adDetailFeature);
                                }
                            }
                        }
                    }

                    for (int j = 0, pSize = hiddenStuff.size(); j < pSize; j++) {
                        AdDetailFeature hiddenAdFeature = hiddenStuff.get(j);
                        parameters.remove(hiddenAdFeature);
                        View view1 = mLayoutSpecificFeatures.findViewWithTag(hiddenAdFeature.getId());
                        // Removed spinner parameters also put their spinner back on the prompt
                        // row.
                        if (view1 != null && view1 instanceof MaterialSpinner) {
                            ((MaterialSpinner) view1).setSelection(0);
                        }
                    }
                }

                saveDraft();

                // Only parents are recorded, which makes a later change of their value clear stale
                // dependent values in showDependencies.
                if (insertAdFeature.getDependencies() != null) {
                    mInitializedDynamicContentGeneratorSpinners.add(name);
                }

                OldCategory currentCategory = mAdDeposit.getCategory();
                // Dereferences the deposit's category, so a category must be set whenever this
                // observer fires.
                updateNewAnimalCNILBanner(currentCategory.getId(),
                        currentCategory.getCategoryParentId(),
                        parameterId,
                        value);
            });

            // A stored value preselects the spinner and refreshes the animal banner; if several
            // entries share the id the last one wins.
            List<AdDetailFeature> parameters = mAdDeposit.getParameters();
            if (!CollectionUtils.isEmpty(parameters)) {
                AdDetailFeature adDetailFeature;
                for (int j = 0, pSize = parameters.size(); j < pSize; j++) {
                    adDetailFeature = parameters.get(j);
                    if (adDetailFeature.getId().equals(parameterId)) {
                        OldCategory category = mAdDeposit.getCategory();
                        String categoryId = category.getId();
                        String categoryParentId = category.getCategoryParentId();

                        String value = adDetailFeature.getValue();
                        mSpinner.setSelection(adapter.getPositionByIndex(value));
                        updateNewAnimalCNILBanner(categoryId, categoryParentId, parameterId, value);
                    }
                }
            }
        } else {
            mSpinner.setVisibility(View.GONE);
        }
        return mSpinner;
    }

    private MaterialSpinner buildSpinnerWithExtras(@NonNull InsertAdFeature insertAdFeature) {

        // Extra reference data; brand dependencies cast its items to Brand.
        List<?> extraData = mReferenceRepository.getExtraData();
        String name = insertAdFeature.getName();
        List<String> extraBrandValues = new ArrayList<>();
        // Only "brand" and "model" get values; any other name gets an empty list.
        switch (name) {
            case "brand":
                extraBrandValues = BrandModelUtils.getBrandData(mReferenceRepository);
                break;
            case "model":
                extraBrandValues = BrandModelUtils.getModelDataFromBrand(mReferenceRepository, name);
                break;
            default:
                break;
        }

        final MaterialSpinner spinner = new MaterialSpinner(getContext());
        String currentName;
        if (name.contains(":")) {
            currentName = name.split(":")[0];
        } else {
            currentName = name;
        }

        spinner.setAdapter(new RefreshableAdapter(getActivity(), insertAdFeature.getLabel(), extraBrandValues));

        String label = insertAdFeature.getLabel();
        spinner.setHintText(label);
        spinner.setContentDescription(label);

        final String tag = currentName;
        spinner.registerMaterialSpinnerObserver((parent, view, position, id) -> {
            // The value is the adapter's string at the chosen position; the adapter index is reset
            // to 0 and set to the position again only when a parameter is added.
            String value = ((RefreshableAdapter) parent.getAdapter()).getItem(position);

            ((RefreshableAdapter) parent.getAdapter()).setSelectedIndex(0);
            if (position > 0) {
                boolean isFieldContainedOtherValues = false;
                List<AdDetailFeature> parameters = mAdDeposit.getParameters();

                if (!parameters.contains(value)) {
                    if (!CollectionUtils.isEmpty(parameters)) {
                        AdDetailFeature adDetailFeature;
                        for (int j = 0, pSize = parameters.size(); j < pSize; j++) {
                            adDetailFeature = parameters.get(j);
                            // check duplicates while keeping current.
                            if (adDetailFeature.getId().equals(tag) && !adDetailFeature.getValue().equals(value)) {
                                isFieldContainedOtherValues = true;
                            }
                        }
                    }

                    // The chosen value is stored under the tag; for a brand parent each matching
                    // Brand refills the dependent model spinner, other parents go through
                    // showDependencies.
                    AdDetailFeature adDetailFeature = new AdDetailFeature(tag, value);
                    mAdDeposit.addParameter(adDetailFeature);
                    if (insertAdFeature.getDependencies() != null) {
                        if (insertAdFeature.getName().equals("brand")) {
                            for (int j = 0, pSize = extraData.size(); j < pSize; j++) {
                                // Items of the extra data are cast to Brand, so a
                                // ClassCastException follows if the list holds any other type.
                                Brand currentBrand = (Brand) extraData.get(j);
                                if (currentBrand.getName().equals(value)) {
                                    showBrandDependencies(mLayoutSpecificFeatures, currentBrand, insertAdFeature.getDependencies());
                                }
                            }
                        } else {
                            showDependencies(mLayoutSpecificFeatures, isFieldContainedOtherValues, insertAdFeature.getName(), insertAdFeature.getDependencies());
                        }
                    }
                    ((RefreshableAdapter) parent.getAdapter()).setSelectedIndex(position);
                } else {
                    AdDetailFeature adDetailFeatureToRemove = null;
                    for (int j = 0, pSize = parameters.size(); j < pSize; j++) {
                        AdDetailFeature adDetailFeature = parameters.get(j);
                        if (adDetailFeature.getId().equals(tag)) {
                            adDetailFeatureToRemove = adDetailFeature;
                        }
                        String[] dependencies = insertAdFeature.getDependencies();
                        if (dependencies != null) {
                            hideDependencies(mLayoutSpecificFeatures, false, dependencies);
                        }
                    }
                    if (adDetailFeatureToRemove != null) {
                        parameters.remove(adDetailFeatureToRemove);
                    }
                }
            } else if (position == 0) {
                // Prompt row: removes the stored value for this tag and hides the dependents
                // without clearing their data.
                List<AdDetailFeature> parameters = mAdDeposit.getParameters();
                AdDetailFeature adDetailFeature = null;
                for (AdDetailFeature parameter : parameters) {
                    if (parameter.getId().equals(tag)) {
                        adDetailFeature = parameter;
                    }
                    if (insertAdFeature.getDependencies() != null) {
                        hideDependencies(mLayoutSpecificFeatures, false, insertAdFeature.getDependencies());
                    }
                }
                if (adDetailFeature != null) {
                    mAdDeposit.getParameters().remove(adDetailFeature);
                }
            }

            // Every selection queues a draft save, including the prompt row.
            saveDraft();
        });

        List<AdDetailFeature> parameters = mAdDeposit.getParameters();
        if (!CollectionUtils.isEmpty(parameters)) {
            AdDetailFeature adDetailFeature;
            for (int j = 0, pSize = parameters.size(); j < pSize; j++) {
                adDetailFeature = parameters.get(j);
                if (adDetailFeature.getId().equals(currentName)) {
                    // A value not in the list gives -1 + 1 = 0, the prompt row.
                    spinner.setSelection(((RefreshableAdapter) spinner.getAdapter()).getData().lastIndexOf(adDetailFeature.getValue()) + 1);
                }
            }
        }

        return spinner;
    }

    private MaterialEditText buildSimpleEditText(InsertAdFeature insertAdFeature, int inputType) {
        // Free text field for one feature; each change stores the value without spaces under the
        // parameter id and queues a draft save. The caller sets the view tag.
        final String name = insertAdFeature.getName();
        MaterialEditText mEditText = new MaterialEditText(getActivity());
        final String currentName;
        if (name.contains(":")) {
            currentName = name.split(":")[0];
        } else {
            currentName = name;
        }

        int fieldLengh = insertAdFeature.getFieldLength();

        if (!"".equals(fieldLengh) && fieldLengh != 0) {

            // Names containing square, capacity or mileage get digits grouped by three; mileage is
            // capped at 6 digits whatever the feature says.
            if (name.contains("square") || name.contains("capacity") || name.contains("mileage")) {
                int groupSize = 3;
                if (name.contains("mileage")) {
                    // mileage is limited to 6 digits
                    fieldLengh = 6;
                }
                mEditText.setSeparator(fieldLengh, groupSize, false);
            }
            // The length filter allows room for separator characters via
            // computeEditTextLengthWithSeparators, even when no grouping was set.
            mEditText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(LBCStringUtil.computeEditTextLengthWithSeparators(3, fieldLengh))
            });
        }

        String label = insertAdFeature.getLabel();
        mEditText.setHintText(label);
        mEditText.setContentDescription(label);
        mEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEditText.setInputType(inputType);

        if (inputType == InputType.TYPE_NUMBER_FLAG_DECIMAL) {
            mEditText.setKeyListener(mDigitsKeyListener);
        }

        mEditText.registerMaterialEditTextObserver(new MaterialObserver() {
            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString().replace(" ", "").trim();
                AdDetailFeature adDetailFeature = new AdDetailFeature(currentName, value);
                mAdDeposit.addParameter(adDetailFeature);
                saveDraft();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        // Prefills the field from a stored parameter with the same id; if several match, the last
        // one wins.
        if (!mAdDeposit.getParameters().isEmpty()) {
            List<AdDetailFeature> parameters = mAdDeposit.getParameters();
            for (AdDetailFeature adDetailFeature : parameters) {
                if (adDetailFeature.getId().equals(currentName)) {
                    mEditText.setText(adDetailFeature.getValue());
                }
            }
        }
        return mEditText;
    }

    @SuppressLint("InflateParams")
    private View buildSimpleEditTextWithSuffix(@NonNull InsertAdFeature entry, int inputType) {
        // Same behaviour as buildSimpleEditText inside an inflated row with a suffix label; the
        // inner edit text is tagged here because the caller does not tag the row.
        final String name = entry.getName();
        final String currentName;
        if (name.contains(":")) {
            currentName = name.split(":")[0];
        } else {
            currentName = name;
        }
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.cell_feature_with_suffix, null);
        MaterialEditText mEditText = (MaterialEditText) layout.findViewById(R.id.feature_name);
        mEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEditText.setKeyListener(mDigitsKeyListener);
        mEditText.setSingleLine(true);
        TextView mSuffix = (TextView) layout.findViewById(R.id.feature_suffix);

        int fieldLengh = entry.getFieldLength();

        if (!"".equals(fieldLengh) && fieldLengh != 0) {

            if (name.contains("square") || name.contains("capacity") || name.contains("mileage")) {
                int groupSize = 3;
                if (name.contains("mileage")) {
                    // mileage is limited to 6 digits
                    fieldLengh = 6;
                }
                mEditText.setSeparator(fieldLengh, groupSize, false);
            }

            mEditText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(LBCStringUtil.computeEditTextLengthWithSeparators(3, fieldLengh))
            });
        }

        // The suffix text is read as HTML, so markup in it is rendered.
        mSuffix.setText(Html.fromHtml(entry.getSuffix()));
        mEditText.setTag(currentName);

        String label = entry.getLabel();
        mEditText.setHintText(label);
        mEditText.setContentDescription(label);
        mEditText.setInputType(inputType);

        if (inputType == InputType.TYPE_NUMBER_FLAG_DECIMAL) {
            mEditText.setKeyListener(mDigitsKeyListener);
        }

        mEditText.registerMaterialEditTextObserver(new MaterialObserver() {
            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString().replace(" ", "").trim();
                AdDetailFeature adDetailFeature = new AdDetailFeature(currentName, value);
                mAdDeposit.addParameter(adDetailFeature);
                saveDraft();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        List<AdDetailFeature> parameters = mAdDeposit.getParameters();
        if (!parameters.isEmpty()) {
            for (int j = 0, pSize = parameters.size(); j < pSize; j++) {
                AdDetailFeature adDetailFeature = parameters.get(j);
                if (adDetailFeature.getId().equals(currentName)) {
                    mEditText.setText(adDetailFeature.getValue());
                }
            }
        }

        return layout;
    }

    private void validateForm() {
        // Shows a progress message that counts pictures, then either submits or reports a missing
        // location as a form error on the city field. In map mode any text in the field is enough;
        // otherwise a selected city is also required and is written to the deposit first.
        hideKeyBoard();
        int numberOfPictures = mPictureGroup.getNumberOfPictures();

        final String message;
        if (numberOfPictures > 0) {
            // The plural formatting gets 0 and the picture count; onPictureUpload later updates
            // the message with the running numbers.
            message = getResources().getQuantityString(R.plurals.ad_validation_upload_picture, numberOfPictures, 0, numberOfPictures);
        } else {
            message = getString(R.string.ad_validation_loading);
        }

        if (PlayServicesUtils.isPlayServicesAvailable(getActivity()) && mRemoteConfigRepository.getBooleanValue(RemoteConfig.AD_VALIDATION_MAP_ENABLED) && !isMapForbiddenForDevice()) {
            if (mCityZipCodeField.getText().isEmpty()) {
                Map<String, String> errorMap = new HashMap<>();
                errorMap.put(mCityZipCodeField.getTag().toString(), getString(R.string.ad_validation_validation_error_city_missing));
                // Routed through onError, so a local error gets the same dialog, field error and
                // analytics as one from the server.
                onError(ErrorType.ERROR_FORM, "", errorMap);
            } else {
                showProgressDialog(message);
                submitForm();
            }
        } else {
            if (mCityZipCodeField.getText().isEmpty() || mSelectedCity == null) {
                Map<String, String> errorMap = new HashMap<>();
                errorMap.put(mCityZipCodeField.getTag().toString(), getString(R.string.ad_validation_validation_error_city_missing));
                onError(ErrorType.ERROR_FORM, "", errorMap);
            } else {
                updateLocation();
                showProgressDialog(message);
                submitForm();
            }
        }
    }

    private void dismissProgressDialogIfShowing() {
        // Looks the dialog up by its tag, so showing, changing and dismissing all act on the same
        // single dialog.
        FragmentManager fragmentManager = getFragmentManager();

        ProgressDialogFragment dialogFragment = (ProgressDialogFragment) fragmentManager.findFragmentByTag(ProgressDialogFragment.TAG);
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    private void showProgressDialog(@NonNull String message) {
        FragmentManager fragmentManager = getFragmentManager();

        ProgressDialogFragment dialogFragment = (ProgressDialogFragment) fragmentManager.findFragmentByTag(ProgressDialogFragment.TAG);
        // A dialog already shown under the tag is reused, so repeated submits do not stack
        // dialogs.
        if (dialogFragment == null) {
            dialogFragment = ProgressDialogFragment.newInstance(ProgressDialogFragment.createNavigationBundle(message));
            dialogFragment.show(fragmentManager, ProgressDialogFragment.TAG);
        }
    }

    private void changeProgressDialogMessage(@NonNull String message) {
        FragmentManager fragmentManager = getFragmentManager();

        ProgressDialogFragment dialogFragment = (ProgressDialogFragment) fragmentManager.findFragmentByTag(ProgressDialogFragment.TAG);
        if (dialogFragment != null) {
            dialogFragment.changeMessage(message);
        }
    }

    private void submitForm() {
        // Only uploads the pictures; validation starts from onUploadSucceed once all uploads are
        // done.
        mPicturesManager.sendPictures();
    }

    private void updateLocation() {
        // mSelectedCity must be non-null. Region and department come from reference data and may
        // be null; mode 1 uses the SPECIFIC scope, other modes GLOBAL.
        Region region = mReferenceRepository.getRegionById(mSelectedCity.getRegionId());
        String zipcode = mSelectedCity.getZipCode();
        Department department = region != null ? region.getDepartmentById(mSelectedCity.getDepartmentId()) : null;
        City city = new City(mSelectedCity.getCity(), zipcode);

        LocationScope locationScope = 1 == mAdValidationMode ? LocationScope.SPECIFIC : LocationScope.GLOBAL;

        // The existing location is updated in place, so its other fields are kept.
        Location tempLocation = mAdDeposit.getLocation();
        if (tempLocation == null) {
            tempLocation = new Location();
        }

        tempLocation.setLocationScope(locationScope);
        tempLocation.setCity(city);
        tempLocation.setZipCode(zipcode);
        tempLocation.setRegion(region);
        tempLocation.setDepartment(department);

        mAdDeposit.setLocation(tempLocation);
        saveDraft();
    }

    private void validateAd() {
        // Old errors are cleared before a new request, so only errors from this attempt are shown.
        if (!MapUtils.isEmpty(errorsMap)) {
            errorsMap.clear();
        }

        if (!mCurrentUser.isLogged()) {
            // re-setting email from the field
            mCurrentUser.setEmail(mEditTextEmail.getText());
        }
        // The user's pro status replaces whatever the checkboxes wrote into the company flag.
        mAdDeposit.setCompanyAd(mCurrentUser.isPro());
        Location location = mAdDeposit.getLocation();

        // Keep the location zip code in sync with the city zip code
        City city = location.getCity();
        // Example: city zip "75001" with location zip "75000" sets the location zip to "75001"; a
        // null city zip changes nothing. The deposit must hold a location here.
        if (city != null) {
            String cityZipCode = city.getZipCode();
            if (cityZipCode != null && !cityZipCode.equalsIgnoreCase(location.getZipCode())) {
                location.setZipCode(cityZipCode);
            }
        }

        // The answer comes back as ValidateAdSuccessEvent or ValidateAdFailureEvent on the bus.
        mInsertionRepository.validateAd(mCurrentUser, mAdDeposit, mAdValidationMode);
    }

    /**
     * Bus handler, called only while resumed.
     */
    @Subscribe
    public void onInsertAdFailure(@NonNull InsertAdFailureEvent event) {
        onError(event.getErrorType(), event.getMessage(), event.getErrorsMap());
    }

    @Subscribe
    public void onValidateAdFailure(@NonNull ValidateAdFailureEvent event) {
        // Validation failures also send a failure click event before the shared error handling.
        mTealiumTagger.send(new TealiumClick("ad_depot::D1_depot::fail", "N"));
        onError(event.getErrorType(), event.getMessage(), event.getErrorsMap());
    }

    @Subscribe
    public void onGeocodeFailure(@NonNull GeocodeFailureEvent event) {
        onError(event.getErrorType(), event.getMessage(), event.getErrorsMap());
    }

    private void onError(ErrorType errorType, String message, Map<String, String> errorsMap) {
        // Central error path for validation, upload, geocode and local form errors: it dismisses
        // progress, stores the errors, may show a dialog, routes by error type, and logs
        // analytics.
        dismissProgressDialogIfShowing();
        // Replaces the inherited errorsMap, with null too, which drops any previous errors.
        this.errorsMap = errorsMap;

        // Move the "address" error onto the "zipcode" field when an exact address is required

        if (depositeRequiresExactAddress(mAdDeposit)) {
            // Example: {"address": "m"} becomes {"zipcode": "m"}, so the message is drawn on the
            // view tagged zipcode.
            if (errorsMap != null && errorsMap.containsKey("address")) {
                String errorMessage = errorsMap.get("address");
                errorsMap.remove("address");
                errorsMap.put("zipcode", errorMessage);
            }
        }

        // Prepare AlertDialog if necessary
        if (!MapUtils.isEmpty(errorsMap)) {
            String title = getString(R.string.ad_validation_validation_error_title);
            String contentMessage;
            // A pending review state gets its own message; any other non-empty errors map gets the
            // generic message.
            if (errorsMap.containsKey("current_state") && errorsMap.get("current_state").equals(AdCurrentState.PENDING_REVIEW.getValue())) {
                contentMessage = getString(R.string.repositories_error_current_state);
            } else {
                contentMessage = getString(R.string.ad_validation_validation_error_message);
            }
            // Avoid breaking line in body
            if (errorsMap.containsKey(KEY_ERROR_BODY)) {
                // Example: "line1\nline2" becomes "line1line2" before the errors are drawn.
                String formattedBody = errorsMap.get(KEY_ERROR_BODY).replace("\n", "");
                errorsMap.put(KEY_ERROR_BODY, formattedBody);
            }
            DialogUtils.buildMessageDialogFragment(title, contentMessage, null)
                    .show(getFragmentManager());
        }

        // Form errors are redrawn on the fields; message errors show a dialog; any other type
        // switches to the full-screen error view.
        if (errorType == ErrorType.ERROR_FORM) {
            View view = getView();
            if (view != null) {
                cleanErrorInView(view);
                setErrorsInView(view);
            }
        } else if (errorType == ErrorType.ERROR_WITH_MESSAGE) {
            if (!StringUtils.isNullOrEmpty(message)) {
                String textResult;
                if (message.contains("--")) {
                    String[] data = message.split("--");
                    // Example: "code--Text" shows "Text"; "abc--" splits into one element, so the
                    // whole message is shown.
                    if (data.length > 1) {
                        textResult = data[1];
                    } else {
                        textResult = message;
                    }
                } else {
                    textResult = message;
                }
                DialogUtils.buildMessageDialogFragment(textResult).show(getFragmentManager(), "message_dialog_fragment");
            }
        } else {
            setErrorState(errorType);
        }

        mAnalyticsManager.logEvent("OnError_D1", AnalyticsUtils.INSTANCE.createLBCExceptionBundle(message, errorType));

        // The per-field breakdown is logged only for form errors with a map while the fragment is
        // attached.
        if (errorType == ErrorType.ERROR_FORM && errorsMap != null && getContext() != null) {
            mAnalyticsManager.logEvent("OnErrorForm_D1", AnalyticsUtils.INSTANCE.createD1FormErrorBundle(errorsMap));
        }
    }

    /**
     * Reset error state to default
     * Hide error view and show content
     */
    private void resetErrorState() {
        // Restores the form after a retry; setErrorState hides it.
        mErrorView.setVisibility(View.GONE);
        mContainer.setVisibility(View.VISIBLE);
    }


    /**
     * Call when error happens
     * Define errorView content and hide container content
     *
     * @param errorType show specific error view
     */
    private void setErrorState(@Nullable ErrorType errorType) {
        mErrorView.setErrorType(errorType);
        mErrorView.setVisibility(View.VISIBLE);
        mContainer.setVisibility(View.GONE);
    }

    /**
     * Change layout for adModification
     * . Category spinner
     * . Ad type checkBoxes
     * . Email field
     * Disabled views get an alpha of 70%
     */
    private void handleAdModificationLayout() {

        /**
         * Category spinner
         */
        mSpinnerCategories.setEnabled(false);
        // The category spinner is locked in mode 1 and dimmed when visible.
        setAlphaView(mSpinnerCategories, 0.7f);

        /**
         * Ad type checkBoxes
         */
        mCheckBoxAdTypeApplication.setEnabled(false);
        mCheckBoxAdTypeLocation.setEnabled(false);
        mCheckBoxAdTypeOffers.setEnabled(false);
        mCheckboxUserTypePart.setEnabled(false);
        mCheckboxUserTypePro.setEnabled(false);
        setAlphaView(mLayoutCheckboxes, 0.7f);

        if (mCurrentUser.isLogged()) {
            mEditTextName.setVisibility(View.GONE);
        }
        mEditTextEmail.setEnabled(false);
        setAlphaView(mEditTextEmail, 0.7f);

    }

    /**
     * Insert information into bundle, important to keep input
     * on rotation and when the instance state is saved
     * @param bundle bundle provide by onSaveInstanceState
     * @return the same bundle
     */
    @NonNull
    private Bundle addInsertionInfoIntoBundle(@NonNull Bundle bundle) {
        // Writes the keys onCreate reads back; the errors map is written only when present.
        bundle.putParcelable(BUNDLE_AD_DEPOSIT, mAdDeposit);
        bundle.putInt(BUNDLE_AD_VALIDATION_MODE, mAdValidationMode);
        if (errorsMap != null) {
            // The cast requires the map implementation to be Serializable.
            bundle.putSerializable("errors_map_bundle_id", (Serializable) errorsMap);
        }
        if (mPicturesManager != null) {
            mPicturesManager.onSaveInstanceState(bundle);
        }

        return bundle;
    }

    /**
     * Change the view alpha value.
     * If the view is visible
     *
     * @param view  View to change alpha
     * @param alpha alpha value
     */
    public void setAlphaView(View view, float alpha) {
        // Invisible or gone views keep their alpha.
        if (view.getVisibility() == View.VISIBLE) {
            view.setAlpha(alpha);
        }
    }

    @Subscribe
    public void onValidateAdSuccess(@NonNull ValidateAdSuccessEvent event) {
        // Recognition tracking runs before the early return below, so it is sent even when a login
        // is requested.
        mAdValidationTracker.trackRecognitionCategory(mRecognitionState, mAdDeposit, mRecognitionCategories);

        dismissProgressDialogIfShowing();

        List<City> cities = event.getCities();
        HashMap<String, String> postedParameters = event.getPostedParameters();
        boolean isPartAccount = event.isPartAccount();
        boolean isProAccount = event.isProAccount();

        // ask for log-in when a pro account exists but part is checked
        if (!mCurrentUser.isLogged() && isProAccount && mCheckboxUserTypePart.isChecked()) {
            // The login event uses the same code 5 as the pro checkbox's dialog; the Listener is
            // not called and the deposit stays on this screen.
            mEventBus.post(new ShowLoginEvent(5));
            return;
        }

        mCurrentUser.setEmail(mEditTextEmail.getText());

        // Cities are sorted with CityComparator only when there is more than one.
        if (cities != null && cities.size() > 1) {
            Collections.sort(cities, new CityComparator());
        }
        mListener.onAdValidated(mAdDeposit, cities, postedParameters, isPartAccount, isProAccount, mInsertionPriceIncludingTaxes);
    }

    @Override
    public void onRetry() {
        // Hides the error view and resubmits the whole form, picture upload included.
        resetErrorState();
        validateForm();
    }

    /**
     * Get the dependencies' list of current InsertAdFeature.
     * Loop through them to hide dependent views.
     * Also delete specifics parameters in AdDeposit.
     *  @param lsf       The layout containing specific features
     * @param resetData Indicates if this method must reset data after deleting a parameter
     * @param dependencies The list of dependencies
     */
    private void hideDependencies(@NonNull View lsf, boolean resetData, @NonNull String... dependencies) {
        // Dependencies whose view is missing are only logged.
        for (String dependency : dependencies) {
            View dependencyView = lsf.findViewWithTag(dependency);
            if (dependencyView != null) {
                dependencyView.setVisibility(View.GONE);
                List<AdDetailFeature> parameters = mAdDeposit.getParameters();
                // With resetData the last parameter matching the dependency is removed and its
                // view reset; without it only visibility changes.
                if (resetData && !parameters.isEmpty()) {
                    AdDetailFeature adDetailFeatureToRemove = null;
                    for (int a = 0, pSize = parameters.size(); a < pSize; a++) {
                        AdDetailFeature adDetailFeature = parameters.get(a);
                        if (adDetailFeature.getId().equals(dependency)) {
                            adDetailFeatureToRemove = adDetailFeature;
                        }
                    }
                    if (adDetailFeatureToRemove != null) {
                        parameters.remove(adDetailFeatureToRemove);
                        if (dependencyView instanceof MaterialSpinner) {
                            ((MaterialSpinner) dependencyView).setSelection(0);
                        } else if (dependencyView instanceof MaterialEditText) {
                            ((MaterialEditText) dependencyView).setText(null);
                        }
                    }
                }
            } else {
                LBCLogger.w("Tag not found : " + dependency);
            }
        }
    }

    /**
     * Populate dependencies with their specific values
     * and show them
     *
     * @param lsf       The layout containing specific features
     * @param tag       Specifics InsertAdFeature's tag
     * @param dependencies The list of dependencies
     */
    private void showDependencies(@NonNull View lsf, boolean isFieldContainedOtherValues, final String tag, @NonNull String... dependencies) {
        // Each dependency found by tag is made visible after its data is brought in line with the
        // parent's value.
        for (String dependency : dependencies) {
            View dependencyView = lsf.findViewWithTag(dependency);

            if (dependencyView != null) {
                List<AdDetailFeature> parameters = mAdDeposit.getParameters();

                // Clear the previous dependency value when needed
                if ((!(dependencyView instanceof MaterialEditText)) && !parameters.isEmpty()) {
                    if (isFieldContainedOtherValues) {
                        AdDetailFeature adDetailFeatureToRemove = null;
                        for (int a = 0, pSize = parameters.size(); a < pSize; a++) {
                            AdDetailFeature adDetailFeature = parameters.get(a);
                            if (adDetailFeature.getId().equals(dependency)) {
                                adDetailFeatureToRemove = adDetailFeature;
                            }
                        }
                        if (adDetailFeatureToRemove != null) {
                            parameters.remove(adDetailFeatureToRemove);
                        }
                    }
                }
                // For the dependency's own feature, each stored parameter for the parent tag
                // repopulates the dependency spinner from the parent's value; the cast expects
                // such a dependency view to be a MaterialSpinner.
                List<InsertAdFeature> features = mReferenceRepository.listInsertAdFeatures(mAdDeposit.getCategory().getId(), mAdDeposit.getAdType(), getUserType());
                for (int a = 0, fSize = features.size(); a < fSize; a++) {
                    InsertAdFeature feature = features.get(a);
                    if (feature.getName().equals(dependency)) {
                        if (!parameters.isEmpty()) {
                            for (int i = 0, pSize = parameters.size(); i < pSize; i++) {
                                AdDetailFeature adDetailFeature = parameters.get(i);
                                List<IndexLabelPair[]> dependent = feature.getDependentValues();
                                if (adDetailFeature.getId().equals(tag)) {
                                    if (!CollectionUtils.isEmpty(dependent)) {
                                        populateDependentField((MaterialSpinner) dependencyView, feature, adDetailFeature.getValue());
                                    }
                                }
                            }
                        }
                    }
                }
                dependencyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Populate the adapter's dependent field.
     * Set listeners
     *
     * @param spinner        Dependant spinner to populate values
     * @param feature        Specific insertAdFeature
     * @param selectedValues Value currently selected
     */
    private void populateDependentField(@NonNull MaterialSpinner spinner, @NonNull final InsertAdFeature feature, String selectedValues) {
        // Replaces the dependent spinner's adapter with the table chosen by the parent's value.
        // Example: parent value "2" picks table 1 of getDependentValues; a non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        final String parameterId;

        if (feature.getName().contains(":")) {
            parameterId = feature.getName().split(":")[0];
        } else {
            parameterId = feature.getName();
        }

        // selected values are 1-based
        IndexLabelPair[] values = feature.getDependentValues().get(Integer.valueOf(selectedValues) - 1);

        if (feature.getDependentValues() != null && values != null) {
            String label = feature.getLabel();

            final IndexLabelPairAdapter adapter = new IndexLabelPairAdapter(label, values, getActivity());
            spinner.setAdapter(adapter);
            spinner.setContentDescription(label);

            // Stores positive selections and cascades to this feature's own dependents; a null
            // index removes the stored value and hides the dependents without clearing their data.
            spinner.registerMaterialSpinnerObserver((parent, view, position, id) -> {
                String value = adapter.getItemIndex(position);
                if (value != null) {
                    AdDetailFeature adDetailFeature = new AdDetailFeature(parameterId, adapter.getItemIndex(position));
                    adapter.setSelectedIndex(position);
                    if (position > 0) {
                        mAdDeposit.addParameter(adDetailFeature);
                        String[] dependencies = feature.getDependencies();
                        if (dependencies != null) {
                            showDependencies(mLayoutSpecificFeatures, false, feature.getName(), dependencies);
                        }
                    }
                } else {
                    List<AdDetailFeature> parameters = mAdDeposit.getParameters();

                    AdDetailFeature adDetailFeatureToRemove = null;
                    for (int j = 0, pSize = parameters.size(); j < pSize; j++) {
                        AdDetailFeature adDetailFeature = parameters.get(j);
                        if (adDetailFeature.getId().equals(parameterId)) {
                            adDetailFeatureToRemove = adDetailFeature;
                        }
                        String[] dependencies = feature.getDependencies();
                        if (dependencies != null) {
                            hideDependencies(mLayoutSpecificFeatures, false, dependencies);
                        }
                    }
                    if (adDetailFeatureToRemove != null) {
                        parameters.remove(adDetailFeatureToRemove);
                    }
                }
            });

            // A stored value for this parameter preselects the new adapter.
            List<AdDetailFeature> parameters = mAdDeposit.getParameters();
            if (!parameters.isEmpty()) {
                for (int j = 0, pSize = parameters.size(); j < pSize; j++) {
                    AdDetailFeature adDetailFeature = parameters.get(j);
                    if (adDetailFeature.getId().equals(parameterId)) {
                        spinner.setSelection(adapter.getPositionByIndex(adDetailFeature.getValue()));
                    }
                }
            }
        } else {
            spinner.setVisibility(View.GONE);
        }
    }

    /**
     * Show Brand dependencies values
     *
     * @param spinner       The layout containing the dependent spinners
     * @param currentBrand  Specific brand selected
     * @param dependencies Dependencies
     */
    private void showBrandDependencies(@NonNull View spinner,
                                       @NonNull Brand currentBrand,
                                       @NonNull String... dependencies) {
        // Fills each dependent spinner with the brand's models under a fixed prompt, and hides it
        // when the only model equals the brand name, as with brand "X" and models ["X"].
        List<String> brandModels;

        for (String dependency : dependencies) {
            final View dependencyView = spinner.findViewWithTag(dependency);
            if (dependencyView instanceof MaterialSpinner) {
                brandModels = new ArrayList<>();
                brandModels.addAll(currentBrand.getModels());

                dependencyView.setVisibility(brandModels.size() == 1 && brandModels.get(0).equals(currentBrand.getName()) ? View.GONE : View.VISIBLE);
                final MaterialSpinner mSpinner = (MaterialSpinner) dependencyView;
                mSpinner.setAdapter(new RefreshableAdapter(getActivity(), "Modèle", brandModels));

                if (!mAdDeposit.getParameters().isEmpty()) {
                    List<AdDetailFeature> parameters = mAdDeposit.getParameters();
                    for (int j = 0, pSize = parameters.size(); j < pSize; j++) {
                        AdDetailFeature adDetailFeature = parameters.get(j);
                        if (adDetailFeature.getId().equals(dependencyView.getTag())) {
                            // Same lookup as elsewhere: last matching index plus one for the
                            // prompt row.
                            mSpinner.setSelection(((RefreshableAdapter) mSpinner.getAdapter()).getData().lastIndexOf(adDetailFeature.getValue()) + 1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Display the map picker or the city/zip code completion field,
     * depending on Play Services, remote config and device.
     */
    private void displayLocationFields() {
        final Context context = getActivity();
        // Map mode needs Play Services, the remote flag, and a device not excluded by
        // isMapForbiddenForDevice; the same test in validateForm decides how submission checks the
        // location.
        if (PlayServicesUtils.isPlayServicesAvailable(context)
                && mRemoteConfigRepository.getBooleanValue(RemoteConfig.AD_VALIDATION_MAP_ENABLED)
                && !isMapForbiddenForDevice()) {
            View view = mCityZipCodeField.getField();
            // The inner field no longer takes focus, so a tap reaches the click listener that
            // opens the picker.
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
            mCityZipCodeField.setHintText(getString(R.string.ad_validation_localize_ad));

            view.setOnClickListener(v -> {
                mTealiumTagger.send(new TealiumClick("ad_depot::afficher_sur_la_carte", "N"));

                Intent intent = new Intent(context, PickLocationActivity.class);
                MapMode mapMode = mAdDeposit.getMapMode();

                // The computed mode is stored on the deposit and read back into the local mapMode.
                if (1 == mAdValidationMode && mapMode == null) {
                    setMapModeForAdModification();
                    mapMode = mAdDeposit.getMapMode();
                }

                //without mapMode, just launch the activity without any info
                //if the there is mapMode in the adDeposit, then send the mode and adDeposit in the intent
                if (mapMode != null) {
                    // The mode and deposit go with the intent only when a map mode is known or
                    // computed; otherwise the picker starts without them.
                    intent.putExtra(BUNDLE_AD_VALIDATION_MODE, mAdValidationMode);
                    intent.putExtra(KEY_BUNDLE_AD, mAdDeposit);
                }
                startActivityForResult(intent, LOCALIZE_REQUEST);
            });

        } else {
            // Autocomplete mode: typing requests matches whose results arrive in
            // onGetCitiesSuccess, and picking a suggestion sets mSelectedCity and writes the
            // location.
            mCityZipCodeField.setFocusable(true);
            mCityZipCodeField.setFocusableInTouchMode(true);
            mCityZipCodeField.setHintText(getString(R.string.ad_validation_hint_city_zipcode));
            mCityZipCodeField.setOnClickListener(null);
            mCityZipCodeField.setOnItemClickListener((parent, view, position, id) -> {
                // Reads from the adapter current at click time, the one installed by the latest
                // completion result.
                mSelectedCity = mLocationSuggestionAdapter.getItem(position);

                hideKeyBoard();
                mCityZipCodeField.clearFocus();
                if (mSelectedCity != null) {

                    updateLocation();
                    mCityZipCodeField.setText(mSelectedCity.getLabel());
                }
            });

            mCityZipCodeField.registerMaterialEditTextObserver(new MaterialObserver() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (s.length() == 0) {
                        // Avoid old data displayed
                        if (mLocationSuggestionAdapter != null) {
                            mLocationSuggestionAdapter.clear();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String search = s.toString();
                    if (!StringUtils.isNullOrEmpty(search)) {
                        // Sent on each non-empty change; each response replaces the adapter in
                        // onGetCitiesSuccess.
                        mCityZipCodesCompletionRepository.getCityZipCodesMatching(search, false, null, null, false, false, null, null, true);
                    }
                }
            });

            mCityZipCodeField.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mCityZipCodeField.dismissDropDown();
                }
                // Returning false keeps the keyboard's default handling of the action.
                return false;
            });

            mLocationSuggestionAdapter = new CitySuggestionAdapter(getActivity(), R.layout.cell_city_zipcode, new ArrayList<>());
            mCityZipCodeField.setAdapter(mLocationSuggestionAdapter);
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onGetCitiesSuccess(@NonNull CityZipCodesCompletionSuccess event) {
        // A new adapter is set for every result; mSelectedCity is unchanged until the user picks
        // an item.
        List<City> cities = event.getCityZipCodes();
        mLocationSuggestionAdapter = new CitySuggestionAdapter(getContext(), R.layout.cell_city_zipcode, cities);
        mCityZipCodeField.setAdapter(mLocationSuggestionAdapter);
        mLocationSuggestionAdapter.notifyDataSetChanged();
    }

    /**
     * This method sets the map mode of the adDeposit
     * from its geoSource when editing an ad
     */
    public void setMapModeForAdModification() {
        // Point-like sources get PIN, area sources POLYGON; a missing source also gives POLYGON,
        // and any other source value leaves the mode as it was.
        GeoSource geoSource = mAdDeposit.getGeoSource();
        if (geoSource != null) {
            switch (geoSource) {
                case ADDRESS:
                case USER:
                case DEVICE:
                    mAdDeposit.setMapMode(MapMode.PIN);
                    break;
                case CITY:
                case ZIPCODE:
                    mAdDeposit.setMapMode(MapMode.POLYGON);
                    break;
            }
        } else {
            mAdDeposit.setMapMode(MapMode.POLYGON);
        }
    }

    /**
     * @return onCheckListener when adType Location is click
     */
    private CompoundButton.OnCheckedChangeListener getAdTypeLocationCheckedChangeListener(@Nullable Bundle finalBundle) {
        // Mirrors the offer listener for LET, but queues the draft before unchecking the others
        // and rebuilding; the debounce still lets the save see the final state. The captured
        // bundle lets the rebuild restore values.
        return (compoundButton, isChecked) -> {
            if (isChecked) {
                if (!OldAdType.LET.equals(mAdDeposit.getAdType())) {
                    mAdDeposit.getParameters().clear();
                    mInsertAdPriceLayout.setVisibility(View.VISIBLE);
                }
                mAdDeposit.setAdType(OldAdType.LET);
                saveDraft();
                mCheckBoxAdTypeOffers.setChecked(false);
                mCheckBoxAdTypeApplication.setChecked(false);

                generateInsertAdFeaturesLayout(finalBundle);

                updatePhotoSupParameters("photosup", "newad");
            }
        };
    }

    /**
     * Interface implemented by the parent Activity
     */
    public interface Listener {

        /**
         * <h3>Description</h3>
         * <p>
         * This method is called after the user successfully submitted the ad validation
         * form and all ad pictures have been uploaded.
         *
         * @param inputData          the final data filled by the user
         * @param cities             Cities matching a localization query
         * @param postedParameters   the posted parameters
         * @param isPartAccount      true if part
         * @param isProAccount       true if professional
         * @param priceIncludingTaxe the ad insertion price including taxes
         */
        void onAdValidated(@NonNull AdDeposit inputData,
                           List<City> cities,
                           HashMap<String, String> postedParameters,
                           boolean isPartAccount,
                           boolean isProAccount,
                           String priceIncludingTaxe);
    }

    /**
     * Outcome of image recognition; saved by ordinal, so the constant order is part of the saved
     * state.
     */
    public enum RecognitionState {
        NOT_CALLED,
        SUCCESS,
        ERROR,
    }

    @NonNull
    public static Bundle createNavigationBundle(Bundle insertionData, int mode) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_AD_INSERTION_DATA, insertionData);
        bundle.putInt(BUNDLE_AD_VALIDATION_MODE, mode);
        return bundle;
    }

    /**
     * Puts the deposit at the top level with the mode, read by onCreate when no nested bundle is
     * given.
     */
    public static Bundle createNavigationBundle(final AdDeposit adDeposit, final int mode) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_AD_DEPOSIT, adDeposit);
        bundle.putInt(BUNDLE_AD_VALIDATION_MODE, mode);
        return bundle;
    }

    /**
     * Create a new instance of AdValidationFragment
     *
     * @param bundle Bundle containing the mode wanted and the AdDeposit (Can be null)
     * @return Instance of AdValidationFragment
     */
    @NonNull
    public static AdValidationFragment newInstance(@NonNull Bundle bundle) {
        // The arguments are read in onCreate and onCreateView when there is no saved state.
        AdValidationFragment adValidationFragment = new AdValidationFragment();
        adValidationFragment.setArguments(bundle);
        return adValidationFragment;
    }

    /**
     * Update the new animal CNIL banner
     * shown for category 28 (parent 24) when the animal_type attribute is 1, hidden otherwise.
     *
     * @param currentCategoryId       the selected category id
     * @param parentCategoryId        the selected category id parent
     * @param animalTypeAttributeName the attribute name
     * @param animalTypeAttributeId   the attribute value
     */
    private void updateNewAnimalCNILBanner(@Nullable String currentCategoryId,
                                           @Nullable String parentCategoryId,
                                           @Nullable String animalTypeAttributeName,
                                           @Nullable String animalTypeAttributeId) {
        if (currentCategoryId != null
                && parentCategoryId != null
                && currentCategoryId.equalsIgnoreCase("28")
                && parentCategoryId.equalsIgnoreCase("24")) {
            // Inside that category, a call for another attribute or with no attribute leaves the
            // banner as it is; only the animal type attribute can show or hide it there.
            if (animalTypeAttributeName != null
                    && animalTypeAttributeName.equalsIgnoreCase("animal_type")) {
                if (animalTypeAttributeId != null
                        && animalTypeAttributeId.equalsIgnoreCase("1")) {

                    mCnilAnimalTextView.setVisibility(View.VISIBLE);
                    mCnilAnimalTextView.setText(getAnimalsSpannableString(getString(R.string.cnil_mention_text_change_laws_for_cat_and_dogs)));
                } else {
                    mCnilAnimalTextView.setVisibility(View.GONE);
                }
            }
        } else {
            mCnilAnimalTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Update the AutoEquipment information banner, if the category is from the auto category we show the banner
     *
     * @param currentCategoryId the selected category id /
     */
    private void updateAutoEquipmentBanner(@Nullable String currentCategoryId) {
        // Visible only for category id "6"; null or any other id hides it.
        boolean isAutoEquipment = currentCategoryId != null && currentCategoryId.equalsIgnoreCase("6");
        mInformationSpecificAutoEquipment.setVisibility(isAutoEquipment ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request returns empty arrays and is ignored.
        if (permissions.length == 0) {
            return;
        }
        // Only the first result is checked, as each request asks for one permission; a denial does
        // nothing.
        boolean permissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (permissionGranted) {
            switch (requestCode) {
                case 1:
                    mPicturesManager.createAndShowPictureDialog(0, -1);
                    break;
                case 2:
                    AccountUtils.fillEmailField(getContext(), mFileRepository, mEditTextEmail);
                    break;
            }
        }
    }

    private void onLoadSpecificOptionsSuccess(@NonNull List<OldAdOption> options) {
        // "photosup" sets the extra photo price and "newad" the insertion price; other names are
        // ignored.
        for (int i = 0, size = options.size(); i < size; i++) {
            OldAdOption option = options.get(i);
            String optionName = option.getName();
            if (optionName != null) {
                switch (optionName) {
                    case "photosup":
                        mPicturesManager.setPhotoSupPrice(option);
                        break;
                    case "newad":
                        mInsertionPriceIncludingTaxes = option.getPriceIncludingTaxes();
                        break;
                }
            }
        }
        // The threshold is recomputed even when no "newad" option came back, using the last known
        // price.
        mPicturesManager.setPhotoSupThreshold(ReferenceUtils.getPhotoThreshold(mReferenceRepository, mCurrentUser, mInsertionPriceIncludingTaxes));
    }

    @Override
    public void getPictureFromGallery() {
        // The multi-select request code is used when the device's gallery supports it, which tells
        // onActivityResult how to read the result.
        PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();
        int requestCode;
        if (PictureUtils.isMultiSelectSupported(packageManager)) {
            requestCode = GALLERY_MULTIPLE_ACTIVITY;
        } else {
            requestCode = GALLERY_ACTIVITY;
        }
        PictureUtils.getImageFromGallery(this, packageManager, requestCode);
    }

    @Override
    public String getPictureFromCamera() {
        // The result comes back with CAMERA_ACTIVITY, and the manager provides the file uri.
        return PictureUtils.getImageFromCamera(this, CAMERA_ACTIVITY);
    }

    @Override
    public void dismissPicturesError(String url) {
        // Picture errors are keyed by the picture url.
        if (MapUtils.contains(errorsMap, url)) {
            // Removing picture url from error map
            errorsMap.remove(url);
        }
    }

    @Override
    public void onUploadFailed(ErrorType errorType, String message, Map<String, String> errorsMap) {
        // Upload failures take the same path as validation errors.
        onError(errorType, message, errorsMap);
    }

    @Override
    public void onUploadSucceed(List<String> imagesUrls, List<String> imagesIdsFromServer) {
        // Last step before validation: the uploaded urls and server ids replace the deposit's
        // lists, then the ad is sent.
        changeProgressDialogMessage(getString(R.string.ad_validation_loading));
        mAdDeposit.setImagesUrls(imagesUrls);
        mAdDeposit.setImagesIdsFromServer(imagesIdsFromServer);
        validateAd();
    }

    @Override
    public void onPictureRemoved(String imageUrl, String idFromServer) {
        // Removes the picture from both lists; empty or null lists are left alone.
        List<String> imagesUrl = mAdDeposit.getImagesUrls();
        if (!CollectionUtils.isEmpty(imagesUrl)) {
            imagesUrl.remove(imageUrl);
        }
        List<String> imagesIdsFromServer = mAdDeposit.getImagesIdsFromServer();
        if (!CollectionUtils.isEmpty(imagesIdsFromServer)) {
            imagesIdsFromServer.remove(idFromServer);
        }
        // Removing the last picture clears the recognition suggestions and moves the spinner to
        // the adapter's index.
        if (mPictureGroup.getNumberOfPictures() == 0) {
            mRecognitionCategories = new ArrayList<>();
            mCategoryAdapter.setSuggestedCategoriesAndNotify(mRecognitionCategories);
            mSpinnerCategories.setSelection(mCategoryAdapter.getSelectedIndex());
        }
    }

    @Override
    public void onPictureUpload(int numberOfUploaded, int numberOfPictures) {
        // Example: 2 of 5 uploaded passes 3 remaining and 5 total to the plural string.
        changeProgressDialogMessage(getResources().getQuantityString(R.plurals.ad_validation_upload_picture, numberOfPictures, numberOfPictures - numberOfUploaded, numberOfPictures));
    }

    @Override
    public void onPictureOverflow() {
        // Shown when the picture group refuses more pictures.
        DialogUtils.buildMessageDialogFragment(getString(R.string.max_10_pictures))
                .show(getFragmentManager());
    }

    @Override
    public void onPictureAsked() {
        // In mode 0 without a draft id, the deposit is saved at once rather than debounced, so
        // onDraftSaved can hand a draft id to PicturesManager before pictures are stored.
        if (mAdValidationMode == 0 && mAdDeposit.getDraftId() == null) {
            mDraftDisposables.add(mDraftDepositUseCase.forceSaveAdDeposit(mAdDeposit)
                    .subscribe(result -> onDraftSaved(result), throwable -> onDraftError(throwable)));
        }
    }

    @Override
    public void onLoadLocalPictureFinished() {
        // Stops onCreateView from loading local pictures again.
        mHasAlreadyLoadedLocalPicture = true;
    }

    @Override
    public void onPictureListChanged(@NonNull List<String> localPictureIds) {
        // Every change to the local picture list is stored on the deposit and queued as a draft.
        mAdDeposit.setLocalPictureIds(localPictureIds);
        saveDraft();
    }

    /**
     * The map is not allowed on Huawei devices running Android 7+,
     * unless enabled by remote config
     *
     * @return true if the map is forbidden for this device
     */
    private boolean isMapForbiddenForDevice() {
        boolean isHuawei = "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
        boolean isDeviceUsingMinimumSDK = SystemUtils.hasNougatAndAbove();
        // Forbidden only when the manufacturer string matches, the system is Nougat or newer and
        // the remote flag is off; the exception is reported to the logger, not thrown.
        if (isHuawei && isDeviceUsingMinimumSDK && !mRemoteConfigRepository.getBooleanValue(RemoteConfig.HUAWEI_LOCALIZATION_ENABLE)) {
            LBCLogger.r(new Exception("Huawei device on android 7+ detected"));
            LBCLogger.i("Huawei device on android 7+ detected, the map functionality is not allowed for this device");
            return true;
        }
        return false;
    }

    /**
     * We require adDeposit to require the full address, when:
     * - user is not a pro
     * - the type of the ad is location
     * - the category is in CATEGORIES_REQUIRING_EXACT_ADDRESS
     *
     * @param adDeposit the currently filled adDeposit
     * @return true when the above conditions are validated
     */
    private boolean depositeRequiresExactAddress(@NonNull AdDeposit adDeposit) {
        // Example: a non-pro user with LET in category "12" gets true; the same deposit with OFFER
        // gets false.
        return !mCurrentUser.isPro()
                && adDeposit.getAdType() == OldAdType.LET
                && adDeposit.getCategory() != null
                && CATEGORIES_REQUIRING_EXACT_ADDRESS.contains(adDeposit.getCategory().getId());
    }

    private void saveDraft() {
        // Only mode 0 keeps drafts. Each call restarts the 500 ms debounce window, so typing "abc"
        // quickly leads to one save.
        if (mAdValidationMode == 0) {
            mProcessor.onNext(mAdDeposit);
        }
    }

}
