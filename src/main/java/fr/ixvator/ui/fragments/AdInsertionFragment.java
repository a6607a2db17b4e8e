/*
 * Runs one step of submitting an ad: it lets the user confirm options, city and password, then
 * sends the ad to the insertion service. newInstance packs the ad, user, cities, validation mode,
 * posted parameters and account flag into arguments. onCreate reads them back from arguments or
 * saved state and computes the photo-sup flags, and onCreateView configures the views for the mode
 * and adds photo-sup entries to the posted parameters. onResume registers with the insertion and
 * reference services and requests option prices, and insertAd validates the password and starts
 * insertion. The result arrives through onAdInserted, which starts a payment or reports completion
 * to the host, or through onError.
 */
package fr.ixvator.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.entities.TealiumLoad;
import fr.ixvator.communication.xiti.XitiUtils;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.AdState;
import fr.ixvator.entities.Category;
import fr.ixvator.entities.City;
import fr.ixvator.entities.Option;
import fr.ixvator.entities.User;
import fr.ixvator.entities.enumeration.AdCurrentState;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.enumeration.UserType;
import fr.ixvator.entities.event.LoggingEvent;
import fr.ixvator.entities.payment.utils.TransactionUtils;
import fr.ixvator.services.AdService;
import fr.ixvator.services.InsertionService;
import fr.ixvator.services.PaymentService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.activities.MainActivity;
import fr.ixvator.ui.adapters.CityAdapter;
import fr.ixvator.ui.fragments.listeners.AdInsertionListener;
import fr.ixvator.ui.fragments.listeners.DismissFragmentRequestListener;
import fr.ixvator.ui.fragments.listeners.FeaturesSelectionListener;
import fr.ixvator.ui.fragments.listeners.PasswordCheckListener;
import fr.ixvator.ui.fragments.listeners.RetryListener;
import fr.ixvator.ui.utils.SpannableUtil;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.compoundviews.AdFeaturesSelectionLayout;
import fr.ixvator.ui.views.compoundviews.LegalView;
import fr.ixvator.ui.views.compoundviews.PopupTitleView;
import fr.ixvator.ui.views.edittext.LBCPasswordEditText;
import fr.ixvator.util.DialogUtils;
import fr.ixvator.util.LBCStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * This fragment is used in various ways in the ad insertion process
 * depending on the given ad validation mode.
 * This behavior is detailed in {@link fr.ixvator.ui.fragments.AdInsertionFragment#newInstance(Ad, User, List, int, HashMap, boolean)},
 * and relies on an {@link AdInsertionListener} to callback newly inserted ad.
 */
public class AdInsertionFragment extends BaseFragment
		implements AdService.AdPasswordRequestListener,
		InsertionService.InsertionListener,
		ReferenceService.ListOptionsPricesRetrievalListener,
		ReferenceService.ListSpecificOptionsPricesRetrievalListener,
		FeaturesSelectionListener,
		RetryListener {

	public static final String TAG = AdInsertionFragment.class.getSimpleName();

	/**
	 * Keys for Bundle arguments
	 */
	private static final String ARGUMENT_KEY_AD_VALIDATION_MODE = "ad_validation_mode";
	/**
	 * The same keys are used for the arguments written by newInstance and for the state written by
	 * onSaveInstanceState. This lets onCreate read either bundle with one block of code.
	 */
	private static final String ARGUMENT_KEY_CITIES = "cities";
	private static final String ARGUMENT_KEY_USER = "user";
	private static final String ARGUMENT_KEY_AD = "ad";
	private static final String ARGUMENT_KEY_POSTED_PARAMETERS = "posted_parameters";
	private static final String ARGUMENT_KEY_IS_ACCOUNT = "is_account";
	/**
	 * Only onSaveInstanceState writes this key, so a fresh instance built from arguments starts
	 * with loading off.
	 */
	private static final String ARGUMENT_KEY_LOADING = "loading";

	/**
	 * OptionsPricesRetrievalListener IDs
	 */
	private static final int OPTIONS_PRICES_LISTENER_ID = 0;

	/**
	 * The ad is changed in place here: its state and services are filled in, its city is set from
	 * the spinner, and its id is set before payment. Because onSaveInstanceState writes it out,
	 * these changes survive recreation.
	 */
	private Ad mAd;
	/**
	 * When no logged-in user exists at insertion time, insertAd stores the typed password in this
	 * user's account and makes it the current user.
	 */
	private User mUser;
	/**
	 * These parameters are sent to API along with {@link this#mAd} in case of a payment, they differ
	 * from ad parameters since ad are set via validation modes and insertion services, which is not
	 * currently possible via ad properties.
	 */
	private HashMap<String, String> mAdValidationPostedParameters;
	/**
	 * The number of candidate cities decides between showing a spinner, picking the only city, or
	 * leaving the city unset.
	 */
	private List<City> mCities;
	/**
	 * This flag selects the terms text, the password rules, whether a payment follows insertion
	 * and the payment caller id.
	 */
	private boolean mIsAccount;
	/**
	 * Set to true in insertAd and back to false in onAdInserted, onError and onPause. Its saved
	 * value lets onResume show the progress dialog again.
	 */
	private boolean mIsLoading;
	/**
	 * Stays null when the options menu is disabled in popup mode, and before onCreateOptionsMenu
	 * runs. Every use checks for null except the one in onCreateOptionsMenu itself.
	 */
	private MenuItem mMenuItem;

	private AdInsertionListener mAdInsertionListener;
	private DismissFragmentRequestListener mDismissFragmentRequestListener;
	private PasswordCheckListener mPasswordCheckListener;
	/**
	 * Holds 0, 1 or 2. Most per-mode branches test only for 1; the title, tag and analytics
	 * switches handle all three values.
	 */
	private int mAdValidationMode;
	private ProgressDialog mProgressDialog;
	/**
	 * Computed once in onCreate from the number of server images. sendInsertionPageTag and
	 * onAdInserted repeat the same threshold test on the current images instead of reading this
	 * flag.
	 */
	private boolean mNeedPhotoSupOption;
	private boolean mHavePhotoSupService;
	/**
	 * Set by onRetry and consumed by the next onResume, which retries insertAd and then clears it.
	 */
	private boolean mNeedRetry;

	/**
	 * The view fields below are filled by the generated ViewBinder during onCreateView, and none
	 * of them may be used before that.
	 */
	@Bind(R.id.ad_insertion_content)
	View mAdInsertionContent;
	@Bind(R.id.ad_insertion_features_select)
	AdFeaturesSelectionLayout mAdFeaturesSelection;
	@Bind(R.id.ad_insertion_modification_price_layout)
	View mModificationPriceLayout;
	@Bind(R.id.ad_insertion_modification_price)
	LBCTextView mModificationPriceValue;
	@Bind(R.id.ad_insertion_photo_sup_price_layout)
	View mPhotoSupPriceLayout;
	@Bind(R.id.ad_insertion_photo_sup_price)
	LBCTextView mPhotoSupPriceValue;
	@Bind(R.id.ad_insertion_city_layout)
	LinearLayout mLayoutCities;
	@Bind(R.id.ad_insertion_city_spinner)
	Spinner mSpinnerCities;
	@Bind(R.id.ad_insertion_password_title)
	LBCTextView mPasswordTitle;
	@Bind(R.id.ad_insertion_pasword_layout)
	LinearLayout mLayoutPassword;
	@Bind(R.id.ad_insertion_password_et)
	LBCPasswordEditText mPassword;
	@Bind(R.id.ad_insertion_password_forgotten)
	LBCTextView mTextViewPasswordForgotten;
	@Bind(R.id.ad_insertion_cgu)
	LBCTextView mAdInsertionCgu;
	@Bind(R.id.ad_insertion_legal_view)
	LegalView mLegalView;
	/**
	 * An optional binding, so this field can be null. It is only used when isPopUpMode is true.
	 */
	@Bind(R.id.popup_title)
	PopupTitleView mPopupTitle;

	/**
	 * The services are injected in onCreate, so they are null until resolveDependencies has run.
	 */
	@Inject protected AdService mAdService;
	@Inject protected PaymentService mPaymentService;
	@Inject protected ReferenceService mReferenceService;
	@Inject protected UserService mUserService;
	@Inject protected InsertionService mInsertionService;

	/**
	 * aCities must actually be an ArrayList, because it is cast to one before being stored. The
	 * posted-parameters map is stored as Serializable, and onCreateView later adds photo-sup
	 * entries to it.
	 */
	public static AdInsertionFragment newInstance(Ad aAd, User aUser, List<City> aCities, int aAdValidationMode, HashMap<String, String> aAdValidationPostedParameters, boolean aIsAccount) {
		AdInsertionFragment fragment = new AdInsertionFragment();
		Bundle arguments = new Bundle();
		arguments.putSerializable(ARGUMENT_KEY_POSTED_PARAMETERS, aAdValidationPostedParameters);
		arguments.putInt(ARGUMENT_KEY_AD_VALIDATION_MODE, aAdValidationMode);
		arguments.putParcelable(ARGUMENT_KEY_AD, aAd);
		arguments.putParcelable(ARGUMENT_KEY_USER, aUser);
		arguments.putParcelableArrayList(ARGUMENT_KEY_CITIES, (ArrayList<City>) aCities);
		arguments.putBoolean(ARGUMENT_KEY_IS_ACCOUNT, aIsAccount);
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Injection has to happen first, because mReferenceService is read further down in this
		// method.
		LBCApplication.get(getContext()).getFragmentComponent().resolveDependencies(this);

		mNeedRetry = false;

		// The dialog cannot be cancelled by back or by an outside touch, so only the code
		// dismisses it: on a result, on an error, or on pause.
		mProgressDialog = new ProgressDialog(getActivity());
		mProgressDialog.setMessage(getString(R.string.adinsertion_progress_message));
		mProgressDialog.setCancelable(false);
		mProgressDialog.setCanceledOnTouchOutside(false);

		Bundle bundle;

		// Recover data from a saved instance if existing
		if (savedInstanceState != null) bundle = savedInstanceState;
		// Else, recover data from arguments
		else bundle = getArguments();

		// Arguments are expected to come from newInstance: when neither bundle exists, mAd stays
		// null and the dereference below fails.
		if (bundle != null) {

			mAdValidationPostedParameters = (HashMap<String, String>) bundle.getSerializable(ARGUMENT_KEY_POSTED_PARAMETERS);
			mAdValidationMode = bundle.getInt(ARGUMENT_KEY_AD_VALIDATION_MODE);
			mAd = bundle.getParcelable(ARGUMENT_KEY_AD);
			mUser = bundle.getParcelable(ARGUMENT_KEY_USER);
			mCities = bundle.getParcelableArrayList(ARGUMENT_KEY_CITIES);
			mIsAccount = bundle.getBoolean(ARGUMENT_KEY_IS_ACCOUNT);
		}

		// Recover instance state members
		if (savedInstanceState != null) {

			// The loading flag is read only from saved state; arguments never carry it.
			mIsLoading = savedInstanceState.getBoolean(ARGUMENT_KEY_LOADING);
		}

		// Filling in an empty state and an empty service list lets later code call getServices()
		// without null checks.
		if (mAd.getAdState()==null){
			mAd.setAdState(new AdState());
		}

		if (mAd.getAdState().getServices() == null) {
			mAd.getAdState().setServices(new ArrayList<String>());
		}

		// For example, if the threshold were 3, an ad with 4 server images would need the
		// photo-sup option and one with 2 would not.
		mNeedPhotoSupOption = mAd.getImagesIdsFromServer().size() >= mReferenceService.getPhotoSupThreshold();
		mHavePhotoSupService = mAd.getAdState().getServices().contains("photosup");

		// The popup title takes the place of the options menu, so the menu is enabled only outside
		// popup mode.
		setHasOptionsMenu(!isPopUpMode());
	}

	/**
	 * Returns if we should display this fragment in popup mode.
	 */
	private boolean isPopUpMode() {
		// True only on a multi-pane layout while in mode 1, so every popup-only branch below also
		// implies mode 1.
		return isMultiPane() && 1 == mAdValidationMode;
	}

	@Override
	public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedInstanceState) {

		View view = aInflater.inflate(R.layout.fragment_ad_insertion, null);

		// Binding must come before anything below that touches a view field.
		ButterKnife.bind(this, view);

		// In popup layout the separators and the legal spacer are hidden, and the content gets
		// MATCH_PARENT (-1) sizes with weight 3.
		if (multiPane && mAdValidationMode == 1) {

			View separatorsView = view.findViewById(R.id.fragment_ad_insertion_separators);
			separatorsView.setVisibility(View.GONE);

			View legalSpaceView = view.findViewById(R.id.ad_insertion_legal_view_space);
			legalSpaceView.setVisibility(View.GONE);

			// Popup mode: give the content a fixed weight
			LinearLayout.LayoutParams adInsertionLayoutParams = new LinearLayout.LayoutParams(-1, -1);
			adInsertionLayoutParams.weight = 3;
			mAdInsertionContent.setLayoutParams(adInsertionLayoutParams);

		}

		// The popup title's buttons must be wired before the view is shown, because they are what
		// trigger insertion or close the popup.
		addPopupTitleListenerIfNeeded();

		// Let the user pick a city when none was recovered
		if (mAd.getLocation().getCity() == null) {
			// The city chooser is set up only when the ad's location has no city; otherwise the
			// existing city is kept and the city layout is left as inflated.
			setCitiesLayout();
		}

		// The features layout is initialised before onResume, which registers its listener and
		// reads its selection.
		inflateAdFeaturesSelectionLayout();

		// This is the default terms text. It is replaced in mode 1 by displayAdModificationLayout,
		// and in mode 0 by onResume and onCheckFeatures once features are selected.
		mAdInsertionCgu.setText(mIsAccount ? getString(R.string.adinsertion_cgu_auth) : getString(R.string.adinsertion_cgu_non_auth));

		// Mode 1 hides the password. In other modes the password is hidden only for an account
		// whose user is logged in; a non-account submission keeps the field visible.
		if (mAdValidationMode == 1) {

			displayAdModificationLayout();

		} else {

			if (mIsAccount) {
				if (mUser.isLogged()) {
					mLayoutPassword.setVisibility(View.GONE);
				} else {
					displayAccountLayout();
				}
			}
		}

		mLegalView.setText(getString(2131231063), getString(2131231067));

		// When photo-sup is needed, "photosup_nb" is posted with "7". Mode 1 adds "buy_photosup"
		// only if the ad does not already hold the photosup service, while other modes always add
		// it. Because put overwrites keys, running this again after the view is recreated leaves
		// the map unchanged. The map must not be null when the option is needed.
		if (mAdValidationMode == 1) {
			if (mNeedPhotoSupOption) {
				if (!mHavePhotoSupService) {
					mAdValidationPostedParameters.put("buy_photosup", "1");
				}
				mAdValidationPostedParameters.put("photosup_nb", "7");
			}
		} else {
			if (mNeedPhotoSupOption) {
				mAdValidationPostedParameters.put("buy_photosup", "1");
				mAdValidationPostedParameters.put("photosup_nb", "7");
			}
		}

		// One analytics load is sent each time the view is created.
		sendAdInsertionAnalytics();

		return view;
	}

	@Override
	public void onAttach(Context aContext) {

		super.onAttach(aContext);

		// Set AdInsertionListener
		if (aContext instanceof AdInsertionListener) {
			mAdInsertionListener = (AdInsertionListener) aContext;
		}


		// MainActivity exposes its retry listener as a field, and the fragment puts itself there
		// so that onRetry reaches it.
		if (aContext instanceof MainActivity) {
			((MainActivity) aContext).mRetryListener = this;
		}

		// Set DismissFragmentRequestListener
		if (aContext instanceof DismissFragmentRequestListener) {
			mDismissFragmentRequestListener = (DismissFragmentRequestListener) aContext;
		}

		// Set PasswordCheckListener
		if (aContext instanceof PasswordCheckListener) {
			mPasswordCheckListener = (PasswordCheckListener) aContext;
		}
	}

	@Override
	public void onDetach() {

		super.onDetach();

		// Releases every reference to the host, including the retry listener slot in MainActivity.
		Activity activity = getActivity();
		mAdInsertionListener = null;
		if (activity instanceof MainActivity) {
			((MainActivity) activity).mRetryListener = null;
		}

		mAdInsertionListener = null;
		mDismissFragmentRequestListener = null;
		mPasswordCheckListener = null;
	}

	@Override
	public void onPause() {

		super.onPause();

		// Unregister listeners
		mReferenceService.unregisterListener(ReferenceService.ListOptionsPricesRetrievalListener.class);
		mReferenceService.unregisterListener(ReferenceService.ListSpecificOptionsPricesRetrievalListener.class);

		mAdFeaturesSelection.setFeaturesSelectionListener(null);

		mInsertionService.unregisterListener(InsertionService.InsertionListener.class);

		// Clearing the loading flag here means state saved after a pause records no loading, so
		// onResume will not show the dialog again for an insertion that was in flight.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
			mIsLoading = false;
		}
	}

	@Override
	public void onResume() {

		super.onResume();

		// Chooses the page title for modes 0, 1 and 2; any other value leaves the title unchanged.
		switch (mAdValidationMode) {
			case 0:
				handlePageTitle(getString(R.string.ad_insertion_save));
				break;
			case 1:
				handlePageTitle(getString(R.string.ad_insertion_modify));
				break;
			case 2:
				handlePageTitle(getString(R.string.ad_insertion_extend));
				break;
		}

		// Register a listener for insertion events
		mInsertionService.registerListener(InsertionService.InsertionListener.class, this);

		// Register listener and load options
		mAdFeaturesSelection.setFeaturesSelectionListener(this);
		mReferenceService.registerListener(ReferenceService.ListOptionsPricesRetrievalListener.class, this);
		// Requests option prices for the features mode derived from the validation mode. They come
		// back in onOptionsPricesRetrieved and are passed to the features layout.
		mReferenceService.loadOptions(mAd, OPTIONS_PRICES_LISTENER_ID, getAdFeaturesModeFromValidationMode(mAdValidationMode));

		mReferenceService.registerListener(ReferenceService.ListSpecificOptionsPricesRetrievalListener.class, this);


		// Mode 1 always asks for the "edit" price, plus "photosup" when needed and not already
		// owned; other modes ask for "photosup" when needed. For example, mode 0 with too few
		// images builds an empty list and sends no request.
		ArrayList<String> optionsList = new ArrayList<String>();
		if (mAdValidationMode == 1) {
			// Server-Side Modification Price
			optionsList.add("edit");
			if (mNeedPhotoSupOption && !mHavePhotoSupService) {
				optionsList.add("photosup");
			}
		} else {
			if (mNeedPhotoSupOption) {
				optionsList.add("photosup");
			}
		}

		if (!optionsList.isEmpty()) {
			// The company flag is turned into "1" or "0" before UserType maps it. The prices come
			// back in onSpecificOptionsPricesRetrieved.
			mReferenceService.loadSpecificOptions(mAd.getCategory().getId(), mAd.getAdType(),
					UserType.getAdTypeByValue(mAd.isCompanyAd() ? "1" : "0"),
					1, optionsList.toArray(new String[optionsList.size()]));
		}

		// If loading, show loading dialog
		if (mIsLoading) {
			mProgressDialog.show();
		}

		sendInsertionPageTag();

		// The retry runs only after the listeners above are registered again, so its result is
		// delivered.
		if (mNeedRetry) {
			insertAd();
			mNeedRetry = false;
		}

		// Si l'utilisateur est en creation et qu'il a des options
		if (mAdValidationMode == 0) {
			LinkedHashMap<String, String> selectedFeatures = mAdFeaturesSelection.returnSelectedFeatures();
			if (selectedFeatures != null && selectedFeatures.size() > 0) {
				mAdInsertionCgu.setText(mIsAccount ? getString(R.string.adinsertion_cgu_auth_f) : getString(R.string.adinsertion_cgu_non_auth_f));
				mAdInsertionCgu.setMovementMethod(LinkMovementMethod.getInstance());
				if (mMenuItem != null) mMenuItem.setTitle(R.string.adinsertion_validation_action_f);
			}
		} else if (isPopUpMode()) {
			LinkedHashMap<String, String> selectedFeatures = mAdFeaturesSelection.returnSelectedFeatures();
			if (selectedFeatures != null && selectedFeatures.size() > 0) {
				mPopupTitle.addText(getString(R.string.adinsertion_validation_action_f));
			} else {
				if (1 == mAdValidationMode) {
					mPopupTitle.addText(getString(R.string.adinsertion_validation_action_f));
				} else {
					mPopupTitle.addText(getString(R.string.adinsertion_validation_action));
				}
			}
		}

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.ad_insertion_menu, menu);
		mMenuItem = menu.findItem(R.id.adinsertion_validation_action);
		// The title depends on whether any features are selected; returnSelectedFeatures is
		// dereferenced here without a null check.
		mMenuItem.setTitle(mAdFeaturesSelection.returnSelectedFeatures().size() > 0 ? R.string.adinsertion_validation_action_f : R.string.adinsertion_validation_action);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean consumed;

		switch (item.getItemId()) {

			// The validate item starts the same insertAd path that the popup title button uses.
			case R.id.adinsertion_validation_action:
				insertAd();
				consumed = true;
				break;

			default:
				consumed = super.onOptionsItemSelected(item);
		}

		return consumed;
	}

	/**
	 * Pre-selection of the city
	 */
	private void setCitiesLayout() {

		// With more than one city a spinner is shown; with exactly one, that city is set directly;
		// with none, the layout is hidden and the ad's city stays null.
		final int numberOfPossibleCities = mCities.size();

		// Display spinner if city have to be defined
		if (numberOfPossibleCities > 1) {

			mLayoutCities.setVisibility(View.VISIBLE);
			CityAdapter cityAdapter = new CityAdapter(getActivity(), R.layout.spinner_dropdown_layout, mCities);
			// Set the adapter to the list of possible cities
			mSpinnerCities.setAdapter(cityAdapter);

			// Set listener
			mSpinnerCities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

					// Every position is a real city; a negative position clears the city. The zip
					// code is taken from the ad's location, not from the chosen entry.
					if (position >= 0) {
						// Only the label comes from the chosen entry; the zip code is kept from
						// the ad's current location.
						City city = new City(cityAdapter.getItem(position).getLabel(), mAd.getLocation().getZipCode());
						mAd.getLocation().setCity(city);
					} else {
						mAd.getLocation().setCity(null);
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> parentView) {

				}

			});

			// Pre-selection of the city
			if (1 == mAdValidationMode) {
				// Only mode 1 pre-selects a city; in other modes the spinner keeps its default
				// position.
				selectExistingCity();
			}
		}
		// Hide spinner if city don't have to be defined
		else {

			mLayoutCities.setVisibility(View.GONE);

			if (numberOfPossibleCities > 0) {
				// Use the only available city
				mAd.getLocation().setCity(new City(mCities.get(0).getLabel(), mAd.getLocation().getZipCode()));
			}
		}
	}

	/**
	 * Modification mode : selection of the previous city
	 */
	private void selectExistingCity() {

		// Nothing is selected when the ad has no parameters or no "city" parameter.
		if (mAd.getParameters() == null || mAd.getParameters().isEmpty()) {

			return;
		}
		if (mAd.getParameters() == null || mAd.getAdParameterById("city") == null){

			return;
		}

		// An unknown label gives -1, and in that case the spinner selection is left as it is.
		int selectedPosition = getCityPosition(mAd.getAdParameterById("city").getValue());

		if (selectedPosition != -1) {
			mSpinnerCities.setSelection(selectedPosition);
		}
	}

	/**
	 * Return the position of the city
	 *
	 * @param aCity the city label to look for
	 * @return the position of the city, or -1 if not found
	 */
	private int getCityPosition(String aCity) {

		// Recherche la ville dans la liste déroulante
		for (int i = 0; i < mCities.size(); i++) {
			// The match ignores case and the first matching entry wins. A null label matches
			// nothing, so the result is -1.
			if (mCities.get(i).getLabel().equalsIgnoreCase(aCity)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Handle features selection
	 */
	private void inflateAdFeaturesSelectionLayout() {
		if (mAdValidationMode == 1) {
		}

		// The layout receives the ad, the derived features mode and the features the reference
		// service supports.
		mAdFeaturesSelection.initData(mAd, getAdFeaturesModeFromValidationMode(mAdValidationMode), mReferenceService.listSupportedFeatures());
	}

	/**
	 * Maps validation modes to features modes: 0 gives 0, 1 gives 2, 2 gives 3, and any other
	 * value falls back to 0.
	 */
	private int getAdFeaturesModeFromValidationMode(int aValidationMode) {

		int mode;

		switch (aValidationMode) {

			case 0:
				mode = 0;
				break;

			case 1:
				mode = 2;
				break;

			case 2:
				mode = 3;
				break;

			default:
				mode = 0;
				break;
		}
		return mode;
	}

	/**
	 * Customizes the fragment view for the Ad Modification mode
	 */
	private void displayAdModificationLayout() {

		// The text is passed through getCGVSpannableString so that its "CGV" part becomes a link;
		// the movement method is needed for that link to receive taps.
		mAdInsertionCgu.setText(getCGVSpannableString(getString(2131230956)));
		mAdInsertionCgu.setMovementMethod(LinkMovementMethod.getInstance());
		mLayoutPassword.setVisibility(View.GONE);
		mAdInsertionCgu.setVisibility(View.VISIBLE);

		if (isPopUpMode()) {
			// In popup mode the action text goes on the popup title; otherwise it goes on the menu
			// item, which may not exist yet at this point.
			mPopupTitle.addText(getString(R.string.adinsertion_validation_action_f));
		} else {
			if (mMenuItem != null) mMenuItem.setTitle(R.string.adinsertion_validation_action_f);
		}
	}

	private void addPopupTitleListenerIfNeeded() {
		if (isPopUpMode()) {
			// The popup's process button runs insertAd, and its close button acts like the back
			// key when an activity is still attached.
			mPopupTitle.setListener(new PopupTitleView.OnPopupTitleClickListener() {
				@Override
				public void onClickProcess() {
					insertAd();
				}

				@Override
				public void onClickClose() {
					if (getActivity() != null) {
						getActivity().onBackPressed();
					}
				}
			});
		}
	}

	/**
	 * Determine who manages the page title.
	 * The fragment displays its own title or according to the current mode,
	 * it can be for ex. a MainActivity's toolbar that displays the title.
	 *
	 * @param aTitle the page title
	 */
	private void handlePageTitle(String aTitle) {
		// In popup mode the title and a close text are shown in the fragment's own popup title;
		// otherwise the title goes to the host toolbar.
		if (isPopUpMode()) {
			mPopupTitle.setTitle(aTitle);
			mPopupTitle.addText(getString(R.string.adinsertion_validation_close));
			mPopupTitle.setVisibility(View.VISIBLE);

		} else {
			updateToolbar(4, aTitle, true);
		}
	}

	/**
	 * Made for account users who are not logged in
	 */
	private void displayAccountLayout() {

		// For a non-logged account this shows the password request title, a Done IME action and
		// the forgotten-password link.
		mPasswordTitle.setText(R.string.adinsertion_pswdreq_non_auth);
		mPassword.setImeOptions(EditorInfo.IME_ACTION_DONE);

		mTextViewPasswordForgotten.setVisibility(View.VISIBLE);

		mTextViewPasswordForgotten.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				//sends password forgotten for edit tag
				mXitiTrackerBuilder
						.setPageAndChapters("mdp_oublie", "support", "deposer")
						.build()
						.sendScreen();

				// The listener is registered only on click, and is removed again in onError or onRequestSent.
				mAdService.registerListener(AdService.AdPasswordRequestListener.class, AdInsertionFragment.this);
				// The answer comes back through onRequestSent or onError, and both unregister this
				// listener.
				mAdService.requestPassword(mAd.getId(), mUser.getEmail(), mIsAccount);
			}
		});
	}

	/**
	 * Check the necessary fields (password)
	 *
	 * @return true if form is valid, otherwise false : error is reported to the view.
	 */
	private boolean isFormValidForAdInsertion() {

		// Mode 1 requires nothing. A non-account submission needs a non-empty password of at least
		// 8 characters, so "abcd1234" passes and "abc1234" fails. An account needs a non-empty
		// password only when no logged-in user exists. The first failing check sets the field
		// error, moves focus to the field and returns false.
		boolean result = false;

		// No password is required in modification mode
		if (mAdValidationMode != 1) {

			String password = mPassword.getText().toString();

			if (!mIsAccount) {

				if (password.equalsIgnoreCase("")) {
					mPassword.setError(mReferenceService.getErrorMessageById("ERROR_PASSWORD_MISSING"));
					mPassword.requestFocus();
					return result;
				} else if (password.length() < 8) {
					mPassword.setError(mReferenceService.getErrorMessageById("ERROR_PASSWORD_FORMAT"));
					mPassword.requestFocus();
					return result;
				}

			} else {

				User currentUser = mUserService.getCurrentUser();
				if (currentUser == null || !currentUser.isLogged()) {

					if (password.equalsIgnoreCase("")) {
						mPassword.setError(mReferenceService.getErrorMessageById("ERROR_PASSWORD_MISSING"));
						mPassword.requestFocus();
						return result;
					}
				}
			}
		}

		result = true;

		return result;
	}

	private void insertAd() {

		// The keyboard is hidden before validation, which then shows any field error with focus on
		// the password field.
		hideKeyBoard();

		if (isFormValidForAdInsertion()) {

			// update mUser state according to current user status
			if (mUserService.getCurrentUser() == null || !mUserService.getCurrentUser().isLogged()) {

				mUser.getAccount().setPassword(mPassword.getText().toString().trim());

				mUserService.setCurrentUser(mUser);
			}

			// The flag and the dialog are set before the asynchronous call, and they are cleared
			// in onAdInserted, onError or onPause.
			mIsLoading = true;
			mProgressDialog.show();

			// FIXME : Ne devrait pas s'enregistrer si c'est déja fait.
			// Probablement que les services doivent correctement se désenregistrer à la mise en pause lorsque la vue n'est plus affichée l'utilisateur.
			mInsertionService.registerListener(InsertionService.InsertionListener.class, this);

			// Sends the city label (or null when no city is set), the trimmed password, the
			// selected features, the posted parameters and the account flag.
			mInsertionService.insert(mAd.getLocation().getCity() != null ? mAd.getLocation().getCity().getLabel() : null, mPassword.getText().toString().trim(), mAdFeaturesSelection.returnSelectedFeatures(), mAdValidationPostedParameters, mIsAccount);
		}
	}

	/**
	 * This method adds a tag for xiti
	 */
	private void sendInsertionPageTag() {

		// "PS" is used when the ad reaches the photo-sup image threshold, and "none" otherwise.
		String markedForUrgent = "none";
		if (mAd.getImagesIdsFromServer().size() >= mReferenceService.getPhotoSupThreshold())
			markedForUrgent = "PS";

		// Sends one or two page tags depending on the mode; an unknown mode sends none.
		switch (mAdValidationMode) {

			case 0:
				mXitiTrackerBuilder
						.setPageAndChapters("deposer_2", "deposer")
						.build().sendScreen();
				mXitiTrackerBuilder
						.setLevel2(34)
						.setPageWithParams("GP",
								mAd.getCategory().getId(),
								markedForUrgent,
								"D2")
						.build().sendScreen();
				break;

			case 1:
				mXitiTrackerBuilder
						.setLevel2(34)
						.setPageWithParams("GP",
								mAd.getCategory().getId(),
								"MO",
								markedForUrgent,
								"D2")
						.build().sendScreen();
				break;

			case 2:
				mXitiTrackerBuilder
						.setLevel2(24)
						.setPageWithParams("GP",
								mAd.getCategory().getId(),
								"P2")
						.build().sendScreen();
				break;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle aOutState) {

		// Writes the same keys as newInstance plus the loading flag, so onCreate can restore from
		// this bundle as it would from the arguments. mCities must be an ArrayList here too.
		aOutState.putSerializable(ARGUMENT_KEY_POSTED_PARAMETERS, mAdValidationPostedParameters);
		aOutState.putInt(ARGUMENT_KEY_AD_VALIDATION_MODE, mAdValidationMode);
		aOutState.putParcelable(ARGUMENT_KEY_AD, mAd);
		aOutState.putParcelable(ARGUMENT_KEY_USER, mUser);
		aOutState.putParcelableArrayList(ARGUMENT_KEY_CITIES, (ArrayList<City>) mCities);
		aOutState.putBoolean(ARGUMENT_KEY_IS_ACCOUNT, mIsAccount);

		aOutState.putBoolean(ARGUMENT_KEY_LOADING, mIsLoading);

		super.onSaveInstanceState(aOutState);
	}

	// //////////////////////////////////////////////////////////////
	// ///////////////////// Insertion service listener methods
	// //////////////////////////////////////////////////////////////

	@Override
	public void onAdInserted(String aAdId, boolean first) {

		// This callback also runs for mode 1, which goes straight to payment without reporting
		// completion to the host.
		mIsLoading = false;
		mProgressDialog.dismiss();

		if (mAdValidationMode == 1) {

			loadPayment(mIsAccount ? 4 : 3);

		} else {

			// When created and connected, log
			if (mIsAccount && first) {
				// A LoggingEvent is posted only on the first insertion of an account submission.
				post(new LoggingEvent(true));
			}

			// Recover ad features
			LinkedHashMap<String, String> features = mAdFeaturesSelection.returnFeatures(mReferenceService);

			// Launch payment process or just finish the insertion
			if (mIsAccount && (!features.isEmpty() || mAd.getImagesIdsFromServer().size() >= mReferenceService.getPhotoSupThreshold())) {

				mAd.setAdId(aAdId);
				loadPayment(2 == mAdValidationMode ? 6 : 5);

			} else {

				// Send Xiti Tag
				switch (mAdValidationMode) {

					case 0:
						mXitiTrackerBuilder
								.setPageAndChapters("deposer_3", "deposer");
						break;

					case 1:
						mXitiTrackerBuilder
								.setLevel2(23);
						if (mAd != null) {
							Category category = mAd.getCategory();
							if (category != null) {
								String[] params = XitiUtils.mapXitiPaymentParameters("GP", category.getId(),
										mAdFeaturesSelection.returnFeatures(mReferenceService), "D2", -1);
								mXitiTrackerBuilder.setPageWithParams(params);
							}
						}
						break;

					case 2:

						mXitiTrackerBuilder
								.setLevel2(24);
						if (mAd != null) {
							Category category = mAd.getCategory();
							if (category != null) {
								String[] params = XitiUtils.mapXitiPaymentParameters("GP", category.getId(),
										mAdFeaturesSelection.returnFeatures(mReferenceService), "P2", -1);
								mXitiTrackerBuilder.setPageWithParams(params);
							}
						}
						break;
				}

				mXitiTrackerBuilder.build().sendScreen();

				// The listener is unregistered before the host is told about completion, so no
				// further insertion results reach this fragment.
				mInsertionService.unregisterListener(InsertionService.InsertionListener.class);

				// Reports whether a logged-in user now exists, together with the mode and the
				// updated ad.
				mAdInsertionListener.onAdInsertionCompleted((mUserService.getCurrentUser() != null && mUserService.getCurrentUser().isLogged()), mAdValidationMode, mAd);
			}
		}
	}

	/**
	 * This method requests the payment service to load ad payment data
	 */
	private void loadPayment(int aPaymentCallerId) {

		// Builds a transaction from the ad, the current user, the features and the caller id, and
		// hands it to the payment service.
		mPaymentService.load(TransactionUtils.getPopulatedTransaction(
				mAd,
				mUserService.getCurrentUser(),
				mAdFeaturesSelection.returnFeatures(mReferenceService),
				aPaymentCallerId));
	}

	@Override
	public void onError(ErrorType aErrorType, String errorMessage, Map<String, String> errorsMap) {

		// Any error ends loading and unregisters both the insertion and the password-request
		// listeners.
		mIsLoading = false;
		mProgressDialog.dismiss();

		mInsertionService.unregisterListener(InsertionService.InsertionListener.class);
		mAdService.unregisterListener(AdService.AdPasswordRequestListener.class);

		// A form error carrying "current_state" shows a message chosen by the mapped state; other
		// states show nothing. In mode 1 the host is then asked to dismiss fragments until the
		// AdValidationFragment tag.
		if (ErrorType.ERROR_FORM.equals(aErrorType) && errorsMap.containsKey("current_state")) {

			AdCurrentState currentState = AdCurrentState.getAdCurrentStateFromValue(errorsMap.get("current_state"));

			switch (currentState) {

				case PENDING_REVIEW:
					DialogUtils.buildMessageDialogFragment(mReferenceService.getErrorMessageById("ERROR_CURRENT_STATE")).show(getFragmentManager());
					break;
				case DELETED:
					DialogUtils.buildMessageDialogFragment(getString(R.string.lorbenix_deleted)).show(getFragmentManager());
					break;
				case UNKNOWN:
					DialogUtils.buildMessageDialogFragment(getString(R.string.error_common)).show(getFragmentManager());
					break;
				default:
					break;
			}

			// Hide this fragment's related validation fragment if current mode is Modification.
			if (1 == mAdValidationMode) {

				mDismissFragmentRequestListener.onDismissFragmentUntilTagFoundRequested(AdValidationFragment.class.getCanonicalName(), true);
			}
		}
		else if (ErrorType.ERROR_FORM.equals(aErrorType) && errorsMap.size() == 1  && errorsMap.containsKey("passwd") && mIsAccount){
			displayPasswordErrorDialog();
		}
		else {

			// Every other error goes to the base class handling.
			super.onError(aErrorType, errorMessage, errorsMap);
		}
	}

	// //////////////////////////////////////////////////////////////
	// ///////////////////// Ad service listener methods
	// //////////////////////////////////////////////////////////////

	@Override
	public void onRequestSent() {

		// The listener is unregistered first, matching its on-click registration, and then a
		// success message is shown.
		mAdService.unregisterListener(AdService.AdPasswordRequestListener.class);
		DialogUtils.buildMessageDialogFragment(getString(R.string.adinsertion_pswdreqsuccess_non_auth)).show(getFragmentManager());
	}

	@Override
	public void onRetry() {

		// Only sets the flag; the retry itself happens in the next onResume, after the listeners
		// are registered again.
		mNeedRetry = true;
	}

	@Override
	public void onCheckFeatures() {
		// Update text
		if (mAdValidationMode == 0) {
			if (mAdFeaturesSelection.returnSelectedFeatures().size() > 0) {
				mAdInsertionCgu.setText(mIsAccount ? getString(R.string.adinsertion_cgu_auth_f) : getString(R.string.adinsertion_cgu_non_auth_f));
				mAdInsertionCgu.setMovementMethod(LinkMovementMethod.getInstance());
			} else {
				mAdInsertionCgu.setText(mIsAccount ? getString(R.string.adinsertion_cgu_auth) : getString(R.string.adinsertion_cgu_non_auth));
			}
		}
		// Update Title
		if (mAdFeaturesSelection.returnSelectedFeatures().size() > 0) {
			if (isPopUpMode()) {
				mPopupTitle.addText(getString(R.string.adinsertion_validation_action_f));
			} else {
				if (mMenuItem != null)
					mMenuItem.setTitle(R.string.adinsertion_validation_action_f);
			}
		} else {
			if (1 == mAdValidationMode) {
				if (isPopUpMode()) {
					mPopupTitle.addText(getString(R.string.adinsertion_validation_action_f));
				} else {
					if (mMenuItem != null)
						mMenuItem.setTitle(R.string.adinsertion_validation_action_f);
				}
			} else {
				if (isPopUpMode()) {
					mPopupTitle.addText(getString(R.string.adinsertion_validation_action));
				} else {
					if (mMenuItem != null)
						mMenuItem.setTitle(R.string.adinsertion_validation_action);
				}
			}
		}
	}

	@Override
	public void onOptionsPricesRetrieved(List<Option> aOptions, int aRequestId) {
		// The request id is not checked, and all retrieved prices go to the features layout.
		mAdFeaturesSelection.setOptionsPrices(aOptions);
	}

	@Override
	public void onSpecificOptionsPricesRetrieved(List<Option> aOptions, int aRequestId) {

		Option option;
		String optionName;
		String optionPrice;
		// Each price is formatted with the euro string. An "edit" price fills and shows the
		// modification row, a "photosup" price fills and shows the photo row, and any other name
		// is ignored.
		for (int i=0, size=aOptions.size(); i< size; i++) {
			option = aOptions.get(i);
			optionPrice = LBCStringUtil.formatOptionPrice(option, getString(R.string.euro));
			optionName = option.getName();
			if ("edit".equals(optionName)) {
				mModificationPriceValue.setText(optionPrice);
				mModificationPriceLayout.setVisibility(View.VISIBLE);
			} else if ("photosup".equals(optionName)) {
				mPhotoSupPriceValue.setText(optionPrice);
				mPhotoSupPriceLayout.setVisibility(View.VISIBLE);
			}
		}
	}


	private void displayPasswordErrorDialog() {

		// The retry button moves focus to the password field and forces the soft keyboard open.
		// The other button requests the password for an account submission and otherwise passes
		// the ad to the password-check listener.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
		alertDialogBuilder.setMessage(getString(R.string.update_ad_error));
		alertDialogBuilder.setNegativeButton(getString(R.string.retry), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
				mPassword.requestFocus();
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInputFromWindow(mPassword.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);

			}
		});
		alertDialogBuilder.setPositiveButton(getString(R.string.adinsertion_pswdforgotten_non_auth), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				if (mIsAccount) {
					mAdService.registerListener(AdService.AdPasswordRequestListener.class, AdInsertionFragment.this);
					mAdService.requestPassword(mAd.getId(), mUser.getEmail(), mIsAccount);
				} else {
					mPasswordCheckListener.onLostPassword(mAd, 6, null, null);
				}
			}
		});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.setCanceledOnTouchOutside(true);
		alertDialog.show();
	}

	/**
	 * Provides the CGV SpannableString.
	 * The text is like the following ligne and the CGV part is clickable
	 * " Souhaitez-vous créer votre compte ? En validant, vous acceptez les CGV.
	 */
	private SpannableStringBuilder getCGVSpannableString(String text) {
		// The "CGV" substring of the text is made clickable; a tap opens the configured terms URL
		// with an ACTION_VIEW intent.
		return SpannableUtil.buildSpannableString(
				text,
				"CGV",
				new SpannableUtil.SpannableCallbackInterface() {

					@Override
					public void onClick() {
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(mReferenceService.getConfiguration().getCgvUrl()));
						startActivity(i);
					}
				}, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
	}

	private void sendAdInsertionAnalytics() {
		// One analytics load is chosen per mode. For any other mode the tagger receives null.
		TealiumLoad tealiumLoad = null;
		switch (mAdValidationMode) {
			case 0:
				tealiumLoad = new TealiumLoad("ad_depot::D2_verification", "annonce_deposer", mAd);
				break;
			case 1:
				tealiumLoad = new TealiumLoad("ad_modification::D2_verification", "annonce_modifier", mAd);
				break;
			case 2:
				tealiumLoad = new TealiumLoad("ad_prolongation::D2_verification", "annonce_prolonger", mAd);
				break;
		}

		tealiumTagger.send(tealiumLoad);
	}
}
