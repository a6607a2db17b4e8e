/*
 * Acts as the screen's view for a DiscoveryContract.Presenter. It fills child containers with
 * widget fragments and passes their navigation events up to the parent fragment's
 * InteractionListener. In onAttach it injects dependencies, starts the "discover_content" trace,
 * binds the parent listener and attaches the presenter. In onViewCreated it installs the top
 * categories and TalneRex children before calling onUIReady, and onStop and onDetach undo this.
 * Location permission and search location results come back through the request codes 424 and
 * 1839, which must match between each request and its result handler.
 */
package fr.ixvator.discovery.ui.old

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.android.extensions.replaceChildFragment
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.extensions.views.showSnackbar
import fr.ixvator.common.extensions.views.showSnackbarWithAction
import fr.ixvator.common.utils.PermissionUtils
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RecommendationRemoteConfigs
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.LocationFormatter
import fr.ixvator.discovery.R
import fr.ixvator.discovery.databinding.FragmentDiscoveryBinding
import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.discovery.widgets.aroundme.TalneRexFragment
import fr.ixvator.geolocation.entities.SimpleGeolocation
import fr.ixvator.libraries.discoveryappbar.views.SearchCardView
import fr.ixvator.libraries.metrics.traces.PerformanceTraceReporter
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.navigation.discover.DiscoveryP2PVehicleNavigator
import fr.ixvator.navigation.discover.DiscoveryReOptInIncentiveNavigator
import fr.ixvator.navigation.discover.DiscoveryRecommendationNavigator
import fr.ixvator.navigation.discover.DiscoveryTopCatsNavigator
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.navigation.searchlocation.SearchLocationNavigator
import fr.ixvator.common.extensions.replaceFragment
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject

@Deprecated(
    message = "Old fragment in MVP",
    replaceWith = ReplaceWith("DiscoveryFragment")
)
/**
 * Implements the presenter's view contract and also the listener interfaces of the child widgets,
 * so both the presenter and the children call into this one fragment.
 */
