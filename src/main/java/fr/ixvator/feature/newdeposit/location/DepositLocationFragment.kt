/*
 * Runs the location step of a new deposit: the user types a place, picks a suggestion or uses
 * device location, sees the matching shapes on a static map, then moves on. The fragment only
 * forwards user input to DepositLocationViewModel and redraws views from the LiveData streams it
 * observes, so all search, validation and location logic stays in the view model. Text typed by
 * the user reaches the view model through LocationTextListener, while text pushed back by the view
 * model is written silently so it does not loop. Permission and location-settings requests start
 * here, and their results are handed back to the view model.
 */
package fr.ixvator.feature.newdeposit.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.R
import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.dalrotix.navigation.NavigationInterface
import fr.ixvator.dalrotix.ui.DalroTixFragmentInterface
import fr.ixvator.common.extensions.provideViewModel
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.ui.fragments.BetterMapSupportFragment
import fr.ixvator.common.ui.views.FadingSnackbar
import fr.ixvator.common.utils.KeyboardUtils
import fr.ixvator.common.utils.PermissionUtils
import fr.ixvator.common.utils.PlayServicesUtils
import fr.ixvator.feature.newdeposit.location.DepositLocationViewModel.DepositLocationError
import fr.ixvator.feature.newdeposit.location.DepositLocationViewModel.LocationButtonState
import fr.ixvator.feature.newdeposit.location.DepositLocationViewModel.LocationEvent.AskForLocationPermission
import fr.ixvator.feature.newdeposit.location.DepositLocationViewModel.LocationEvent.AskForLocationSettings
import fr.ixvator.feature.newdeposit.location.DepositLocationViewModel.LocationEvent.AskForPermissionState
import fr.ixvator.feature.newdeposit.location.DepositLocationViewModel.LocationEvent.ShowLocationSettingDenied
import fr.ixvator.feature.newdeposit.location.DepositLocationViewModel.LocationEvent.ShowLocationUnavailableError
import fr.ixvator.feature.newdeposit.location.DepositLocationViewModel.MapState
import fr.ixvator.feature.newdeposit.location.DepositLocationViewModel.SearchFieldState
import fr.ixvator.feature.newdeposit.location.DepositLocationViewModel.SearchFieldState.ClearInputError
import fr.ixvator.feature.newdeposit.location.DepositLocationViewModel.SearchFieldState.ClearText
import fr.ixvator.feature.newdeposit.location.DepositLocationViewModel.SearchFieldState.ShowInputError
import fr.ixvator.feature.newdeposit.location.DepositLocationViewModel.SearchFieldState.ShowText
import fr.ixvator.feature.newdeposit.location.DepositLocationViewModel.SubmitButtonState
import fr.ixvator.locationmap.models.Shape
import fr.ixvator.locationmap.ui.renderers.MapShapeRenderer

import javax.inject.Inject

/**
 * Hosts the location screen and connects views, map and system dialogs to the view model; it also
 * supplies the loader, mask, next button and snackbar views through DalroTixFragmentInterface.
 */
internal class DepositLocationFragment : DalroTixFragmentInterface, OnMapReadyCallback, Fragment() {

    @Inject
    lateinit var viewModelFactory: DepositLocationViewModel.Factory

    @VisibleForTesting
    lateinit var viewModel: DepositLocationViewModel
    /**
     * Stays null until onMapReady runs, and for good if Play Services is unavailable, so every map
     * call goes through a safe call and is skipped in that case.
     */
    private var map: GoogleMap? = null
    /**
     * Shared by the text watcher and updateLocationTextSilently; its enable flag decides whether a
     * text change counts as user input.
     */
    private val locationTextListener = LocationTextListener()
    private lateinit var navigationListener: NavigationInterface
    private var popup: ListPopupWindow? = null
    private lateinit var adapter: ArrayAdapter<String>

