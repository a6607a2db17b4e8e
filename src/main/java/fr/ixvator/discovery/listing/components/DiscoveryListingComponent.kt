/*
 * Renders a discovery listing screen from a view model's LiveData (title, subtitle, listing state
 * and one-shot action events) and sends clicks, bookmarks and retries back to that view model. An
 * effect handles each action event: an ad event goes to the caller's showAd callback, a bookmark
 * event becomes a snackbar, and the view model is then told the event is consumed. Extension
 * functions turn each bookmark outcome into the snackbar's message, colors, duration and icon.
 */
package fr.ixvator.discovery.listing.components

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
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
import fr.ixvator.discovery.listing.DiscoveryListingViewModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.common.android.R as LCommonR

@Composable
fun DiscoveryListingComponent(
    listingFactoryGenerator: ListingFactoryGenerator,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    model: DiscoveryListingViewModel = hiltViewModel(),
    showAd: (String, AdReferrerInfo) -> Unit,
) {
    // observeAsState without an initial value yields null until the LiveData emits, so the toolbar
    // must accept a null title.
    val title by model.titleLiveData.observeAsState()
    // Also null before the first emission; the content composable receives it as it is.
    val subTitle by model.subTitleState.observeAsState()
    // Starting from Loading lets the content draw a loading state before the view model publishes
    // any listing state.
    val viewState by model.listingStateLiveData.observeAsState(
        initial = DiscoveryListingViewModel.AdsListingState.Loading
    )

    // Null means no event is pending, and the effect below then does nothing.
    val actionEvent by model.actionEvent.observeAsState(null)
    // remember keeps the same host across recompositions, so a snackbar in progress survives state
    // changes.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Keyed on the event object: a new event restarts the effect and cancels the previous
    // coroutine, including a showSnackbar call that is still waiting.
    LaunchedEffect(actionEvent) {
        actionEvent?.let {
            // showSnackbar suspends until the snackbar is dismissed or times out, so a bookmark
            // event reaches onEventConsumed only after that wait.
            when (it) {
                is DiscoveryListingViewModel.ActionEvent.ShowAd ->
                    showAd(it.adId, it.adReferrerInfo)

                is DiscoveryListingViewModel.ActionEvent.Bookmark ->
                    snackbarHostState.showSnackbar(it.toSnackbarSparkVisuals(context))
            }
            // Runs only after the event has been handled; if the effect is cancelled first, this
            // call is skipped for that event.
            model.onEventConsumed()
        }
    }

    // The content gets the Scaffold's innerPadding, so it is laid out clear of the toolbar.
    Scaffold(
        topBar = { DiscoveryListingToolbar(title, onBackPressed) },
        modifier = modifier,
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { data -> Snackbar(data) }
            )
        }
    ) { innerPadding ->
        DiscoveryListingContent(
            subTitle = subTitle,
            listingFactoryGenerator = listingFactoryGenerator,
            viewState = viewState,
            onAdClicked = model::onAdClicked,
            onBookmarkClicked = model::onBookmarkClicked,
            retryFetchAds = model::onRefresh,
            modifier = Modifier.padding(innerPadding)
        )
    }
}

/**
 * The message is a string resource ID, so it needs a Context to turn into text; the other fields
 * come from the sibling mappers.
 */
fun DiscoveryListingViewModel.ActionEvent.Bookmark.toSnackbarSparkVisuals(
    context: Context
): SnackbarSparkVisuals = SnackbarSparkVisuals(
    message = context.getString(this.toSnackbarMessage()),
    colors = this.toSnackbarColors(),
    duration = this.toSnackbarDuration(),
    drawableRes = this.toSnackbarDrawableRes()
)

/**
 * With no else branch, these when expressions compile only if they cover every Bookmark subtype,
 * so a new subtype needs a branch in all four mappers.
 */
@StringRes
fun DiscoveryListingViewModel.ActionEvent.Bookmark.toSnackbarMessage(): Int =
    when (this) {
        is DiscoveryListingViewModel.ActionEvent.Bookmark.SaveAdSuccess ->
            LCommonR.string.commonandroid_ad_detail_save_ad_success

        is DiscoveryListingViewModel.ActionEvent.Bookmark.SaveAdFailure ->
            LCommonR.string.commonandroid_saved_ads_api_patch_connection_error

        is DiscoveryListingViewModel.ActionEvent.Bookmark.DeleteAdFailure ->
            LCommonR.string.commonandroid_saved_ads_api_delete_connection_error
    }

/**
 * Both failure kinds share the Error colors, and only SaveAdSuccess uses Valid.
 */
fun DiscoveryListingViewModel.ActionEvent.Bookmark.toSnackbarColors(): SnackbarColors =
    when (this) {
        is DiscoveryListingViewModel.ActionEvent.Bookmark.SaveAdFailure,
        is DiscoveryListingViewModel.ActionEvent.Bookmark.DeleteAdFailure ->
            SnackbarColors.Error

        is DiscoveryListingViewModel.ActionEvent.Bookmark.SaveAdSuccess ->
            SnackbarColors.Valid
    }

/**
 * Failures stay on screen Long, and a successful save gets Short.
 */
fun DiscoveryListingViewModel.ActionEvent.Bookmark.toSnackbarDuration(): SnackbarDuration =
    when (this) {
        is DiscoveryListingViewModel.ActionEvent.Bookmark.SaveAdFailure,
        is DiscoveryListingViewModel.ActionEvent.Bookmark.DeleteAdFailure ->
            SnackbarDuration.Long

        is DiscoveryListingViewModel.ActionEvent.Bookmark.SaveAdSuccess ->
            SnackbarDuration.Short
    }

/**
 * Only SaveAdSuccess carries an icon; failures return null, so their snackbar gets no drawable.
 */
fun DiscoveryListingViewModel.ActionEvent.Bookmark.toSnackbarDrawableRes(): SparkIcon.DrawableRes? =
    when (this) {
        is DiscoveryListingViewModel.ActionEvent.Bookmark.SaveAdSuccess ->
            SparkIcons.validFill

        is DiscoveryListingViewModel.ActionEvent.Bookmark.SaveAdFailure,
        is DiscoveryListingViewModel.ActionEvent.Bookmark.DeleteAdFailure ->
            null
    }
