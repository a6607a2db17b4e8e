/*
 * Renders a block of top categories from a view model's LiveData state and turns the view model's
 * one-off category events into navigation. On each composition the matching loading, success or
 * error callback is called, and only the success state draws the category list, whose clicks go
 * back to the view model. Events are observed through a launched effect and routed by type to
 * private helpers that call the Navigation callbacks, start an activity, or launch one of two
 * result launchers. Results from the location launcher flow back into the view model, and results
 * from the map search launcher can open a listing.
 */
package fr.ixvator.features.discoverytopcats

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel

import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.discoverytopcats.components.DiscoveryTopCatsSuccess
import fr.ixvator.features.mapsearch.MapSearchRequest
import fr.ixvator.features.mapsearch.MapSearchResult
import fr.ixvator.libraries.pubcore.models.sponsoredscope.SponsoredTopCategoryModel
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel

import kotlinx.collections.immutable.toImmutableList

@Composable
fun DiscoveryTopCatsComponent(
    onDiscoveryTopCatsLoading: () -> Unit,
    onDiscoveryTopCatsSuccessful: () -> Unit,
    onDiscoveryTopCatsError: () -> Unit,
    navigationEvents: Navigation,
    modifier: Modifier = Modifier,
    viewModel: DiscoveryTopCatsViewModel = hiltViewModel(),
) {

    val context = LocalContext.current
    // Map search results: Unknown and Canceled return early, while Unsupported hands its search
    // request id to the listing callback, so a search the map flow reports as unsupported is
    // opened as a listing.
    val mapSearchActivityLauncher =
        rememberLauncherForActivityResult(
            contract = navigationEvents.mapSearchActivityResultContract,
            onResult = { result ->
                when (result) {
                    MapSearchResult.Unknown, MapSearchResult.Canceled -> return@rememberLauncherForActivityResult
                    is MapSearchResult.Modified -> {}
                    is MapSearchResult.Unsupported -> {
                        navigationEvents.onListing.invoke(result.searchRequestModelId)
                    }
                }
            }
        )

    // Launcher for the location search screen; its result goes through
    // onRequestVacancesLocationResult, which forwards a returned id to the view model.
    val requestJobLocationLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            onRequestVacancesLocationResult(
                result = result,
                onRequestJobLocationObjectId = viewModel::onRequestVacancesLocationResult
            )
        }
    )

    // Until the LiveData emits, the state reads as Loading, so the loading callback fires on the
    // first composition.
    val categoriesState by viewModel.categoriesState.observeAsState(
        initial = DiscoveryTopCatsViewModel.CategoriesState.Loading
    )

    // Each composition that reaches a branch invokes its callback again, so the same callback can
    // run more than once for a single state.
    when (val state = categoriesState) {
        is DiscoveryTopCatsViewModel.CategoriesState.Error -> {
            onDiscoveryTopCatsError.invoke()
        }

        is DiscoveryTopCatsViewModel.CategoriesState.Loading -> {
            onDiscoveryTopCatsLoading.invoke()
        }

        is DiscoveryTopCatsViewModel.CategoriesState.Success -> {
            onDiscoveryTopCatsSuccessful.invoke()
            DiscoveryTopCatsSuccess(
                topCategories = state.topCategories.toImmutableList(),
                modifier = modifier,
                onTopCategoryClicked = viewModel::onTopCategoryClicked
            )
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, the effect registers the event observer once while this composable stays in
    // composition, and the handler captures the context and launchers from that first run.
    LaunchedEffect(Unit) {
        viewModel.categoriesEvent.observeNotNull(lifecycleOwner) { event ->
            when (event) {
                is DiscoveryTopCatsViewModel.CategoriesEvent.RequestVacancesLocation -> onRequestVacancesLocation(
                    context = context,
                    onSearchLocation = navigationEvents.onSearchLocation,
                    launcher = requestJobLocationLauncher,
                    vacanciesMainCategoryId = event.requestId
                )

                is DiscoveryTopCatsViewModel.CategoriesEvent.ShowAdvertising -> onAdvertising(event.sponsoredTopCategoryModel)

                is DiscoveryTopCatsViewModel.CategoriesEvent.ShowJobListing -> TODO()

                is DiscoveryTopCatsViewModel.CategoriesEvent.ShowListing -> onListing(
                    onListing = navigationEvents.onListing,
                    requestId = event.requestId
                )

                is DiscoveryTopCatsViewModel.CategoriesEvent.ShowListingError -> onListingError(
                    onListingError = navigationEvents.onListingError,
                    text = ""
                )

                is DiscoveryTopCatsViewModel.CategoriesEvent.ShowMaps -> onMaps(
                    launcher = mapSearchActivityLauncher,
                    request = event.request
                )

                is DiscoveryTopCatsViewModel.CategoriesEvent.ShowValraRen -> onValraRen(
                    context,
                    navigationEvents.onValraRen,
                    event.valraRenModel
                )

                is DiscoveryTopCatsViewModel.CategoriesEvent.ShowSponsoredTeaserVideo -> onSponsoredContentTeaserVideo(
                    context,
                    navigationEvents.onSponsoredContentTeaserVideo,
                    event.valraRenModel
                )
            }
        }
    }
}

private fun onListing(
    onListing: (Long) -> Unit,
    requestId: Long
) = onListing.invoke(requestId)

private fun onListingError(
    onListingError: (String) -> Unit,
    text: String
) = onListingError.invoke(text)

/**
 * Advertising clicks are handed to the sponsored model's own native click handler rather than to a
 * Navigation callback.
 */
private fun onAdvertising(sponsoredTopCategoryModel: SponsoredTopCategoryModel) =
    sponsoredTopCategoryModel.onNativeClick()

/**
 * The Navigation callback only builds the Intent; starting it with the composition's context
 * happens here.
 */
private fun onValraRen(
    context: Context,
    onValraRen: (Context, ValraRenModel) -> Intent,
    valraRenModel: ValraRenModel
) {
    val intent =
        onValraRen.invoke(context, valraRenModel)
    context.startActivity(intent)
}

private fun onSponsoredContentTeaserVideo(
    context: Context,
    onSponsoredContentTeaserVideo: (Context, ValraRenModel) -> Unit,
    valraRenModel: ValraRenModel
) {
    onSponsoredContentTeaserVideo.invoke(context, valraRenModel)
}

/**
 * The main category id is passed to the Intent builder, which also accepts a null id, and the
 * built Intent is launched so its result reaches requestJobLocationLauncher.
 */
private fun onRequestVacancesLocation(
    context: Context,
    onSearchLocation: (Context, Long?) -> Intent,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    vacanciesMainCategoryId: Long
) {
    launcher.launch(
        onSearchLocation.invoke(context, vacanciesMainCategoryId)
    )
}

/**
 * Only a RESULT_OK result whose data carries a real search request id reaches the view model; for
 * example, RESULT_OK with an extra of 42 forwards 42, while a canceled result returns at the first
 * check.
 */
private fun onRequestVacancesLocationResult(
    result: ActivityResult,
    onRequestJobLocationObjectId: (Long) -> Unit
) {
    if (result.resultCode != Activity.RESULT_OK) {
        return
    }

    // getLongExtra yields -1 when the extra is absent, and a null data Intent makes the whole
    // expression null, so both cases are caught by the check below.
    val jobLocationObjectId = result.data?.getLongExtra("search_request_model_id_key", -1L)

    // -1 means no search request id was returned
    if (jobLocationObjectId == null || jobLocationObjectId == -1L) {
        return
    }

    onRequestJobLocationObjectId.invoke(jobLocationObjectId)
}

private fun onJobDiscovery(
    context: Context,
    onJobDiscovery: (Context) -> Intent
) {
    context.startActivity(
        onJobDiscovery.invoke(context)
    )
}

/**
 * Launches map search with the request carried by the ShowMaps event; the outcome is handled by
 * the map search launcher's result callback.
 */
private fun onMaps(
    launcher: ManagedActivityResultLauncher<MapSearchRequest, MapSearchResult>,
    request: MapSearchRequest
) = launcher.launch(request)
