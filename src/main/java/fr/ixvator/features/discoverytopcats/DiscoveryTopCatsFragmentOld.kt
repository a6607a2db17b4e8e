/*
 * Shows the top categories list inside a parent fragment and turns the view model's state and
 * one-off events into list updates, parent callbacks or launched screens. The parent fragment must
 * implement DiscoveryTopCatsNavigatorOld.InteractionListener; onAttach casts it and registers the
 * map-search launcher, and onViewCreated wires the observers, adapter clicks and list. An item
 * click goes to the view model, which answers through categoriesEvent. Results from the location
 * search, map search and onActivityResult feed ids back to the view model or the parent. The
 * binding is only valid between onCreateView and onDestroyView.
 */
package fr.ixvator.features.discoverytopcats

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.ui.recyclerviews.StartLinearSnapHelper
import fr.ixvator.features.discoverytopcats.DiscoveryTopCatsViewModel.CategoriesEvent
import fr.ixvator.features.discoverytopcats.DiscoveryTopCatsViewModel.CategoriesState
import fr.ixvator.features.discoverytopcats.databinding.DiscoverytopcatsFragmentBinding
import fr.ixvator.features.discoverytopcats.entities.DiscoveryTopCatsUiModel
import fr.ixvator.features.mapsearch.MapSearchActivityResultContract
import fr.ixvator.features.mapsearch.MapSearchRequest
import fr.ixvator.features.mapsearch.MapSearchResult
import fr.ixvator.features.searchlocation.SearchLocationNavigator
import fr.ixvator.libraries.pubcore.models.sponsoredscope.SponsoredTopCategoryModel
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import fr.ixvator.navigation.pub.ValraRenNavigator
import fr.ixvator.navigation.pub.SponsoredContentTeaserVideoNavigator
import javax.inject.Inject

/**
 * The top categories list.
 */
@AndroidEntryPoint
internal class DiscoveryTopCatsFragmentOld : Hilt_DiscoveryTopCatsFragmentOld() {

    /**
     * Scoped to this fragment by viewModels() and created lazily on first access, so it survives
     * view recreation while the binding does not.
     */
    @VisibleForTesting
    val viewModel: DiscoveryTopCatsViewModel by viewModels()

    @Inject
    lateinit var mapSearchActivityResultContract: MapSearchActivityResultContract

    @Inject
    lateinit var searchLocationNavigator: SearchLocationNavigator

    @Inject
    lateinit var valraRenNavigator: ValraRenNavigator

    @Inject
    lateinit var sponsoredContentTeaserVideoNavigator: SponsoredContentTeaserVideoNavigator

    /**
     * Registered in onAttach rather than at declaration because its contract is injected; calling
     * showMaps before the first onAttach throws UninitializedPropertyAccessException.
     */
    private lateinit var mapSearchActivityLauncher: ActivityResultLauncher<MapSearchRequest?>
    /**
     * Null from onDetach until the next onAttach, so every parent callback below uses a safe call
     * and is silently skipped while detached.
     */
    private var interactionListener: DiscoveryTopCatsNavigatorOld.InteractionListener? = null

