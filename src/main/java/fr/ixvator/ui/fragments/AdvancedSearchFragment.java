/*
 * Drives the advanced search form in the right drawer: keyword, city chips, location scope,
 * category, seller type and per-category criteria. All of these are written into one
 * AdvancedSearchCriteria held by the fragment. onCreate picks the criteria from saved state, from
 * arguments, or starts a fresh SavedSearchCriteria. onCreateView binds the views and wires
 * listeners that update the criteria and call updateAdCount. Choosing a category rebuilds the
 * dynamic criteria views, each tagged with its server parameter so dependent fields can find one
 * another. Submitting goes through process, which may first validate a typed city or resolve the
 * device location through GoogleApiClientManager events; submitForm then either stores the search
 * or hands a clone to the launch listener.
 */
package fr.ixvator.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.entities.TealiumClick;
import fr.ixvator.entities.Brand;
import fr.ixvator.entities.Category;
import fr.ixvator.entities.City;
import fr.ixvator.entities.CustomAdType;
import fr.ixvator.entities.FeatureCriterion;
import fr.ixvator.entities.FieldValue;
import fr.ixvator.entities.IndexLabelPair;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.carto.ParcelableLatLng;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.core.common.ListInsertionMode;
import fr.ixvator.entities.event.DrawerEvent;
import fr.ixvator.entities.event.ErrorEvent;
import fr.ixvator.entities.event.GetAdsNumberEvent;
import fr.ixvator.entities.event.HideAdsCountViewEvent;
import fr.ixvator.entities.event.RequestPermissionEvent;
import fr.ixvator.entities.event.SearchSavedEvent;
import fr.ixvator.entities.search.AdvancedSearchCriteria;
import fr.ixvator.core.search.LocationScope;
import fr.ixvator.entities.search.SavedSearchCriteria;
import fr.ixvator.entities.search.SimpleSearchCriteria;
import fr.ixvator.entities.search.SortType;
import fr.ixvator.manager.GoogleApiClientManager;
import fr.ixvator.observers.ui.views.material_views.MaterialObserver;
import fr.ixvator.observers.ui.views.material_views.MaterialSpinnerObserver;
import fr.ixvator.presenter.AdCountPresenter;
import fr.ixvator.services.GlobalService;
import fr.ixvator.services.LocationService;
import fr.ixvator.services.LocationService.CitiesRetrievalListener;
import fr.ixvator.services.LocationService.CityQueryValidationListener;
import fr.ixvator.services.LocationService.SavedCitiesRetrievalListener;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.SearchService;
import fr.ixvator.services.UserService;
import fr.ixvator.services.UserService.SearchSavingListener;
import fr.ixvator.ui.adapters.CategoriesAdapter;
import fr.ixvator.ui.adapters.CitySuggestionAdapter;
import fr.ixvator.ui.adapters.IndexLabelPairAdapter;
import fr.ixvator.ui.adapters.LocationAdapter;
import fr.ixvator.ui.adapters.RefreshableAdapter;
import fr.ixvator.ui.fragments.forms.BaseFormFragment;
import fr.ixvator.ui.fragments.listeners.AdvancedSearchLaunchListener;
import fr.ixvator.ui.fragments.listeners.CartridgeListener;
import fr.ixvator.ui.fragments.listeners.MultiCPListener;
import fr.ixvator.ui.fragments.listeners.RightDrawerLockListener;
import fr.ixvator.ui.fragments.utils.GeolocationUtils;
import fr.ixvator.ui.utils.CartoUtils;
import fr.ixvator.ui.utils.PermissionUtils;
import fr.ixvator.ui.views.DrawableClickListener;
import fr.ixvator.ui.views.autocompletetextview.LBCMultiAutoCompleteTextViewDatabaseFilter;
import fr.ixvator.ui.views.compoundviews.LBCGeoSearchBar;
import fr.ixvator.ui.views.compoundviews.LBCRangeBar;
import fr.ixvator.ui.views.compoundviews.LBCSeekBar;
import fr.ixvator.ui.views.compoundviews.LBCSwitch;
import fr.ixvator.ui.views.compoundviews.SubmitView;
import fr.ixvator.ui.views.edittext.LBCEditText;
import fr.ixvator.ui.views.materialviews.MaterialEditText;
import fr.ixvator.ui.views.materialviews.MaterialMultiAutoCompleteTextViewDatabaseFilter;
import fr.ixvator.ui.views.materialviews.MaterialSpinner;
import fr.ixvator.util.ConversionUtils;
import fr.ixvator.util.DrawableUtil;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.LayoutUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Advanced search
 */
