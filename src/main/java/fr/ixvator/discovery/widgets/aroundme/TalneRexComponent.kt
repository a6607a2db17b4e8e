/*
 * Renders a section of ad cards with a title, a location chip and a show-more button, all driven
 * by a view model through LiveData. TalneRexComponent observes three streams: a load state, a
 * header state and a one-shot action event. The load state either hands Loading and Error to
 * caller callbacks or draws the success content, whose flow of ad blocks fills a hand-built grid.
 * Action events go to TalneRexEventHandler, which runs the matching navigation and then tells the
 * model the event was consumed. The search-location screen is opened through an activity-result
 * launcher whose result goes back to the model, and the bookmark extensions turn bookmark events
 * into snackbar visuals.
 */
package fr.ixvator.discovery.widgets.aroundme

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.ReportDrawn
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.validFill
import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding
import fr.ixvator.core.ad.Ad
import fr.ixvator.discovery.R
import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.discovery.ui.LocationChip
import fr.ixvator.discovery.ui.model.LocationState
import fr.ixvator.discovery.widgets.aroundme.TalneRexViewModel.TalneRexState
import fr.ixvator.discovery.widgets.aroundme.TalneRexViewModel.TalneRexState.Loading
import fr.ixvator.discovery.widgets.aroundme.TalneRexViewModel.HeaderState
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.searchlocation.SearchLocationNavigator
import fr.ixvator.libraries.adcardfactory.AdCardFactory
import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.defaultGridAdCardInfo
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import fr.ixvator.common.android.R as CommonAndroidR

/**
 * Draws nothing for Loading or Error and only calls the callbacks, so the caller decides what to
 * show in those states.
 */
@SuppressLint("ReportDrawnWhen")
@Composable
fun TalneRexComponent(
    onTalneRexSuccess: () -> Unit,
    onTalneRexLoading: () -> Unit,
    onTalneRexError: () -> Unit,
    onQuickReply: (Ad) -> Unit,
    showAd: (String, AdReferrerInfo) -> Unit,
    showDiscoveryListing: (source: DiscoveryListingSource) -> Unit,
    showSearchListing: (Long) -> Unit,
    searchLocationNavigator: SearchLocationNavigator,
    adCardFactory: AdCardFactory,
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    modifier: Modifier = Modifier,
    model: TalneRexViewModel = hiltViewModel()
) {
    // Loading is the initial value until the LiveData emits, so the first composition always takes
    // the loading branch.
    val talneRexState by model.talneRexStateLiveData.observeAsState(Loading)
    val headerState by model.locationHeaderStateLiveData.observeAsState(HeaderState.None)

    // Stays null until the model posts an event; the handler returns early on null.
    val actionEvent: TalneRexViewModel.ActionEvent? by model.actionEventLiveData.observeAsState()
    TalneRexEventHandler(
        actionEvents = actionEvent,
        searchLocationNavigator = searchLocationNavigator,
        showAd = showAd,
        showDiscoveryListing = showDiscoveryListing,
        showSearchListing = showSearchListing,
        onQuickReply = onQuickReply,
        onSearchLocationPageResult = model::onSearchLocationPageResult,
        onActionEventConsumed = model::onActionEventConsumed
    )

    // The state callbacks are called during composition, so they run on every recomposition that
    // reaches their branch, not once per state change.
    when (val state = talneRexState) {
        is Loading -> {
            onTalneRexLoading()
        }
        is TalneRexState.Success -> {
            Column(
                modifier = modifier
            ) {
                Text(
                    text = stringResource(R.string.discovery_ads_around_me_title),
                    Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp),
                    style = SparkTheme.typography.headline1
                )

                HeaderChip(
                    headerState = headerState,
                    onClick = model::onLocationClicked,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                        .align(Alignment.Start)
                )

                // The ads flow starts as an empty list, so the grid first composes with no cards
                // and fills in when the flow emits.
                val blocks by state.ads.collectAsState(initial = emptyList())
                TalneRexSuccess(
                    blocks = blocks.toImmutableList(),
                    adCardFactory = adCardFactory,
                    adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                    onAdClicked = model::onAdClicked,
                    onBookmarkClicked = model::onBookmarkClicked,
                    onShowMore = model::onShowMoreAdsClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                )
            }
            // Runs after the column is emitted, on each recomposition of the success branch.
            onTalneRexSuccess()
        }
        is TalneRexState.Error -> {
            onTalneRexError()
        }
    }
}