class DiscoveryFragmentOld : Fragment(), DiscoveryContract.View,
    TalneRexFragment.InteractionListener, DiscoveryTopCatsNavigator.InteractionListener,
    DiscoveryRecommendationNavigator.InteractionListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws
     * IllegalArgumentException outside that window, so presenter callbacks that touch views must
     * not arrive after onDestroyView.
     */
    private var _binding: FragmentDiscoveryBinding? = null
    private val binding
        get() = requireNotNull(_binding)

    companion object {

        const val TAG = "DiscoveryFragmentOld"

        fun newInstance(): DiscoveryFragmentOld {
            return DiscoveryFragmentOld()
        }
    }

    /**
     * Set in onAttach and cleared in onDetach; every forwarding call uses ?., so events after
     * detach are dropped rather than crashing.
     */
    private var interactionListener: InteractionListener? = null

    /**
     * This and the other lateinit fields are filled by AndroidSupportInjection.inject in onAttach;
     * reading any of them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var discoveryPresenter: DiscoveryContract.Presenter

    @Inject
    lateinit var discoveryTopCatsNavigator: DiscoveryTopCatsNavigator

    @Inject
    lateinit var discoveryRecommendationNavigator: DiscoveryRecommendationNavigator

    @Inject
    lateinit var discoveryReOptInIncentiveNavigator: DiscoveryReOptInIncentiveNavigator

    @Inject
    lateinit var discoveryP2PVehicleNavigator: DiscoveryP2PVehicleNavigator

    @Inject
    lateinit var adViewNavigator: AdViewNavigator

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var traceReporter: PerformanceTraceReporter

    @Inject
    lateinit var searchLocationNavigator: SearchLocationNavigator

    override fun onAttach(context: Context) {
        // Injection runs first because the trace reporter and presenter used below are lateinit
        // fields.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        traceReporter.startTrace("discover_content")
        // Unchecked cast: it throws if this fragment has no parent fragment or the parent does not
        // implement InteractionListener.
        interactionListener = parentFragment as InteractionListener
        // The presenter is attached before any view exists, so it must not call view methods that
        // use binding until onCreateView has run.
        discoveryPresenter.attach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDiscoveryBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Children are placed before onUIReady, and the chip is initialised in initViews after it,
        // so the presenter sees the widgets already requested.
        initTopCategoriesFragment()
        initTalneRexFragment()
        discoveryPresenter.onUIReady()
        initViews()
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with the current permission state, so a permission granted in
        // system settings is picked up on return.
        discoveryPresenter.onTrackLoading(hasLocationPermission(), requireAppCompatActivity())
    }

    override fun onStop() {
        super.onStop()
        // Only subscriptions end here; the presenter stays attached until onDetach, so a stopped
        // and restarted fragment reuses it.
        discoveryPresenter.unsubscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        discoveryPresenter.detach()
        interactionListener = null
        // The trace is stopped only when top categories load successfully; in any other case it is
        // cancelled here.
        traceReporter.cancelTrace("discover_content")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The remote flag is read each time the menu is built, so the region map item exists only
        // while the flag is true.
        val regionFlag = remoteConfigRepository.getBooleanValue(
            RecommendationRemoteConfigs.DISCOVERY_REGION_MAP_ENABLED)
        if (regionFlag) {
            inflater.inflate(R.menu.discovery_menu, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionRegionMap) {
            discoveryPresenter.onSearchLocationClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // 424 is the code used in requestLocationPermission; an empty grantResults array, as after
        // an interrupted request, is treated as a denial.
        if (requestCode == 424) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                discoveryPresenter.onLocationPermissionGranted()
            } else {
                discoveryPresenter.onLocationPermissionDenied()
            }
        }
    }

    /**
     * Both widgets use recommendationCategoriesFrameLayout, so whichever show method runs last
     * replaces the other.
     */
    override fun showRecommendationWidget() = initRecommendationFragment()
    override fun showReOptInIncentiveWidget() = initReOptInIncentiveFragment()

    override fun showP2PVehicleWidget() = initP2PVehicleFragment()

    override fun navigateToSearchLocationPage(searchRequestId: Long) {
        val intent = searchLocationNavigator.newIntent(
            requireContext(),
            searchRequestId
        )
        // 1839 ties this launch to the check in onActivityResult.
        startActivityForResult(intent, 1839)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Example: RESULT_OK with extra 42 calls showListing(42); a null intent or missing extra
        // gives -1L and nothing happens, as does a cancelled result.
        if (requestCode == 1839 && resultCode == Activity.RESULT_OK) {
            val searchId = data?.getLongExtra(
                "search_request_model_id_key",
                -1L
            ) ?: -1L
            if (searchId != -1L) {
                interactionListener?.showListing(searchId)
            }
        }
    }

    override fun navigateToSearch(searchTarget: SearchTarget) {
        interactionListener?.showSearch(searchTarget)
    }

    /**
     * Three outcomes: already granted goes straight to the presenter, a first request asks for the
     * permission, and an earlier refusal shows the rationale instead.
     */
    override fun requestLocationPermissionStatus() {
        if (hasLocationPermission()) {
            discoveryPresenter.onLocationPermissionGranted()
        } else {
            if (PermissionUtils.isFirstTimeAsking(requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                discoveryPresenter.onLocationPermissionRequired()
            } else {
                discoveryPresenter.onShouldShowRequestPermissionRationale()
            }
        }
    }

    override fun requestLocationPermission() {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 424)
    }

    /**
     * The resolution is started on the activity, so its result goes to the activity's
     * onActivityResult with requestCode, not to this fragment.
     */
    override fun resolveLocationResult(requestCode: Int, resolvableApiException: ResolvableApiException) {
        resolvableApiException.startResolutionForResult(requireActivity(), requestCode)
    }

    override fun showLocationSettingUnavailableError() {
        binding.discoveryContainer.showSnackbar(
            getString(R.string.discovery_location_settings_unavailable_message))
    }

    /**
     * The snackbar action goes back through the presenter's onLocationPermissionRequired instead
     * of requesting the permission directly.
     */
    override fun showLocationPermissionRational() {
        binding.discoveryContainer.showSnackbarWithAction(
            getString(fr.ixvator.common.android.R.string.commonandroid_location_permission_rational_message),
            getString(fr.ixvator.common.android.R.string.commonandroid_permission_action_activate),
            { discoveryPresenter.onLocationPermissionRequired() }
        )
    }

    override fun showLocationPermissionDenied() {
        binding.discoveryContainer.showSnackbar(
            getString(R.string.discovery_location_permission_denied_message))
    }

    override fun showLocationUnavailableError() {
        binding.discoveryContainer.showSnackbar(
            getString(R.string.discovery_location_unavailable_message))
    }

    /**
     * The search card toggles its location slot between a progress indicator, the button, and
     * hidden.
     */
    override fun showGeolocationLoading() {
        binding.searchCardView.showLocationProgress()
    }

    override fun hideGeolocationLoading() {
        binding.searchCardView.showLocationButton()
    }

    override fun hideGeolocationButton() {
        binding.searchCardView.hideLocationButton()
    }

    override fun showListingWithPosition(simpleGeolocation: SimpleGeolocation) {
        interactionListener?.showListing(simpleGeolocation)
    }

    /**
     * The when is used as an expression through .exhaustive, so the compiler requires a branch for
     * every LocationState; a new state will not compile until it is handled here.
     */
    override fun updateChipLocation(locationState: DiscoveryPresenter.LocationState) {
        when (locationState) {
            DiscoveryPresenter.LocationState.WholeFrance -> {
                binding.locationChipView.setText(R.string.discovery_ads_around_me_localisation_whole_france)
            }
            DiscoveryPresenter.LocationState.AroundMe -> {
                binding.locationChipView.setText(R.string.discovery_ads_around_me_localisation)
            }
            is DiscoveryPresenter.LocationState.SavedLocation -> {
                // Saved locations are shown as text built by LocationFormatter from the list and
                // the limit 25, rather than from a string resource.
                val chipText = LocationFormatter.formatFirstAndCount(
                    locationState.locations, 25)
                binding.locationChipView.text = chipText
            }
        }.exhaustive

        // The chip stays in its layout visibility until the first update, after which it is always
        // shown.
        binding.locationChipView.visibility = View.VISIBLE
    }

    /**
     * Only TalneRexFragment requests the permission from this snackbar action; if it is no
     * longer attached under its tag, the action does nothing.
     */
    override fun onLocationPermissionDeniedOnce() {
        binding.discoveryContainer.showSnackbarWithAction(
            getString(fr.ixvator.common.android.R.string.commonandroid_location_permission_rational_message),
            getString(fr.ixvator.common.android.R.string.commonandroid_permission_action_activate),
            {
                (childFragmentManager.findFragmentByTag("TalneRexFragment") as? TalneRexFragment)
                    ?.requestLocationPermission()
            }
        )
    }

    override fun onLocationPermissionDefinitelyDenied() {
        // Unlike the other messages, these use Snackbar directly with LENGTH_LONG instead of the
        // showSnackbar helper.
        Snackbar.make(binding.discoveryContainer,
            getString(R.string.discovery_location_permission_denied_message),
            Snackbar.LENGTH_LONG).show()
    }

    override fun onLocationUnavailable() {
        Snackbar.make(binding.discoveryContainer,
            getString(R.string.discovery_location_unavailable_message),
            Snackbar.LENGTH_LONG).show()
    }

    override fun onDiscoveryTopCatsCategoryClicked(requestId: Long) {
        interactionListener?.showListing(requestId)
    }

    override fun onDiscoveryTopCatsShowSnackBarWithError(error: String) {
        // Top categories errors arrive as ready text and are shown for the short duration.
        binding.discoveryContainer.showSnackbar(error, duration = Snackbar.LENGTH_SHORT)
    }

    override fun onDiscoveryTopCatsError() {
        // On error the top categories child is removed by its tag; its container stays in the
        // layout.
        removeTopCategoriesFragment()
    }

    /**
     * Top categories success is the only place that hides the progress bar through the widget
     * path, stops the content trace and reports the activity as fully drawn.
     */
    override fun onDiscoveryTopCatsSuccessfullyLoaded() {
        onWidgetSuccessfullyLoaded()
        traceReporter.stopTrace("discover_content")
        requireActivity().reportFullyDrawn()
    }

    override fun showTopCategoryWidget() {
    }

    override fun onDiscoveryRecommendationShowMoreClicked(
        categoryId: String,
        transactionId: String,
        recommendationPosition: Int
    ) {
        // Wraps the recommendation click data in a RecommendationCategory source so the parent can
        // open the matching listing.
        interactionListener?.showDiscoveryListing(
            DiscoveryListingSource.RecommendationCategory(
                categoryId,
                transactionId,
                recommendationPosition
            )
        )
    }

    override fun onDiscoveryRecommendationAdClicked(
        adId: String,
        adReferrerInfo: AdReferrerInfo
    ) {
        showAd(adId, adReferrerInfo)
    }

    override fun onDiscoveryRecommendationAdSavedToFavorites(ad: Ad) {
        interactionListener?.onShowQuickReply(ad)
    }

    /**
     * Uses childFragmentManager.replaceFragment with a fixed tag, so calling it again replaces the
     * existing P2P child instead of stacking a second one.
     */
    private fun initP2PVehicleFragment() {
        discoveryP2PVehicleNavigator.let {
            childFragmentManager.replaceFragment(binding.p2pVehicleFrameLayout.id,
                it.newInstance(), "P2PVehicleDiscoveryFragment")
        }
    }

    private fun initTopCategoriesFragment() {
        discoveryTopCatsNavigator.let {
            childFragmentManager.replaceFragment(binding.topCategoriesFrameLayout.id,
                it.newInstance(), "DiscoveryTopCatsFragment")
        }
    }

    private fun initRecommendationFragment() {
        // Uses the replaceChildFragment extension on this fragment instead of replaceFragment; the
        // tag differs from the re-opt-in widget's although the container is the same.
        discoveryRecommendationNavigator.let {
            replaceChildFragment(
                binding.recommendationCategoriesFrameLayout.id,
                it.newInstance(),
                "DiscoveryRecommendationWidgetFragment"
            )
        }
    }

    private fun initReOptInIncentiveFragment() {
        discoveryReOptInIncentiveNavigator.let {
            replaceChildFragment(
                binding.recommendationCategoriesFrameLayout.id,
                it.newInstance(),
                "TrackingReOptInIncentiveFragment"
            )
        }
    }

    /**
     * Returns the commit identifier, or null when no child has the "DiscoveryTopCatsFragment" tag;
     * the caller ignores the value.
     */
    private fun removeTopCategoriesFragment(): Int? {
        val fragment = childFragmentManager.findFragmentByTag("DiscoveryTopCatsFragment")
        return fragment?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
    }

    /**
     * This tag must stay "TalneRexFragment" because onLocationPermissionDeniedOnce looks the
     * fragment up by it.
     */
    private fun initTalneRexFragment() {
        childFragmentManager.replaceFragment(binding.talneRexFrameLayout.id,
            TalneRexFragment.newInstance(), "TalneRexFragment")
    }

    private fun initViews() {
        // The toolbar must become the support action bar for the region map item from
        // onCreateOptionsMenu to appear on it.
        requireAppCompatActivity().setSupportActionBar(binding.toolbar)

        // Search card clicks are passed to the presenter as they are; this fragment decides
        // nothing itself.
        binding.searchCardView.setListener(object : SearchCardView.SearchCardClickListener {
            override fun onSearchViewClicked() {
                discoveryPresenter.onSearchViewClicked()
            }

            override fun onGeoButtonClicked() {
                discoveryPresenter.onGeoSearchClicked()
            }
        })
        binding.locationChipView.setOnClickListener {
            discoveryPresenter.onChipLocationClicked()
        }

        // Called after the listeners are set so the chip reflects the permission state from the
        // first frame.
        discoveryPresenter.initChipLocation(hasLocationPermission())
    }

    /**
     * Only fine location is checked; coarse location alone counts as no permission.
     */
    private fun hasLocationPermission(): Boolean {
        return PermissionUtils.hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Called both by the presenter and from onDiscoveryTopCatsSuccessfullyLoaded; hiding an
     * already hidden bar has no further effect.
     */
    override fun onWidgetSuccessfullyLoaded() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showAd(adId: String, adReferrerInfo: AdReferrerInfo) {
        // Starts the ad screen directly with AdSource.DISCOVERY, while the listing actions are
        // passed to the parent.
        startActivity(adViewNavigator.newSingleAdIntent(requireContext(), AdSource.DISCOVERY, adId,
            adReferrerInfo))
    }

    override fun showDiscoveryListing(discoveryListingSource: DiscoveryListingSource) {
        interactionListener?.showDiscoveryListing(discoveryListingSource)
    }

    override fun showListing(searchRequestId: Long) {
        interactionListener?.showListing(searchRequestId)
    }

    /**
     * Must be implemented by the parent fragment, as the cast in onAttach requires; this fragment
     * passes listing, search and quick reply requests to it.
     */
    interface InteractionListener {
        fun showSearch(searchTarget: SearchTarget)
        fun showListing(searchRequestId: Long)
        fun showListing(simpleGeolocation: SimpleGeolocation)
        fun showDiscoveryListing(discoveryListingSource: DiscoveryListingSource)
        fun onShowQuickReply(ad: Ad)
    }
}