public class AdvancedSearchFragment extends BaseFormFragment implements
		CitiesRetrievalListener, CityQueryValidationListener, SavedCitiesRetrievalListener, SearchSavingListener,
		CartridgeListener, MultiCPListener {

	/** Logging tag */
	public static final String TAG = AdvancedSearchFragment.class.getSimpleName();

	/**
	 * Offset subtracted from raw touch Y by ScrollListener. Because the field is static, it is
	 * computed once and shared by every instance; 0 means it has not been measured yet.
	 */
	private static int height = 0;

	@Inject
	protected GoogleApiClientManager mGoogleApiClientManager;

	@Inject
	protected GlobalService mGlobalService;

	/**
	 * Set when the user submits while geo search is shown, so that a later location fix
	 * (onGeolocActivated or OnLocationChangedEvent) submits the form. It is cleared after that
	 * submit, when the permission is refused, or when location settings cannot be changed.
	 */
	private boolean isForSearch;

	@Bind(R.id.adtype_layout)
	RelativeLayout adTypeLayout;

	@Bind(R.id.checkbox_offers)
	CheckBox checkBoxOffers;

	@Bind(R.id.checkbox_app)
	CheckBox checkBoxApplication;

	@Bind(R.id.keywords)
	MaterialEditText keywordField;

	@Bind(R.id.search_name)
	LBCEditText searchNameField;

	@Bind(R.id.urgent_ad_switch)
	LBCSwitch urgentAdSwitch;

	@Bind(R.id.only_title_ad_switch)
	LBCSwitch onlyTitleSwitch;

	@Bind(R.id.location_container)
	ViewGroup geoSearchContainer;

	@Bind(R.id.geolocation_textview_data)
	TextView geoSearchValueTextView;

	@Bind(R.id.geolocation_seekbar)
	LBCGeoSearchBar radiusSeekBar;

	@Bind(R.id.form_container)
	ViewGroup mFormContainer;

	@Bind(R.id.location_spinner)
	MaterialSpinner locationSpinner;

	@Bind(R.id.category_spinner)
	MaterialSpinner categoriesSpinner;

	@Bind(R.id.advanced_criteria)
	LinearLayout advancedCriteriaLayout;

	@Bind(R.id.city)
	MaterialMultiAutoCompleteTextViewDatabaseFilter multiAutoCompleteTextView;

	@Bind(R.id.submit_view)
	SubmitView submitView;

	@Bind(R.id.scroll_view)
	ScrollView scrollView;

	@Bind(R.id.checkbox_personal_ad)
	CheckBox privateUserCheckbox;

	@Bind(R.id.checkbox_professional_ad)
	CheckBox professionalUserCheckbox;

	@Inject
	ReferenceService referenceService;

	@Inject
	UserService userService;

	@Inject
	LocationService locationService;

	@Inject
	SearchService searchService;

	private AdvancedSearchLaunchListener advancedSearchLaunchListener;
	private RightDrawerLockListener rightDrawerLockListener;

	/**
	 * The one criteria object every listener edits. In save-search mode it is cast to
	 * SavedSearchCriteria for the name and for storage.
	 */
	private AdvancedSearchCriteria advancedSearchCriteria;

	private DisplayMetrics mDisplayMetrics;

	@SuppressWarnings("NullableProblems")
	private LocationAdapter locationAdapter;
	/**
	 * True when editing or creating a saved search. In that mode the name and ad type fields are
	 * shown, the submit title changes, and submit stores the search instead of launching it.
	 * onCreate also forces it true when no criteria argument is given.
	 */
	private boolean isSaveSearchMode;
	/**
	 * Tags of spinners that have already delivered their first selection. Listeners check it so
	 * that the initial callback, fired by the programmatic selection, does not clear cities or
	 * specific criteria.
	 */
	private List<String> initializedDynamicContentGeneratorSpinners;

	//for multi autocomplete
	private int maxCartridge = 5;
	/**
	 * Suggestion adapter for the city field. It starts empty, and onCitiesRetrieved replaces it
	 * with a filled one while the drawer is open.
	 */
	private CitySuggestionAdapter citySuggestionAdapter;
	/**
	 * Position of the saved search being edited, passed to replaceOrAddSearch. It starts at -1 and
	 * is overwritten from saved state or arguments.
	 */
	private int currentSearchIndex;
	/**
	 * Key handed to searchService with the draft criteria, so the draft is stored per calling
	 * screen.
	 */
	private String callingClass;
	/**
	 * Blocks a second location-settings resolution dialog while one is pending;
	 * onGeolocPopupResult clears it.
	 */
	private boolean mResolutionInProgress = false;
	/**
	 * Cities picked as chips in the city field. They are kept apart from the criteria until
	 * submit, save or draft storage, and are persisted in instance state under "objects".
	 */
	private ArrayList<City> temporaryCitiesCriteria = new ArrayList<>();
	/**
	 * When false, saved-city history results are ignored. It becomes false when the restored chips
	 * already fill maxCartridge, and true again whenever a chip is removed.
	 */
	private boolean handleHistory = true;

	//Ads Count manager
	private AdCountPresenter mAdCountPresenter;

	/**
	 * Wires the city field to this fragment's services and callbacks on every start; onStop undoes
	 * the wiring so the view holds no service references while stopped. Registering with the
	 * client manager lets the Google API client events below reach this fragment.
	 */
	@Override
	public void onStart() {
		super.onStart();
		LBCMultiAutoCompleteTextViewDatabaseFilter view = multiAutoCompleteTextView.getField();
		view.setListener(this);
		view.setLocationService(locationService);
		view.setUserService(userService);
		view.setAdvancedSearchCriteriaLocation(advancedSearchCriteria.getLocation());
		view.setCartridgeListener(this);

		// A new presenter is built on every start, replacing the previous one. Count updates check
		// it for null because some listeners can fire before the first start.
		mAdCountPresenter = new AdCountPresenter(getContext(), referenceService);
		mGoogleApiClientManager.registerClient(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		LBCMultiAutoCompleteTextViewDatabaseFilter view = multiAutoCompleteTextView.getField();
		view.setListener(null);
		view.setLocationService(null);
		view.setUserService(null);
		view.setCartridgeListener(null);

		// Mirrors the registration in onStart, so location events stop arriving while the fragment
		// is stopped.
		mGoogleApiClientManager.unregisterClient(this);
	}

	/**
	 * Picks the criteria source in this order: saved instance state, then a criteria argument,
	 * else a new SavedSearchCriteria. The new one uses the current search location, offers, both
	 * seller types and date sort, and switches on save-search mode. Dependencies must be resolved
	 * first because searchService is read in both fallback branches.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Resolve dependencies
		LBCApplication.get(getContext()).getFragmentComponent().resolveDependencies(this);

		Bundle arguments = getArguments();
		// Default when neither state nor arguments carry a position. With arguments that lack the
		// key, getInt yields 0 instead.
		currentSearchIndex = -1;
		if (savedInstanceState != null) {
			advancedSearchCriteria = savedInstanceState.getParcelable("criteria_id");
			isSaveSearchMode = savedInstanceState.getBoolean("criteria_mode_id");
			currentSearchIndex = savedInstanceState.getInt("criteria_position_id");
			currentSearchIndex = savedInstanceState.getInt("criteria_position_id");
			// Restores the chip list itself; the other branch instead seeds it from the criteria
			// cities.
			temporaryCitiesCriteria = savedInstanceState.getParcelableArrayList("objects");
			callingClass = savedInstanceState.getString("calling_class");
		} else {
			if (arguments != null) {
				callingClass = arguments.getString("calling_class");
			}
			if (arguments != null && arguments.getParcelable("criteria_id") != null) {
				SimpleSearchCriteria retrievedSearchCriteria = arguments.getParcelable("criteria_id");
				isSaveSearchMode = arguments.getBoolean("criteria_mode_id", false);
				currentSearchIndex = arguments.getInt("criteria_position_id");
				if (retrievedSearchCriteria instanceof AdvancedSearchCriteria) {
					advancedSearchCriteria = (AdvancedSearchCriteria) retrievedSearchCriteria;
					// The criteria builders read and write the specific-criteria map without null
					// checks, so an empty map is put in place here.
					if (advancedSearchCriteria.getSpecificCriteria() == null) {
						advancedSearchCriteria.setSpecificCriteria(new HashMap<String, String>());
					}
				} else {
					// Plain criteria carry no category or specific criteria, so the widened copy
					// starts with an empty map. Its cities come from searchService, not from the
					// argument.
					advancedSearchCriteria = new AdvancedSearchCriteria(retrievedSearchCriteria.getAdType(), retrievedSearchCriteria.getLocation(),
							retrievedSearchCriteria.isTitleOnly(), retrievedSearchCriteria.getKeywords(), retrievedSearchCriteria.isCompanyAd(), retrievedSearchCriteria.isPrivateAd(),
							retrievedSearchCriteria.getSortType(), retrievedSearchCriteria.getPage(), null, false, new HashMap<String, String>());
					advancedSearchCriteria.setCities(searchService.getCities());
				}
			} else {
				isSaveSearchMode = true;
				advancedSearchCriteria = new SavedSearchCriteria(OldAdType.OFFER, searchService.getLocation(), false, "",
						true, true, SortType.SORT_BY_DATE, 1, null, null, false, new HashMap<String, String>());
			}
			// The chip list gets its own copy of the criteria cities, so adding or removing chips
			// does not change the criteria's list until submit.
			temporaryCitiesCriteria.clear();
			temporaryCitiesCriteria.addAll(advancedSearchCriteria.getCities());
		}
		drawerCommandListener.onEnableRightDrawer(true);
	}

    /**
     * Builds the form from advancedSearchCriteria: each view is first set from the criteria, then
     * given a listener that writes back to the criteria and usually calls updateAdCount. The
     * radius bar and display metrics are set up first. The dynamic criteria built on the first
     * category selection need mDisplayMetrics, and maxCartridge must be loaded before the restored
     * chips are compared with it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_advanced_search, null);
        ButterKnife.bind(this, view);

		buildGeoSearchSeekBar();

		mDisplayMetrics = getResources().getDisplayMetrics();
		maxCartridge = referenceService.getMaxCartridge();

		// A press anywhere on the scroll area drops focus and hides the keyboard. Returning false
		// lets the scroll view still scroll.
		scrollView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					if (view.findFocus() != null) {
						hideKeyBoard();
						view.clearFocus();
					}
				}
				return false;
			}
		});

		initializedDynamicContentGeneratorSpinners = new ArrayList<>();

		//Special fields for save search mode
		if (isSaveSearchMode) {
			searchNameField.setVisibility(View.VISIBLE);
			adTypeLayout.setVisibility(View.VISIBLE);
			// APPLICATION and RENT check the application box. OFFER, LET and any other type check
			// the offers box.
			switch (advancedSearchCriteria.getAdType()) {
				case APPLICATION:
					checkBoxApplication.setChecked(true);
					break;
				case RENT:
					checkBoxApplication.setChecked(true);
					break;
				case OFFER:
					checkBoxOffers.setChecked(true);
					break;
				case LET:
					checkBoxOffers.setChecked(true);
					break;
				default:
					checkBoxOffers.setChecked(true);
					break;
			}
			// The offers and application boxes act as a pair: checking one unchecks the other and
			// sets the ad type, and unchecking the only checked one re-checks the other, so one of
			// them stays checked. Every change clears the specific criteria, because the criteria
			// on offer depend on the ad type, then rebuilds the criteria views and refreshes the
			// count.
			checkBoxOffers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
					if (isChecked) {
						checkBoxApplication.setChecked(false);
						advancedSearchCriteria.setAdType(OldAdType.OFFER);
					} else if (!checkBoxApplication.isChecked()) {
						checkBoxApplication.setChecked(true);
					}
					Map<String, String> specificCriteria = advancedSearchCriteria.getSpecificCriteria();
					if (specificCriteria != null) {
						specificCriteria.clear();
					}
					generateAdvanceCriteriaLayout();
					updateAdCount();
				}
			});

			checkBoxApplication.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
					if (isChecked) {
						checkBoxOffers.setChecked(false);
						advancedSearchCriteria.setAdType(OldAdType.APPLICATION);
					} else if (!checkBoxOffers.isChecked()) {
						checkBoxOffers.setChecked(true);
					}
					Map<String, String> specificCriteria = advancedSearchCriteria.getSpecificCriteria();
					if (specificCriteria != null) {
						specificCriteria.clear();
					}
					generateAdvanceCriteriaLayout();
					updateAdCount();
				}
			});
			searchNameField.setText(((SavedSearchCriteria) advancedSearchCriteria).getName());
			submitView.setTitle(getString(R.string.button_save_search));
		} else {
			submitView.setTitle(getString(R.string.searchad_btn));
		}

		keywordField.setImeOptions(EditorInfo.IME_ACTION_DONE);
		keywordField.setInputType(InputType.TYPE_CLASS_TEXT);

		// Target 3 empties the keyword field and reopens the keyboard on it; any other target does
		// nothing.
		keywordField.getField().setDrawableClickListener(new DrawableClickListener() {
			@Override
			public void onClick(int target) {
				switch (target) {
					case 3:
					    keywordField.setText("");
						keywordField.requestFocus();
						attachKeyboardToView(keywordField);
						break;
					default:
						break;
				}
			}
		});

		// setCompoundDrawables uses the drawables' existing bounds, so both icons get their
		// intrinsic size here. The loupe is shown when the field is empty, the erase icon when it
		// has text.
		final Drawable imgLeft = ContextCompat.getDrawable(getContext(), R.drawable.loupe_grey);
        imgLeft.setBounds(0, 0, imgLeft.getIntrinsicWidth(), imgLeft.getIntrinsicHeight());

        final Drawable imgRight = DrawableUtil.getDrawableInActiveState(getActivity(), R.drawable.erase);
        imgRight.setBounds(0, 0, imgRight.getIntrinsicWidth(), imgRight.getIntrinsicHeight());

        // The erase icon is put on right away only when there are initial keywords; otherwise the
        // layout's own drawables stay until the first edit.
        if (!advancedSearchCriteria.getKeywords().isEmpty()) {
		    keywordField.getField().setCompoundDrawables(null, null, imgRight, null);
        }

		// The icon follows the text both before and after each change, and afterTextChanged also
		// refreshes the count, so every keystroke requests a new count.
		keywordField.registerMaterialEditTextObserver(new MaterialObserver() {
			@Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
				    keywordField.getField().setCompoundDrawables(imgLeft, null, null, null);
                } else {
                    keywordField.getField().setCompoundDrawables(null, null, imgRight, null);
                }
				updateAdCount();
            }

			@Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                if (charSequence.length() == 0) {
				    keywordField.getField().setCompoundDrawables(imgLeft, null, null, null);
                } else {
                    keywordField.getField().setCompoundDrawables(null, null, imgRight, null);
                }
            }
		});
		keywordField.setText(advancedSearchCriteria.getKeywords());

		multiAutoCompleteTextView.getField().handleFocus(false);
		// When the restored chips already reach the limit, history is turned off so saved-city
		// suggestions are not shown for a full field.
		if (temporaryCitiesCriteria.size() == maxCartridge) {
			handleHistory = false;
		}
		if (!temporaryCitiesCriteria.isEmpty()) {
			multiAutoCompleteTextView.getField().addAll(temporaryCitiesCriteria);
		}

		// Focus the city field on touch and show the saved cities when it is empty
		multiAutoCompleteTextView.getField().getView().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				MultiAutoCompleteTextView v = multiAutoCompleteTextView.getField().getView();
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					// On press, focus is forced from touch only while the drawer is open and an
					// ordinary focus request fails.
					if (isRightDrawerOpened() && v.isFocusable() && !v.requestFocus()) {
						v.requestFocusFromTouch();
					}
				}
				if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					if (v.isFocusable()) {
						InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
						// The keyboard is forced open on release only if no input method is
						// active.
						if (!imm.isActive()) {
							imm.toggleSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
						}
					}
				}
				// Releasing on an empty field asks for saved cities, excluding the current chips.
				// The answer arrives in onSavedCitiesRetrieved, which shows them as a dropdown.
				if (motionEvent.getAction() == MotionEvent.ACTION_UP && v.getText().length() == 0) {
					userService.registerListener(SavedCitiesRetrievalListener.class, AdvancedSearchFragment.this);
					userService.listSavedCities(advancedSearchCriteria.getLocation(), temporaryCitiesCriteria);
				}
				return false;
			}
		});

		// The Done action only closes the suggestion dropdown. Returning false keeps the default
		// editor handling.
		multiAutoCompleteTextView.getField().getView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					multiAutoCompleteTextView.getField().getView().dismissDropDown();
				}
				return false;
			}
		});

		citySuggestionAdapter = new CitySuggestionAdapter(getActivity(), R.layout.item_city, new ArrayList<City>());
		multiAutoCompleteTextView.getField().getView().setAdapter(citySuggestionAdapter);

		onlyTitleSwitch.setCategory(getString(R.string.only_title_switch_txt));
		onlyTitleSwitch.setChecked(advancedSearchCriteria.isTitleOnly());
		onlyTitleSwitch.setSwitchListener(new LBCSwitch.OnSwitchListener() {
			@Override
			public void onSwitch(String index, boolean isChecked) {
				hideKeyBoard();
				// The click is tracked only when the switch is turned on, but the criteria and
				// count follow both states.
				if (isChecked) {
					mXitiTrackerBuilder.setLocationLevel("click_titre",
							searchService.getLocation())
							.build().sendTouch();
				}
				advancedSearchCriteria.setTitleOnly(isChecked);
				updateAdCount();
			}
		});

		urgentAdSwitch.setCategory(getString(R.string.urgent_switch_srt));
		urgentAdSwitch.setChecked(advancedSearchCriteria.isUrgent());
		urgentAdSwitch.setSwitchListener(new LBCSwitch.OnSwitchListener() {
			@Override
			public void onSwitch(String index, boolean isChecked) {
				advancedSearchCriteria.setUrgent(isChecked);
				updateAdCount();
			}
		});
		urgentAdSwitch.setDrawableRight(ContextCompat.getDrawable(getContext(), R.drawable.ad_icon_urgent),
				getResources().getDimension(R.dimen.urgent_switch_drawable_height));

		privateUserCheckbox.setChecked(advancedSearchCriteria.isPrivateAd());
		professionalUserCheckbox.setChecked(advancedSearchCriteria.isCompanyAd());
		// Unchecking one seller type while the other is unchecked re-checks the other, so at least
		// one stays selected. That re-check fires the other listener, which writes its own flag
		// and refreshes the count too.
		privateUserCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isCheked) {
				if (!isCheked) {
					if (!professionalUserCheckbox.isChecked()) {
						professionalUserCheckbox.setChecked(true);
					}
				}
				advancedSearchCriteria.setPrivateAd(isCheked);
				updateAdCount();
			}
		});
		professionalUserCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isCheked) {
				if (!isCheked) {
					if (!privateUserCheckbox.isChecked()) {
						privateUserCheckbox.setChecked(true);
					}
				}
				advancedSearchCriteria.setCompanyAd(isCheked);
				updateAdCount();
			}
		});

		// Build location adapter
		List<String> nearRegions = null;
		// Near regions depend on the region of the current location; without a location the list
		// stays null, which also affects the initial geo index below.
		if (advancedSearchCriteria.getLocation() != null) {
			nearRegions = referenceService.getNearRegionsIdForRegionWithId(advancedSearchCriteria.getLocation().getRegion().getId());
		}
		// The fourth argument combines the geo search flag from the reference data with a Play
		// services check on this device.
		locationAdapter = new LocationAdapter(advancedSearchCriteria.getLocation(), getActivity(), nearRegions,
				referenceService.isGeoSearchEnabled() && CartoUtils.checkPlayServices(getActivity()), isSaveSearchMode);

		locationSpinner.setAdapter(locationAdapter);
		locationSpinner.setPositionToDisappearHint(-1);
		// A null item switches the form to geo search: the city field is hidden, the radius bar is
		// shown, and location settings are checked when fine location is granted. Otherwise the
		// tutorial is shown with request case 1, which onRequestPermissionsResult handles. Any
		// other item shows the city field again. The stored position is cleared first so a stale
		// one is not counted.
		locationSpinner.registerMaterialSpinnerObserver(new MaterialSpinnerObserver() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
				advancedSearchCriteria.setLatLng(null);
				Location location = locationAdapter.getItem(position);

				if (location == null) {
					if (geoSearchContainer.getVisibility() != View.VISIBLE) {
						multiAutoCompleteTextView.setVisibility(View.GONE);
						geoSearchContainer.setVisibility(View.VISIBLE);
						locationAdapter.setSelectedIndex(position);
					}

					if (PermissionUtils.hasPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
						checkLocationSetting();
						// Returning here skips updateAdCount; the count comes once the location
						// settings result leads to onGeolocActivated.
						return;
					} else {
						PermissionUtils.callGeolocationTutorial(TAG, (short) 1, getFragmentManager());
					}
				} else {
					if (multiAutoCompleteTextView.getVisibility() != View.VISIBLE) {
						multiAutoCompleteTextView.setVisibility(View.VISIBLE);
						geoSearchContainer.setVisibility(View.GONE);
					}
					multiAutoCompleteTextView.getField().getView().setError(null);

					//we test if the content of spinner was initialized to prevent triggering the following code in the first time.
					if (initializedDynamicContentGeneratorSpinners.contains(locationSpinner.getTag().toString())) {
						// A different scope, or a different department within SPECIFIC scope,
						// drops all chips, the typed text and the criteria cities, since they
						// belong to the previous location.
						if (!location.hasSameLocationScope(advancedSearchCriteria.getLocation())
								|| (LocationScope.SPECIFIC.equals(location.getLocationScope()) && !location.hasSameDepartment(advancedSearchCriteria.getLocation()))) {
							advancedSearchCriteria.setLocation(location);
							multiAutoCompleteTextView.getField().setAdvancedSearchCriteriaLocation(location);
							multiAutoCompleteTextView.getField().removeAll();
							multiAutoCompleteTextView.getField().getView().getText().replace(0, multiAutoCompleteTextView.getField().getView().length(), "");
							advancedSearchCriteria.clearCities();
						}
					}

					locationAdapter.setSelectedIndex(position);
					advancedSearchCriteria.setLocation(location);
					multiAutoCompleteTextView.getField().setAdvancedSearchCriteriaLocation(location);

					// Focus moves to the city field only after the first selection, so restoring
					// the spinner on creation does not grab focus.
					if (initializedDynamicContentGeneratorSpinners.contains(locationSpinner.getTag().toString())) {
						if (isRightDrawerOpened() && !multiAutoCompleteTextView.getField().getView().requestFocus()) {
							multiAutoCompleteTextView.getField().getView().requestFocusFromTouch();
						}
					}
					if (!initializedDynamicContentGeneratorSpinners.contains(locationSpinner.getTag().toString())) {
						initializedDynamicContentGeneratorSpinners.add(locationSpinner.getTag().toString());
					}
				}
				updateAdCount();
			}
		});
		// Initial selection: geo search criteria select index 2, or 3 when near regions were
		// found. Other criteria select the index the adapter gives for their location. In save
		// mode, a search without a name always uses the location index.
		if (isSaveSearchMode) {
			if (((SavedSearchCriteria) advancedSearchCriteria).getName() == null) {
				locationSpinner.setSelection(locationAdapter.getIndexForLocation(advancedSearchCriteria.getLocation()));
			} else if (advancedSearchCriteria.isGeoSearchCriteria()) {
				// Handle geoSearch
				if (nearRegions == null || nearRegions.isEmpty()) {
					locationSpinner.setSelection(2);
				} else {
					locationSpinner.setSelection(3);
				}
			} else {
				locationSpinner.setSelection(locationAdapter.getIndexForLocation(advancedSearchCriteria.getLocation()));
			}
		} else {
			if (advancedSearchCriteria instanceof SavedSearchCriteria) {
				// Handle geoSearch
				if (advancedSearchCriteria.isGeoSearchCriteria()) {
					if (nearRegions == null || nearRegions.isEmpty()) {
						locationSpinner.setSelection(2);
					} else {
						locationSpinner.setSelection(3);
					}
				} else {
					locationSpinner.setSelection(locationAdapter.getIndexForLocation(advancedSearchCriteria.getLocation()));
				}
			} else {
				// Handle geoSearch
				if (advancedSearchCriteria.isGeoSearchCriteria()) {
					if (nearRegions == null || nearRegions.isEmpty()) {
						locationSpinner.setSelection(2);
					} else {
						locationSpinner.setSelection(3);
					}
				} else {
					locationSpinner.setSelection(locationAdapter.getIndexForLocation(advancedSearchCriteria.getLocation()));
				}
			}
		}

		// Restoring uses lastIndexOf on a fresh category list, so it relies on Category equality
		// between that list and the stored category.
		final CategoriesAdapter categoriesAdapter = new CategoriesAdapter(referenceService.list(Category.class), getActivity(), 1);
		categoriesSpinner.setAdapter(categoriesAdapter);
		if (advancedSearchCriteria.getCategory() != null) {
			categoriesSpinner.setSelection(referenceService.list(Category.class).lastIndexOf(advancedSearchCriteria.getCategory()));
		}
		// A new category is applied only after the spinner's first callback, so restoring a saved
		// category keeps its specific criteria; a real change clears them. Position 0 clears the
		// category. The criteria views are rebuilt on every callback, including the first, and
		// that first callback is what initially builds them.
		categoriesSpinner.registerMaterialSpinnerObserver(new MaterialSpinnerObserver() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
				Category category = categoriesAdapter.getItem(position);
				categoriesAdapter.setSelectedIndex(position);
				if (category != null && (advancedSearchCriteria.getCategory() == null
						|| !advancedSearchCriteria.getCategory().getId().equals(category.getId()))
						&& initializedDynamicContentGeneratorSpinners.contains(categoriesSpinner.getTag().toString())) {
					advancedSearchCriteria.setCategory(category);
					if (advancedSearchCriteria.getSpecificCriteria() != null) {
						advancedSearchCriteria.getSpecificCriteria().clear();
					}
				} else if (position == 0) {
					advancedSearchCriteria.setCategory(null);
				}
				generateAdvanceCriteriaLayout();
				if (!initializedDynamicContentGeneratorSpinners.contains(categoriesSpinner.getTag().toString())) {
					initializedDynamicContentGeneratorSpinners.add(categoriesSpinner.getTag().toString());
				}
				updateAdCount();
			}
		});

		submitView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// process validates and submits; the click tag is sent whether or not submission
				// goes through.
				process();
				tealiumTagger.send(new TealiumClick("ad_search::rechercher", "N"));
			}
		});

		if (isRightDrawerOpened()) {
			keywordField.requestFocus();
		}
		setHideKeyboardListeners();

		handleStatusBarPadding();

		return view;
    }

	/**
	 * In KitKat and up add a padding.
	 */
	private void handleStatusBarPadding() {
		// From KitKat on, the top padding of the form container is replaced by the status bar
		// height; the other three sides are kept.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			int topPadding = LayoutUtils.getStatusBarHeight(getContext().getResources());
			mFormContainer.setPadding(
					mFormContainer.getPaddingLeft(),
					topPadding,
					mFormContainer.getPaddingRight(),
					mFormContainer.getPaddingBottom()
			);
		}
	}


    /**
     * Each listener is taken from the host only if it implements that interface, otherwise it
     * stays null. onDetach clears both.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AdvancedSearchLaunchListener) {
            advancedSearchLaunchListener = (AdvancedSearchLaunchListener) context;
        }
		if (context instanceof RightDrawerLockListener) {
			rightDrawerLockListener = (RightDrawerLockListener) context;
		}
    }


	/**
	 * Pause fragment.
	 */
	@Override
	public void onPause() {
		// Retrieval listeners are dropped so answers do not reach a paused fragment. In search
		// mode the current form is stored as a draft for when the user comes back.
		super.onPause();
		userService.unregisterListener(SavedCitiesRetrievalListener.class);
		locationService.unregisterListener(CitiesRetrievalListener.class);
		if (!isSaveSearchMode) {
			saveTemporarySearchCriteria();
		}
	}

    @Override
    public void onDetach() {
        super.onDetach();
        advancedSearchLaunchListener = null;
		rightDrawerLockListener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys match those read in onCreate, so a recreated fragment resumes with the same
        // criteria, mode, position, chips and calling screen.
        super.onSaveInstanceState(outState);
        outState.putParcelable("criteria_id", advancedSearchCriteria);
        outState.putBoolean("criteria_mode_id", isSaveSearchMode);
        outState.putInt("criteria_position_id", currentSearchIndex);
		outState.putParcelableArrayList("objects", temporaryCitiesCriteria);
		outState.putString("calling_class", callingClass);
		// Falls back to empty text when the city field is not bound.
		if (multiAutoCompleteTextView != null) {
			outState.putString("city_list", multiAutoCompleteTextView.getField().getView().getText().toString());
		} else {
			outState.putString("city_list", "");
		}
	}


	/**
	 * Generates layout for advanceCriteria according to selected Category and criteria
	 */
	private void generateAdvanceCriteriaLayout() {
		// Old criteria views are removed before rebuilding, so each call reflects only the current
		// category and ad type.
		if (advancedCriteriaLayout.getChildCount() > 0) {
			advancedCriteriaLayout.removeAllViewsInLayout();
			advancedCriteriaLayout.requestLayout();
		}
		// There are no criteria available (no selected category so default advanced criteria are excluded)
		if (advancedSearchCriteria.getCategory() == null && advancedSearchCriteria.getSpecificCriteria() != null) {
			advancedSearchCriteria.getSpecificCriteria().clear();
		} else {
			// Grouped checkboxes get a 20-pixel top margin in raw pixels, while spinners below use
			// 15dp converted through the display metrics.
			final LinearLayout.LayoutParams groupedCheckboxParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			groupedCheckboxParams.setMargins(0, 20, 0, 0);
			//custom Ad Type
			OldAdType adType = advancedSearchCriteria.getAdType();
			// RENT and LET are mapped to APPLICATION and OFFER only for the custom ad type lookup;
			// the criteria's ad type is not changed here.
			if (adType == OldAdType.RENT) {
				adType = OldAdType.APPLICATION;
			} else if (adType == OldAdType.LET) {
				adType = OldAdType.OFFER;
			}
			final CustomAdType customAdType = referenceService.getCustomAdType(advancedSearchCriteria.getCategory(), adType);
			// Custom ad type checkboxes, when present, are added first, above the sorted criteria.
			if (customAdType != null && !customAdType.isEmpty()) {
				LinearLayout customAdTypeLayout = buildCustomAdTypeCheckbox(customAdType);
				advancedCriteriaLayout.addView(customAdTypeLayout, groupedCheckboxParams);
			}
			//build criteria
			List<FeatureCriterion> featureCriterionList = referenceService.listFeatureCriterion(advancedSearchCriteria);
			// Without a list the paired variant APPLICATION/RENT or OFFER/LET is tried once; if that
			// gives no list either, the ad type is restored and no criteria are shown.
			if (featureCriterionList == null) {
				OldAdType originalAdType = advancedSearchCriteria.getAdType();
				adType = advancedSearchCriteria.getAdType();
				if (adType != null) {
					switch (advancedSearchCriteria.getAdType()) {
						case APPLICATION:
							advancedSearchCriteria.setAdType(OldAdType.RENT);
							break;
						case RENT:
							advancedSearchCriteria.setAdType(OldAdType.APPLICATION);
							break;
						case OFFER:
							advancedSearchCriteria.setAdType(OldAdType.LET);
							break;
						case LET:
							advancedSearchCriteria.setAdType(OldAdType.OFFER);
							break;
						default:
							break;
					}
				}
				// Example: an APPLICATION search with no list retries as RENT. If RENT returns a
				// list, RENT stays in the criteria; if it also gives null, the type goes back to
				// APPLICATION and the empty list adds no views.
				featureCriterionList = referenceService.listFeatureCriterion(advancedSearchCriteria);
				if (featureCriterionList == null) {
					advancedSearchCriteria.setAdType(originalAdType);
					featureCriterionList = new ArrayList<>();
				}
			}

			// Criteria are sorted by ascending order; equal orders keep their relative order.
			Collections.sort(featureCriterionList, new Comparator<FeatureCriterion>() {
				@Override
				public int compare(FeatureCriterion featureCriterion, FeatureCriterion anotherFeatureCriterion) {
					return (featureCriterion.getOrder() > anotherFeatureCriterion.getOrder() ? 1
							: (featureCriterion.getOrder() < anotherFeatureCriterion.getOrder() ? -1 : 0));
				}
			});
			LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// 15dp is converted with the metrics set in onCreateView, so this method must not run
			// before the view is created.
			spinnerParams.setMargins(0, ConversionUtils.dpToPx(mDisplayMetrics, 15), 0, 0);
			for (FeatureCriterion featureCriterion : featureCriterionList) {
				// Criteria with order -1 get no view, although sorting places them ahead of the
				// others.
				if (-1 != featureCriterion.getOrder()) {
					switch (featureCriterion.getFieldType()) {
						case GROUPED_SPINNER_CRITERION:
							final LinearLayout groupedSpinnerLayout = buildGroupedSpinner(featureCriterion.getFieldValues());
							advancedCriteriaLayout.addView(groupedSpinnerLayout, spinnerParams);
							break;

						case SIMPLE_SPINNER_CRITERION:
							// Only the first field value of a simple spinner criterion is used.
							FieldValue fieldValue = featureCriterion.getFieldValues()[0];
							final MaterialSpinner dataSpinner;
							String paramServer = fieldValue.getParamServer();
							// "extdata" spinners take their entries from brand and model data
							// instead of the field's own values. A spinner with parent
							// dependencies starts hidden until a parent selection shows it.
							if ("extdata".equals(fieldValue.getDataSource())) {
								dataSpinner = buildSpinnerWithExtraData(fieldValue, getExtData(paramServer));
								String[] dependencies = fieldValue.getDependenciesParent();
								if (dependencies != null && dependencies.length > 0){
									dataSpinner.setVisibility(View.GONE);
								}
							} else {
								dataSpinner = buildSimpleSpinner(featureCriterion.getFieldValues()[0]);
							}
							advancedCriteriaLayout.addView(dataSpinner, spinnerParams);
							break;

						case MULTI_CHECKBOX_CRITERION:
							final LinearLayout groupedMultiCheckBoxLayout = buildMultiCheckBox(featureCriterion.getFieldValues());
							advancedCriteriaLayout.addView(groupedMultiCheckBoxLayout, groupedCheckboxParams);
							break;

						// A range bar takes its first two field values as its low and high ends.
						case RANGE_BAR_CRITERION:
							final LBCRangeBar rangeBar = buildRangeBar(featureCriterion.getFieldValues());
							// Range bars, seek bars and switches are added with default layout
							// params, without the 15dp top margin.
							advancedCriteriaLayout.addView(rangeBar);
							break;

						case SEEK_BAR_CRITERION:
							final LBCSeekBar seekBar = buildSeekBar(featureCriterion.getFieldValues()[0]);
							advancedCriteriaLayout.addView(seekBar);
							break;

						case SWITCH_CRITERION:
							final LBCSwitch switchButton = buildSwitch(featureCriterion.getFieldValues()[0]);
							advancedCriteriaLayout.addView(switchButton);
							break;

						default:
							break;
					}
				}
			}
		}
	}

	/**
	 * Select the way to get the spinner data dependent on paramServer
	 *
	 * @param paramServer the param server field id
	 * @return the list to feed on the adapter
	 */
	private List<String> getExtData(String paramServer) {
		// "brd" gets the brand list, and "mdl" gets the models of the brand stored under "brd",
		// which is empty when no brand is stored. Any other key gets an empty list.
		return "brd".equals(paramServer)? getBrandData():
				"mdl".equals(paramServer)? getModelDataFromBrand(advancedSearchCriteria.getSpecificCriteria().get("brd")):
						new ArrayList<String>();
	}

	/**
	 * Returns the list of the most popular car listed by referenceService + the "other" List if it's not empty
	 *
	 * @return the list of the brands
	 */
	private List<String> getBrandData() {
		// Top brands come first under a header, then the rest under a second header. Example: A
		// (top), B, C (top) gives [first header, A, C, second header, B]. The first header is
		// added only when brands exist, the second only when non-top brands exist.
		List<Brand> brandList = referenceService.getBrands();
		List<String> models = new ArrayList<>();
		List<String> other = new ArrayList<>();
		int length = brandList.size();
		for (int i = 0; i < length; i++) {
			Brand brand = brandList.get(i);
			if (brand.isTop()) {
				models.add(brand.getName());
			} else {
				other.add(brand.getName());
			}
		}
		//add the title @see RefreshableAdapter
		if (length > 0) {
			models.add(0, "-- MARQUES COURANTES --");
		}
		if (!other.isEmpty()) {
			models.add("-- AUTRES MARQUES --");
			models.addAll(other);
		}
		return models;
	}

	/**
	 * Returns the list of the models listed by brand
	 *
	 * @return the list of the models for a given brand
	 */
	private List<String> getModelDataFromBrand(String brand) {
		// Matches brands by exact name and appends the models of each match; a null brand gives an
		// empty list.
		List<String> models = new ArrayList<>();
		if (brand != null) {
			List<Brand> brandList = referenceService.getBrands();
			for (Brand aBrandList : brandList) {
				if (aBrandList != null && brand.equals(aBrandList.getName())) {
					models.addAll(aBrandList.getModels());
				}
			}
		}
		return models;
	}


	/**
	 * Build simple spinner with the given data fetched from database (extra data)
	 *
	 * @param fieldValue  the field value
	 * @param data        list of string which will be passed to the adapter
	 * @return the spinner built for the given label
	 */
	private MaterialSpinner buildSpinnerWithExtraData(final FieldValue fieldValue, List<String> data) {

		// Tagged with its server parameter so other listeners can find it with findViewWithTag.
		final MaterialSpinner dataSpinner = new MaterialSpinner(getContext());
		dataSpinner.setTag(fieldValue.getParamServer());
		final RefreshableAdapter adapter = new RefreshableAdapter(getContext(), fieldValue.getLabel(), data);
		dataSpinner.setAdapter(adapter);

		String hint = fieldValue.getLabel();
		dataSpinner.setHintText(hint);
		dataSpinner.setContentDescription(hint);

		// A stored value is restored only if the adapter finds it; an unknown value leaves the
		// hint selected.
		String storedValue = advancedSearchCriteria.getSpecificCriteria().get(fieldValue.getParamServer());
		if (storedValue != null) {
			int selectedPosition = adapter.getSelectedItemIndex(advancedSearchCriteria.getSpecificCriteria().get(fieldValue.getParamServer()));
			if (selectedPosition > -1) {
				dataSpinner.setSelection(selectedPosition);
			}
		}

		// Position 0 is the no-choice entry. Choosing it removes this value and every dependency's
		// value and hides the dependent views. A later position stores the label text and
		// refreshes the count either way.
		dataSpinner.registerMaterialSpinnerObserver(new MaterialSpinnerObserver() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				adapter.setSelectedIndex(position);
				Map<String, String> specificCriteria = advancedSearchCriteria.getSpecificCriteria();

				String[] dependencies = fieldValue.getDependencies();

				if (position > 0) {
					String keyServer = fieldValue.getParamServer();
					String valueSelected = adapter.getItem(position);
					boolean itemSelectedChanged = !valueSelected.equals(specificCriteria.get(keyServer));
					if (itemSelectedChanged) {
						specificCriteria.put(keyServer, valueSelected);
					}
					// For a brand choice, the model spinner is found through the first dependency
					// tag and given that brand's models. It is shown only when there are at least
					// two models and hidden otherwise, so a single-model brand shows no model
					// spinner. Its selection resets to 0 only when the brand actually changed.
					if ("brd".equals(keyServer) && dependencies.length > 0) { // params are put in the object according to the filed value config
						final MaterialSpinner modelSpinner = (MaterialSpinner) advancedCriteriaLayout.findViewWithTag(dependencies[0]);
						if (modelSpinner != null) {
							List<String> model = getModelDataFromBrand(valueSelected);
							if (model.size() > 1) {
								RefreshableAdapter modelAdapter = (RefreshableAdapter) modelSpinner.getAdapter();
								modelAdapter.swapData(model);
								if (itemSelectedChanged) {
									modelSpinner.setSelection(0);
								}
								modelSpinner.setVisibility(View.VISIBLE);
							} else {
								modelSpinner.setVisibility(View.GONE);
							}
						}
					}
				} else {
					specificCriteria.remove(fieldValue.getParamServer());
					if (dependencies != null) { // params are put in the object according to the filed value config
						for (String aDependency : dependencies) {
							specificCriteria.remove(aDependency);
							View dependentView = advancedCriteriaLayout.findViewWithTag(aDependency);
							if (dependentView != null) {
								dependentView.setVisibility(View.GONE);
							}
						}
					}
				}
				updateAdCount();
			}
		});
		return dataSpinner;
	}


	/**
	 * Build simple spinner according to the given label
	 *
	 * @param fieldValue  the field value
	 * @return the spinner built for the given label
	 */
	private MaterialSpinner buildSimpleSpinner(final FieldValue fieldValue) {
		// Spinner whose stored value is the selected item's index, not its label, under the
		// field's server parameter.
		final MaterialSpinner dataSpinner = new MaterialSpinner(getActivity());
		final String paramServer = fieldValue.getParamServer();
		dataSpinner.setTag(paramServer);
		// Without values, the spinner comes back empty, carrying only its tag and no listener.
		if (fieldValue.getValues() != null) {
			final IndexLabelPairAdapter indexLabelPairAdapter = new IndexLabelPairAdapter(fieldValue.getLabel(), fieldValue.getValues(), getActivity());
			dataSpinner.setAdapter(indexLabelPairAdapter);

			dataSpinner.setHintText(fieldValue.getLabel());
			dataSpinner.setContentDescription(fieldValue.getLabel());
			// A later position with a non-null index stores that index and shows the dependent
			// fields without clearing them. Otherwise the value is removed and the dependent
			// fields are hidden with their values cleared. Both paths refresh the count.
			dataSpinner.registerMaterialSpinnerObserver(new MaterialSpinnerObserver() {
				@Override
				public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
					final Map<String, String> criteria = advancedSearchCriteria.getSpecificCriteria();
					String[] dependencies = fieldValue.getDependencies();
					// Means that we have to add the item to the criteria
					if (position > 0 && indexLabelPairAdapter.getItemIndex(position) != null) {
						criteria.put(paramServer, indexLabelPairAdapter.getItemIndex(position));
						indexLabelPairAdapter.setSelectedIndex(position);
						if (dependencies != null && dependencies.length > 0) { // params are put in the object according to the filed value config
							showDependencies(advancedCriteriaLayout, false, paramServer, dependencies);
						}
					} // Means that we have to remove that item from the criteria
					else {
						if (!criteria.isEmpty() && criteria.containsKey(paramServer)) {
							criteria.remove(paramServer);
						}
						if (dependencies != null && dependencies.length > 0) { // params are put in the object according to the filed value config
							hideDependencies(advancedCriteriaLayout, true, dependencies);
						}
					}
					updateAdCount();
				}
			});
			Map<String, String> criteria = advancedSearchCriteria.getSpecificCriteria();
			if (!criteria.isEmpty() && criteria.containsKey(paramServer)) {
				// Restores the stored index by converting it back to an adapter position.
				dataSpinner.setSelection(indexLabelPairAdapter.getPositionByIndex(criteria.get(paramServer)));
			}
			dataSpinner.setOnTouchListener(new HideKeyboardTouchListener());
		}
		return dataSpinner;
	}

	/**
	 * Build a LinearLayout containing spinners according to the given label
	 *
	 * @param fieldValuesArray  array of field values
	 * @return the linear layout containing spinners built according to the given label
	 */
	private LinearLayout buildGroupedSpinner(final FieldValue[] fieldValuesArray) {
		// Stacks one simple spinner per field value; each is bound to its own server parameter.
		final LinearLayout groupedSpinnerLayout = new LinearLayout(getActivity());
		groupedSpinnerLayout.setOrientation(LinearLayout.VERTICAL);
		for (FieldValue fieldValue : fieldValuesArray) {
			groupedSpinnerLayout.addView(buildSimpleSpinner(fieldValue));
		}
		return groupedSpinnerLayout;
	}

	/**
	 * Builds a LinearLayout containing multi-criteria selectable checkboxes corresponding to the given field values
	 *
	 * @param fieldValues  field values
	 * @return the linear layout containing multi-criteria selectable checkboxes
	 */
	private LinearLayout buildMultiCheckBox(final FieldValue[] fieldValues) {
		// One checkbox per index/label pair across all field values. The parameter holds a
		// comma-joined list of the checked indexes; for example, checking 2 then 5 stores "2,5".
		final LinearLayout groupedMultiCheckBox = new LinearLayout(getActivity());
		groupedMultiCheckBox.setOrientation(LinearLayout.VERTICAL);
		final Map<String, String> criteria = advancedSearchCriteria.getSpecificCriteria();
		for (final FieldValue fieldValue : fieldValues) {
			for (final IndexLabelPair indexLabelPair : fieldValue.getValues()) {
				CheckBox checkbox = new AppCompatCheckBox(getActivity());
				checkbox.setText(indexLabelPair.getLabel());
				checkbox.setContentDescription(indexLabelPair.getLabel());
                // Checking compares each entry of the comma-joined value, so an index like "1"
                // does not match a stored "12".
                if (!criteria.isEmpty() && criteria.containsKey(fieldValue.getParamServer())
						&& Arrays.asList(criteria.get(fieldValue.getParamServer()).split(",")).contains(indexLabelPair.getIndex())) {
                    checkbox.setChecked(true);
				} else {
					LBCLogger.d(TAG, "value for param " + fieldValue.getParamServer() + " = " + criteria.get(fieldValue.getParamServer()));
				}
				checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
						// A new index is appended after a comma; for example, a stored "2" plus
						// index 5 becomes "2,5". The first checked index is stored alone.
						if (isChecked) {
							if (criteria.containsKey(fieldValue.getParamServer())) {
								criteria.put(fieldValue.getParamServer(), criteria.get(fieldValue.getParamServer())
										+ "," + indexLabelPair.getIndex());
							} else {
								criteria.put(fieldValue.getParamServer(), indexLabelPair.getIndex());
							}
						} else {
							if (criteria.containsKey(fieldValue.getParamServer())) {
								// Unchecking with several values removes that index and its comma,
								// e.g. "2,5" minus "5" becomes "2"; a single value
								// removes the key.
								if (criteria.get(fieldValue.getParamServer()).contains(",")) {
									criteria.put(fieldValue.getParamServer(), removeIndex(criteria.get(fieldValue.getParamServer()),
											indexLabelPair.getIndex()));
								} else {
									criteria.remove(fieldValue.getParamServer());
								}
							}
	                    }
                        // The count is refreshed on both checking and unchecking.
                        updateAdCount();
					}
				});

				groupedMultiCheckBox.addView(checkbox);
				LBCLogger.d(TAG, indexLabelPair.getLabel());
			}
		}
		groupedMultiCheckBox.setOnTouchListener(new HideKeyboardTouchListener());
		return groupedMultiCheckBox;
	}

	/**
	 * Splits on commas, drops empty parts and every part equal to the index, and rejoins the rest.
	 * Example: ("2,5,2", "2") gives "5". If every part matches, the result is the empty string.
	 */
	private static String removeIndex(String joined, String index) {
		List<String> kept = new ArrayList<>();
		for (String part : joined.split(",")) {
			if (!part.isEmpty() && !part.equals(index)) {
				kept.add(part);
			}
		}
		return TextUtils.join(",", kept);
	}

	/**
	 * Builds checkboxes that behave like radio buttons, one per entry of the custom type's map,
	 * with the key as label. The chosen entry's value is stored under the custom type name. Order
	 * follows the map's entry set, and these boxes do not refresh the ad count.
	 */
	private LinearLayout buildCustomAdTypeCheckbox(final CustomAdType customAdType) {
		LBCLogger.d(TAG, customAdType.toString());
		final LinearLayout groupedMultiCheckBox = new LinearLayout(getActivity());
		groupedMultiCheckBox.setOrientation(LinearLayout.VERTICAL);
		Set<Map.Entry<String, String>> types = customAdType.getTypes().entrySet();
		final List<CheckBox> checkboxList = new ArrayList<>();
		final Map<String, String> criteria = advancedSearchCriteria.getSpecificCriteria();
		for (final Map.Entry<String, String> entry : types) {
			CheckBox checkbox = new AppCompatCheckBox(getActivity());
			checkbox.setText(entry.getKey());
			if (!criteria.isEmpty() && criteria.containsKey(customAdType.getName())
					&& criteria.get(customAdType.getName()).equals(entry.getValue())) {
				checkbox.setChecked(true);
			} else {
				LBCLogger.d(TAG, "value for param " + customAdType.getName() + " = " + criteria.get(customAdType.getName()));
			}
			checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
					// Checking stores this value and unchecks every other box. An unchecked box
					// removes the stored value only when that value is its own, so a box being
					// unchecked for another keeps the new choice.
					if (isChecked) {
						criteria.put(customAdType.getName(), entry.getValue());
						for (CheckBox currentBox : checkboxList) {
							if (currentBox != compoundButton) {
								currentBox.setChecked(false);
							}
						}
					} else {
						if (criteria.containsKey(customAdType.getName())
								&& criteria.get(customAdType.getName()).equals(entry.getValue())) {
							criteria.remove(customAdType.getName());
						}
					}
				}
			});

			groupedMultiCheckBox.addView(checkbox);
			checkboxList.add(checkbox);
		}
		//Case where the first item of the list is never check.
		if (!checkboxList.isEmpty()) {
			boolean isChecked = false;
			for (CheckBox box : checkboxList) {
				if (!isChecked) {
					isChecked = box.isChecked();
				}
			}
			if (!isChecked) {
				checkboxList.get(0).setChecked(true);
			}
		}

		groupedMultiCheckBox.setOnTouchListener(new HideKeyboardTouchListener());
		return groupedMultiCheckBox;
	}

	/**
	 * Runs from onCreateView, after onCreate has set the criteria. The radius comes from the
	 * criteria, else from the reference default; sliding updates both the label and the criteria
	 * radius.
	 */
	private void buildGeoSearchSeekBar() {
		radiusSeekBar.setValues(referenceService.getRadiusValues());
		radiusSeekBar.setSlideListener(new LBCGeoSearchBar.OnSlideListener() {
			@Override
			public void onSlide(String value) {
				geoSearchValueTextView.setText(String.format(getString(R.string.geo_seekbar_info_txt), value));
				advancedSearchCriteria.setRadius(value);
			}
		});
		String defaultRadius;
		if (advancedSearchCriteria.getRadius() == null) {
			defaultRadius = referenceService.getDefaultRadius();
		} else {
			defaultRadius = advancedSearchCriteria.getRadius();
		}
		radiusSeekBar.setDefaultRadius(defaultRadius);
		geoSearchValueTextView.setText(String.format(getString(R.string.geo_seekbar_info_txt), defaultRadius));
	}

	/**
	 * Seek bar inflated from a layout. Sliding stores the reported value under the server
	 * parameter without refreshing the count.
	 */
	private LBCSeekBar buildSeekBar(final FieldValue fieldValue) {
		final LBCSeekBar seekBar = (LBCSeekBar) LayoutInflater.from(getActivity()).inflate(R.layout.item_form_seekbar, null);

		seekBar.setValues(fieldValue.getValues());

		final String hint = fieldValue.getLabel();
		seekBar.setCategory(hint);
		seekBar.setContentDescription(hint);
		final String paramServer = fieldValue.getParamServer();
		seekBar.setTag(paramServer);
		final Map<String, String> criteria = advancedSearchCriteria.getSpecificCriteria();
		if (!criteria.isEmpty() && criteria.containsKey(paramServer)) {
			seekBar.setValueByIndex(criteria.get(paramServer));
		}
		seekBar.setSlideListener(new LBCSeekBar.OnSlideListener() {
			@Override
			public void onSlide(String value) {
				criteria.put(paramServer, value);
			}
		});
		seekBar.setHideKeyboardListener(new HideKeyboardTouchListener());
		return seekBar;
	}

	/**
	 * Range bar over two parameters. The tag joins both parameter names with " - ", and stored
	 * values are restored only when both keys are present.
	 */
	private LBCRangeBar buildRangeBar(final FieldValue[] fieldValuesArray) {
		final LBCRangeBar rangeBar = new LBCRangeBar(getContext());

		//reverse order in the case rangeBar params are in inverse order
		if (fieldValuesArray[0].getParamServer().equals("rs") && fieldValuesArray[1].getParamServer().equals("re")) {
			// For the "rs"/"re" pair, the indexes are parsed as integers. When the first index is
			// greater than the second, both value arrays are reversed into ascending order and
			// written back on the FieldValue objects. Example: indexes 10, 9, 8 become 8, 9, 10,
			// so later reads of those objects see the new order.
			boolean isChronologicalOrder = true;
			IndexLabelPair[] labelPairs = fieldValuesArray[0].getValues();
			if (Integer.valueOf(labelPairs[0].getIndex()) > Integer.valueOf(labelPairs[1].getIndex())) {
				isChronologicalOrder = false;
			}
			if (!isChronologicalOrder) {
				for (FieldValue fieldValue : fieldValuesArray) {
					IndexLabelPair[] labelPair = fieldValue.getValues();
					IndexLabelPair[] inverseLabelPair = new IndexLabelPair[labelPair.length];
					for (int j = labelPair.length - 1; j >= 0; j--) {
						inverseLabelPair[labelPair.length - 1 - j] = labelPair[j];
					}
					fieldValue.setValues(inverseLabelPair);
				}
			}
		}
		rangeBar.setValues(fieldValuesArray[0].getValues(), fieldValuesArray[1].getValues());

		final String hint = fieldValuesArray[0].getLabel();
		rangeBar.setCategory(hint);
		rangeBar.setContentDescription(hint);
		final String tag1 = fieldValuesArray[0].getParamServer();
		final String tag2 = fieldValuesArray[1].getParamServer();
		rangeBar.setTag(tag1 + " - " + tag2);
		final Map<String, String> criteria = advancedSearchCriteria.getSpecificCriteria();
		if (!criteria.isEmpty() && criteria.containsKey(fieldValuesArray[0].getParamServer())
				&& criteria.containsKey(fieldValuesArray[1].getParamServer())) {
			rangeBar.setRangeByIndex(criteria.get(fieldValuesArray[0].getParamServer()), criteria.get(fieldValuesArray[1].getParamServer()));
		}
		rangeBar.setOnRangeChangedListener(new LBCRangeBar.OnRangeChangedListener() {
			@Override
			public void onRangeChanged(String lowestValue, String highestValue) {
				// Full range means the lowest value equals the first index of the low array and
				// the highest equals the last index of the high array. Example: values 0 to 100:
				// choosing 0 and 100 removes both keys, while 0 and 50 stores 0 and 50.
				IndexLabelPair[] labelPairs = fieldValuesArray[0].getValues();
				boolean isLowestMin = lowestValue.equalsIgnoreCase(labelPairs[0].getIndex());
				labelPairs = fieldValuesArray[1].getValues();
				boolean isHighestMax = highestValue.equalsIgnoreCase(labelPairs[labelPairs.length - 1].getIndex());
				Map<String, String> map = advancedSearchCriteria.getSpecificCriteria();
				if (isLowestMin && isHighestMax) {
					map.remove(tag1);
					map.remove(tag2);
				} else {
					map.put(tag1, lowestValue);
					map.put(tag2, highestValue);
				}
			}
		});
		rangeBar.setHideKeyboardListener(new HideKeyboardTouchListener());
		// Lets drags on the bar move the enclosing scroll view.
		rangeBar.setScrollListener(new ScrollListener());
		return rangeBar;
	}

	/**
	 * Every toggle stores the value the switch reports, checked or not; this method never removes
	 * the key.
	 */
	private LBCSwitch buildSwitch(final FieldValue fieldValue) {
		final LBCSwitch rangeSwitch = new LBCSwitch(getContext());
		final String hint = fieldValue.getLabel();
		rangeSwitch.setCategory(hint);
		rangeSwitch.setContentDescription(hint);
		rangeSwitch.setValues(fieldValue.getValues());
		final String paramServer = fieldValue.getParamServer();
		rangeSwitch.setTag(paramServer);
		final Map<String, String> criteria = advancedSearchCriteria.getSpecificCriteria();
		if (!criteria.isEmpty() && criteria.containsKey(paramServer)) {
			rangeSwitch.setCheckedByIndex(criteria.get(paramServer));
		}
		rangeSwitch.setSwitchListener(new LBCSwitch.OnSwitchListener() {
			@Override
			public void onSwitch(String value, boolean isChecked) {
				criteria.put(paramServer, value);
			}
		});
		rangeSwitch.setHideKeyboardListener(new HideKeyboardTouchListener());
		return rangeSwitch;
	}

	/**
	 * Converts touches on a range bar into the scroll view's frame and forwards only moves. It
	 * consumes every event by returning true.
	 */
	private class ScrollListener implements View.OnTouchListener {

		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			// The offset is measured once. Status bar height is screen height minus action bar
			// minus the menu layout's height, and the offset is that plus the action bar. Example:
			// screen 1920, action bar 168, menu layout 1680 gives status 72 and offset 240, so a
			// raw Y of 600 becomes 360.
			if (height == 0) {
                ActionBar actionbar = ((AppCompatActivity) getActivity()).getSupportActionBar();
                int actionBarHeight = actionbar.getHeight();

                Window window = getActivity().getWindow();

                Display display = window.getWindowManager().getDefaultDisplay();
                @SuppressWarnings("deprecation")
                int screenHeight = display.getHeight();
                int contentViewHeight = getActivity().findViewById(R.id.menu_layout).getHeight();

                int statusBarHeight = screenHeight - actionBarHeight - contentViewHeight;
                height = statusBarHeight + actionBarHeight;
            }
            motionEvent.setLocation(motionEvent.getX(), motionEvent.getRawY() - height);
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                scrollView.onTouchEvent(motionEvent);
            }
            return true;
		}
	}

	/**
	 * Let's submit form.
	 */
	private void submitForm() {
		// Ends the pending state and unlocks the drawer before the criteria are finalised.
		onSuccess();
		rightDrawerLockListener.onRightDrawerUnlock();
		// For city searches, each chip with a zip code is added to the search history. In
		// save-search mode the loop stops at the first such city, so none are recorded.
		if (!advancedSearchCriteria.isGeoSearchCriteria()) {
			//Save city
			final ArrayList<City> cities = advancedSearchCriteria.getCities();
			for (City city : cities) {
				//Enregistrer chaque ville dans l'historique.
				if (city.getZipCode() != null && !city.getZipCode().equals("")) {
					if (isSaveSearchMode) {
						break;
					}
					userService.saveSearchedCity(city);
				}
			}
			// Runs 100 ms later, after the rest of this method has already copied the typed text
			// into the zip code and launched or saved the search. If text remains, the field is
			// rebuilt from the criteria cities and the zip code on the live criteria is emptied.
			multiAutoCompleteTextView.getField().getView().postDelayed(new Runnable() {
				public void run() {
					if (!multiAutoCompleteTextView.getField().getView().getText().toString().equals("")) {
						multiAutoCompleteTextView.getField().removeNonCartridgeEntry();
						multiAutoCompleteTextView.getField().removeAll();
						advancedSearchCriteria.getLocation().setZipCode("");
						multiAutoCompleteTextView.getField().addAll(advancedSearchCriteria.getCities());
					}
				}
			}, 100);
			Adapter adapter = locationSpinner.getAdapter();
			if (adapter instanceof LocationAdapter) {
				((LocationAdapter) adapter).setLocation(advancedSearchCriteria.getLocation());
				((LocationAdapter) adapter).notifyDataSetChanged();
			}
		}
		// Marks the result list to be replaced rather than extended.
		advancedSearchCriteria.setListInsertionMode(ListInsertionMode.REPLACE_ALL);
		advancedSearchCriteria.setKeywords(keywordField.getText());
		// Typed city text becomes the zip code. An empty field clears both the cities and the zip
		// code.
		if (!advancedSearchCriteria.isGeoSearchCriteria()) {
			if (!multiAutoCompleteTextView.getField().getView().getText().toString().equals("")) {
				advancedSearchCriteria.getLocation().setZipCode(multiAutoCompleteTextView.getField().getView().getText().toString());
			} else {
				advancedSearchCriteria.clearCities();
				advancedSearchCriteria.getLocation().setZipCode("");
			}
		}
		advancedSearchCriteria.setPage(1);
		// Saving needs a name that is non-blank once trimmed. Otherwise an error is shown and
		// nothing is stored. The untrimmed text is what gets stored, at currentSearchIndex, before
		// an event is posted and the screen is left.
		if (isSaveSearchMode) {
			String savedSearchName = searchNameField.getText().toString().trim();
			if (TextUtils.isEmpty(savedSearchName)) {
				searchNameField.setError(getString(R.string.error_save_search_name));
			} else {
				searchNameField.setError(null);
				((SavedSearchCriteria) advancedSearchCriteria).setName(searchNameField.getText().toString());
				userService.replaceOrAddSearch(currentSearchIndex, (SavedSearchCriteria) advancedSearchCriteria);
				Toast.makeText(getActivity(), getString(R.string.search_share_selected_success), Toast.LENGTH_SHORT).show();
				eventBus.post(new SearchSavedEvent());
				getActivity().onBackPressed();
			}
		} else {
			// The search is launched with a clone, so later edits to the form do not change the
			// launched criteria.
			advancedSearchLaunchListener.onAdvancedSearchLaunch((AdvancedSearchCriteria) advancedSearchCriteria.clone());
		}
	}


	/**
	 * In save-search mode, this follows the normal submit path. Otherwise it stores a named copy
	 * of the current form without leaving the search.
	 */
	public void processSaveSearch(String saveName) {
		if (isSaveSearchMode) {
			process();
		} else {
			saveSearch(saveName);
		}
	}


	/**
	 * Saves search
	 * @param saveName the name of the saved search
	 */
	private void saveSearch(String saveName) {
		// Copies keywords, typed city text and chips into the criteria, then stores a new saved
		// search with index -1. Geo search is recorded as the coordinate pair 0,0 rather than the
		// device position.
		if (!keywordField.getText().equals("")) {
			advancedSearchCriteria.setKeywords(keywordField.getText());
		}
		if (!multiAutoCompleteTextView.getField().getView().getText().toString().equals("")) {
			advancedSearchCriteria.getLocation().setZipCode(multiAutoCompleteTextView.getField().getView().getText().toString());
		}
		if (geoSearchContainer.getVisibility() == View.VISIBLE) {
			advancedSearchCriteria.setLatLng(new ParcelableLatLng(0, 0));
		}
		advancedSearchCriteria.setPage(1);
		advancedSearchCriteria.setCities(temporaryCitiesCriteria);

		// The listener is registered before saving, so onSearchSaved can show the message and then
		// unregister itself.
		userService.registerListener(UserService.SearchSavingListener.class, this);
		userService.saveSearch(new SavedSearchCriteria(advancedSearchCriteria, saveName), -1);
	}

	@Override
	public void onSearchSaved(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		userService.unregisterListener(SearchSavingListener.class);
	}

	/**
	 * Hides dependencies ( clean the dependencies if clean is set to true )
	 *
	 * @param view          form view
	 * @param isCleanRequired if we should remove dependencies from advance criteria
	 * @param tags          the tags to hide
	 */
	private void hideDependencies(final View view, boolean isCleanRequired, String... tags) {
		// Hides each tagged view. When cleaning is requested and the map is not empty, it also
		// removes that tag's value and resets the view to position 0. The view is cast to
		// MaterialSpinner, so the tags passed here must belong to spinners. Tags with no view are
		// only logged.
		final Map<String, String> criteria = advancedSearchCriteria.getSpecificCriteria();
		for (final String tag : tags) {
			final View spinner = view.findViewWithTag(tag);
			if (spinner != null) {
				spinner.setVisibility(View.GONE);
				//clean the dependencies if clean is set to true
				if (!criteria.isEmpty() && isCleanRequired) {
					if (criteria.containsKey(tag)) {
						criteria.remove(tag);
					}
					(((MaterialSpinner) spinner)).setSelection(0);
				}
			} else {
				LBCLogger.w(TAG, "unfound tag " + tag);
			}
		}
	}

	/**
	 * Show dependencies ( clean the dependencies if clean is set to true )
	 *
	 * @param view          form view
	 * @param isCleanRequired if we should remove dependencies from advance criteria
	 * @param parentTag the parent tag
	 * @param tags          the tags to show
	 */
	private void showDependencies(final View view, boolean isCleanRequired, String parentTag, String... tags) {
		// Fetches the feature criteria again on every call. For each dependent tag that has a
		// view, it optionally removes the tag's value. It then fills the view from a spinner or
		// seek bar criterion whose first parameter matches the tag, when the parent has a stored
		// value and dependent values exist, and finally shows the view.
		Map<String, String> criteria = advancedSearchCriteria.getSpecificCriteria();
		List<FeatureCriterion> featureCriterionList = referenceService.listFeatureCriterion(advancedSearchCriteria);
		for (final String tag : tags) {
			final View dependentView = view.findViewWithTag(tag);
			if (dependentView != null) {
				//clean the dependencies if clean is set to true
				if (!criteria.isEmpty() && isCleanRequired && criteria.containsKey(tag)) {
					criteria.remove(tag);
				}
				// populate the data for the dependencies
				for (final FeatureCriterion featureCriterion : featureCriterionList) {
					final FeatureCriterion.FieldType fieldType = featureCriterion.getFieldType();
					if (featureCriterion.getFieldValues()[0].getParamServer().equals(tag)
							&& (fieldType == FeatureCriterion.FieldType.SIMPLE_SPINNER_CRITERION
							|| fieldType == FeatureCriterion.FieldType.SEEK_BAR_CRITERION)) {
						if (!criteria.isEmpty()) {
							final List<IndexLabelPair[]> indexLabelPairList = featureCriterion.getFieldValues()[0].getDependentValues();
							if (criteria.containsKey(parentTag) && indexLabelPairList != null && !indexLabelPairList.isEmpty()) {
								populateDependentField(dependentView, featureCriterion, criteria.get(parentTag));
							}
						}
					}
				}
				dependentView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Populates the dependent fields depending on the value of required field
	 *
	 * @param dependentField      the dependent field to be populated
	 * @param featureCriterion the feature criterion object that contain all params of the UI field
	 * @param requiredFieldValue  the field value
	 */
	private void populateDependentField(final View dependentField, final FeatureCriterion featureCriterion, final String requiredFieldValue) {
		// The part before the first ':' of the parameter becomes the storage key for the spinner.
		final FieldValue fieldValue = featureCriterion.getFieldValues()[0];
		String paramServer = fieldValue.getParamServer();
		if (paramServer.contains(":")) {
			paramServer = paramServer.split(":")[0];
		}
		// Dependent values are indexed by the parent's stored value minus one. Example: a parent
		// value "3" picks entry 2. The parent value must be a whole number of at least 1.
		final IndexLabelPair[] indexLabelPairs = fieldValue.getDependentValues().get(Integer.valueOf(requiredFieldValue) - 1);
		if (fieldValue.getDependentValues() != null && indexLabelPairs != null) {
			final FeatureCriterion.FieldType fieldType = featureCriterion.getFieldType();
			if (fieldType == FeatureCriterion.FieldType.SIMPLE_SPINNER_CRITERION) {
				populateSpinner((MaterialSpinner) dependentField, fieldValue, paramServer, indexLabelPairs);
			} else if (fieldType == FeatureCriterion.FieldType.SEEK_BAR_CRITERION) {
				populateSeekBar((LBCSeekBar) dependentField, fieldValue, indexLabelPairs);
			}
		} else {
			dependentField.setVisibility(View.GONE);
		}
	}

	/**
	 * Replaces the dependent spinner's adapter on every call. A later position stores the index
	 * under the shortened key and cascades to this field's own dependencies, using its full
	 * parameter as the parent tag. Position 0 or a null index removes the value.
	 */
	private void populateSpinner(final MaterialSpinner dependentSpinner, final FieldValue fieldValue,
	                             final String paramServer, final IndexLabelPair[] indexLabelPairs) {
		final IndexLabelPairAdapter indexLabelPairAdapter = new IndexLabelPairAdapter(fieldValue.getLabel(),
				indexLabelPairs, getActivity());
		dependentSpinner.setAdapter(indexLabelPairAdapter);

		dependentSpinner.registerMaterialSpinnerObserver(new MaterialSpinnerObserver() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
				final Map<String, String> criteria = advancedSearchCriteria.getSpecificCriteria();
				// Means that we have to add the item to the criteria
				if (indexLabelPairAdapter.getItemIndex(position) != null) {
					indexLabelPairAdapter.setSelectedIndex(position);
					if (position > 0) {
						criteria.put(paramServer, indexLabelPairAdapter.getItemIndex(position));
						if (fieldValue.getDependencies() != null) { // params are put in the object according to the filed value config
							showDependencies(advancedCriteriaLayout, false, fieldValue.getParamServer(), fieldValue.getDependencies());
						}
					} else if (!criteria.isEmpty() && criteria.containsKey(paramServer)) {
						criteria.remove(paramServer);
					}
				} // Means that we have to remove that item from the criteria
				else if (!criteria.isEmpty() && criteria.containsKey(paramServer)) {
					criteria.remove(paramServer);
				}
			}
		});
		// Populate the selections of the dependencies in the case we showing them from updating the criteria form
		final String paramServer1 = fieldValue.getParamServer();
		Map<String, String> criteria = advancedSearchCriteria.getSpecificCriteria();
		if (!criteria.isEmpty() && criteria.containsKey(paramServer1)) {
			dependentSpinner.setSelection(indexLabelPairAdapter.getPositionByIndex(criteria.get(paramServer1)));
		}
	}

	private void populateSeekBar(final LBCSeekBar dependentSeekBar, final FieldValue fieldValue,
	                             final IndexLabelPair[] indexLabelPairs) {
		// Gives a dependent seek bar the value set chosen by its parent, restores any stored
		// index, and stores each slide under the full parameter.
		dependentSeekBar.setValues(indexLabelPairs);
		dependentSeekBar.setCategory(fieldValue.getLabel());
		dependentSeekBar.setTag(fieldValue.getParamServer());
		final Map<String, String> criteria = advancedSearchCriteria.getSpecificCriteria();
		if (!criteria.isEmpty() && criteria.containsKey(fieldValue.getParamServer())) {
			dependentSeekBar.setValueByIndex(criteria.get(fieldValue.getParamServer()));
		}
		dependentSeekBar.setSlideListener(new LBCSeekBar.OnSlideListener() {
			@Override
			public void onSlide(String value) {
				criteria.put(fieldValue.getParamServer(), value);
			}
		});
	}


	/**
	 * Shared touch listener that only hides the keyboard. Returning false lets the touched view
	 * handle the event as usual.
	 */
	private class HideKeyboardTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			hideKeyBoard();
			return false;
		}
	}

	@Override
	public void onCitiesRetrieved(List<City> cities) {
		// Results arrive only while the fragment is visible and its activity is alive. The adapter
		// is replaced only while the drawer is open; otherwise the current adapter is just
		// notified, so the new list is not shown.
		if (isVisible() && getActivity() != null && !getActivity().isFinishing()) {
			if (isRightDrawerOpened()) {
				citySuggestionAdapter = new CitySuggestionAdapter(getActivity(), R.layout.item_city, cities);
				multiAutoCompleteTextView.getField().getView().setAdapter(citySuggestionAdapter);
			}
			citySuggestionAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Three paths. With geo search shown, the search waits for permission and location settings,
	 * and the location callbacks submit it. With typed text, a non-blank last entry is validated
	 * first and the answer arrives in onCityQueryValidated. Otherwise the form is submitted right
	 * away. Chips are copied into the criteria before any submit.
	 */
	@Override
	protected void process() {
		if (geoSearchContainer.getVisibility() == View.VISIBLE) {
			isForSearch = true;
			if (PermissionUtils.hasPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
				checkLocationSetting();
			} else {
				PermissionUtils.callGeolocationTutorial(TAG, (short) 1, getFragmentManager());
			}
		} else if (!multiAutoCompleteTextView.getField().getView().getText().toString().isEmpty()) {
			super.process();
			locationService.registerListener(CityQueryValidationListener.class, this);
			ArrayList<String> selectedCities = new ArrayList<>();

			advancedSearchCriteria.setCities(temporaryCitiesCriteria);

			String lastEntry = multiAutoCompleteTextView.getField().getLastEntry();
			// Spaces are ignored when judging the last entry; for example, "  " counts as empty
			// and submits without validation.
			if (lastEntry.replace(" ", "").length() > 0) {
				selectedCities.add(lastEntry);
				locationService.validateCityQuery(selectedCities, advancedSearchCriteria.getLocation());
			} else {
				submitForm();
			}
		} else {
			super.process();
			advancedSearchCriteria.setCities(temporaryCitiesCriteria);
			submitForm();
		}
    }

	/**
	 * Handles the answer to the location-settings dialog. OK uses the last known location;
	 * anything else resets the spinner and shows the unavailable dialog.
	 */
	public void onGeolocPopupResult(int resultCode) {
		mResolutionInProgress = false;
		if (resultCode == Activity.RESULT_OK) {
			Toast.makeText(getActivity(), getString(R.string.location_geoloc_available), Toast.LENGTH_SHORT).show();
			onGeolocActivated(mGoogleApiClientManager.getLastLocation());
		} else {
			triggerGeoSearchUnavailable();
		}
	}

	public void onEvent(HideAdsCountViewEvent event) {
		submitView.hideAdCountView();
	}

	@Override
	protected void readUserInfo() {
	}

	/**
	 * Each valid city is added to history when it has a zip code and the form is not in save mode.
	 * It is appended to the criteria cities unless an equal city is already there. The form is
	 * submitted only if the fragment is still visible.
	 */
	@Override
	public void onCityQueryValidated(List<City> validCities) {
		onSuccess();
		locationService.unregisterListener(CityQueryValidationListener.class);
		for (City city : validCities) {
			// Save only if the search is not a saved one and if the city is not empty
			if (city.getZipCode() != null && !city.getZipCode().equals("") && !isSaveSearchMode) {
				userService.saveSearchedCity(city);
			}
			final ArrayList<City> currentCities = advancedSearchCriteria.getCities();
			// Saves the city only if not already added into current criteria.
			if (!currentCities.contains(city)) {
				currentCities.add(city);
			}
		}
		if (isVisible()) {
			submitForm();
		}
	}

	@Override
	public void onError(ErrorType errorType, String messageError, Map<String, String> pairs) {
		locationService.unregisterListener(CityQueryValidationListener.class);
		// An ERROR_WITH_MESSAGE without text is ignored. Toast errors are shown once, until
		// isErrorHasBeenShown is reset.
		if (errorType != ErrorType.ERROR_WITH_MESSAGE || !TextUtils.isEmpty(messageError)) {
			if (errorType.equals(ErrorType.ERROR_WITH_TOAST_MESSAGE)) {
				if (!isErrorHasBeenShown) {
					Toast.makeText(getActivity(), messageError, Toast.LENGTH_SHORT).show();
					isErrorHasBeenShown = true;
				}
			} else {
				// A form error with cities already selected still submits the search
				if (errorType.equals(ErrorType.ERROR_FORM) && multiAutoCompleteTextView.getField().getNumberOfCartridge() > 0) {
					submitForm();
				} else {
					super.onError(errorType, messageError, pairs);
					// For a form error while chips are below the limit, the city field is made
					// focusable again and takes focus so the user can correct it.
					if (errorType.equals(ErrorType.ERROR_FORM) && multiAutoCompleteTextView.getField().getNumberOfCartridge() < maxCartridge) {
						multiAutoCompleteTextView.getField().getView().setFocusable(true);
						if (!multiAutoCompleteTextView.getField().getView().requestFocus()) {
                            multiAutoCompleteTextView.getField().getView().requestFocusFromTouch();
						}
					}
				}
			}
		}
	}

	@Override
	public void onSavedCitiesRetrieved(List<City> cities) {
		// With history on, a non-empty list is shown as a dropdown while the drawer is open, then
		// the listener is dropped so each request gets one answer. With history off the listener
		// stays registered.
		if (isVisible() && getActivity() != null && !getActivity().isFinishing()) {
			if (handleHistory) {
				if (cities != null && !cities.isEmpty() && isRightDrawerOpened()) {
					MultiAutoCompleteTextView v = multiAutoCompleteTextView.getField().getView();
					v.setAdapter(new CitySuggestionAdapter(getActivity(), R.layout.item_city, cities));
					v.showDropDown();
				}
				userService.unregisterListener(SavedCitiesRetrievalListener.class);
			}
		}
	}

	@Override
	public void onEvent(ErrorEvent errorEvent) {
		// Only errors tagged with this fragment's request id are handled. In save mode, a
		// "zipcode" field error still submits; other errors follow the same toast or form handling
		// as onError.
		if (requestId != null && requestId.equals(errorEvent.getRequestID())) {
			locationService.unregisterListener(CityQueryValidationListener.class);
			if (isSaveSearchMode && errorsMap != null && errorsMap.containsKey("zipcode")) {
				submitForm();
			} else {
				if (errorEvent.getErrorType().equals(ErrorType.ERROR_WITH_TOAST_MESSAGE)) {
					if (!isErrorHasBeenShown) {
						Toast.makeText(getActivity(), errorEvent.getMessage(), Toast.LENGTH_SHORT).show();
						isErrorHasBeenShown = true;
					}
				} else {
					super.onError(errorEvent.getErrorType(), errorEvent.getMessage(), errorsMap);
					if (errorEvent.getErrorType().equals(ErrorType.ERROR_FORM)) {
						if (!multiAutoCompleteTextView.getField().getView().requestFocus()) {
                            multiAutoCompleteTextView.getField().getView().requestFocusFromTouch();
						}
					}
				}
			}
		}
	}

	@Override
	public void onAdapterShouldBeCleaned(CharSequence text) {
		// An emptied city field clears the suggestions.
		if (text.length() == 0 && citySuggestionAdapter != null) {
			citySuggestionAdapter.clear();
		}
	}

	/**
	 * Adds the chip unless an equal city is already listed. Example with a limit of 5: the fifth
	 * chip moves focus to the keywords, hides the keyboard and makes the city field unfocusable.
	 * Below the limit, saved cities excluding the chips are fetched for the next suggestion. Input
	 * is restarted in both cases.
	 */
	@Override
	public void onCartridgeAdded(Object resource) {
		if (!temporaryCitiesCriteria.contains(resource)) {
			temporaryCitiesCriteria.add((City) resource);
		}
		InputMethodManager imm = (InputMethodManager) multiAutoCompleteTextView.getField().getView().getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
		if (multiAutoCompleteTextView.getField().getNumberOfCartridge() == maxCartridge) {
			keywordField.requestFocus();
			hideKeyBoard();
			multiAutoCompleteTextView.getField().getView().setFocusable(false);
		} else {
			userService.registerListener(SavedCitiesRetrievalListener.class, AdvancedSearchFragment.this);
			userService.listSavedCities(advancedSearchCriteria.getLocation(), temporaryCitiesCriteria);
		}
		imm.restartInput(multiAutoCompleteTextView.getField().getView());
		updateAdCount();
	}

	@Override
	public void onCartridgeRemoved(Object resource) {
		// Removing a chip turns history back on. When the field reports maxCartridge - 1 chips,
		// for example 4 with a limit of 5, the city field becomes focusable again and takes focus.
		handleHistory = true;
		if (multiAutoCompleteTextView.getField().getNumberOfCartridge() == maxCartridge - 1) {
			multiAutoCompleteTextView.getField().getView().setFocusable(true);
			if (!multiAutoCompleteTextView.getField().getView().requestFocus()) {
                multiAutoCompleteTextView.getField().getView().requestFocusFromTouch();
			}
		}
		temporaryCitiesCriteria.remove(resource);
		updateAdCount();
	}

	@Override
	public ArrayList<City> onExcludedCityRequired() {
		// Returns the live chip list rather than a copy, so the caller sees later changes.
		return temporaryCitiesCriteria;
	}

	public void onEvent(DrawerEvent event) {
		if (getActivity() != null) {
			// Opening the drawer locks it, sets the title for the current mode, and sends a screen
			// hit that differs between save and search mode once a search location is known.
			// Closing it stores a draft in search mode.
			if (event.isRightDrawerOpened()) {
				rightDrawerLockListener.onRightDrawerLock();
				setPageTitle(getString(isSaveSearchMode ? R.string.pa_save_search : R.string.batman_search));
				if (isAdded() && getActivity() != null && searchService.getLocation() != null) {
					if (isSaveSearchMode) {
						mXitiTrackerBuilder.setLocationLevel(searchService.getLocation())
								.setPageAndChapters("formulaire", "support", "recherches")
								.build().sendScreen();
					} else {
						mXitiTrackerBuilder.setLocationLevel(searchService.getLocation())
								.setPageWithParams("recherche")
								.build().sendScreen();
					}
				}
			} else {
				if (!isSaveSearchMode) {
					saveTemporarySearchCriteria();
				}
			}
		}
	}

	private void setHideKeyboardListeners() {
		// One listener instance is shared by all fixed form views.
		final HideKeyboardTouchListener hideKeyboardTouchListener = new HideKeyboardTouchListener();
		onlyTitleSwitch.setHideKeyboardListener(hideKeyboardTouchListener);
		urgentAdSwitch.setHideKeyboardListener(hideKeyboardTouchListener);
		urgentAdSwitch.setHideKeyboardListener(hideKeyboardTouchListener);
		locationSpinner.setOnTouchListener(hideKeyboardTouchListener);
		categoriesSpinner.setOnTouchListener(hideKeyboardTouchListener);
		privateUserCheckbox.setOnTouchListener(hideKeyboardTouchListener);
		professionalUserCheckbox.setOnTouchListener(hideKeyboardTouchListener);
	}

	/**
	 * Saves temporary search criteria to keep the search in the same state if the user comes back
	 */
	private void saveTemporarySearchCriteria() {
		// Works on a clone, so the keywords and chips set here do not change the live criteria.
		// searchService keeps the draft under the calling screen's key.
		AdvancedSearchCriteria temporarySearchCriteria = (AdvancedSearchCriteria) advancedSearchCriteria.clone();
		temporarySearchCriteria.setKeywords(keywordField.getText());
		temporarySearchCriteria.setCities(temporaryCitiesCriteria);
		searchService.setTemporarySearchCriteria(temporarySearchCriteria, callingClass);
	}

	/**
	 * The arguments are read back in onCreate only when there is no saved state. A null criteria
	 * means a new saved search, whatever flag is passed.
	 */
	public static AdvancedSearchFragment newInstance(SimpleSearchCriteria criteria, boolean isSaveSearchMode, int position, String callingClass) {
		AdvancedSearchFragment fragment = new AdvancedSearchFragment();
		Bundle bundle = new Bundle();
		// The criteria are cloned so edits in the form do not change the caller's object; plain
		// criteria are widened in onCreate.
		bundle.putParcelable("criteria_id", criteria != null ? (SimpleSearchCriteria) criteria.clone() : null);
		bundle.putBoolean("criteria_mode_id", isSaveSearchMode);
		bundle.putInt("criteria_position_id", position);
		bundle.putString("calling_class", callingClass);
		fragment.setArguments(bundle);
		return fragment;
	}

	private void triggerGeoSearchUnavailable() {
		onSuccess();
		// Resetting the spinner to the criteria location leaves geo mode through its observer. The
		// dialog's button only closes it.
		locationSpinner.setSelection(locationAdapter.getIndexForLocation(advancedSearchCriteria.getLocation()));
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getString(R.string.location_disabled));
		builder.setMessage(getString(R.string.location_disabled_details));
		builder.setPositiveButton(getResources().getString(R.string.ok_txt), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
				//Do nothing
			}
		});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// An empty permissions array means the request was interrupted, so nothing is decided.
		if (permissions.length == 0) {
			return;
		}
		boolean isPermissionGranted = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
		switch (requestCode) {
			// Case 1 is the code used when the geolocation tutorial is called. A grant goes on to
			// the settings check; a refusal drops any pending search and restores the location
			// selection.
			case 1:
				if (isPermissionGranted) {
					checkLocationSetting();
				} else {
					isForSearch = false;
					locationSpinner.setSelection(locationAdapter.getIndexForLocation(advancedSearchCriteria.getLocation()));
				}
				break;
			default:
				break;
		}
	}

	private void checkLocationSetting() {
		// Balanced-power request with the dialog always shown. The answer arrives as an
		// OnResultEvent.
		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
				.addLocationRequest(new LocationRequest()
						.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY))
				.setAlwaysShow(true);
		mGoogleApiClientManager.checkLocationSettings(builder.build());
	}

	public void onEvent(RequestPermissionEvent event) {
		// Only events raised for this fragment's tag are handled. Declining the request restores
		// the location selection instead of asking.
		if (TAG.equalsIgnoreCase(event.getCallingClass())) {
			if (event.shouldRequest()) {
				requestPermissions(new String[]{event.getPermission()}, event.getCallingCase());
			} else {
				locationSpinner.setSelection(locationAdapter.getIndexForLocation(advancedSearchCriteria.getLocation()));
			}
		}
	}

	private void onGeolocActivated(android.location.Location location) {
		// With a location, it is stored, the count is refreshed with it, and a pending search is
		// submitted. Without one, location updates are started and the fix arrives as
		// OnLocationChangedEvent.
		if (location != null) {
			advancedSearchCriteria.setLatLng(new ParcelableLatLng(location.getLatitude(), location.getLongitude()));
			if (mAdCountPresenter != null) {
				mAdCountPresenter.updateAdCount(advancedSearchCriteria,
                        temporaryCitiesCriteria,
                        new ParcelableLatLng(location.getLatitude(),
                                location.getLongitude()),
                        submitView);
			}
			if (isForSearch) {
				submitForm();
				isForSearch = false;
			}
		} else {
			super.process();
			mGoogleApiClientManager.startLocationUpdates(new LocationRequest().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY));
		}
	}

	public void onEvent(GetAdsNumberEvent event) {
		updateAdCount();
	}

	private void updateAdCount() {
		// Keywords are synced first because the keyword field has no listener that writes them. In
		// geo mode, the count comes through the location-settings path and only when fine location
		// is granted. Otherwise the presenter counts with the chips and no position.
		advancedSearchCriteria.setKeywords(keywordField.getText());
		if (geoSearchContainer.getVisibility() == View.VISIBLE) {
			if (PermissionUtils.hasPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {//check to make sure to ask location permission
				findLocationAndUpdateAdCount();
			}
		} else {
			if (mAdCountPresenter != null) {
				mAdCountPresenter.updateAdCount(advancedSearchCriteria, temporaryCitiesCriteria, null, submitView);
			}
		}
	}

	private void findLocationAndUpdateAdCount() {
		// Same request as checkLocationSetting. The count is refreshed once the result leads to
		// onGeolocActivated.
		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
				.addLocationRequest(new LocationRequest()
						.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY))
				.setAlwaysShow(true);
		mGoogleApiClientManager.checkLocationSettings(builder.build());
	}

	/* Google api client callbacks */

	public void onEvent(GoogleApiClientManager.OnConnectionSuspendedEvent event) {
		// Suspension is reported only while the drawer is open, as geo search unavailable.
		if (isRightDrawerOpened()) {
			triggerGeoSearchUnavailable();
		}
	}

	public void onEvent(GoogleApiClientManager.OnConnectionFailedEvent event) {
		if (isRightDrawerOpened()) {
			ConnectionResult connectionResult = event.getConnectionResult();
			// The Play services update popup is shown at most once, tracked in mGlobalService. The
			// unavailable dialog appears only when no popup was shown and no version update is
			// required.
			boolean isPopUpUpdateVisible = GeolocationUtils.displayGooglePlayServiceUpdatePopUpIfNeeded(
					mGlobalService.playServiceUpdatePopUpHasBeenShown(), connectionResult, getActivity());
			if (isPopUpUpdateVisible) {
				mGlobalService.setPlayServiceUpdatePopUpHasBeenShown(true);
			}
			if (!isPopUpUpdateVisible && !GeolocationUtils.isPlayServiceVersionUpdateRequired(connectionResult)) {
				triggerGeoSearchUnavailable();
			}
		}
	}

	public void onEvent(GoogleApiClientManager.OnLocationChangedEvent event) {
		if (isRightDrawerOpened()) {
			android.location.Location location = event.getLocation();
			// Same handling as onGeolocActivated, except that a null location shows the
			// unavailable dialog instead of requesting updates.
			if (location != null) {
				super.onSuccess();
				advancedSearchCriteria.setLatLng(new ParcelableLatLng(location.getLatitude(), location.getLongitude()));
				if (mAdCountPresenter != null) {
					mAdCountPresenter.updateAdCount(advancedSearchCriteria,
                            temporaryCitiesCriteria,
                            new ParcelableLatLng(location.getLatitude(),
                                    location.getLongitude()),
                            submitView);
				}
				if (isForSearch) {
					submitForm();
					isForSearch = false;
				}
			} else {
				triggerGeoSearchUnavailable();
			}
		}
	}

	public void onEvent(GoogleApiClientManager.OnResultEvent resultEvent) {
		if (isRightDrawerOpened()) {
			Status status = resultEvent.getLocationSettingsResult().getStatus();
			// SUCCESS uses the last known location. RESOLUTION_REQUIRED opens the system dialog
			// once, with the answer going to onGeolocPopupResult. SETTINGS_CHANGE_UNAVAILABLE
			// drops a pending search and shows the unavailable dialog.
			switch (status.getStatusCode()) {
				case LocationSettingsStatusCodes.SUCCESS:
					onGeolocActivated(mGoogleApiClientManager.getLastLocation());
					break;
				case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
					try {
						if (!mResolutionInProgress) {
							mResolutionInProgress = true;
							// mResolutionInProgress blocks repeat dialogs until
							// onGeolocPopupResult clears it.
							status.startResolutionForResult(getActivity(), 1199);
						}
					} catch (IntentSender.SendIntentException e) {
					}
					break;
				case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
					isForSearch = false;
					triggerGeoSearchUnavailable();
					break;
				default:
					break;
			}
		}
	}
}
