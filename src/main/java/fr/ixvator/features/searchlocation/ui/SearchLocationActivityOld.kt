/*
 * Runs a screen where the user picks search locations: typed queries go to
 * SearchLocationViewModel, and the LiveData states it emits drive the suggestion lists, a
 * selected-locations list with radius controls, the recent, around-me and whole-France shortcuts,
 * and a submit/skip bar. The activity passes user actions to the view model and mostly renders the
 * states it observes back. onCreate inflates the binding and builds the views before registering
 * observers, and initViewModel then requires a non-negative request id from the extras. Permission
 * and location-settings results are passed to the view model, which answers through
 * userLocationLiveData, and a Close event ends the screen with RESULT_OK.
 */
package fr.ixvator.features.searchlocation.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.restartProcess
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.views.hideInputMethod
import fr.ixvator.common.android.extensions.views.showInputMethod
import fr.ixvator.common.extensions.views.showSnackbarWithAction
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.common.android.ui.recyclerviews.MiddleDividerItemDecoration
import fr.ixvator.common.utils.PermissionUtils
import fr.ixvator.ui.utils.SnackbarUtils
import fr.ixvator.core.search.LocationFormatter
import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.searchlocation.R
import fr.ixvator.features.searchlocation.databinding.SearchlocationActivityOldBinding

/**
 * Implements LoaderInterface by handing it the coordinator layout as the container the loader is
 * shown in.
 */
@AndroidEntryPoint
class SearchLocationActivityOld : Hilt_SearchLocationActivityOld(), LoaderInterface {

    private val viewModel: SearchLocationViewModel by viewModels()
    /**
     * Resolved lazily on first access, which must come after setContentView in onCreate; before
     * that the lookup finds nothing and this non-null property cannot be filled.
     */
    private val searchLocationSearchView: SearchView by lazy { findViewById(R.id.searchLocationSearchView) }
    private val searchLocationForbiddenView: View by lazy { findViewById(R.id.searchLocationForbiddenView) }
    /**
     * Re-read from the intent on every access; false when there are no extras or the key is
     * absent.
     */
    private val canBeSkipped: Boolean
        get() = intent?.extras?.getBoolean("can_be_skipped") ?: false

    /**
     * Set in onCreate before initViews; appended to every radius value shown in the seek bar
     * labels and the radius text.
     */
    private lateinit var aroundMeRadiusUnit: String

    private lateinit var binding: SearchlocationActivityOldBinding
    /**
     * Assigned in initSearchView; the observers read its focus and text, so initViews must run
     * before initViewModel registers them.
     */
    private lateinit var searchAutoCompleteView: SearchView.SearchAutoComplete
    private lateinit var selectedLocationListAdapter: SelectedLocationListAdapter
    /**
     * One instance backs both suggestion RecyclerViews, so they always show the same data.
     */
    private val suggestionsAdapter: SuggestionsListAdapter = SuggestionsListAdapter()

