/*
 * Keeps one SearchRequestModel per screen and binds the advanced search form widgets to it.
 * onCreate restores the model from saved state or arguments, and onCreateView binds the views and
 * fills them from it. After that, each widget listener and each EventBus criteria event writes
 * into the model and calls updateAdCount. That method hands the subclass's getSearchRequest() to
 * the presenter, and the count comes back as AdsCountRetrievedEvent onto submitView. Locations are
 * chosen in SearchLocationActivity, and onActivityResult rewrites the model's location fields and
 * the where views. Bus registration and the category spinner observer are active only between
 * onResume and onPause.
 */
package fr.ixvator.ui.fragments.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.core.search.LocationViewModel;
import fr.ixvator.core.search.RangeItem;
import fr.ixvator.entities.event.AdsCountRetrievedEvent;
import fr.ixvator.entities.event.FormScrollEvent;
import fr.ixvator.entities.event.HideAdsCountViewEvent;
import fr.ixvator.entities.event.HideKeyboardEvent;
import fr.ixvator.entities.event.UpdateAdCountEvent;
import fr.ixvator.entities.event.UpdateCriteriaCategoryEvent;
import fr.ixvator.entities.event.UpdateParrotSearchViewEvent;
import fr.ixvator.entities.event.search.ClearAdvancedSearchCriteriaEvent;
import fr.ixvator.entities.event.search.FormDataChangedEvent;
import fr.ixvator.entities.event.search.UpdateEnumItemCriteriaEvent;
import fr.ixvator.entities.event.search.UpdateRangeItemCriteriaEvent;
import fr.ixvator.feature.search.models.mapper.AccengageMapperKt;
import fr.ixvator.feature.searchlocation.ui.LocationChip;
import fr.ixvator.feature.searchlocation.ui.SearchLocationActivity;
import fr.ixvator.geolocation.entities.Location;
import fr.ixvator.observers.ui.views.material_views.MaterialSpinnerObserver;
import fr.ixvator.presenter.AdCountPresenter;
import fr.ixvator.repositories.categories.Category;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.search.SearchRequestModel;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.tracking.tealium.entities.TealiumClick;
import fr.ixvator.ui.adapters.CategoriesAdapter;
import fr.ixvator.ui.chip.Chip;
import fr.ixvator.ui.chip.ChipOptions;
import fr.ixvator.ui.chip.ChipsAdapter;
import fr.ixvator.ui.chip.ChipsRecyclerView;
import fr.ixvator.ui.fragments.forms.BaseFormFragment;
import fr.ixvator.ui.views.compoundviews.LBCGeoSearchBar;
import fr.ixvator.ui.views.compoundviews.LBCSwitch;
import fr.ixvator.ui.views.compoundviews.SubmitView;
import fr.ixvator.ui.views.materialviews.MaterialSpinner;
import fr.ixvator.ui.views.materialviews.showcase.ShowCaseShape;
import fr.ixvator.ui.views.materialviews.showcase.ShowcaseView;
import fr.ixvator.ui.views.search.FormBuilder;
import fr.ixvator.usecases.search.OldSearchUseCase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * Base form fragment for the advanced search screen.
 */
