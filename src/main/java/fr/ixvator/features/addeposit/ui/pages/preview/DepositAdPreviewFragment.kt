/*
 * Shows a read-only preview of the ad being deposited: title, description, price, city and zip
 * code with a static map, criteria list and a photo pager, each with an edit button, plus a
 * confirm button. onViewCreated wires the views first, then observes three view model streams: the
 * preview state drives the loading, content and error display, the geometry stream draws on the
 * map once it is laid out, and action events are passed to the hosting NavigationInterface. Clicks
 * and page changes go only to the view model. A Google map is added as a child SupportMapFragment
 * when the view model allows it, and onMapReady reports back to the view model.
 */
package fr.ixvator.features.addeposit.ui.pages.preview

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.replaceFragmentLazy
import fr.ixvator.common.android.extensions.views.awaitLayout
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.design.dialogs.GenericWarningDialog
import fr.ixvator.features.addeposit.R
import fr.ixvator.features.addeposit.databinding.AdDepositAdPreviewFragmentBinding
import fr.ixvator.features.obvenex.ui.pages.isbn.DepositNavigationPage
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.entities.AdPage
import fr.ixvator.libraries.dalrotix.navigation.NavigationInterface
import fr.ixvator.libraries.dalrotix.viewmodels.preview.AdPreview
import fr.ixvator.libraries.dalrotix.viewmodels.preview.DepositAdPreviewViewModel
import fr.ixvator.libraries.corelocationmap.extensions.moveTo
import fr.ixvator.libraries.corelocationmap.extensions.render
import fr.ixvator.libraries.geojson.GeoJson
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.libraries.dalrotix.R as DalroTixR

/**
 * Implements OnMapReadyCallback to receive the map from getMapAsync, and the warning dialog
 * listener to receive button clicks from the error dialogs, told apart by their actionKey.
 */