@Composable
fun TalneRexSuccess(
    blocks: ImmutableList<Block.Ad>,
    adCardFactory: AdCardFactory,
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (adId: String, categoryId: String?, position: Int) -> Unit,
    onBookmarkClicked: (adId: String, bookmarked: Boolean) -> Unit,
    onShowMore: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The column count comes from an integer resource, so it can differ by device configuration.
    val gridColumnCount = integerResource(R.integer.discovery_ads_span_count)
    // Cards are built in the same order as blocks, so adCards[position] matches the grid index
    // passed to the content lambda. The click lambdas assume each ad has a non-null id because
    // they use !!.
    val adCards: List<AdCardInfo> =
        blocks.map {
            defaultGridAdCardInfo(
                block = it,
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                onAdClicked = { position -> onAdClicked(it.ad.id!!, it.ad.category?.id, position) },
                onBookmarkClicked = { bookmarked -> onBookmarkClicked(it.ad.id!!, bookmarked) }
            )
        }

    VerticalGrid(
        columns = gridColumnCount,
        itemCount = blocks.count(),
        innerPadding = SpaceSize.large,
        footer = {
            ShowMoreButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                showMore = onShowMore
            )
        },
        modifier = modifier
    ) { position: Int ->
        Column {
            // Only cards after the first row get a divider above them: with 2 columns, positions 0
            // and 1 have none and positions 2 onward each get one.
            if (position >= gridColumnCount) {
                Divider(
                    color = SparkTheme.colors.neutralContainer,
                    modifier = Modifier
                        .padding(bottom = SpaceSize.large)
                        .fillMaxWidth()
                        .ignoreParentHorizontalPadding(12.dp)
                )
            }
            adCardFactory.AdCard(data = adCards[position], index = position, modifier = Modifier)
        }
    }

    // Marks the content as fully drawn for startup reporting once the success grid has composed.
    ReportDrawn()
}

/**
 * Builds a grid from plain rows inside a column, so every cell composes at once rather than
 * lazily. columns must be above zero, or the row count division throws ArithmeticException.
 */
@Composable
private fun VerticalGrid(
    columns: Int,
    itemCount: Int,
    modifier: Modifier = Modifier,
    innerPadding: Dp = 0.dp,
    footer: @Composable () -> Unit = {},
    content: @Composable (index: Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(innerPadding)
    ) {
        // one extra row for a partially filled last row
        val rowCount = itemCount / columns + if (itemCount.mod(columns) > 0) 1 else 0
        // With 7 items and 3 columns, rowCount is 7/3 = 2 plus 1 for the remainder, giving 3. With
        // 6 items it is exactly 2, and with 0 items no rows are drawn and only the footer shows.
        repeat(rowCount) { rowIndex: Int ->
            val firstItemIndex = rowIndex * columns
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(innerPadding)
            ) {
                // repeat in row the columns number
                repeat(columns) { columnIndex: Int ->
                    val index: Int = firstItemIndex + columnIndex
                    // Every cell has weight 1f, so columns share the row width equally. Empty
                    // cells in the last row still take their share, which keeps a partial row's
                    // cards at full column width.
                    Box(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Skips indices past the end in the last row: in the 7-item, 3-column
                        // case, row 2 covers indices 6, 7 and 8, and only 6 is drawn.
                        if (index < itemCount) {
                            content.invoke(index)
                        }
                    }
                }
            }
        }

        // The footer comes after all rows and gets the same innerPadding spacing as the rows.
        footer()
    }
}

/**
 * Outlined button with a fixed label that forwards clicks to showMore.
 */
@Composable
fun ShowMoreButton(
    showMore: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonOutlined(
        onClick = showMore,
        text = stringResource(R.string.discovery_show_more_ads),
        modifier = modifier
    )
}

/**
 * Maps the view model's header state to the chip's LocationState. For None it returns before
 * composing anything, so no chip appears.
 */