public abstract class AbstractAdvancedSearchFragment extends BaseFormFragment
    implements ChipsAdapter.OnChipDeletedListener {

    public static final String TAG = "AbstractAdvancedSearchFragment";
    /**
     * The same key is used by createNavigationBundle and onSaveInstanceState, so onCreate can read
     * the model from either bundle.
     */
    public static final String BUNDLE_SEARCH_REQUEST = "search_request";
    public static final String FORM_AD_TYPE = "ad_type";
    /**
     * Matched in onActivityResult to recognise the result of navigateToSearchLocationActivity.
     */
    private static final int REQUEST_SEARCH_LOCATION = 664;

    @BindView(R.id.advancedSearchScrollView) ScrollView scrollView;
    @BindView(R.id.seek_bar_radius) LBCGeoSearchBar mRadiusSeekBar;
    @BindView(R.id.geo_search_value) TextView geoSearchValueTextView;
    @BindView(R.id.submitView) SubmitView submitView;
    @BindView(R.id.onlyTitleSwitch) LBCSwitch onlyTitleSwitch;
    @BindView(R.id.urgentAdSwitch) LBCSwitch urgentAdSwitch;
    @BindView(R.id.whereChipsListView) ChipsRecyclerView mWhereChipsListView;
    @BindView(R.id.advancedSearchWhereEditText) EditText mWhereEditText;
    @BindView(R.id.advancedSearchWhereLabel) TextView mWhereLabelTextView;
    @BindView(R.id.advancedSearchWhereTextInputLayout) TextInputLayout mWhereTextInputLayout;
    @BindView(R.id.categoriesSpinner) MaterialSpinner categoriesSpinner;
    @BindView(R.id.advancedCriteriasLayout) LinearLayout advancedCriteriaLayout;
    @BindView(R.id.locationLayout) LinearLayout mLocationLayout;
    @BindView(R.id.addSearchLocationView) LinearLayout mAddSearchLocationView;
    @BindView(R.id.privateUserCheckbox) CheckBox privateUserCheckbox;
    @BindView(R.id.profesionalUserCheckbox) CheckBox professionalUserCheckbox;
    @BindView(R.id.geo_search_container) protected ViewGroup mGeoSearchContainer;
    @BindView(R.id.radioButtonApplication) protected RadioButton mRadioButtonDemand;
    @BindView(R.id.radioButtonOffers) protected RadioButton mRadioButtonOffers;
    /**
     * Shared mutable state that every listener and subscriber writes into; onCreate makes sure it
     * is non-null before any view code runs.
     */
    protected SearchRequestModel mSearchRequestModel;
    protected @Inject EventBus mEventBus;
    protected @Inject AdCountPresenter mAdCountPresenter;
    protected @Inject ReferenceRepository mReferenceRepository;
    protected @Inject Gson gson;
    protected @Inject TealiumTagger mTealiumTagger;
    protected @Inject OldSearchUseCase mOldSearchUseCase;
    /**
     * Written by the category spinner observer and posted again by refreshCriteriaLayout whenever
     * the ad type changes.
     */
    protected String mSelectedCategoryId;

    private CategoriesAdapter mCategoriesAdapter;
    /**
     * Created in initCategorySpinner during onCreateView, so it already exists when onResume
     * registers it.
     */
    private MaterialSpinnerObserver mCategorySpinnerObserver;

    /**
     * Stays null until initWhereChipsListView runs, so the where-view helpers that run earlier in
     * initViews must null-check it.
     */
    private ChipsAdapter mWhereLocationsListAdapter;

    /**
     * Shows an overlay pointing at the location layout after an 800 ms delay; it closes on touch
     * and passes the click through to the target.
     */
    private void displayShowCase () {
        new ShowcaseView.Builder(requireActivity())
            .enableFadeAnimation(true)
            .performClick(true)
            .dismissOnTouch(true)
            .setInfoText(getString(R.string.search_showcase_where_text))
            .setUsageId("search_results_where_tutorial")
            .setTarget(mLocationLayout)
            .setShapeStyle(ShowCaseShape.ShapeStyle.RECT)
            .setDelayMillis(800)
            .setInfoButton(R.string.search_showcase_where_button_text, null)
            .build()
            .show();
    }

    /**
     * Shared by several widgets; returning false leaves the touch unconsumed, so the checkbox,
     * switch or spinner still reacts as usual.
     */
    private class HideKeyboardTouchListener implements View.OnTouchListener {

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            AbstractAdvancedSearchFragment.this.hideKeyBoard();

            return false;
        }
    }

    /**
     * Only "offer" or "request" are valid; with SOURCE retention this is a lint check only and is
     * gone at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({"offer", "request"})
    protected @interface FormAdType {
        // annotation used for method arguments
    }

    @LayoutRes
    protected abstract int getRootResourceToInflate();

    @StringRes
    protected abstract int getSubmitViewTextResource();

    /**
     * Upper bound on location chips; manageAddLocationButtonVisibility hides the add button once
     * the chip count reaches it.
     */
    protected abstract int getLocationChipsLimit();

    /**
     * Stores the model under BUNDLE_SEARCH_REQUEST, the key onCreate reads from getArguments()
     * when there is no saved state.
     */
    @NonNull
    protected static Bundle createNavigationBundle(final SearchRequestModel searchRequestModel) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_SEARCH_REQUEST, searchRequestModel);
        return bundle;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before onCreate and
        // onCreateView use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    protected void process() {
        // submitForm runs after the base form processing.
        super.process();
        submitForm();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so edits made before a recreation are not replaced
        // by the initial request.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if (savedInstanceState != null) {
            mSearchRequestModel = savedInstanceState.getParcelable(BUNDLE_SEARCH_REQUEST);
        }

        // Falls back to an empty request so that every later access can assume a non-null model.
        if (mSearchRequestModel == null) {
            mSearchRequestModel = new SearchRequestModel();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // No parent is passed, so layout params declared on the layout's root element are not
        // applied.
        final View view = inflater.inflate(getRootResourceToInflate(), null);
        ButterKnife.bind(this, view);
        // Both calls need the ButterKnife-bound views, and initViews also reads the model filled
        // in onCreate.
        initViews();
        setHideKeyboardListeners();
        // Sends the current keywords so the search view shows the same text as the form.
        mEventBus.post(new UpdateParrotSearchViewEvent(mSearchRequestModel.getKeywords()));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        displayShowCase();
        // Builds the dynamic criteria from the current category and ad type once the view exists.
        generateAdvanceCriteriaLayout();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Attached here and detached in onPause, so chip deletions are handled only while the
        // fragment is resumed.
        if (mWhereLocationsListAdapter != null) mWhereLocationsListAdapter.setChipSelectionListener(this);

        // The check prevents registering twice, which greenrobot EventBus rejects with an
        // exception.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
        categoriesSpinner.registerMaterialSpinnerObserver(mCategorySpinnerObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        if (mWhereLocationsListAdapter != null) mWhereLocationsListAdapter.setChipSelectionListener(null);

        categoriesSpinner.unregisterMaterialSpinnerObserver(mCategorySpinnerObserver);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads back first.
        outState.putParcelable(BUNDLE_SEARCH_REQUEST, mSearchRequestModel);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result or another request code leaves the model and the views unchanged.
        if (requestCode == REQUEST_SEARCH_LOCATION && resultCode == Activity.RESULT_OK) {
            // 0: whole France, 1: user location, 2: custom locations
            switch (data.getIntExtra("search_location_type_result", -1)) {
                case 0:
                    onWholeFranceActivityResult();
                    break;
                case 1:
                    final Location result = data.getParcelableExtra("search_location_user_location");
                    onUserLocationActivityResult(result);
                    break;
                case 2:
                    final ArrayList<LocationViewModel> locations = data.getParcelableArrayListExtra("search_location_custom_location");
                    // An empty or missing list is only logged, and the current locations stay as
                    // they were.
                    if (!CollectionUtils.isEmpty(locations)) {
                        onUserCustomLocationActivityResult(locations);
                    } else {
                        LBCLogger.w("SearchLocationActivity.CUSTOM_LOCATION: locationSuggestionList should not be empty");
                    }
                    break;
                default:
                    LBCLogger.w("Unknown SearchLocation ResultType");
                    break;
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // On a finger-down while some child holds focus, this hides the keyboard and clears focus;
        // returning false lets the scroll view still scroll.
        scrollView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && view.findFocus() != null) {
                hideKeyBoard();
                view.clearFocus();
            }
            return false;
        });

        initCategorySpinner();
        initAdTypeRadioButtons();
        // initWhereEditText runs before the chip adapter exists, so its add-button update does
        // nothing; initWhereAddLocationButton, which runs later, sets the button state.
        initWhereEditText();
        initWhereChipsListView();
        initWhereAddLocationButton();
        initPrivateUserCheckbox();
        initProUserCheckbox();
        initOnlyTitleSwitch();
        initUrgentAdSwitch();
        initSubmitViewButton();
        manageGeoSearchSeekBar();
    }

    /**
     * Used after a whole-France or user-location result, once the model's locations are cleared:
     * it empties the chips, shows the text input again and refreshes the text and the radius bar.
     */
    protected void resetLocationViews () {
        mWhereLocationsListAdapter.clearChipsAndNotify();
        hideLocations();
        showWhereTextInput();
        initWhereEditTextValue();
        manageGeoSearchSeekBar();
    }

    /**
     * Flattens the categories so each parent is followed by its subcategories; for example, A with
     * A1 and A2, then B, gives [A, A1, A2, B].
     */
    private void initCategorySpinner() {
        final List<Category> categories = mReferenceRepository.getSearchCategories();

        final List<Category> listCategories = new ArrayList<>();

        for (final Category category : categories) {
            listCategories.add(category);
            if (category.getSubCategories() != null) {
                listCategories.addAll(category.getSubCategories());
            }
        }

        mCategoriesAdapter = new CategoriesAdapter(listCategories, requireContext());
        categoriesSpinner.setAdapter(mCategoriesAdapter);
        final Category category = mSearchRequestModel.getCategory();
        if (category != null) {
            // The saved category is found by equality in the flattened list, and its last match
            // sets the initial selection.
            categoriesSpinner.setSelection(listCategories.lastIndexOf(category));
        }

        // Updates the category, the dynamic filters and the ad count on selection
        mCategorySpinnerObserver = (parent, view, position, id) -> {
                final Category selectedCategory = mCategoriesAdapter.getItem(position);
                mCategoriesAdapter.setSelectedIndex(position);

                final Category previousCategory = mSearchRequestModel.getCategory();
                // A new category ID replaces the category and clears the dynamic filters, because
                // those filters belong to the old category; re-selecting the same ID keeps them.
                if (selectedCategory != null && (previousCategory == null
                        || !previousCategory.getCategoryId().equals(selectedCategory.getCategoryId()))) {
                    mSearchRequestModel.setCategory(selectedCategory);
                    mSearchRequestModel.clearDynamicFilters();
                } else if (position == 0) {
                    mSearchRequestModel.setCategory(null);
                    mSearchRequestModel.clearDynamicFilters();
                }

                mSelectedCategoryId = selectedCategory != null ? selectedCategory.getCategoryId() : null;

                final OldAdType adType = mSearchRequestModel.getAdType();
                if (adType != null) {
                    // RENT and APPLICATION count as demand and are sent as "request"; all other
                    // types are sent as "offer", the same split initAdTypeRadioButtons uses.
                    final boolean isDemand = adType == OldAdType.RENT || adType == OldAdType.APPLICATION;
                    mEventBus.post(new FormDataChangedEvent(FORM_AD_TYPE, isDemand ? "request" : "offer"));
                }

                // Posted even when the ID is null, so listeners also learn that no category is
                // selected.
                mEventBus.post(new FormDataChangedEvent("categoryId", mSelectedCategoryId));

                updateAdCount();
        };
    }

    private void initAdTypeRadioButtons() {
        final OldAdType adType = mSearchRequestModel.getAdType();

        // Checks the demand button for RENT or APPLICATION and the offers button otherwise, so
        // exactly one starts checked.
        switch(adType) {
            case RENT:
            case APPLICATION:
                mRadioButtonDemand.setChecked(true);
                break;
            default:
                mRadioButtonOffers.setChecked(true);
                break;
        }

        // Will only listen to checked event, not unchecked events
        // thanks to RadioButton functionality
        mRadioButtonOffers.setOnClickListener(
            view -> {
                if (mRadioButtonOffers.isChecked()) {
                    // Choosing offers always stores OFFER, whatever offer-side type was there
                    // before.
                    mSearchRequestModel.setAdType(OldAdType.OFFER);
                    refreshCriteriaLayout("offer");
                }
            });
        mRadioButtonDemand.setOnClickListener(
            view -> {
                if (mRadioButtonDemand.isChecked()) {
                    // Choosing demand always stores APPLICATION, even when the request came in as
                    // RENT.
                    mSearchRequestModel.setAdType(OldAdType.APPLICATION);
                    refreshCriteriaLayout("request");
                }
            });
    }

    /**
     * Clears the dynamic filters first, so the rebuilt criteria form starts empty and the recount
     * leaves out filters from the other ad type.
     */
    protected void refreshCriteriaLayout (@FormAdType @NonNull final String formType) {
        mSearchRequestModel.clearDynamicFilters();
        generateAdvanceCriteriaLayout();
        updateAdCount();
        mEventBus.post(new FormDataChangedEvent(FORM_AD_TYPE, formType));
        // Resends the category so subscribers that reset on the ad-type event pick the category up
        // again.
        if (mSelectedCategoryId != null) mEventBus.post(new FormDataChangedEvent("categoryId", mSelectedCategoryId));
    }

    private void initWhereEditText() {
        // Never takes focus, so no keyboard appears; a click opens the location screen instead.
        mWhereEditText.setFocusable(false);
        mWhereEditText.setFocusableInTouchMode(false);
        mWhereEditText.setOnClickListener(v -> navigateToSearchLocationActivity());
        initWhereEditTextValue();
    }

    private void initWhereAddLocationButton() {
        mAddSearchLocationView.setOnClickListener(v -> navigateToSearchLocationActivity());
        manageAddLocationButtonVisibility();
    }

    private void initWhereChipsListView() {
        final ChipOptions chipOptions = new ChipOptions(requireContext());
        // Row direction with wrapping lets the chips flow onto further lines when they do not fit
        // one row.
        final FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        mWhereChipsListView.setLayoutManager(flexboxLayoutManager);
        mWhereChipsListView.setHasFixedSize(false);
        mWhereLocationsListAdapter = new ChipsAdapter(chipOptions);
        mWhereChipsListView.setAdapter(mWhereLocationsListAdapter);

        final List<LocationViewModel> locations = mSearchRequestModel.getLocations();
        // With saved locations, chips replace the text input and the label is shown; otherwise the
        // text input stays.
        if (!CollectionUtils.isEmpty(locations)) {
            hideWhereTextInputLayout();
            mWhereChipsListView.setVisibility(View.VISIBLE);
            final ArrayList<Chip> chips = new ArrayList<>(locations.size());
            for (final LocationViewModel location: locations) {
                chips.add(new LocationChip(location));
            }
            mWhereLocationsListAdapter.setChipsAndNotify(chips);
        } else {
            showWhereTextInput();
        }
    }

    private void initWhereEditTextValue() {
        final List<LocationViewModel> locations = mSearchRequestModel.getLocations();
        // The hint is reset on each call, so a blank hint set by an earlier call does not linger.
        mWhereTextInputLayout.setHint(getString(R.string.advanced_search_where_hint));

        // Geo search shows "around me". No locations without whole France shows an empty field
        // with a placeholder. Every other case shows "whole France".
        if (mSearchRequestModel.isGeoSearch()) {
            mWhereEditText.setText(R.string.search_location_around_me);
        } else if (CollectionUtils.isEmpty(locations) && !mSearchRequestModel.isWholeFranceSearch()) {
            // Replaces the layout hint set above with a blank one, leaving the EditText's own
            // placeholder.
            mWhereTextInputLayout.setHint(" ");
            mWhereEditText.setText(null);
            mWhereEditText.setHint(R.string.search_location_search_placeholder);
        } else {
            mWhereEditText.setText(R.string.search_location_whole_france);
        }

        manageAddLocationButtonVisibility();
    }

    private void initOnlyTitleSwitch() {
        onlyTitleSwitch.setCategory(getString(R.string.advanced_search_only_title_text));
        onlyTitleSwitch.setChecked(mSearchRequestModel.isTitleOnly());
        onlyTitleSwitch.setSwitchListener((label, isSwitchChecked) -> {
            hideKeyBoard();
            mSearchRequestModel.setTitleOnly(isSwitchChecked);
            updateAdCount();
        });
    }

    private void initUrgentAdSwitch() {
        urgentAdSwitch.setCategory(getString(R.string.advanced_search_urgent_switch_text));
        urgentAdSwitch.setChecked(mSearchRequestModel.isUrgent());
        Drawable drawableRight = ContextCompat.getDrawable(requireContext(), R.drawable.ic_star);
        urgentAdSwitch.setDrawableRight(drawableRight,
            getResources().getDimension(R.dimen.advanced_search_ic_star_padding));
        urgentAdSwitch.setSwitchListener((label, isSwitchChecked) -> {
            mSearchRequestModel.setUrgent(isSwitchChecked);
            updateAdCount();
        });
    }

    /**
     * Keeps at least one seller type checked: unchecking the last one re-checks the other, whose
     * own listener then updates the model and the count too.
     */
    private void initPrivateUserCheckbox() {
        privateUserCheckbox.setChecked(mSearchRequestModel.isPrivateAd());
        privateUserCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked && !professionalUserCheckbox.isChecked()) {
                professionalUserCheckbox.setChecked(true);
            }
            mSearchRequestModel.setPrivateAd(isChecked);
            updateAdCount();
        });
    }

    private void initProUserCheckbox() {
        professionalUserCheckbox.setChecked(mSearchRequestModel.isCompanyAd());
        // For example, with only pro checked, unchecking it re-checks private first, then sets
        // companyAd false and updates the count.
        professionalUserCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked && !privateUserCheckbox.isChecked()) {
                privateUserCheckbox.setChecked(true);
            }
            mSearchRequestModel.setCompanyAd(isChecked);
            updateAdCount();
        });
    }

    private void initSubmitViewButton() {
        submitView.setTitle(getString(getSubmitViewTextResource()));
        // Tracking runs after process(), so the tracked request already carries the source set by
        // submitForm.
        submitView.setOnClickListener(v -> {
            process();
            trackSearchFilter(mSearchRequestModel);
        });
    }

    private void manageGeoSearchSeekBar() {
        // The radius bar is shown only for an around-me search, but its values and listener are
        // always set up.
        mGeoSearchContainer.setVisibility(
            mSearchRequestModel.isGeoSearch() ? View.VISIBLE : View.GONE);
        initGeoSearchSeekBarRadius();
    }

    private void initGeoSearchSeekBarRadius() {
        int radiusKm;
        // Uses the model's radius when set, otherwise the repository default; the default is only
        // shown and is stored in the model after the first slide.
        if (mSearchRequestModel.getRadiusKm() != null) {
            radiusKm = mSearchRequestModel.getRadiusKm();
        } else {
            radiusKm = mReferenceRepository.getDefaultRadius();
        }
        final int[] backendRadiusValues = mReferenceRepository.getRadiusValues();
        // The seek bar takes a boxed List, so the int[] from the repository is copied element by
        // element.
        final List<Integer> boxedBackendRadiusValues = new ArrayList<>(backendRadiusValues.length);
        for (final int radiusValue : backendRadiusValues) {
            boxedBackendRadiusValues.add(radiusValue);
        }
        mRadiusSeekBar.setValues(boxedBackendRadiusValues);
        mRadiusSeekBar.setRadius(radiusKm);

        // Each slide updates the label, the model radius and the ad count together.
        mRadiusSeekBar.setSlideListener(radiusInKm -> {
            geoSearchValueTextView.setText(String.format(getString(R.string.advanced_search_km_text),
                radiusInKm));
            mSearchRequestModel.setRadiusKm(radiusInKm);
            updateAdCount();
        });
        geoSearchValueTextView.setText(String.format(getString(R.string.advanced_search_km_text),
            radiusKm));
    }

    private void onWholeFranceActivityResult() {
        // Whole France excludes the other location modes, so geo search and explicit locations are
        // both cleared.
        mSearchRequestModel.setWholeFranceSearch(true);
        mSearchRequestModel.clearGeoSearch();
        mSearchRequestModel.clearLocations();
        resetLocationViews();
    }

    private void onUserLocationActivityResult(@NonNull final Location location) {
        mSearchRequestModel.setWholeFranceSearch(false);
        // Coordinates from the returned Location switch the model to around-me search; explicit
        // locations are dropped.
        mSearchRequestModel.setGeoLocation(location.getLatitude(), location.getLongitude());
        mSearchRequestModel.clearLocations();
        resetLocationViews();
    }

    private void onUserCustomLocationActivityResult(@NonNull final List<LocationViewModel> locations) {
        mSearchRequestModel.setWholeFranceSearch(false);
        mSearchRequestModel.clearGeoSearch();
        // Old locations are cleared before the new list is set, so the result replaces the
        // selection instead of adding to it.
        mSearchRequestModel.clearLocations();
        mSearchRequestModel.setLocations(locations);

        final ArrayList<LocationChip> chipLocations = new ArrayList<>(locations.size());

        for (final LocationViewModel locationSuggestion: locations) {
            chipLocations.add(new LocationChip(locationSuggestion));
        }
        // The chips are shown and the text input hidden, because the locations now stand in for
        // the typed value.
        showLocationsChips(chipLocations);
        initWhereEditTextValue();
        hideWhereTextInputLayout();
        manageGeoSearchSeekBar();
    }

    @Subscribe
    public void onUpdateRangeItemCriteria(final UpdateRangeItemCriteriaEvent event) {
        // Stores the event's min and max for its criteria key, then recounts.
        mSearchRequestModel.addRangeItem(event.getCriteriaKey(),
            new RangeItem(event.getMinValue(), event.getMaxValue()));
        updateAdCount();
    }

    @Subscribe
    public void onUpdateEnumItemCriteria(final UpdateEnumItemCriteriaEvent event) {
        mSearchRequestModel.addEnumItem(event.getCriteriaKey(), event.getValues());
        updateAdCount();
    }

    @Subscribe
    public void onClearSearchCriteria(final ClearAdvancedSearchCriteriaEvent event) {
        final String key = event.getCriteriaKey();
        // The event names only a key, so the key is removed from both the enum and range maps
        // returned by the model.
        final Map<?, ?> enumFilters = mSearchRequestModel.getEnumFilters();
        if (!MapUtils.isEmpty(enumFilters)) {
            enumFilters.remove(key);
        }

        final Map<String, RangeItem> rangeFilters = mSearchRequestModel.getRangeFilters();
        if (!MapUtils.isEmpty(rangeFilters)) {
            rangeFilters.remove(key);
        }

        updateAdCount();
    }

    public abstract SearchRequestModel getSearchRequest();

    /**
     * Counts using the subclass's getSearchRequest() rather than the field, and does nothing while
     * no presenter is injected.
     */
    protected void updateAdCount() {
        if (mAdCountPresenter != null) {
            final SearchRequestModel searchRequestModel = getSearchRequest();
            mAdCountPresenter.updateAdCount(searchRequestModel);
        }
    }

    @Subscribe
    public void onEvent(UpdateAdCountEvent updateAdCountEvent) {
        updateAdCount();
    }

    protected void submitForm() {
        // The success callback runs first, and only then is the source set on the model.
        onSuccess();
        mSearchRequestModel.setSource(2);
    }

    @Subscribe
    public void onAdsCountRetrieved(AdsCountRetrievedEvent adsCountRetrievedEvent) {
        // Reply to updateAdCount: shows the count returned by the presenter on the submit view.
        submitView.setAdNumber(adsCountRetrievedEvent.getAdsCount());
    }

    @Subscribe
    public void onHideAdsCountView(HideAdsCountViewEvent hideAdsCountViewEvent) {
        submitView.hideAdCountView();
    }

    /**
     * Vertical offset for forwarded scroll events, in pixels; 0 means not yet computed.
     */
    private int mHeight = 0;

    /**
     * Computes the offset once as display height minus the content view's height (the action bar
     * height is added and subtracted). For example, 1920 and 1600 give 320, so rawY 1000 becomes y
     * 680. The event is changed in place, and only ACTION_MOVE reaches the scroll view.
     */
    @Subscribe
    public void onFormScroll(final FormScrollEvent event) {
        if (mHeight == 0) {

            final int actionBarHeight = ((AppCompatActivity) getActivity())
                .getSupportActionBar()
                .getHeight();

            final Display display = getActivity().getWindow().getWindowManager().getDefaultDisplay();
            final Point size = new Point();
            display.getSize(size);

            mHeight = size.y
                - actionBarHeight
                - getActivity().findViewById(R.id.content).getHeight()
                + actionBarHeight;
        }

        final MotionEvent motionEvent = event.getMotionEvent();
        motionEvent.setLocation(motionEvent.getX(), motionEvent.getRawY() - mHeight);
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            scrollView.onTouchEvent(motionEvent);
        }
    }

    private void navigateToSearchLocationActivity() {
        // Passes a copy of the current locations so the location screen can show them; the result
        // comes back through onActivityResult.
        final Intent intent = SearchLocationActivity.Companion.newIntent(requireActivity(),
            new ArrayList<>(mSearchRequestModel.getLocations()));
        startActivityForResult(intent, REQUEST_SEARCH_LOCATION);
    }

    private void showLocationsChips(final ArrayList<LocationChip> locationChips) {
        mWhereChipsListView.setVisibility(View.VISIBLE);
        mWhereLocationsListAdapter.setChipsAndNotify(locationChips);
        manageAddLocationButtonVisibility();
    }

    private void hideLocations() {
        mWhereChipsListView.setVisibility(View.GONE);
        manageAddLocationButtonVisibility();
    }

    /**
     * Shows the add button only when 0 < chips < limit; with a limit of 5, counts 0 and 5 hide it
     * and 3 shows it. Before the adapter exists, nothing changes.
     */
    private void manageAddLocationButtonVisibility() {
        if (mWhereLocationsListAdapter != null) {
            final int locationsCount = mWhereLocationsListAdapter.getItemCount();
            mAddSearchLocationView.setVisibility(
                locationsCount > 0 && locationsCount < getLocationChipsLimit() ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe
    public void onHideKeyboard(final HideKeyboardEvent event) {
        hideKeyBoard();
    }

    /**
     * Removes the old criteria views, then lets FormBuilder rebuild them from the current model.
     */
    protected void generateAdvanceCriteriaLayout() {
        if (advancedCriteriaLayout.getChildCount() > 0) {
            advancedCriteriaLayout.removeAllViewsInLayout();
        }

        // Dynamic filters without a category are dropped before building, so none are shown or
        // counted.
        if (mSearchRequestModel.getCategory() == null && mSearchRequestModel.hasDynamicFilters()) {
            // Clear dynamic filters if Category is null
            mSearchRequestModel.clearDynamicFilters();
        }

        new FormBuilder(getLifecycle(), mReferenceRepository, mSearchRequestModel).build(advancedCriteriaLayout);
    }

    /**
     * A null category is ignored; otherwise the spinner moves to the category's index in the
     * repository list, then recounts and hides the keyboard.
     */
    public void onUpdateCriteriaCategory(final UpdateCriteriaCategoryEvent event) {
        final Category category = event.getCategory();
        if (category != null) {
            categoriesSpinner.setSelection(
                mReferenceRepository.listCategories().lastIndexOf(category));
            updateAdCount();
            hideKeyBoard();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setHideKeyboardListeners() {
        // One listener instance is shared by the switches, the spinner and both checkboxes, so
        // touching any of them hides the keyboard.
        final HideKeyboardTouchListener hideKeyboardTouchListener = new HideKeyboardTouchListener();
        onlyTitleSwitch.setHideKeyboardListener(hideKeyboardTouchListener);
        urgentAdSwitch.setHideKeyboardListener(hideKeyboardTouchListener);
        urgentAdSwitch.setHideKeyboardListener(hideKeyboardTouchListener);
        categoriesSpinner.setOnTouchListener(hideKeyboardTouchListener);
        privateUserCheckbox.setOnTouchListener(hideKeyboardTouchListener);
        professionalUserCheckbox.setOnTouchListener(hideKeyboardTouchListener);
    }

    /**
     * The text input and the label are never visible at the same time; this pair of helpers
     * switches between them.
     */
    private void hideWhereTextInputLayout() {
        mWhereTextInputLayout.setVisibility(View.GONE);
        mWhereLabelTextView.setVisibility(View.VISIBLE);
    }

    private void showWhereTextInput() {
        mWhereTextInputLayout.setVisibility(View.VISIBLE);
        mWhereLabelTextView.setVisibility(View.GONE);
    }

    @Override
    public void onChipDeleted(@NotNull fr.ixvator.ui.chip.Chip chip) {
        // Only location chips are handled, and the matching location is removed by its label.
        if (chip instanceof LocationChip) {
            final LocationChip locationChip = (LocationChip) chip;
            mSearchRequestModel.removeLocationByLabel(locationChip.getLabel());
            // Deleting the last chip falls back to a whole-France search and brings back the text
            // input with its matching text.
            if (mSearchRequestModel.getLocations().isEmpty()) {
                mWhereChipsListView.setVisibility(View.GONE);
                mSearchRequestModel.setWholeFranceSearch(true);
                showWhereTextInput();
                initWhereEditTextValue();
            }

            manageAddLocationButtonVisibility();
            updateAdCount();
        }
    }

    /**
     * Sends a click event whose search_request value is the current request as JSON.
     */
    private void trackSearchFilter(final SearchRequestModel searchRequestModel) {
        final TealiumClick trackFilterSearchEvent = new TealiumClick("ad_search::rechercher::filters", "N");
        trackFilterSearchEvent.add("search_request", toJson(searchRequestModel));

        mTealiumTagger.send(trackFilterSearchEvent);
    }

    private String toJson(final SearchRequestModel searchRequestModel) {
        // The model is mapped to a flat string map first, and Gson serializes that map rather than
        // the model itself.
        final Map<String, String> map = AccengageMapperKt.getAccengageMap(searchRequestModel, gson);
        return gson.toJson(map);
    }
}