    /**
     * Submit and text change both go to the same view model call, so each keystroke issues a
     * query; returning false leaves the SearchView its default handling.
     */
    private val searchViewQueryTextChangeListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            viewModel.onSearchLocationQueried(query)
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            viewModel.onSearchLocationQueried(newText)
            return false
        }
    }

    override val loaderContainer: View
        get() = binding.searchLocationCoordinatorLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initViews, since every init step and loaderContainer read
        // from it.
        binding = SearchlocationActivityOldBinding.inflate(layoutInflater)
        setContentView(binding.root)
        aroundMeRadiusUnit = resources.getString(R.string.searchlocation_seek_bar_distance_unit)

        initViews()
        initViewModel()
    }

    private fun initViewModel() {
        initViewModelObservers()
        // Without extras nothing is initialised in the view model and the keyboard is not opened.
        intent?.extras?.let { extras ->
            viewModel.tag = extras.getString("TAG_EXTRAS_KEY")
            // The -1 default makes a missing key fail the check below; 0 and any larger id are
            // accepted.
            val searchRequestId =
                extras.getLong("SEARCH_REQUEST_MODEL_ID_BUNDLE_KEY_BUNDLE_KEY", -1L)
            if (searchRequestId < 0) {
                throw IllegalArgumentException("SearchRequestModel id must be superior to 0")
            }
            viewModel.onInitWithRequestModelDbId(searchRequestId)
            // Only reached once the view model has been given its request id.
            focusSearchViewAndShowKeyboard()
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is attached only while resumed, so text set while the activity is not
        // resumed, such as restored query text, does not reach the view model.
        searchLocationSearchView.setOnQueryTextListener(searchViewQueryTextChangeListener)
    }

    override fun onPause() {
        super.onPause()
        searchLocationSearchView.setOnQueryTextListener(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes are passed on unfiltered; the view model knows the request code it handed out
        // through SettingsResolutionRequired.
        viewModel.onLocationSettingsResult(requestCode, resultCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Either location permission suffices: if the user grants only coarse location, one
            // result is granted and the flow continues.
            if (grantResults.isNotEmpty() && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                viewModel.onLocationPermissionGranted()
            } else {
                // Undoes the disabled button and spinner set by the around-me click, since no
                // location state will arrive to do it.
                binding.aroundMeTextView.isEnabled = true
                binding.aroundMeProgressBar.isVisible = false
                SnackbarUtils.buildSnackbar(
                    binding.searchLocationCoordinatorLayout,
                    getString(R.string.searchlocation_error_location_permission_denied_message),
                    2
                ).show()
            }
        }
    }

    private fun initViews() {
        initToolbar()
        initButtons()
        initButtonsBar(canBeSkipped = canBeSkipped)
        initSearchView()
        initSelectedLocationsAdapter()
        initSuggestionsAdapter()
        initSuggestionsLists()
    }

    private fun initToolbar() {
        // Makes the toolbar the action bar; the navigation click is routed to onBackPressed.
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = resources.getString(R.string.searchlocation_toolbar_title)
        }
    }

    private fun initSearchView() {
        // Reaches the SearchView's inner AppCompat text field by its id so its colour can be set
        // and its focus and text read later.
        searchAutoCompleteView =
            searchLocationSearchView.findViewById(androidx.appcompat.R.id.search_src_text)
        searchAutoCompleteView.setTextColor(
            ContextCompat.getColor(
                this,
                fr.ixvator.common.android.R.color.commonandroid_black
            )
        )
        // Clicking the blocking view shows the limit snackbar; it is visible only while
        // canAddLocationsState reports false.
        searchLocationForbiddenView.setOnClickListener { showSuggestionLimitReached() }
    }

    private fun initSuggestionsAdapter() {
        suggestionsAdapter.setClickListener(object : SuggestionsListAdapter.OnItemClickListener {
            override fun onItemClick(selectedLocation: LocationModel) {
                // The view model answers a selection through selectedLocationsLiveData, which may
                // close the suggestion list.
                viewModel.onSuggestionLocationSelected(selectedLocation)
            }
        })
    }

    /**
     * Both lists share suggestionsAdapter; updateContainersVisibility and inlinedSuggestionsGroup
     * decide which of them is on screen.
     */
    private fun initSuggestionsLists() {
        initSuggestionsForList(binding.suggestionsList)
        initSuggestionsForList(binding.inlinedSuggestionsList)
    }

    private fun initSuggestionsForList(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = suggestionsAdapter
        recyclerView.addItemDecoration(
            MiddleDividerItemDecoration(
                recyclerView.context,
                LinearLayoutManager.VERTICAL
            )
        )
    }

    private fun initSelectedLocationsAdapter() {
        selectedLocationListAdapter = SelectedLocationListAdapter().apply {
            registerDataObserver()
            // Radius, removal and toggle changes made inside a row are forwarded to the view model
            // with the row's model.
            setOnSelectedLocationRadiusUpdate {
                    selectedLocationModel, newSelectedRangeId ->
                viewModel.onSelectedLocationUpdateRadius(selectedLocationModel, newSelectedRangeId)
            }
            setOnSelectedLocationRemoved {
                viewModel.onSelectedLocationRemoved(it)
            }
            setOnDisabledRadiusButtonClicked {
                viewModel.onDisabledRadiusButtonClicked()
                // The dialog is shown only when no fragment with its tag exists, so repeated taps
                // do not stack copies.
                val radiusUnavailableDialogTag = RadiusUnavailableDialogFragment.TAG
                if (supportFragmentManager.findFragmentByTag(radiusUnavailableDialogTag) == null) {
                    RadiusUnavailableDialogFragment.show(this@SearchLocationActivityOld.supportFragmentManager, radiusUnavailableDialogTag)
                }
            }
            setOnRadiusToggleButtonChange {
                viewModel.onRadiusToggleButtonChange(it)
            }
        }
        binding.selectedLocationList.apply {
            // Not fixed size, so the list re-measures itself as locations are added or removed.
            setHasFixedSize(false)
            adapter = selectedLocationListAdapter
        }
    }

    private fun initSelectedLocationsList(rangeList: List<Int>, defaultRangeId: Int) {
        // Pushes the radius choices into the adapter, then assigns it again so the RecyclerView
        // rebinds its rows with them.
        selectedLocationListAdapter.updateRadiusList(rangeList, defaultRangeId)
        binding.selectedLocationList.adapter = selectedLocationListAdapter
    }

    /**
     * Registered with the activity as lifecycle owner before onInitWithRequestModelDbId runs, so
     * the states produced by that call reach these handlers.
     */
    private fun initViewModelObservers() {
        viewModel.loaderLiveDataState.observeNotNull(
            this,
            ::onLoaderLiveDataStateObserver
        )
        viewModel.suggestedLocationsLiveData.observeNotNull(
            this,
            ::suggestedLocationsLiveDataObserver
        )
        viewModel.selectedLocationsLiveData.observeNotNull(
            this,
            ::selectedLocationsLiveDataObserver
        )
        viewModel.recentLocationLiveData.observeNotNull(
            this,
            ::recentLocationLiveDataObserver
        )
        viewModel.userLocationLiveData.observeNotNull(
            this,
            ::userLocationLiveDataObserver
        )
        viewModel.navigationEvent.observeNotNull(
            this,
            ::navigationEventObserver
        )
        viewModel.modelHasChangedState.observeNotNull(
            this,
            ::modelHasChangedLiveDataObserver
        )
        viewModel.aroundMeSelectRadiusState.observeNotNull(
            this,
            ::aroundMeSelectRadiusLiveDataObserver
        )
        viewModel.canAddLocationsState.observeNotNull(
            this,
            ::canAddLocationsLiveDataObserver
        )
    }

    private fun onLoaderLiveDataStateObserver(event: SearchLocationViewModel.LoaderEvent) {
        // Any other loader event is ignored.
        if (event is SearchLocationViewModel.LoaderEvent.ShowLoader) {
            showRequestLoader()
        } else if (event is SearchLocationViewModel.LoaderEvent.HideLoader) {
            hideRequestLoader()
        }
    }

    private fun initButtons() {
        // Sets the start icons of the three shortcut buttons.
        binding.recentLocationTextView.setDrawableStart(com.fenlelia.spark.icons.R.drawable.spark_icons_pin_outline)
        binding.aroundMeTextView.setDrawableStart(com.fenlelia.spark.icons.R.drawable.spark_icons_target_outline)
        binding.wholeFranceTextView.setDrawableStart(com.fenlelia.spark.icons.R.drawable.spark_icons_country_fill)

        binding.recentLocationTextView.setOnClickListener {
            viewModel.onRecentLocationClicked()
        }

        binding.aroundMeTextView.setOnClickListener {
            // The button stays disabled with its spinner shown until a later result re-enables it:
            // permission denial, ShowLocationUnavailableError, SettingsResolutionErrorOrCancelled,
            // or a Show or Hide around-me radius state.
            binding.aroundMeTextView.isEnabled = false
            binding.aroundMeProgressBar.isVisible = true
            viewModel.onUserLocationButtonClicked()
        }

        binding.wholeFranceTextView.setOnClickListener {
            viewModel.onWholeFranceButtonClicked()
        }
    }

    private fun initButtonsBar(canBeSkipped: Boolean) {
        binding.searchLocationButtons.apply {
            // init skip button
            skip.visibility = if (canBeSkipped) View.VISIBLE else View.GONE

            // init submit button
            searchLocationSubmitButton.apply {
                // When skippable, the submit button starts at the skip button's end and wraps its
                // content; otherwise it starts at the parent with width 0, which lets the
                // constraints size it.
                val constraintsLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                constraintsLayoutParams.startToEnd = if (canBeSkipped) skip.id else ConstraintLayout.LayoutParams.UNSET
                constraintsLayoutParams.startToStart = if (canBeSkipped) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
                constraintsLayoutParams.width = if (canBeSkipped) ConstraintLayout.LayoutParams.WRAP_CONTENT else 0
                // Assigning the params back makes the view request a new layout with the changed
                // constraints.
                layoutParams = constraintsLayoutParams
            }
        }

        binding.searchLocationButtons.searchLocationSubmitButton.setOnClickListener {
            viewModel.onSubmitButtonClicked()
        }

        binding.searchLocationButtons.skip.setOnClickListener {
            viewModel.onSkipButtonClicked()
        }

        // Lifts the buttons bar while the content can still scroll below it
        val updateStateElevation = { buttonsBar: View, scrollingView: View ->
            buttonsBar.isSelected = scrollingView.canScrollVertically(1)
        }

        // canScrollVertically(1) is true while content remains below, which sets the bar's
        // selected state.
        binding.mainContainer.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { vo, _, _, _, _ ->
                updateStateElevation(binding.searchLocationButtons.root, vo)
            }
        )
        // The layout listener covers size changes that happen without a scroll, such as items
        // being added.
        binding.mainContainer.addOnLayoutChangeListener {
            view: View, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
            updateStateElevation(binding.searchLocationButtons.root, view)
        }
    }

    private fun suggestedLocationsLiveDataObserver(
        suggestedLocationsState: SearchLocationViewModel.SuggestedLocationsState
    ) {
        when (suggestedLocationsState) {
            is SearchLocationViewModel.SuggestedLocationsState.ClearSuggestions -> clearLocationSuggestions()
            is SearchLocationViewModel.SuggestedLocationsState.NoSuggestions -> showNoSuggestionsText()
            is SearchLocationViewModel.SuggestedLocationsState.ShowSuggestions -> showLocationSuggestions(
                suggestedLocationsState.suggestions
            )
        }
    }

    private fun selectedLocationsLiveDataObserver(
        selectedLocationsState: SearchLocationViewModel.SelectedLocationsState
    ) {
        when (selectedLocationsState) {
            is SearchLocationViewModel.SelectedLocationsState.InitAdapter ->
                initSelectedLocationsList(selectedLocationsState.radiusList, selectedLocationsState.defaultRadius)
            is SearchLocationViewModel.SelectedLocationsState.ShowSelectedLocations -> {
                showSelectedLocationList(
                    selectedLocationsState.locations,
                    selectedLocationsState.closeSuggestionList
                )
            }
            is SearchLocationViewModel.SelectedLocationsState.NoLocationSelected -> {
                showNoLocationSelected()
            }
        }
        // After any selected-locations state the containers are recomputed: with the field focused
        // and "Par" typed the suggestions list stays on screen, while an empty or unfocused field
        // brings back the main content.
        updateContainersVisibility(
            showMainContentNotSuggestions =
                !searchAutoCompleteView.hasFocus() || searchAutoCompleteView.text.isNullOrEmpty()
        )
    }

    private fun recentLocationLiveDataObserver(
        recentLocationState: SearchLocationViewModel.RecentLocationState
    ) {
        // Other states leave the recent-location group as it is; the formatter turns the location
        // list into the button text.
        if (recentLocationState is SearchLocationViewModel.RecentLocationState.ShowRecentLocations) {
            binding.recentLocationTextView.text = LocationFormatter.format(
                recentLocationState.locations
            )
            binding.recentLocationGroup.isVisible = true
        }
    }

    private fun userLocationLiveDataObserver(
        userLocationState: SearchLocationViewModel.UserLocationState
    ) {
        when (userLocationState) {
            is SearchLocationViewModel.UserLocationState.RequestLocationPermissionStatus ->
                requestLocationPermissionStatus()
            is SearchLocationViewModel.UserLocationState.SettingsResolutionRequired -> {
                // The resolution result comes back through onActivityResult, which passes it to
                // the view model.
                userLocationState.resolvableApiException.startResolutionForResult(
                    this,
                    userLocationState.requestCode
                )
            }
            is SearchLocationViewModel.UserLocationState.ShowLocationUnavailableError -> {
                binding.aroundMeTextView.isEnabled = true
                binding.aroundMeProgressBar.isVisible = false
                SnackbarUtils.buildSnackbar(
                    binding.searchLocationCoordinatorLayout,
                    getString(R.string.searchlocation_error_location_unavailable_message),
                    2
                ).show()
            }
            is SearchLocationViewModel.UserLocationState.SettingsResolutionErrorOrCancelled -> {
                binding.aroundMeTextView.isEnabled = true
                binding.aroundMeProgressBar.isVisible = false
            }
            // Hidden removes the around-me button from the screen.
            SearchLocationViewModel.UserLocationState.Hidden -> {
                binding.aroundMeTextView.isVisible = false
            }
        }
    }

    private fun navigationEventObserver(event: SearchLocationViewModel.NavigationEvent) {
        when (event) {
            is SearchLocationViewModel.NavigationEvent.Close -> close(event.searchRequestId)
            // The process-restart event hands over to the restartProcess extension.
            SearchLocationViewModel.NavigationEvent.ApplicationSuicideEvent -> restartProcess()
        }
    }

    private fun modelHasChangedLiveDataObserver(modelHasChangedState: Boolean) {
        // A screen that cannot be skipped always enables submit; a skippable one enables it only
        // after the model changed, so skippable and unchanged means disabled.
        binding.searchLocationButtons.searchLocationSubmitButton.isEnabled =
            !canBeSkipped || modelHasChangedState
    }

    private fun canAddLocationsLiveDataObserver(canEnable: Boolean) {
        // While adding is blocked, the blocking view is shown and the search field loses focus.
        searchLocationForbiddenView.isVisible = !canEnable
        if (!canEnable) {
            searchAutoCompleteView.clearFocus()
        }
    }

    private fun aroundMeSelectRadiusLiveDataObserver(
        aroundMeRadiusState: SearchLocationViewModel.AroundMeRadiusState
    ) {
        when (aroundMeRadiusState) {
            is SearchLocationViewModel.AroundMeRadiusState.ShowAroundMeRadius -> {
                binding.aroundMeTextView.isEnabled = true
                binding.aroundMeProgressBar.isVisible = false
                // Showing the radius ends the around-me loading state, then builds the seek bar
                // and shows the current value.
                binding.aroundMeSeekBarGroup.isVisible = true
                initSeekBarLayout(aroundMeRadiusState.radiusList, aroundMeRadiusState.currentRadius)
                showRadiusDistance(aroundMeRadiusState.currentRadius)
            }
            SearchLocationViewModel.AroundMeRadiusState.HideAroundMeRadius -> {
                binding.aroundMeTextView.isEnabled = true
                binding.aroundMeProgressBar.isVisible = false
                binding.aroundMeSeekBarGroup.isVisible = false
            }
            is SearchLocationViewModel.AroundMeRadiusState.UpdateAroundMeRadius -> {
                // An update only refreshes the distance text and leaves the seek bar layout
                // untouched.
                showRadiusDistance(aroundMeRadiusState.currentRadius)
            }
        }
    }

    private fun initSeekBarLayout(radiusList: List<Int>, currentRadius: Int) {
        // An empty list leaves any earlier seek bar setup untouched; otherwise the first value
        // labels the minimum and the last the maximum.
        if (radiusList.isEmpty()) return
        val maxRadiusValue = radiusList.last()
        val minRadiusValue = radiusList.first()

        binding.aroundMeRadiusSeekBarLayout.apply {
            // Avoid progress change listeners calls when the view is created
            setOnSeekBarChangeListener { }
            setOnSeekBarReleaseListener { }

            // Init SeekBar
            setStepCount(radiusList.size)
            val initialRadiusIndex = radiusList.indexOf(currentRadius)
            if (initialRadiusIndex > -1) {
                seekTo(initialRadiusIndex)
            }
            setMinBoundText("$minRadiusValue $aroundMeRadiusUnit")
            setMaxBoundText("$maxRadiusValue $aroundMeRadiusUnit")

            // Enable listeners
            setOnSeekBarChangeListener { radiusIndex ->
                showRadiusDistance(radiusList[radiusIndex])
            }
            // The label follows the drag, but only the released index, not the radius value, is
            // sent to the view model.
            setOnSeekBarReleaseListener { radiusIndex ->
                viewModel.onUpdateAroundMeRadius(radiusIndex)
            }
        }
    }

    /**
     * Builds the label as value, space and unit, for example "10" followed by the unit string.
     */
    private fun showRadiusDistance(radius: Int) {
        binding.aroundMeSeekBarRadiusTextView.text = "$radius $aroundMeRadiusUnit"
    }

    private fun clearLocationSuggestions() {
        // Clearing hides the inline list, empties the shared adapter and shows the main content
        // again.
        binding.inlinedSuggestionsGroup.isVisible = false
        suggestionsAdapter.clearSuggestionsAndNotify()
        updateContainersVisibility(showMainContentNotSuggestions = true)
    }

    private fun showNoSuggestionsText() {
        // The full suggestions list stays on screen and the adapter shows a no-result row instead
        // of locations.
        updateContainersVisibility(showMainContentNotSuggestions = false)
        suggestionsAdapter.setNoResultAndNotify(getString(R.string.searchlocation_no_result))
    }

    private fun showLocationSuggestions(suggestions: List<LocationModel>) {
        suggestionsAdapter.setSuggestionsAndNotify(suggestions)
        binding.inlinedSuggestionsGroup.isVisible = true
        // The same rule as for selected locations: suggestions take the screen only while the
        // field has focus and text.
        val showMainContentNotSuggestions =
            !searchAutoCompleteView.hasFocus() || searchAutoCompleteView.text.isNullOrEmpty()
        updateContainersVisibility(showMainContentNotSuggestions)
    }

    private fun showSelectedLocationList(
        locations: List<LocationItem>,
        closeSuggestionList: Boolean
    ) {
        binding.selectedLocationList.isVisible = true
        // When the view model asks to close suggestions, the query is reset and the main content
        // shown before the new list is submitted.
        if (closeSuggestionList) {
            binding.inlinedSuggestionsGroup.isVisible = false
            resetSearchView()
            updateContainersVisibility(showMainContentNotSuggestions = true)
        }
        selectedLocationListAdapter.submitList(locations)
    }

    /**
     * The suggestions list and the main content are mutually exclusive, and the buttons bar
     * follows the main content.
     */
    private fun updateContainersVisibility(showMainContentNotSuggestions: Boolean) {
        binding.suggestionsList.isVisible = !showMainContentNotSuggestions
        binding.mainContainer.isVisible = showMainContentNotSuggestions
        binding.searchLocationButtons.root.isVisible = showMainContentNotSuggestions
    }

    private fun showSuggestionLimitReached() {
        val message =
            getString(
                R.string.searchlocation_suggestions_limit_error_message,
                10
            )
        // The message is formatted with the value 10 and shown with at most
        // SUGGESTION_LIMIT_REACHED_MAX_LINES lines.
        SnackbarUtils.buildSnackbar(
            binding.searchLocationCoordinatorLayout,
            message,
            SUGGESTION_LIMIT_REACHED_MAX_LINES
        )
            .show()
    }

    private fun resetSearchView() {
        // The listener is detached first so clearing the query does not send an empty query to the
        // view model, then reattached.
        searchLocationSearchView.setOnQueryTextListener(null)
        searchLocationSearchView.setQuery("", false)
        searchLocationSearchView.clearFocus()
        suggestionsAdapter.clearSuggestionsAndNotify()
        searchLocationSearchView.setOnQueryTextListener(searchViewQueryTextChangeListener)
    }

    private fun focusSearchViewAndShowKeyboard() {
        // Opens the keyboard on the inner text field; it relies on initSearchView having assigned
        // it.
        searchAutoCompleteView.showInputMethod()
    }

    private fun close(searchRequestModelId: Long?) {
        setResult(
            RESULT_OK,
            Intent().apply {
                // The extra is added only when the id is non-null, so callers must handle its
                // absence.
                searchRequestModelId?.let {
                    putExtra("search_request_model_id_key", it)
                }
            }
        )
        // Hides the keyboard from the text field before finishing.
        searchAutoCompleteView.hideInputMethod()
        finish()
    }

    private fun showNoLocationSelected() {
        // Submitting an empty list clears the adapter before the list is hidden.
        selectedLocationListAdapter.submitList(emptyList())
        binding.selectedLocationList.isVisible = false
    }

    private fun requestLocationPermissionStatus() {
        // Either permission already held means proceed; a first request for fine location opens
        // the system dialog; otherwise a snackbar explains the need and offers to ask again.
        if (PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
            PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            viewModel.onLocationPermissionGranted()
        } else if (PermissionUtils.isFirstTimeAsking(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocationPermission()
        } else {
            showLocationPermissionRational()
        }
    }

    private fun requestLocationPermission() {
        // Both permissions are asked together; the answer arrives in onRequestPermissionsResult
        // under LOCATION_PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    private fun showLocationPermissionRational() {
        // The snackbar action calls requestLocationPermission, so the user can retry from the
        // rationale.
        binding.searchLocationCoordinatorLayout.showSnackbarWithAction(
            txt = getString(fr.ixvator.common.android.R.string.commonandroid_location_permission_rational_message),
            actionMsg = getString(fr.ixvator.common.android.R.string.commonandroid_permission_action_activate),
            function = { requestLocationPermission() }
        )
    }

    companion object {
        const val SUGGESTION_LIMIT_REACHED_MAX_LINES = 2
        /**
         * Request code matched in onRequestPermissionsResult to pick out this screen's location
         * permission request.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 665
    }
}
