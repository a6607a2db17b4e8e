/*
 * Shows a screen with a toolbar, content and a snackbar host, and turns one-shot view-model events
 * into navigation or snackbars. Three LiveData streams are observed: the content gets the view
 * state and header info, and a LaunchedEffect handles each event. Content clicks go to the view
 * model, which answers with events. Each event is marked consumed after it is handled. Extension
 * functions map each Bookmark result to a snackbar's message, icon, colors and duration.
 */
package fr.ixvator.features.selvirio.ui.components

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.validFill
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.selvirio.ui.SelviRioViewModel
import fr.ixvator.features.selvirio.ui.SelviRioViewModel.Event.Bookmark
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.common.android.R as CommonAndroidR

@Composable
fun SelviRioComponent(
    listingFactoryGenerator: ListingFactoryGenerator,
    categoryId: String?,
    onBackPressed: () -> Unit,
    onAdClicked: (Context, adId: String, AdReferrerInfo) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SelviRioViewModel = hiltViewModel()
) {
    // Shows Loading until the LiveData first emits; headerInfo stays null until then.
    val viewState by viewModel.viewState.observeAsState(SelviRioViewModel.ViewState.Loading)
    val headerInfo by viewModel.headerInfo.observeAsState()
    val event by viewModel.event.observeAsState(null)

    val context = LocalContext.current
    // Remembered so the host shown by the Scaffold and the effect below share one instance across
    // recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on event, so a new event cancels any running handler and starts another.
    LaunchedEffect(event) {
        event?.let { newEvent ->
            when (newEvent) {
                is SelviRioViewModel.Event.Clicked ->
                    onAdClicked(context, newEvent.adId, newEvent.adReferrerInfo)

                is SelviRioViewModel.Event.Bookmark ->
                    snackbarHostState.showSnackbar(newEvent.toSnackbarSparkVisuals(context))
            }
            // For a Bookmark this runs only after the snackbar is dismissed, because showSnackbar
            // suspends until then. If a newer event cancels the effect first, this call is skipped
            // for the old event.
            viewModel.onEventConsumed()
        }
    }

    // The outer onAdClicked is never passed to the content. It is called only from a Clicked event
    // in the effect above.
    Scaffold(
        topBar = {
            SelviRioToolbar(
                onBackPressed = onBackPressed
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) { data -> Snackbar(data) } },
        modifier = modifier
    ) { paddingValues ->
        SelviRioContent(
            headerInfo = headerInfo,
            viewState = viewState,
            refreshListing = viewModel::refreshListing,
            listingFactoryGenerator = listingFactoryGenerator,
            categoryId = categoryId,
            onAdClicked = viewModel::onNorroTraClicked,
            onBookmarkButtonClicked = viewModel::onNorroTraBookmarked,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

fun Bookmark.toSnackbarSparkVisuals(
    context: Context
): SnackbarSparkVisuals {
    // Combines the four mappers below. For example, SaveAdFailure gives the patch connection error
    // text, no icon, Error colors and a Long duration.
    return SnackbarSparkVisuals(
        message = context.getString(toSnackbarMessage()),
        drawableRes = toSnackbarDrawableRes(),
        snackbarColors = toSnackbarColors(),
        duration = toSnackbarDuration()
    )
}

/**
 * Returns a string resource id, which the caller resolves with context.getString.
 */
fun Bookmark.toSnackbarMessage(): Int {
    return when (this) {
        is Bookmark.SaveAdSuccess ->
            CommonAndroidR.string.commonandroid_ad_detail_save_ad_success

        is Bookmark.SaveAdFailure ->
            CommonAndroidR.string.commonandroid_saved_ads_api_patch_connection_error

        is Bookmark.DeleteAdFailure ->
            CommonAndroidR.string.commonandroid_saved_ads_api_delete_connection_error
    }
}

/**
 * Only a successful save gets Valid colors, and both failures share Error.
 */
fun Bookmark.toSnackbarColors(): SnackbarColors {
    return when (this) {
        is Bookmark.SaveAdSuccess ->
            SnackbarColors.Valid

        is Bookmark.SaveAdFailure,
        is Bookmark.DeleteAdFailure ->
            SnackbarColors.Error
    }
}

/**
 * Failures stay on screen longer, with Long, than a success, with Short.
 */
fun Bookmark.toSnackbarDuration(): SnackbarDuration {
    return when (this) {
        is Bookmark.SaveAdSuccess ->
            SnackbarDuration.Short

        is Bookmark.SaveAdFailure,
        is Bookmark.DeleteAdFailure ->
            SnackbarDuration.Long
    }
}

/**
 * Returns null for failures, so only a success shows the validFill icon. Each mapper's when is
 * used as a value, so a new Bookmark subtype must be handled in all four.
 */
fun Bookmark.toSnackbarDrawableRes(): SparkIcon.DrawableRes? {
    return when (this) {
        is Bookmark.SaveAdSuccess ->
            SparkIcons.validFill

        is Bookmark.SaveAdFailure,
        is Bookmark.DeleteAdFailure ->
            null
    }
}
