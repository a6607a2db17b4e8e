/*
 * Screen for creating or editing a saved search, built on the advanced search form and driven by a
 * SavedSearchCreationContract presenter. Injection happens in onAttach, the presenter is attached
 * in onCreate with a State either restored from the instance bundle or built from the fragment
 * arguments, and onViewCreated then calls onInit and sets up the activity toolbar. The
 * notification switches forward changes to the presenter, which writes values back through the two
 * setters. On submit, the presenter state is merged into mSearchRequestModel, the name is checked,
 * and the model is returned to the activity as an OK result before it finishes. The event bus
 * subscription lives only between onResume and onPause, and onParentActivityResult can replace the
 * model so that the next onResume posts a category update.
 */
package fr.ixvator.feature.savedsearches.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.common.utils.AppFlyerUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.common.utils.TealiumUtils;
import fr.ixvator.entities.event.UpdateCriteriaCategoryEvent;
import fr.ixvator.feature.savedsearches.contract.SavedSearchCreationContract;
import fr.ixvator.feature.search.events.SearchNavigationEvents;
import fr.ixvator.feature.search.ui.views.LBCSearchView;
import fr.ixvator.features.search.SearchCaller;
import fr.ixvator.repositories.categories.Category;
import fr.ixvator.repositories.search.SearchRequestModel;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.entities.TealiumClick;
import fr.ixvator.ui.fragments.search.AbstractAdvancedSearchFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class SavedSearchCreationFragment extends AbstractAdvancedSearchFragment implements SavedSearchCreationContract.View {

    public static final String TAG = "SavedSearchCreationFragment";

    /**
     * Extra keys of the result Intent built in submitForm; SAVED_SEARCH_ID_KEY is put only when
     * editing an existing saved search.
     */
    public static final String SEARCH_REQUEST_KEY = "search_request";
    public static final String PUSH_NOTIFICATION_KEY = "push_notification";
    public static final String MAIL_NOTIFICATION_KEY = "mail_notification";
    public static final String SEARCH_NAME_KEY = "search_name";
    public static final String SAVED_SEARCH_ID_KEY = "saved_search_id_key";

    /**
     * Set by the members injector during onAttach, so it is present before onCreate runs
     * initPresenter and before any view callback uses it.
     */
    @SuppressWarnings("NullableProblems")
    @Inject
    SavedSearchCreationContract.Presenter mPresenter;

    /**
     * Editable name of the saved search
     */
    @BindView(R.id.searchNameField)
    EditText mSearchNameField;

    /**
     * Each toggle is forwarded to mPresenter.onPushNotificationStateChanged; the presenter drives
     * the checked state back through setPushNotificationEnabled.
     */
    @BindView(R.id.save_search_notif_switch)
    SwitchCompat mPushNotificationSwitch;

    @BindView(R.id.save_search_email_switch)
    SwitchCompat mEmailNotificationSwitch;

    /**
     * Used only after a successful submit, to send the creation event built from the request
     * model.
     */
    @SuppressWarnings("WeakerAccess")
    @Inject
    AppFlyerManager mAppFlyerManager;

    // Used to know when a search request has been updated, prevent from catching old request
    private Boolean searchRequestViewModelUpdated = false;

    //region Lifecycle ==============================================================================

    @Override
    public void onResume() {
        super.onResume();

        // The isRegistered guard keeps a repeated onResume from registering the same subscriber
        // twice on the bus.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }

        // Runs after registration, so an UpdateCriteriaCategoryEvent posted here can reach this
        // fragment's own onUpdateCriteriaCategory handler.
        updateCategoryIfNecessary();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unregistering on pause means no bus events, including category updates, are handled
        // while the fragment is not resumed.
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
    }

    @NonNull
    public static SavedSearchCreationFragment newInstance(@NonNull SearchRequestModel searchRequest,
                                                          @Nullable String savedSearchId,
                                                          SearchCaller caller) {
        // The "saved_search_id" and "caller" keys must match the ones initPresenter reads back; a
        // null id is stored as is.
        SavedSearchCreationFragment f = new SavedSearchCreationFragment();
        Bundle bundle = createNavigationBundle(searchRequest);
        bundle.putString("saved_search_id", savedSearchId);
        bundle.putParcelable("caller", caller);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so every injected field, the presenter included,
        // is set before any later lifecycle step can read it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is attached here, before onCreateView installs switch listeners that call
        // it.
        initPresenter(savedInstanceState);
    }

    private void initPresenter(@Nullable Bundle savedInstanceState) {
        final SavedSearchCreationContract.State state;
        if (savedInstanceState != null) {
            // A recreated fragment takes the state written by onSaveInstanceState under
            // "state_key" and ignores the arguments entirely.
            state = savedInstanceState.getParcelable("state_key");
        } else {
            String savedSearchId = null;
            // UNKNOWN is the fallback only when the fragment has no arguments bundle at all.
            SearchCaller caller = SearchCaller.UNKNOWN;
            Bundle arguments = getArguments();
            if (arguments != null) {
                savedSearchId = arguments.getString("saved_search_id");
                caller = arguments.getParcelable("caller");
            }
            // A fresh state is built from the current search request model together with the
            // optional id and the caller.
            state = mPresenter.createState(mSearchRequestModel, savedSearchId, caller);
        }

        mPresenter.attach(this, state);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Views must be bound before the listeners and text below touch the bound fields.
        ButterKnife.bind(this, view);

        // These listeners exist before onViewCreated calls mPresenter.onInit, so any setChecked
        // the presenter causes through the setters also reaches these callbacks when the checked
        // value actually changes.
        mPushNotificationSwitch.setOnCheckedChangeListener((view1, isChecked) -> mPresenter.onPushNotificationStateChanged(isChecked));
        mEmailNotificationSwitch.setOnCheckedChangeListener((view1, isChecked) -> mPresenter.onEmailNotificationStateChanged(isChecked));
        mSearchNameField.setText(mSearchRequestModel.getSearchName());

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Called after the views are bound, so the presenter can already push switch states
        // through the setters.
        mPresenter.onInit();
        initToolbar();
    }

    private void initToolbar() {
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            // Both views are looked up in the activity, not the fragment, so the activity layout
            // must contain searchView and main_toolbar; with no activity attached the toolbar is
            // left untouched.
            final LBCSearchView toolbarView = (LBCSearchView) activity.findViewById(R.id.searchView);
            final Toolbar toolbar = (Toolbar) activity.findViewById(R.id.main_toolbar);
            // The keywords field is made read-only here; tapping it posts ShowKeywordsEvent with
            // the presenter's caller and the current model so keywords are edited on another
            // screen.
            toolbarView.makeUneditable();
            toolbarView.setText(mSearchRequestModel.getKeywords(), true);
            // Clearing only nulls the model's keywords; the listener type needs a return value, so
            // null is returned.
            toolbarView.setOnClearButtonClickListener(() -> {
                mSearchRequestModel.setKeywords(null);
                return null;
            });
            toolbarView.setSearchViewClickListener(view -> mEventBus.post(new SearchNavigationEvents.ShowKeywordsEvent(mPresenter.getCaller(), mSearchRequestModel)));

            activity.setSupportActionBar(toolbar);
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(R.drawable.common_back_toolbar);
            }
            // The toolbar's up arrow behaves like the system back button.
            toolbar.setNavigationOnClickListener(view -> activity.onBackPressed());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Persists the presenter state under the same "state_key" that initPresenter restores
        // from.
        outState.putParcelable("state_key", mPresenter.getState());
    }

    //endregion

    //region Intent =====================================================================================

    private void computeModelWithPresenterState() {
        // Load saved search parameters
        mPresenter.computeSearchRequestViewModel(mSearchRequestModel);
    }

    //endregion

    /**
     * @return updated mSearchRequestModel
     */
    @Override
    public SearchRequestModel getSearchRequest() {
        // Every call first writes the presenter state into the shared mSearchRequestModel and then
        // returns that same instance, not a copy.
        computeModelWithPresenterState();
        return mSearchRequestModel;
    }

    //region Subscribe ==============================================================================

    @SuppressWarnings("unused")
    @Subscribe
    @Override
    public void onUpdateCriteriaCategory(UpdateCriteriaCategoryEvent event) {
        // The superclass handles the category change first; only the tracking label then depends
        // on whether the new category is null.
        super.onUpdateCriteriaCategory(event);

        final Category category = event.getCategory();

        mTealiumTagger.send(new TealiumClick(
                category == null ? "mes_annonces::recherches_automatiques::recherche::suggest" : "mes_annonces::recherches_automatiques::recherche::suggest_cat",
                "N",
                "8",
                "link"));
    }

    //endregion

    //region Setters ================================================================================

    @Override
    public void setPushNotificationEnabled(boolean enabled) {
        // setChecked fires the checked-change listener when the value changes, so the new state is
        // also reported back to the presenter.
        mPushNotificationSwitch.setChecked(enabled);
    }

    @Override
    public void setEmailNotificationEnabled(boolean enabled) {
        mEmailNotificationSwitch.setChecked(enabled);
    }
    //endregion

    /**
     * Validate and send the form.
     */
    @Override
    protected void submitForm() {
        // The validation below runs only after the superclass part of submitForm has finished.
        super.submitForm();
        // First, load saved search parameters into model
        computeModelWithPresenterState();
        // The dispatch action is determined by the presence or not of a saved search instance
        boolean isNewSavedSearchCreation = mPresenter.getState().isSavedSearchCreation();

        // The name is trimmed only for this check, so "   " fails and shows the error, while "
        // Flat " passes and is saved later with its spaces; a failure sends a new or edit tracking
        // label and returns with no result.
        if (StringUtils.isNullOrEmpty(mSearchNameField.getText().toString().trim())) {
            mSearchNameField.setError(getString(R.string.saved_search_fill_title));

            String trackingActionName = (isNewSavedSearchCreation) ? "saved_search::new::created::fail"
                    : "saved_search::edit::created::fail";

            mTealiumTagger.send(TealiumUtils.getSavedSearchTealiumClick(trackingActionName));

            // requestFocus can return false, for example in touch mode on a view that is not
            // focusable in touch mode, so focus is then requested through the touch path.
            if (!mSearchNameField.requestFocus()) {
                mSearchNameField.requestFocusFromTouch();
            }
            return;
        }

        // Clears any error left from an earlier failed attempt.
        mSearchNameField.setError(null);

        mSearchRequestModel.setSearchName(mSearchNameField.getText().toString());

        // The model handed back in the result always carries a null pivot.
        mSearchRequestModel.setPivot(null);

        mTealiumTagger.send(
                new TealiumClick("mes_annonces::recherches_automatiques::save",
                        "N",
                        "7",
                        "link")
        );

        mAppFlyerManager.trackEvent("mes_annonces::recherches_automatiques::ad_search_creation::ok", AppFlyerUtils.getAppFlyerParameters(mSearchRequestModel, mReferenceRepository));

        // Store result and raise intent
        final Activity activity = requireActivity();
        // The notification flags and name are put as separate extras alongside the full model, so
        // the receiver can read them without unpacking the model.
        final Intent intent = new Intent();
        intent.putExtra(SEARCH_REQUEST_KEY, mSearchRequestModel);
        intent.putExtra(PUSH_NOTIFICATION_KEY, mSearchRequestModel.isPushNotificationEnabled());
        intent.putExtra(MAIL_NOTIFICATION_KEY, mSearchRequestModel.isEmailNotificationEnabled());
        intent.putExtra(SEARCH_NAME_KEY, mSearchRequestModel.getSearchName());

        // Only editing adds the saved search id; a new creation returns no id extra.
        if (!isNewSavedSearchCreation) { // For Edit use case
            intent.putExtra(SAVED_SEARCH_ID_KEY, mPresenter.getSavedSearchId());
        }
        // The activity result is set before finish, so the calling screen receives RESULT_OK with
        // this intent.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    protected int getLocationChipsLimit() {
        // Caps location chips at 10 for this screen instead of the superclass default.
        return 10; // Max for save search
    }

    /**
     * Check if the category must be updated, if needed update it.
     */
    private void updateCategoryIfNecessary() {
        // Posts only when the model was replaced since the last resume and its category differs
        // from the selected one. For example, after onParentActivityResult brings a model with
        // category "2" while "9" is selected, the next onResume posts once, and a later resume
        // posts nothing because the flag has been reset.
        String categoryId = mSearchRequestModel.getCategoryId();
        if (categoryId != null
                && !categoryId.equals(mSelectedCategoryId)
                && searchRequestViewModelUpdated) {
            mEventBus.post(new UpdateCriteriaCategoryEvent(mSearchRequestModel.getCategory()));
        }
        // The flag is cleared on every resume, whether or not an event was posted.
        searchRequestViewModelUpdated = false;
    }

    /**
     * Replaces the whole request model when the intent carries
     * "search_request_view_model_result_key"; without that extra both the model and the flag stay
     * unchanged.
     */
    public void onParentActivityResult(Intent data) {
        SearchRequestModel updatedSearchRequestModel = data.getParcelableExtra("search_request_view_model_result_key");
        if (updatedSearchRequestModel != null) {
            mSearchRequestModel = updatedSearchRequestModel;
            searchRequestViewModelUpdated = true;
        }
    }

    @Override
    @LayoutRes
    protected int getRootResourceToInflate() {
        // Layout inflated by the superclass for this screen.
        return R.layout.fragment_saved_search_creation;
    }

    @Override
    @StringRes
    protected int getSubmitViewTextResource() {
        // The submit button is labelled as create, in both the create and the edit case.
        return R.string.button_label_create;
    }
}