    /**
     * Lives as long as the fragment, longer than any single view, which is why onDestroyView
     * detaches it from the RecyclerView.
     */
    private val topCategoriesAdapter = DiscoveryTopCatsAdapter()
    /**
     * Registered while the fragment is being constructed, so the launcher exists before any
     * lifecycle callback and can be launched from an event handler.
     */
    private val requestVacancesLocation =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRequestVacancesLocationResult(it)
        }

    private var _binding: DiscoverytopcatsFragmentBinding? = null
    /**
     * Throws IllegalArgumentException through requireNotNull if touched before onCreateView or
     * after onDestroyView.
     */
    private val binding: DiscoverytopcatsFragmentBinding
        get() = requireNotNull(_binding)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Unchecked cast: attaching with no parent fragment, or one that does not implement the
        // listener, fails here with an exception.
        interactionListener = parentFragment as DiscoveryTopCatsNavigatorOld.InteractionListener
        // Must follow super.onAttach, because Hilt injects mapSearchActivityResultContract there
        // and the lateinit property would otherwise still be unset.
        mapSearchActivityLauncher = registerForActivityResult(mapSearchActivityResultContract) {
            onMapSearchActivityResult(it)
        }
    }

    override fun onDetach() {
        super.onDetach()
        interactionListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DiscoverytopcatsFragmentBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModelLiveData()
        initTopCategoriesAdapter()
        initTopCategoriesList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Done before _binding is cleared, because the binding getter throws afterwards; it lets
        // the view drop its reference to the longer-lived adapter.
        binding.topCategoriesRecyclerView.adapter = null
        _binding = null
    }

    private fun initViewModelLiveData() {
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // each view recreation leaves a single observer on the same LiveData.
        viewModel.categoriesState.observeNotNull(viewLifecycleOwner, ::topCategoriesStateLiveDataObserver)
        viewModel.categoriesEvent.observeNotNull(viewLifecycleOwner, ::topCategoriesEventLiveDataObserver)
    }

    private fun initTopCategoriesAdapter() {
        // Clicks are not handled here; the view model replies through categoriesEvent, handled in
        // topCategoriesEventLiveDataObserver.
        topCategoriesAdapter.setOnItemClicked { viewModel.onTopCategoryClicked(it) }
    }

    private fun initTopCategoriesList() {
        with(binding.topCategoriesRecyclerView) {
            // Attaches a snap helper to the list on each new view.
            StartLinearSnapHelper().attachToRecyclerView(this)
            adapter = topCategoriesAdapter
            // Scrolling inside an outer scrolling container then stays with the outer container
            // instead of being passed up through nested scrolling.
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Loading leaves whatever is on screen; Error only notifies the parent and does not change
     * this view's visibility.
     */
    private fun topCategoriesStateLiveDataObserver(state: CategoriesState) {
        when (state) {
            is CategoriesState.Success -> showTopCategories(state.topCategories)
            is CategoriesState.Loading -> Unit // Nothing to do
            is CategoriesState.Error -> hideTopCategories()
        }
    }

    private fun topCategoriesEventLiveDataObserver(event: CategoriesEvent) {
        // Job listings and regular listings both end in the same parent callback with the request
        // id.
        when (event) {
            is CategoriesEvent.ShowJobListing -> showListing(event.requestId)
            is CategoriesEvent.ShowListing -> showListing(event.requestId)

            is CategoriesEvent.ShowListingError -> showListingError()
            is CategoriesEvent.ShowValraRen -> showValraRen(event.valraRenModel)
            is CategoriesEvent.RequestVacancesLocation -> requestVacancesLocation(event.requestId)
            is CategoriesEvent.ShowMaps -> showMaps(event.request)
            is CategoriesEvent.ShowAdvertising -> showAdvertising(event.sponsoredTopCategoryModel)
            is CategoriesEvent.ShowSponsoredTeaserVideo -> showSponsoredTeaserVideo(event.valraRenModel)
        }
    }

    private fun showTopCategories(topCategories: List<DiscoveryTopCatsUiModel>) {
        // Success is the only place visibility is set in this file.
        binding.root.visibility = View.VISIBLE
        // new list need to be created otherwise adapter won't notice the changes
        topCategoriesAdapter.submitList(ArrayList(topCategories))
        interactionListener?.onDiscoveryTopCatsSuccessful()
    }

    private fun hideTopCategories() {
        interactionListener?.onDiscoveryTopCatsError()
    }

    /**
     * Evaluates to null and builds no message when no listener is attached.
     */
    private fun showListingError() = interactionListener?.let {
        val message = getString(R.string.discoverytopcats_show_listing_error)
        it.onDiscoveryTopCatsShowSnackBarWithError(message)
    }

    private fun showListing(requestId: Long) =
        interactionListener?.onDiscoveryTopCatsCategoryClicked(requestId)

    private fun showValraRen(valraRenModel: ValraRenModel) =
        startActivity(
            valraRenNavigator.newIntent(
                context = requireContext(),
                valraRen = valraRenModel,
                fromActivity = ValraRenActivityOrigin.SponsoredTopCat
            )
        )

    /**
     * The click is delegated to the sponsored model itself.
     */
    private fun showAdvertising(sponsoredTopCategoryModel: SponsoredTopCategoryModel) =
        sponsoredTopCategoryModel.onNativeClick()

    private fun showSponsoredTeaserVideo(valraRenModel: ValraRenModel) =
        sponsoredContentTeaserVideoNavigator.showSponsoredContentTeaserVideo(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            valraRenModel = valraRenModel
        )

    /**
     * Builds the location search screen for the given request id with vacancies ignored, then
     * launches it through the launcher registered at construction.
     */
    private fun requestVacancesLocation(requestId: Long) {
        val intent = searchLocationNavigator.newIntent(
            context = requireContext(),
            requestId = requestId,
            ignoreVacancies = true
        )
        requestVacancesLocation.launch(intent)
    }

    private fun onRequestVacancesLocationResult(result: ActivityResult) {
        // A cancelled or failed result, or one without a request model id, leaves the view model
        // untouched.
        if (result.resultCode != Activity.RESULT_OK) return

        val requestModelId = searchLocationNavigator.extractSearchRequestModelId(result)
        if (requestModelId != null) {
            viewModel.onRequestVacancesLocationResult(requestModelId)
        }
    }

    private fun showMaps(request: MapSearchRequest) = mapSearchActivityLauncher.launch(request)

    private fun onMapSearchActivityResult(result: MapSearchResult) {
        // Only Unsupported leads anywhere: its searchRequestModelId opens the listing through the
        // parent, like a ShowListing event; every other outcome is ignored.
        when (result) {
            is MapSearchResult.Modified -> Unit
            is MapSearchResult.Unsupported -> showListing(result.searchRequestModelId)
            MapSearchResult.Canceled,
            MapSearchResult.Unknown -> Unit
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes only reach the super call.
        when (requestCode) {
            JOB_DISCOVERY_REQUEST_CODE -> {
                if (resultCode != Activity.RESULT_OK) return

                // -1L marks a missing extra and becomes null through takeIf; a null Intent also
                // yields null, because takeIf then runs on null and null differs from -1L. For
                // example, an extra of 42 gives 42, a missing one gives null.
                val requestId = data?.getLongExtra(
                    "search_request_model_id_key",
                    -1L
                )
                    .takeIf { it != -1L }

                viewModel.onJobDiscoveryActivityResult(requestId)
            }
        }
    }

    companion object {
        /**
         * Compared against requestCode in onActivityResult to recognise the job discovery result.
         */
        const val JOB_DISCOVERY_REQUEST_CODE = 3424
    }
}