    /**
     * Padding in pixels, passed to MapShapeRenderer when the camera is framed around the drawn
     * shapes.
     */
    private var mapCameraPadding: Int = 0

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so that viewModelFactory is set before any later
        // lifecycle step needs it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host activity must implement NavigationInterface, otherwise this cast throws when
        // the fragment is attached.
        navigationListener = context as NavigationInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The integer resource is read as a dp value and converted to pixels; for example 40 on a
        // screen with density 2.0 gives 80.
        mapCameraPadding = resources.let {
            val dimensionInPixels = it.getInteger(R.integer.locationmap_polygon_camera_padding).toFloat()
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimensionInPixels, it.displayMetrics).toInt()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.deposit_location_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are wired before the view model exists; this works because the listeners only
        // reach viewModel when they fire.
        initViews()
        viewModel = provideViewModel(this, DepositLocationViewModel::class.java, viewModelFactory)
        initViewModelObservers()

        // Errors from an earlier submit arrive through the arguments set by newInstance and may be
        // null when there are none.
        val depositErrors = arguments?.getParcelable<DepositSubmitErrors>(ERROR_KEY)
        viewModel.onErrorReceived(depositErrors)

        // Tracking runs only on first creation, so recreating the view after a configuration
        // change does not report the page twice.
        if (savedInstanceState == null) {
            viewModel.trackPageDisplayed(depositErrors)
        }

