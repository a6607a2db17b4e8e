/*
 * Hosts a location-picking screen whose behaviour is driven by an injected presenter. The activity
 * turns view events into presenter calls: search typing, button taps, chip deletions, and
 * permission and settings results. The presenter calls back through the View methods to update the
 * suggestions list, the chips of selected locations, the buttons, snackbars and the keyboard.
 * Presenter state comes from the saved instance bundle when there is one, otherwise from the
 * selection passed in newIntent's extras, and it is written back in onSaveInstanceState. The
 * presenter is attached in onCreate, subscribed between onResume and onPause, and detached in
 * onDestroy.
 */
package fr.ixvator.feature.searchlocation.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.IntDef
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.common.api.ResolvableApiException

import dagger.android.AndroidInjection

import fr.ixvator.R
import fr.ixvator.common.extensions.views.showSnackbarWithAction
import fr.ixvator.common.utils.KeyboardUtils
import fr.ixvator.common.utils.PermissionUtils
import fr.ixvator.common.utils.SystemUtils
import fr.ixvator.core.search.LocationViewModel
import fr.ixvator.geolocation.entities.Location
import fr.ixvator.ui.chip.Chip
import fr.ixvator.ui.chip.ChipOptions
import fr.ixvator.ui.chip.ChipsAdapter
import fr.ixvator.ui.utils.SnackbarUtils

import kotlinx.android.synthetic.main.activity_search_location.*

import javax.inject.Inject

/**
 * The main activity responsible for the location area and searching on it.
 */