@Deprecated("Preview step is no longer visible for the legacy deposit.")
public class DepositAdPreviewFragment :
    Fragment(R.layout.ad_deposit_ad_preview_fragment),
    OnMapReadyCallback,
    GenericWarningDialog.WarningDialogListener {

    /**
     * Used by the viewModels delegate, so it must be injected before viewModel is first read; that
     * read happens in onViewCreated, after injection in onAttach.
     */
    @Inject
    internal lateinit var factory: DepositAdPreviewViewModel.Factory

    /**
     * Decides whether the exit menu is set up, both in initAppBar and in onCreateOptionsMenu.
     */
    @Inject
    internal lateinit var userJourney: UserJourney

    /**
     * Set from the host context in onAttach, and receives every navigation outcome that
     * onActionEvent handles.
     */
    @VisibleForTesting
    internal lateinit var navigationListener: NavigationInterface

    /**
     * Created in initViews and set back to null in onDestroyView, so the fragment holds no adapter
     * between view destruction and the next onViewCreated.
     */
    private var photosAdapter: DepositAdPreviewPhotosAdapter? = null
    private var criteriaAdapter: DepositAdPreviewCriteriaAdapter? = null

    /**
     * Set in onMapReady and cleared in onDestroyView; initLocationMap treats a non-null value as a
     * map that is already ready.
     */
    private var googleMap : GoogleMap? = null
    /**
     * Binds the layout passed to the Fragment constructor, so it can be used only while the
     * fragment's view exists.
     */
    private val binding by viewBinding { AdDepositAdPreviewFragmentBinding.bind(it) }

    private val viewModel: DepositAdPreviewViewModel by viewModels { factory }

    /**
     * Injection runs before super.onAttach so that the injected fields are set before anything
     * else reads them.
     */
    override fun onAttach(context: Context) {
        LbcInjection.inject(this)
        super.onAttach(context)
        setNavigationListener()
    }

    @VisibleForTesting
    internal fun setNavigationListener() {
        // Throws if the host context does not implement NavigationInterface, so any host must
        // implement it.
        navigationListener = context as NavigationInterface
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The views are wired before the observers are attached, so the first emitted state
        // already finds the adapters and click listeners in place.
        initViews()
        viewModel.adPreviewLiveData.observeNotNull(viewLifecycleOwner, ::handleAdPreviewState)
        viewModel.locationGeometryLiveData.observeNotNull(viewLifecycleOwner) { geometry ->
            displayAdLocationGeometry(geometry = geometry)
        }
        viewModel.actionEventLiveData.observeNotNull(viewLifecycleOwner, ::onActionEvent)
        // savedInstanceState is null only on a first creation, so page tracking and onInit are not
        // run again when the fragment is restored.
        if (savedInstanceState == null) {
            viewModel.trackPageDisplayed()
            viewModel.onInit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        photosAdapter = null
        criteriaAdapter = null
        googleMap = null
    }

    /**
     * This callback runs only after setHasOptionsMenu(true), which initAppBar calls for the same
     * INSERTION check.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The exit button is only displayed on the INSERTION user journey
        if (userJourney == UserJourney.INSERTION) {
            inflater.inflate(DalroTixR.menu.ad_management_menu, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Passes the exit click to the view model and still returns the super result, so this
        // method does not report the item as consumed.
        if (item.itemId == DalroTixR.id.exitButton)
            viewModel.onExitDepositClicked()
        return super.onOptionsItemSelected(item)
    }

    private fun initViews() {
        initAppBar()
        initPageDescription()
        initEditButtons()
        initCriteriaRecyclerView()
        initPhotosViewPager()
        initLocationMap()
        initNextButton()
    }

    private fun initAppBar() {
        binding.depositAdPreviewAppbar.apply {
            // Progress is one more than the Preview page's stateId; for example, a stateId of 4
            // fills the bar to 5.
            progressBar.progress = DepositNavigationPage.Preview.stateId + 1
            toolbar.title = getString(R.string.ad_deposit_ad_preview_title)
            // The exit button is only displayed on the INSERTION user journey
            if (userJourney == UserJourney.INSERTION) {
                setHasOptionsMenu(true)
            }
            (activity as? AppCompatActivity)?.let { activity ->
                activity.setSupportActionBar(toolbar)
                activity.supportActionBar?.apply {
                    setHomeAsUpIndicator(CommonAndroidR.drawable.commonandroid_ic_arrow_back_grey)
                    setDisplayHomeAsUpEnabled(true)
                    title = activity.getString(R.string.ad_deposit_ad_preview_title)
                }
                toolbar.setNavigationOnClickListener { activity.onBackPressed() }
            }
        }
    }

    private fun initPageDescription() {
        binding.depositAdPreviewPageDescription.text =
            getString(R.string.ad_deposit_ad_preview_page_description)
    }

    private fun initEditButtons() {
        binding.apply {
            depositAdPreviewAdPhotosEditButton.setOnClickListener { viewModel.onEditPhotosButtonClicked() }
            depositAdPreviewAdTitleEditButton.setOnClickListener { viewModel.onEditTitleButtonClicked() }
            depositAdPreviewAdPriceEditButton.setOnClickListener { viewModel.onEditPriceButtonClicked() }
            depositAdPreviewAdDescriptionEditButton.setOnClickListener { viewModel.onEditDescriptionButtonClicked() }
            depositAdPreviewAdCriteriaEditButton.setOnClickListener { viewModel.onEditCriteriaButtonClicked() }
            depositAdPreviewAdLocationEditButton.setOnClickListener { viewModel.onEditLocationButtonClicked() }
        }
    }

    private fun initCriteriaRecyclerView() {
        criteriaAdapter = DepositAdPreviewCriteriaAdapter()
        binding.depositAdPreviewAdCriteriaList.adapter = criteriaAdapter
    }

    private fun initPhotosViewPager() {
        binding.depositAdPreviewAdPhotosViewPager.apply {
            adapter = DepositAdPreviewPhotosAdapter().also { photosAdapter = it }
            // The selected page index goes to the view model, and the count label is then built
            // from Content.selectedPhotoPagePosition.
            registerOnPageChangeCallback(onPageChangeCallback)
            // Disable ViewPager overscroll effect
            (getChildAt(0) as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }

    private fun initLocationMap() {
        // Has three outcomes: when the map is not allowed, the container is hidden; when no map is
        // known yet, a SupportMapFragment is placed under GOOGLE_MAP_FRAGMENT_TAG and its map is
        // requested, which leads to onMapReady; otherwise the view model is told at once that the
        // map is ready.
        if (viewModel.isGoogleMapDisplayable()) {
            if (googleMap == null) {
                childFragmentManager.replaceFragmentLazy(
                    containerViewId = binding.depositAdPreviewAdLocationMapContainer.id,
                    fragmentTag = GOOGLE_MAP_FRAGMENT_TAG
                ) { SupportMapFragment.newInstance() }
                    .let { it as? SupportMapFragment }
                    ?.getMapAsync(this)
            } else {
                viewModel.onMapReady()
            }
        } else {
            binding.depositAdPreviewAdLocationMapContainer.isGone = true
        }
    }

    private fun initNextButton() {
        binding.depositAdPreviewAdNextButton.nextButton.apply {
            text = getString(R.string.ad_deposit_ad_preview_ad_confirm_button_label)
            setOnClickListener { viewModel.onNextButtonClicked() }
        }
    }

    private fun handleAdPreviewState(adPreviewState: DepositAdPreviewViewModel.AdPreviewState) {
        // The when covers the Loading, Content and Error states; each one sets the spinner,
        // content and button visibility through setIsPreviewLoading.
        when (adPreviewState) {
            is DepositAdPreviewViewModel.AdPreviewState.Loading ->
                setIsPreviewLoading(isLoading = true, enableUi = false)
            is DepositAdPreviewViewModel.AdPreviewState.Content -> displayAdPreview(
                content = adPreviewState,
            )
            is DepositAdPreviewViewModel.AdPreviewState.Error -> handleAdPreviewError(
                error = adPreviewState,
            )
        }
    }

    /**
     * isLoading shows the spinner, and enableUi shows the content and enables the confirm button.
     * An error passes false for both, leaving only the dialog.
     */
    private fun setIsPreviewLoading(
        isLoading: Boolean,
        enableUi: Boolean
    ) {
        binding.apply {
            depositAdPreviewProgressBar.isVisible = isLoading
            depositAdPreviewContainer.isVisible = enableUi
            depositAdPreviewAdNextButton.nextButton.isEnabled = enableUi
        }
    }

    private fun displayAdPreview(content: DepositAdPreviewViewModel.AdPreviewState.Content) {
        setIsPreviewLoading(isLoading = false, enableUi = true)
        content.adPreview.let { adPreview ->
            setTitle(title = adPreview.title)
            setDescription(description = adPreview.description)
            setPrice(price = adPreview.price)
            setLocationText(location = adPreview.location)
            setCriteria(criteria = adPreview.criteria)
            setPhotos(
                photoUrls = adPreview.photoUrls,
                selectedPhotoPagePosition = content.selectedPhotoPagePosition
            )
        }
    }

    private fun setTitle(title: String) {
        binding.depositAdPreviewAdTitle.text = title
    }

    private fun setDescription(description: String) {
        binding.depositAdPreviewAdDescription.text = description
    }

    private fun setPrice(price: AdPreview.PriceField) {
        // A Price value is shown as given, while NotSpecified and Donation each use their own
        // string.
        binding.depositAdPreviewAdPrice.text = when (price) {
            is AdPreview.PriceField.Price ->
                price.value
            AdPreview.PriceField.NotSpecified ->
                getString(R.string.ad_deposit_ad_preview_ad_price_not_specified)
            AdPreview.PriceField.Donation ->
                getString(R.string.ad_deposit_ad_preview_ad_donation)
        }
    }

    private fun setCriteria(criteria: List<AdPreview.Criteria>) {
        binding.apply {
            // Empty criteria hide the list and show the not-specified label. The empty list is
            // still submitted, so old rows are removed.
            depositAdPreviewAdCriteriaList.isVisible = criteria.isNotEmpty()
            depositAdPreviewAdCriteriaNotSpecifiedLabel.isVisible = criteria.isEmpty()
        }
        criteriaAdapter?.submitList(criteria)
    }

    private fun setLocationText(location: AdPreview.Location) {
        binding.depositAdPreviewAdLocationCity.text = location.city
        binding.depositAdPreviewAdLocationZipcode.text =
            getString(
                R.string.ad_deposit_ad_preview_ad_location_zipcode,
                location.zipcode
            )
    }

    private fun setPhotos(
        photoUrls: List<AdPreview.PhotoUrl>,
        selectedPhotoPagePosition: Int,
    ) {
        // The label takes a one-based index; for example, position 0 with 3 photos passes 1 and 3.
        // The text is set even when the label is hidden because there are no photos.
        binding.depositAdPreviewAdPhotosCountLabel.apply {
            isVisible = photoUrls.isNotEmpty()
            text = resources.getString(
                R.string.ad_deposit_ad_preview_photos_count_label,
                selectedPhotoPagePosition + 1,
                photoUrls.size,
            )
        }
        // Without photos, a single null item keeps one page in the pager
        val photos = if (photoUrls.isEmpty()) listOf(null) else photoUrls
        photosAdapter?.submitList(photos)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Turns off every control and gesture so the map is a fixed picture, then reports
        // readiness to the view model.
        googleMap.uiSettings.apply {
            isMyLocationButtonEnabled = false
            isZoomControlsEnabled = false
            isMapToolbarEnabled = false
            isCompassEnabled = false
            setAllGesturesEnabled(false)
            isZoomGesturesEnabled = false
        }
        viewModel.onMapReady()
    }

    /**
     * Clearing the map first stops repeated geometry emissions from stacking drawings. The shape
     * is drawn as non-editable, and the camera is then moved onto it.
     */
    private fun displayAdLocationGeometry(geometry: GeoJson.Geometry) = withGoogleMapLaidOut { googleMap ->
        googleMap.clear()
        googleMap.render(context = requireContext(), geometry = geometry, isEditable = false)
        googleMap.moveTo(context = requireContext(), geometry = geometry)
    }

    /**
     * Use the [binding] (simple View layout) and [childFragmentManager] (dynamic children fragments)
     * of this Fragment to make sure that the Google Map has been laid out and initialized before
     * using it in the specified [thenBlock].
     */
    private fun withGoogleMapLaidOut(thenBlock: suspend (GoogleMap) -> Unit): Job =
        viewLifecycleOwner.lifecycleScope.launch {
            binding.depositAdPreviewAdLocationMapContainer.awaitLayout(true)
            val map = awaitGoogleMap() ?: return@launch
            thenBlock(map)
        }

    /**
     * Looks up the child fragment by container id and suspends until getMapAsync delivers the map.
     * It returns null when that fragment is missing or is not a SupportMapFragment.
     */
    private suspend fun awaitGoogleMap(): GoogleMap? =
        childFragmentManager.findFragmentById(binding.depositAdPreviewAdLocationMapContainer.id)?.let { it as? SupportMapFragment }
            ?.let { mapFragment ->
                suspendCancellableCoroutine { continuation ->
                    mapFragment.getMapAsync { map ->
                        continuation.resume(map)
                    }
                }
            }

    private fun onActionEvent(actionEvent: DepositAdPreviewViewModel.ActionEvent) {
        // isFromTitle is taken only from a Description edit event; any other EditPage passes null.
        when (actionEvent) {
            is DepositAdPreviewViewModel.ActionEvent.EditPage -> navigationListener.onEditPageFromPreview(
                pageToEdit = actionEvent.pageToEdit,
                isFromTitle = (actionEvent as? DepositAdPreviewViewModel.ActionEvent.EditPage.Description)?.isFromTitle
            )
            is DepositAdPreviewViewModel.ActionEvent.ExitDepositEvent ->
                navigationListener.onExitUserJourney(AdPage.PREVIEW)
            is DepositAdPreviewViewModel.ActionEvent.PreviewValidatedEvent ->
                navigationListener.onPreviewValidated()
            is DepositAdPreviewViewModel.ActionEvent.InvalidCategoryId ->
                navigationListener.onInvalidCategoryId(AdPage.PREVIEW)
        }
    }

    private fun handleAdPreviewError(error: DepositAdPreviewViewModel.AdPreviewState.Error) {
        // Hides the spinner and keeps the content and confirm button disabled while the error
        // dialog decides what happens next.
        setIsPreviewLoading(isLoading = false, enableUi = false)
        when (error) {
            DepositAdPreviewViewModel.AdPreviewState.Error.IncompleteAdPreviewError -> showIncompleteAdPreviewDialog()
            DepositAdPreviewViewModel.AdPreviewState.Error.TechnicalError -> showTechnicalErrorDialog()
        }
    }

    private fun showIncompleteAdPreviewDialog() {
        // Both dialogs share GenericWarningDialog.TAG, so while either one is showing, another
        // error emission does not open a second dialog.
        if (childFragmentManager.findFragmentByTag(GenericWarningDialog.TAG) == null) {
            GenericWarningDialog.newInstance(
                titleResId = R.string.ad_deposit_ad_preview_incomplete_ad_dialog_title,
                descriptionResId = R.string.ad_deposit_ad_preview_incomplete_ad_dialog_message,
                positiveButtonTextResId = R.string.ad_deposit_ad_preview_incomplete_ad_dialog_positive_button_text,
                negativeButtonTextResId = null,
                actionKey = INCOMPLETE_AD_PREVIEW_DIALOG_ACTION_KEY,
            ).show(
                childFragmentManager,
                GenericWarningDialog.TAG,
            )
        }
    }

    private fun showTechnicalErrorDialog() {
        if (childFragmentManager.findFragmentByTag(GenericWarningDialog.TAG) == null) {
            GenericWarningDialog.newInstance(
                titleResId = R.string.ad_deposit_ad_preview_technical_error_dialog_title,
                descriptionResId = R.string.ad_deposit_ad_preview_technical_error_dialog_message,
                positiveButtonTextResId = R.string.ad_deposit_ad_preview_technical_error_dialog_positive_button_text,
                negativeButtonTextResId = R.string.ad_deposit_ad_preview_technical_error_dialog_negative_button_text,
                actionKey = TECHNICAL_ERROR_DIALOG_ACTION_KEY,
            ).show(
                childFragmentManager,
                GenericWarningDialog.TAG,
            )
        }
    }

    /**
     * Sends the incomplete-ad confirmation to the activity's back dispatcher and the
     * technical-error confirmation to a retry. A null or unknown key does nothing.
     */
    override fun onWarningDialogPositiveButtonClicked(actionKey: Int?) {
        when (actionKey) {
            INCOMPLETE_AD_PREVIEW_DIALOG_ACTION_KEY -> activity?.onBackPressedDispatcher?.onBackPressed()
            TECHNICAL_ERROR_DIALOG_ACTION_KEY -> viewModel.onRetryLoadingPreview()
        }
    }

    override fun onWarningDialogNegativeButtonClicked(actionKey: Int?) {
        // On a technical error, the negative button goes on through onNextButtonClicked, the same
        // path as the confirm button.
        if (actionKey == TECHNICAL_ERROR_DIALOG_ACTION_KEY) {
            viewModel.onNextButtonClicked()
        }
    }

    /**
     * This property is initialised when the fragment is constructed, so it is already set when
     * initPhotosViewPager registers it in onViewCreated.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onPhotoPageSelected(position)
        }
    }

    public companion object {
        public fun newInstance(): DepositAdPreviewFragment = DepositAdPreviewFragment()

        /**
         * The tag under which initLocationMap places the child map fragment.
         */
        public const val GOOGLE_MAP_FRAGMENT_TAG: String = "SupportMapFragment"

        public const val TAG: String = "DepositAdPreviewFragment"

        /**
         * Distinct keys passed to each dialog and matched in the button callbacks to tell the two
         * dialogs apart.
         */
        public const val INCOMPLETE_AD_PREVIEW_DIALOG_ACTION_KEY: Int = 3105
        public const val TECHNICAL_ERROR_DIALOG_ACTION_KEY: Int = 4207
    }
}