        // Without Play Services no map fragment is added and onMapReady never runs, so the rest of
        // the screen works without a map.
        if (PlayServicesUtils.isPlayServicesAvailable(requireContext())) {
            val mapFragment = BetterMapSupportFragment.newInstance(BetterMapSupportFragment.createNavigationBundle())
            childFragmentManager.beginTransaction().replace(R.id.mapContainer, mapFragment).commit()
            mapFragment.getMapAsync(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.ad_management_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the exit item is handled here; super is still called for every item, including this
        // one.
        if (item.itemId == fr.ixvator.dalrotix.R.id.exitButton) {
            viewModel.onExitDepositClicked()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The map serves only as a display: every control and gesture is turned off, so the user
        // cannot move the camera.
        googleMap.uiSettings.apply {
            isMyLocationButtonEnabled = false
            isZoomControlsEnabled = false
            isMapToolbarEnabled = false
            isCompassEnabled = false
            setAllGesturesEnabled(false)
            isZoomGesturesEnabled = false
        }
        googleMap.setPadding(0, 0, 0, requireContext().resources.getDimensionPixelSize(R.dimen.deposit_location_map_bottom_padding))
        // Starts on FRANCE_LAT_LNG at zoom 5 until the view model asks for shapes to be drawn.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(FRANCE_LAT_LNG, 5f))
        // Called last, once the map is stored, so shapes the view model emits in response can be
        // drawn at once.
        viewModel.onMapReady()
    }

    private fun initViews() {
        requireView().findViewById<ImageButton>(R.id.geoButton).setOnClickListener {
            resetErrorDisplayedFromDeposit()
            viewModel.onGeoButtonClicked()
        }

        adapter = ArrayAdapter(requireView().findViewById<TextInputEditText>(R.id.locationEditText).context, R.layout.deposit_location_suggestion_raw)
        requireView().findViewById<TextInputEditText>(R.id.locationEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // A null Editable is sent on as an empty string, so the view model always gets
                    // a non-null value.
                    locationTextListener.onLocationChange(editable?.toString() ?: "")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

        // The hint text is hidden while the field has focus; the error text shows only when the
        // field is unfocused and already holds a message.
        requireView().findViewById<TextInputEditText>(R.id.locationEditText).setOnFocusChangeListener { _, isFocused ->
            infoTextView.visibility = if (isFocused) View.GONE else View.VISIBLE
            errorDepositLocationTextView.visibility = if (!isFocused && !requireView().findViewById<TextView>(R.id.errorDepositLocationTextView).text.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        requireView().findViewById<ImageButton>(R.id.clearTextButton).setOnClickListener {
            resetErrorDisplayedFromDeposit()
            // This goes through setText with the listener enabled, so, unlike the silent updates,
            // the view model is told the text changed.
            requireView().findViewById<TextInputEditText>(R.id.locationEditText).setText(getString(R.string.deposit_dynamic_string, ""))
            requireView().findViewById<TextInputEditText>(R.id.locationEditText).requestFocus()
            clearMap()
            KeyboardUtils.showInputMethod(requireActivity())
        }

        initToolbar()
        initNextButton()

        // The suggestion popup sits under the search field and shares the adapter that
        // showSuggestions fills.
        popup = ListPopupWindow(requireContext()).apply {
            setAdapter(this@DepositLocationFragment.adapter)
            anchorView = requireView().findViewById<TextInputEditText>(R.id.locationEditText)
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            // The clicked position always comes from the adapter that fills the popup, so the item
            // is expected to be present.
            setOnItemClickListener { _, _, position, _ ->
                onSuggestionClick(this@DepositLocationFragment.adapter.getItem(position)!!)
            }
        }
    }

    private fun initToolbar() {
        setHasOptionsMenu(true)
        // Makes the layout's toolbar the activity's support action bar and shows a custom up
        // arrow.
        val activity = (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        }

        activity.supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            setDisplayHomeAsUpEnabled(true)
        }

        // The up arrow acts like the system back button, so it follows the same back handling,
        // including shouldInterceptOnBackPressed.
        activity.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity.onBackPressed()
        }
    }

    /**
     * Decides whether a text change is passed on; enable is false only while
     * updateLocationTextSilently writes text that came from the view model.
     */
    inner class LocationTextListener {
        var enable = true

        fun onLocationChange(text: String) {
            // While disabled, the change is dropped completely, so the deposit error stays on
            // screen as well.
            if (enable) {
                viewModel.onTextInputChanged(text)
                resetErrorDisplayedFromDeposit()
            }
        }
    }

    private fun initNextButton() {
        requireView().findViewById<Button>(R.id.nextButton).setOnClickListener { viewModel.onSubmitButtonClicked() }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are attached again when it is recreated.
     */
    private fun initViewModelObservers() {
        observeNotNull(viewModel.getLocationSuggestions(), viewLifecycleOwner, this::showSuggestions)
        observeNotNull(viewModel.getSubmitButtonState(), viewLifecycleOwner, this::toggleSubmitButtonState)
        observeNotNull(viewModel.getLocationButtonState(), viewLifecycleOwner, this::updateLocationButtonState)
        observeNotNull(viewModel.getSearchFieldTextState(), viewLifecycleOwner, this::updateSearchFieldText)
        observeNotNull(viewModel.getActionEventLiveDate(), viewLifecycleOwner, this::onActionEvent)
        observeNotNull(viewModel.getLocationEventLiveData(), viewLifecycleOwner, this::onLocationEvent)
        observeNotNull(viewModel.getLocationErrorLiveData(), viewLifecycleOwner, this::onDepositError)
        observeNotNull(viewModel.getMapState(), viewLifecycleOwner, this::onMapEvent)
    }

    private fun onMapEvent(mapState: MapState) {
        // Only ShowShape changes the map; any other MapState leaves it unchanged.
        if (mapState is MapState.ShowShape) {
            drawShapeOnMap(mapState.shapes, mapState.withAnimation)
        }
    }

    private fun drawShapeOnMap(shapes: List<Shape>, withAnimation: Boolean) {
        map?.run {
            // The map is cleared before each render, so new shapes replace the old ones instead of
            // piling up.
            clearMap()
            MapShapeRenderer(
                mapContext = requireContext(),
                googleMap = this,
                strokeWith = 3f,
                mapCameraPadding = mapCameraPadding
            ).render(shapes, withAnimation)
        }
    }

    private fun clearMap() {
        map?.clear()
    }

    private fun onDepositError(errors: List<DepositLocationError>) {
        // The old text is always cleared first, so each emission replaces what was shown instead
        // of adding to it.
        resetErrorDisplayedFromDeposit()

        if (errors.isEmpty()) {
            return
        }

        errorDepositLocationTextView.visibility = View.VISIBLE

        // Messages are joined with newlines; errors with messages "A" and "B" give "A\nB".
        errors.forEach {
            errorDepositLocationTextView.text = if (errorDepositLocationTextView.text.isEmpty()) {
                it.message
            } else {
                "${errorDepositLocationTextView.text}\n${it.message}"
            }
        }
    }

    private fun resetErrorDisplayedFromDeposit() {
        errorDepositLocationTextView.visibility = View.GONE
        errorDepositLocationTextView.text = ""
    }

    private fun showSuggestions(suggestions: List<String>) {
        // The adapter is emptied on every update, so the list shows only the latest suggestions.
        adapter.clear()
        if (suggestions.isEmpty()) {
            popup?.dismiss()
        } else {
            adapter.addAll(suggestions)
            // Showing the popup is deferred to the field's message queue, so it appears after the
            // current update has been handled.
            requireView().findViewById<TextInputEditText>(R.id.locationEditText).post(object : Runnable {
                override fun run() {
                    popup?.show()
                }
            })
        }
    }

    /**
     * Looked up again on each access; like every requireView call, it throws if the view is not
     * created.
     */
    private val errorDepositLocationTextView: TextView
        get() {
            return requireView().findViewById(R.id.errorDepositLocationTextView)
        }

    private val infoTextView: TextView
        get() {
            return requireView().findViewById(R.id.infoTextView)
        }

    /**
     * Clearing focus also runs the focus listener, which brings back the hint text and any pending
     * error.
     */
    fun onSuggestionClick(selectedLocation: String) {
        viewModel.onSuggestionSelected(selectedLocation)
        requireView().findViewById<TextInputEditText>(R.id.locationEditText).clearFocus()
    }

    private fun toggleSubmitButtonState(submitButtonState: SubmitButtonState) {
        // Any state other than Enabled disables the button; when it becomes enabled the keyboard
        // is hidden so the button can be seen.
        val isEnable = submitButtonState == SubmitButtonState.Enabled
        requireView().findViewById<Button>(R.id.nextButton).isEnabled = isEnable

        if (isEnable) {
            KeyboardUtils.hideKeyBoard(requireView().findViewById<Button>(R.id.nextButton), requireActivity())
        }
    }

    private fun updateLocationButtonState(locationButtonState: LocationButtonState) {
        // ENABLED and AVAILABLE differ only in the icon, grey or orange; LOADING uses INVISIBLE so
        // the button keeps its space while the loader shows.
        when (locationButtonState) {
            LocationButtonState.ENABLED -> {
                requireView().findViewById<ProgressBar>(R.id.geoButtonLoader).visibility = View.GONE
                requireView().findViewById<ImageButton>(R.id.geoButton).visibility = View.VISIBLE
                requireView().findViewById<ImageButton>(R.id.geoButton).setImageResource(R.drawable.deposit_ic_location_grey_24dp)
            }
            LocationButtonState.AVAILABLE -> {
                requireView().findViewById<ProgressBar>(R.id.geoButtonLoader).visibility = View.GONE
                requireView().findViewById<ImageButton>(R.id.geoButton).visibility = View.VISIBLE
                requireView().findViewById<ImageButton>(R.id.geoButton).setImageResource(R.drawable.deposit_ic_location_orange_24dp)
            }
            LocationButtonState.LOADING -> {
                requireView().findViewById<ImageButton>(R.id.geoButton).visibility = View.INVISIBLE
                requireView().findViewById<ProgressBar>(R.id.geoButtonLoader).visibility = View.VISIBLE
            }
        }
    }

    private fun updateSearchFieldText(searchFieldState: SearchFieldState) {
        when (searchFieldState) {
            is ShowText -> updateLocationTextSilently(searchFieldState.text)
            ClearText -> updateLocationTextSilently(getString(R.string.deposit_dynamic_string, ""))
            ShowInputError -> requireView().findViewById<TextInputLayout>(R.id.locationInputLayout).apply {
                isErrorEnabled = true
                error = getString(R.string.deposit_location_search_input_error)
            }
            ClearInputError -> requireView().findViewById<TextInputLayout>(R.id.locationInputLayout).apply {
                isErrorEnabled = false
                error = null
            }
        }
    }

    /**
     * The flag is reset right after setText because the text watcher fires during setText, so
     * programmatic text never reaches onTextInputChanged.
     */
    private fun updateLocationTextSilently(text: String) {
        locationTextListener.enable = false
        requireView().findViewById<TextInputEditText>(R.id.locationEditText).setText(text)
        locationTextListener.enable = true
    }

    private fun onLocationEvent(locationEvent: DepositLocationViewModel.LocationEvent) {
        // Permission-state queries are answered at once with the current grant and the event's
        // source returned as is.
        when (locationEvent) {
            is AskForPermissionState -> viewModel.onLocationPermissionResult(
                isLocationPermissionGranted(),
                locationEvent.source
            )
            AskForLocationPermission -> requestLocationPermission()
            is AskForLocationSettings -> requestGPSActivation(locationEvent)
            ShowLocationUnavailableError -> showSnackBar(R.string.deposit_location_unavailable_message)
            ShowLocationSettingDenied -> showSnackBar(R.string.deposit_location_settings_denied_message)
        }
    }

    private fun isLocationPermissionGranted(): Boolean {
        return PermissionUtils.hasPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the code passed by requestPermission is handled; results for any other code are
        // ignored.
        when (requestCode) {
            // Request code of the location permission request
            742 -> {
                // An empty grantResults array also counts as a denial and shows the denied
                // message.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is checked again rather than read from grantResults, and no
                    // source is passed on this path.
                    viewModel.onLocationPermissionResult(
                        isLocationPermissionGranted()
                    )
                } else {
                    showSnackBar(R.string.deposit_location_permission_denied_message)
                }
            }
        }
    }

    private fun showSnackBar(@StringRes text: Int) {
        requireView().findViewById<FadingSnackbar>(R.id.snackbar).show(text)
    }

    private fun requestGPSActivation(askForLocationSettings: AskForLocationSettings) {
        // Opens the system dialog that resolves the settings problem; its result comes back
        // through onActivityResult with the event's request code.
        startIntentSenderForResult(
            askForLocationSettings.resolvableApiException.resolution.intentSender,
            askForLocationSettings.requestCode,
            null,
            0,
            0,
            0,
            null
        )
    }

    private fun requestLocationPermission() {
        // The system prompt is shown directly only the first time; after that a snackbar explains
        // why and asks again only if its action is tapped.
        if (PermissionUtils.isFirstTimeAsking(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestPermission()
        } else {
            requireView().findViewById<FadingSnackbar>(R.id.snackbar).show(
                messageId = R.string.common_location_permission_rational_message,
                buttonId = R.string.common_permission_action_activate,
                clickListener = { requestPermission() }
            )
        }
    }

    private fun requestPermission() {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 742)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the location settings resolution
        if (requestCode == 689) {
            viewModel.onLocationSettingsResult(requestCode, resultCode)
        }
    }

    private fun onActionEvent(actionEvent: DepositLocationViewModel.ActionEvent) {
        when (actionEvent) {
            // Navigation is left to the host activity obtained in onAttach.
            DepositLocationViewModel.ActionEvent.LocationValidatedEvent -> navigationListener.onLocationValidated()
            DepositLocationViewModel.ActionEvent.ExitDepositEvent -> navigationListener.onExitDepositClicked()
        }
    }

    companion object {
        private const val ERROR_KEY = "ErrorKey"
        private val FRANCE_LAT_LNG = LatLng(46.23, 2.21)
        val TAG: String = DepositLocationFragment::class.java.simpleName

        /**
         * A null argument is stored as is, and onViewCreated reads it back under ERROR_KEY.
         */
        fun newInstance(depositSubmitErrors: DepositSubmitErrors? = null): DepositLocationFragment {
            val bundle = Bundle().apply {
                putParcelable(ERROR_KEY, depositSubmitErrors)
            }
            return DepositLocationFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * These getters return views from the inflated layout, so they must only be called while the
     * view exists.
     */
    override fun getRequestLoader(): View = requireView().findViewById<ProgressBar>(R.id.requestLoader)

    override fun getMaskView(): View = requireView().findViewById<View>(R.id.loadingMask)

    override fun getNextButton(): View = requireView().findViewById<Button>(R.id.nextButton)

    override fun getSnackBar(): FadingSnackbar = requireView().findViewById(R.id.snackbar)

    override fun shouldInterceptOnBackPressed(): Boolean {
        // Returns true only when it dismissed an open suggestion popup, so a back press closes the
        // list before leaving the screen.
        return if (popup?.isShowing == true) {
            popup?.dismiss()
            true
        } else {
            false
        }
    }
}