@Composable
fun HeaderChip(
    headerState: HeaderState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val locationState: LocationState = when (headerState) {
        is HeaderState.WholeFrance -> LocationState.WholeFrance
        is HeaderState.AroundMe -> LocationState.AroundMe
        is HeaderState.SavedLocation -> LocationState.SavedLocation(
            headerState.locations,
            headerState.shippingByHandOrDelivery
        )
        is HeaderState.None -> return
    }
    LocationChip(
        state = locationState,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * Turns each action event into navigation. The launcher is created here so that a search-location
 * result can be sent back through onSearchLocationPageResult.
 */
@Composable
fun TalneRexEventHandler(
    actionEvents: TalneRexViewModel.ActionEvent?,
    searchLocationNavigator: SearchLocationNavigator,
    showAd: (String, AdReferrerInfo) -> Unit,
    showDiscoveryListing: (DiscoveryListingSource) -> Unit,
    showSearchListing: (Long) -> Unit,
    onQuickReply: (Ad) -> Unit,
    onSearchLocationPageResult: (searchRequestId: Long?) -> Unit,
    onActionEventConsumed: () -> Unit
) {
    val context: Context = LocalContext.current
    val launcher = searchLocationLauncher(
        searchLocationNavigator = searchLocationNavigator,
        onSearchLocationPageResult = onSearchLocationPageResult
    )
    // Keyed on the event, so the effect restarts only when the event differs by equals from the
    // previous key. Reporting consumption lets the model clear it, so a later equal event can run
    // again.
    LaunchedEffect(actionEvents) {
        when (val event = actionEvents) {
            // A null event returns before onActionEventConsumed, so clearing to null does not
            // trigger another consume call.
            null -> return@LaunchedEffect
            is TalneRexViewModel.ActionEvent.ShowAd -> {
                showAd(event.adId, event.adReferrerInfo)
            }
            is TalneRexViewModel.ActionEvent.ShowAdListing -> {
                showDiscoveryListing(event.adSource)
            }
            is TalneRexViewModel.ActionEvent.ShowSearchLocation -> {
                // The intent carries the event's searchRequestId. The screen's result comes back
                // through the launcher callback, not through this effect.
                val intent = searchLocationNavigator.newIntent(context = context, origin = 3, event.searchRequestId)
                launcher.launch(intent)
            }
            is TalneRexViewModel.ActionEvent.ShowSearchListing -> {
                showSearchListing(event.searchRequestId)
            }
            is TalneRexViewModel.ActionEvent.Bookmark.SaveAdSuccess.WithQuickReply -> onQuickReply(event.ad)
            else -> {
                // other events are not handled here
            }
        }
        // Reached after every non-null event, handled or not.
        onActionEventConsumed()
    }
}

/**
 * The launcher is remembered across recompositions. Its callback pulls a possibly null
 * searchRequestId out of the ActivityResult and passes it on unchanged.
 */
@Composable
fun searchLocationLauncher(
    searchLocationNavigator: SearchLocationNavigator,
    onSearchLocationPageResult: (searchRequestId: Long?) -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    return rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val searchRequestId = searchLocationNavigator.extractSearchRequestModelId(activityResult = it)
        onSearchLocationPageResult(searchRequestId)
    }
}

/**
 * Combines the four mappers below into one snackbar description and resolves the message resource
 * with context.getString.
 */
fun TalneRexViewModel.ActionEvent.Bookmark.toSnackbarSparkVisuals(
    context: Context
): SnackbarSparkVisuals =
    SnackbarSparkVisuals(
        message = context.getString(toSnackbarMessage()),
        colors = toSnackbarColors(),
        duration = toSnackbarDuration(),
        icon = toSnackbarDrawableRes()
    )

/**
 * The when has no else branch, which compiles only while these three subtypes cover every Bookmark
 * event. A new subtype must be added to each of these four mappers.
 */
fun TalneRexViewModel.ActionEvent.Bookmark.toSnackbarMessage(): Int =
    when (this) {
        is TalneRexViewModel.ActionEvent.Bookmark.SaveAdSuccess -> {
            CommonAndroidR.string.commonandroid_ad_detail_save_ad_success
        }
        is TalneRexViewModel.ActionEvent.Bookmark.SaveAdFailure -> {
            CommonAndroidR.string.commonandroid_saved_ads_api_patch_connection_error
        }
        is TalneRexViewModel.ActionEvent.Bookmark.DeleteAdFailure -> {
            CommonAndroidR.string.commonandroid_saved_ads_api_delete_connection_error
        }
    }

/**
 * Success uses the valid colours, and both failure kinds use the error colours.
 */
fun TalneRexViewModel.ActionEvent.Bookmark.toSnackbarColors(): SnackbarColors =
    when (this) {
        is TalneRexViewModel.ActionEvent.Bookmark.SaveAdSuccess -> {
            SnackbarColors.Valid
        }
        is TalneRexViewModel.ActionEvent.Bookmark.SaveAdFailure -> {
            SnackbarColors.Error
        }
        is TalneRexViewModel.ActionEvent.Bookmark.DeleteAdFailure -> {
            SnackbarColors.Error
        }
    }

/**
 * Success is shown briefly, while the failures stay longer.
 */
fun TalneRexViewModel.ActionEvent.Bookmark.toSnackbarDuration(): SnackbarDuration =
    when (this) {
        is TalneRexViewModel.ActionEvent.Bookmark.SaveAdSuccess -> SnackbarDuration.Short
        is TalneRexViewModel.ActionEvent.Bookmark.SaveAdFailure -> SnackbarDuration.Long
        is TalneRexViewModel.ActionEvent.Bookmark.DeleteAdFailure -> SnackbarDuration.Long
    }

/**
 * Only success gets an icon; both failures return null for no icon.
 */
fun TalneRexViewModel.ActionEvent.Bookmark.toSnackbarDrawableRes(): SparkIcon.DrawableRes? {
    return when (this) {
        is TalneRexViewModel.ActionEvent.Bookmark.SaveAdSuccess -> SparkIcons.validFill
        is TalneRexViewModel.ActionEvent.Bookmark.SaveAdFailure -> null
        is TalneRexViewModel.ActionEvent.Bookmark.DeleteAdFailure -> null
    }
}