class SearchLocationActivity : AppCompatActivity(), SearchLocationContract.View,
        ChipsAdapter.OnChipDeletedListener {

    /**
     * Filled by AndroidInjection.inject at the start of onCreate, so the presenter must not be
     * used before that call.
     */
    @Inject
    lateinit var presenter: SearchLocationContract.Presenter

    /**
     * Created at construction, unlike the chip adapter, because it needs no Context; its click
     * listener is wired in initSuggestionsList.
     */
    private val suggestionsAdapter = SuggestionsListAdapter(hasCircleIcon = false)
    /**
     * Built in initSelectedLocationsChipsView because ChipOptions takes the activity as Context;
     * onResume and onPause rely on it already existing.
     */
    private lateinit var selectedLocationsChipAdapter: ChipsAdapter

    private lateinit var inputMethodManager: InputMethodManager

    /**
     * The text field inside searchLocationSearchView, found by the appcompat id search_src_text in
     * initSearchView; focus and keyboard calls target it.
     */
    private lateinit var searchAutoCompleteView: SearchView.SearchAutoComplete

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, the order dagger-android asks of activities, so
        // the presenter is set before anything below uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_location)

        inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When SystemUtils.isRunningKitKat holds, the coordinator is told to fit system windows;
        // otherwise the layout's own setting stands.
        if (SystemUtils.isRunningKitKat) {
            searchLocationCoordinatorLayout.setFitsSystemWindows(true)
        }

        // Views and adapters are wired before the presenter is attached below, so any View call
        // the presenter makes during attach finds them ready.
        initToolbar()
        initButtons()
        initSearchView()
        initSuggestionsList()
        initSelectedLocationsChipsView()

        // A saved state wins over the launch extras, so after recreation the presenter resumes
        // where it was. Only on a fresh launch is a new state built from
        // SELECTED_LOCATIONS_BUNDLE_KEY; with no extras or no list there, newState receives null.
        val state = savedInstanceState?.getParcelable<SearchLocationContract.State>("param_saved_state")
                ?: run {
                    val extras = intent.extras
                    val validLocation =
                        extras?.getParcelableArrayList<LocationViewModel>(SELECTED_LOCATIONS_BUNDLE_KEY)
                    SearchLocationPresenter.newState(validLocation)
                }

        presenter.attach(this, state)
    }

    override fun onResume() {
        super.onResume()
        // The chip listener is set here and cleared in onPause, so chip deletions reach the
        // presenter only while it is subscribed.
        presenter.subscribe()
        selectedLocationsChipAdapter.chipSelectionListener = this
        // Asks the presenter to push the current selection, so the chips are redrawn each time the
        // screen returns to the foreground.
        presenter.onSelectedLocationsRequired()
    }

    override fun onPause() {
        super.onPause()
        presenter.unsubscribe()
        selectedLocationsChipAdapter.chipSelectionListener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key onCreate reads, so a recreated activity restores the presenter
        // state instead of rebuilding it from the intent.
        outState.putParcelable("param_saved_state", presenter.getState())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result, whatever its request code, goes to the presenter, which gets the
        // code to match against the one it passed to resolveLocationResult.
        presenter.onLocationSettingsResult(requestCode, resultCode)
    }

    /**
     * There are three outcomes. If the permission is already held, the granted path runs at once;
     * if it has never been asked, the request flow starts; otherwise the rationale path runs. The
     * presenter decides what each path does next.
     */
    override fun requestLocationPermissionStatus() {
        if (PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            presenter.onLocationPermissionGranted()
        } else {
            if (PermissionUtils.isFirstTimeAsking(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                presenter.onLocationPermissionRequired()
            } else {
                presenter.onShouldShowRequestPermissionRationale()
            }
        }
    }

    override fun requestLocationPermission() {
        // 665 is the request code of the location permission
        ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 665)
    }

    /**
     * Only the code used in requestLocationPermission is handled, and other codes are ignored. An
     * empty grantResults, which the platform gives when the request is cancelled, counts as
     * denied. Only index 0 is checked because one permission was requested.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            665 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.onLocationPermissionGranted()
                } else {
                    presenter.onLocationPermissionDenied()
                }
            }
        }
    }

    override fun showSuggestionLimitReached(limit: Int) {
        // limit fills the string's format argument, so a limit of 5 puts 5 into the message, shown
        // on a snackbar of at most SUGGESTION_LIMIT_REACHED_MAX_LINES lines.
        val errorMessage = getString(R.string.search_location_suggestions_limit_error_message, limit)
        SnackbarUtils
                .buildSnackbar(searchLocationCoordinatorLayout, errorMessage, SUGGESTION_LIMIT_REACHED_MAX_LINES)
                .show()
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        // Both the toolbar arrow and the system back key end in onBackPressed, which hands the
        // decision to the presenter.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = resources.getString(R.string.search_location_toolbar_title)
        }
    }

    private fun initSearchView() {
        searchAutoCompleteView = searchLocationSearchView.findViewById(R.id.search_src_text)
        searchAutoCompleteView.apply {
            setTextColor(ContextCompat.getColor(this@SearchLocationActivity, R.color.common_black))
        }

        // Submit and each text change go through the same presenter call, so typing drives live
        // suggestions. Returning false leaves SearchView's default handling in place.
        searchLocationSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                presenter.onSearchLocationTyped(query)
                return false
            }

            override fun onQueryTextChange(text: String?): Boolean {
                presenter.onSearchLocationTyped(text)
                return false
            }
        })
        // This view is shown over the search area by disableSearchLocation; taps on it go to the
        // presenter instead of reaching the field.
        searchLocationForbiddenView.setOnClickListener { presenter.onSearchForbiddenButtonClicked() }
    }

    private fun initSuggestionsList() {
        suggestionsAdapter.setClickListener(object : SuggestionsListAdapter.OnItemClickListener {
            override fun onItemClick(selectedLocation: LocationViewModel) {
                presenter.onSuggestionLocationSelected(selectedLocation)
            }

        })
        // A fixed size lets RecyclerView skip re-measuring when items change; the list's
        // visibility is toggled separately by the show and hide methods.
        suggestionsList.setHasFixedSize(true)
        suggestionsList.adapter = suggestionsAdapter
    }

    private fun initSelectedLocationsChipsView() {
        val chipOptions = ChipOptions(this@SearchLocationActivity)

        selectedLocationsChipAdapter = ChipsAdapter(chipOptions)

        selectedLocationList.apply {
            // ROW with WRAP lays chips out left to right and breaks them onto new lines, so the
            // list's height grows with the selection. That is why setHasFixedSize(false) follows.
            layoutManager = FlexboxLayoutManager(this@SearchLocationActivity).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                flexWrap = FlexWrap.WRAP
            }

            setHasFixedSize(false)
            adapter = selectedLocationsChipAdapter
        }
    }

    private fun initButtons() {
        searchLocationWholeFranceButton.setOnClickListener { presenter.onWholeFranceButtonClicked() }
        // Icons are set in code as start drawables only; the history button gets its icon later,
        // when showLocationsHistoryButton makes it visible.
        searchLocationWholeFranceButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_france_black_24dp, 0, 0, 0)
        searchUserLocationButton.setOnClickListener { presenter.onUserLocationButtonClicked() }
        searchUserLocationButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_my_location_24dp, 0, 0, 0)
        searchLastLocationsButton.setOnClickListener { presenter.onLocationsHistoryButtonClicked() }
        searchLocationSubmitButton.setOnClickListener { presenter.onSubmitButtonClicked() }
    }

    override fun hideSuggestionsList() {
        // Passing submit false avoids a submit, but the text still changes, which the query
        // listener reports to the presenter as a change.
        searchLocationSearchView.setQuery("", false)
        searchLocationSearchView.clearFocus()
        suggestionsList.visibility = View.GONE
        suggestionListSeparator.visibility = View.GONE
        suggestionsAdapter.clearSuggestionsAndNotify()
    }

    /**
     * Reuses the suggestions list to show a single no-result message, so the list and its
     * separator must be made visible.
     */
    private fun showNoSuggestionResultText(text: String) {
        suggestionsList.visibility = View.VISIBLE
        suggestionListSeparator.visibility = View.VISIBLE
        suggestionsAdapter.setNoResultAndNotify(text)
    }

    /**
     * Super is not called, so the back key does not finish the activity by itself; the presenter
     * decides what happens, such as calling one of the closeWith methods.
     */
    override fun onBackPressed() {
        presenter.onViewDismissed()
    }

    override fun onChipDeleted(chip: Chip) {
        // A Chip here holds only the label, so the presenter receives the label, not the
        // LocationViewModel.
        presenter.onSelectedLocationRemoved(chip.label)
    }

    override fun showKeyboard() {
        searchAutoCompleteView.requestFocus()
        KeyboardUtils.showInputMethod(this)
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideInputMethod(this, searchAutoCompleteView)
    }

    override fun resolveLocationResult(requestCode: Int, resolvableApiException: ResolvableApiException) {
        // Opens the platform dialog that lets the user change location settings; its outcome comes
        // back through onActivityResult with this requestCode.
        resolvableApiException.startResolutionForResult(this@SearchLocationActivity, requestCode)
    }

    override fun showLocationSettingUnavailableError() {
        SnackbarUtils.buildSnackbar(
                view = searchLocationCoordinatorLayout,
                message = getString(R.string.error_location_settings_unavailable_message),
                maxLines = SUGGESTION_LIMIT_REACHED_MAX_LINES
        ).show()
    }

    override fun showLocationPermissionRational() {
        searchLocationCoordinatorLayout.showSnackbarWithAction(
            getString(R.string.common_location_permission_rational_message),
            getString(R.string.common_permission_action_activate),
            {
                // The snackbar action re-enters the request flow once the user has read the
                // rationale.
                presenter.onLocationPermissionRequired()
            }
        )
    }

    override fun showLocationPermissionDenied() {
        SnackbarUtils.buildSnackbar(
                view = searchLocationCoordinatorLayout,
                message = getString(R.string.error_location_permission_denied_message),
                maxLines = SUGGESTION_LIMIT_REACHED_MAX_LINES
        ).show()
    }

    override fun showLocationUnavailableError() {
        SnackbarUtils.buildSnackbar(
                view = searchLocationCoordinatorLayout,
                message = getString(R.string.error_location_unavailable_message),
                maxLines = SUGGESTION_LIMIT_REACHED_MAX_LINES
        ).show()
    }

    override fun enableSearchLocation() {
        searchLocationForbiddenView.visibility = View.GONE
    }

    override fun disableSearchLocation() {
        // Showing the overlay and dropping focus from the field stop typing until
        // enableSearchLocation hides the overlay again.
        searchLocationForbiddenView.visibility = View.VISIBLE
        searchAutoCompleteView.clearFocus()
    }

    override fun enableSearchUserPosition() {
        searchUserLocationButton.isEnabled = true
        searchLocationProgressBar.visibility = View.GONE
    }

    override fun disableSearchUserPosition() {
        // While the user's position is being fetched, the button is disabled and the progress bar
        // shown; enableSearchUserPosition reverses both.
        searchUserLocationButton.isEnabled = false
        searchLocationProgressBar.visibility = View.VISIBLE
    }

    override fun showLocationSuggestions(suggestions: List<LocationViewModel>) {
        suggestionsList.visibility = View.VISIBLE
        suggestionListSeparator.visibility = View.VISIBLE
        suggestionsAdapter.setSuggestionsAndNotify(suggestions)
    }

    override fun showNoSuggestionResult() {
        val noResultText = getString(R.string.search_location_no_result)
        showNoSuggestionResultText(noResultText)
    }

    override fun showSelectedLocation(location: LocationViewModel) {
        // Adds one chip instead of resetting the list. Focus and keyboard then return to the field
        // so the user can search for another place.
        selectedLocationsChipAdapter.addChipAndNotify(Chip(location.label))
        selectedLocationList.visibility = View.VISIBLE
        selectedLocationSeparator.visibility = View.VISIBLE
        searchAutoCompleteView.requestFocus()
        KeyboardUtils.showInputMethod(this)
    }

    override fun showSelectedLocations(locations: ArrayList<LocationViewModel>) {
        // Replaces all chips with one per location, in list order; even an empty list leaves the
        // chip area visible.
        val chips = ArrayList<Chip>(locations.size)
        locations.forEach {
            chips.add(Chip(it.label))
        }
        selectedLocationsChipAdapter.setChipsAndNotify(chips)
        selectedLocationList.visibility = View.VISIBLE
        selectedLocationSeparator.visibility = View.VISIBLE
    }

    override fun removeLocations(locations: List<LocationViewModel>) {
        // Chips are matched by label, the only data a Chip gets here; the labels are collected and
        // passed to the adapter in one call.
        val locationsNames = ArrayList<String>(locations.size)
        locations.forEach {
            locationsNames.add(it.label)
        }
        selectedLocationsChipAdapter.removeChipByLabelAndNotify(locationsNames)
    }

    override fun clearSelectedLocations() {
        selectedLocationsChipAdapter.clearChipsAndNotify()
    }

    override fun showLocationsHistoryButton(locations: String) {
        searchLastLocationsButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_history_black_24dp, 0, 0, 0)
        searchLastLocationsButton.visibility = View.VISIBLE
        // The text is prepared by the presenter and shown as the button label.
        searchLastLocationsButton.text = locations
    }

    override fun showSubmitButton() {
        searchLocationSubmitButton.visibility = View.VISIBLE
    }

    override fun hideSubmitButton() {
        searchLocationSubmitButton.visibility = View.GONE
    }

    override fun showNoLocationsSelected() {
        selectedLocationList.visibility = View.GONE
        selectedLocationSeparator.visibility = View.GONE
        // Hides the chip area and also clears any suggestions, but leaves the suggestions list's
        // visibility unchanged.
        suggestionsAdapter.clearSuggestionsAndNotify()
    }

    override fun clearLocationSuggestions() {
        suggestionsAdapter.clearSuggestionsAndNotify()
        suggestionsList.visibility = View.GONE
        suggestionListSeparator.visibility = View.GONE
    }

    override fun closeWithWholeFrance() {
        // Each closeWith method sets RESULT_OK with the type extra and hides the keyboard before
        // finishing, so it does not stay open over the calling screen.
        val resultIntent = Intent().apply {
            putExtra(SEARCH_LOCATION_TYPE_RESULT, WHOLE_FRANCE)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        hideKeyboard()
        finish()
    }

    override fun closeWithUserPosition(location: Location, radius: Int) {
        val resultIntent = Intent().apply {
            putExtra(SEARCH_LOCATION_TYPE_RESULT, USER_LOCATION)
            // The caller reads the location and the radius from the extras named by the companion
            // constants.
            putExtra(SEARCH_LOCATION_USER_LOCATION, location)
            putExtra(SEARCH_LOCATION_USER_LOCATION_RADIUS, radius)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        hideKeyboard()
        finish()
    }

    override fun closeWithCustomLocations(selectedLocations: ArrayList<LocationViewModel>) {
        val resultIntent = Intent().apply {
            putExtra(SEARCH_LOCATION_TYPE_RESULT, CUSTOM_LOCATION)
            // The custom list goes under a literal key with no companion constant, so readers must
            // use the same string.
            putExtra("search_location_custom_location", selectedLocations)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        hideKeyboard()
        finish()
    }

    companion object {
        /**
         * Request code for callers that start this activity for a result; it differs from the 665
         * used for the permission request.
         */
        const val SEARCH_LOCATION_REQUEST = 664
        /**
         * Used as the maximum line count for every snackbar in this activity, not only the limit
         * message.
         */
        const val SUGGESTION_LIMIT_REACHED_MAX_LINES = 2
        /**
         * The three values of the type extra, grouped by ResultType.
         */
        const val WHOLE_FRANCE = 0
        const val USER_LOCATION = 1
        const val CUSTOM_LOCATION = 2

        const val SEARCH_LOCATION_TYPE_RESULT = "search_location_type_result"
        const val SEARCH_LOCATION_USER_LOCATION = "search_location_user_location"
        const val SEARCH_LOCATION_USER_LOCATION_RADIUS = "search_location_user_location_radius"

        private const val SELECTED_LOCATIONS_BUNDLE_KEY = "SELECTED_LOCATIONS_BUNDLE_KEY"

        /**
         * Puts the current selection in the extras that onCreate reads on a fresh launch to build
         * the first presenter state.
         */
        fun newIntent(context: Context, selectedLocations: ArrayList<LocationViewModel>): Intent {
            val intent = Intent(context, SearchLocationActivity::class.java)
            val extras = Bundle()
            extras.putParcelableArrayList(SELECTED_LOCATIONS_BUNDLE_KEY, selectedLocations)
            intent.putExtras(extras)
            return intent
        }

        /**
         * Source-only retention lets lint check values against the three constants, and the
         * annotation does not survive compilation.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(WHOLE_FRANCE, USER_LOCATION, CUSTOM_LOCATION)
        annotation class ResultType
    }

}
