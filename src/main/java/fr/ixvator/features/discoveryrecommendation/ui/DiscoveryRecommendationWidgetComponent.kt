/*
 * Shows recommended ads as one horizontal carousel per category, driven by a view model's LiveData
 * state. DiscoveryRecommendationComponent observes that state and two events, reports loading,
 * success or error to the caller, and draws DiscoveryRecommendationsSuccess only when a success
 * state holds at least one category. That composable draws a header whose info button opens
 * RecoInfoDialog, then a DiscoveryRecommendationCarousel for each category, each pairing a title
 * row with a RecyclerView. Ad clicks and bookmark clicks go from the adapter's listener into the
 * view model for tracking and saving, and then out through the caller's callbacks.
 */
package fr.ixvator.features.discoveryrecommendation.ui

import android.view.View
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.dialog.AlertDialog
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.InfoCircle
import com.fenlelia.spark.icons.LightBulb
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowVerticalRight
import fr.ixvator.common.android.ui.recyclerviews.SpacesItemDecoration
import fr.ixvator.common.android.ui.recyclerviews.StartLinearSnapHelper
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.discoveryrecommendation.CategoryRecommendationViewModel
import fr.ixvator.features.discoveryrecommendation.R
import fr.ixvator.features.discoveryrecommendation.ui.model.DiscoveryRecommendationViewState
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.listing.legacy.model.ListingUIModel

/**
 * The loading, success and error callbacks are called in the composition body, so they run again
 * on every recomposition while the same state holds, not just once when the state changes.
 */
@Composable
fun DiscoveryRecommendationComponent(
    onDiscoveryRecommendationAdClicked: (adId: String, AdReferrerInfo) -> Unit,
    onLoadingCallback: () -> Unit,
    onSuccessCallback: () -> Unit,
    onErrorCallback: () -> Unit,
    onDiscoveryRecommendationShowMoreClicked: (categoryId: String, transactionId: String?, position: Int) -> Unit,
    onDiscoveryRecommendationAdSavedToFavorites: (Ad) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CategoryRecommendationViewModel = hiltViewModel(),
) {
    // Loading is the value used until the LiveData first emits, so the first frame always takes
    // the loading branch.
    val state by viewModel.recommendationsByCategoryState.observeAsState(DiscoveryRecommendationViewState.Loading)
    val notifyItemChangedEvent by viewModel.notifyItemChangedEvent.observeAsState(null)
    val quickReplyEvent by viewModel.quickReplyEvent.observeAsState(null)

    // The lazy delegate is not remembered, so each recomposition creates its own listener, built
    // the first time the Success branch reads it.
    val onDiscoveryItemClickListener: OnDiscoveryItemClickListener by lazy {
        object : OnDiscoveryItemClickListener {
            override fun onAdItemClick(model: ListingUIModel, position: Int, categoryId: String) {
                viewModel.trackAdClicked(position, categoryId)
                // The view model records the click first, then the caller gets the ad id along
                // with referrer info built from the carousel position.
                onDiscoveryRecommendationAdClicked(model.id, viewModel.buildAdReferrerInfo(position))
            }

            override fun onBookmarkClick(isToggled: Boolean, data: ListingUIModel, index: Int, position: Int, view: View) {
                // The bookmark view's tag must hold a String, or the cast throws; that tag is
                // passed on with the position, and index is not used.
                viewModel.onBookmarkClick(isToggled, data, position, view.tag as String)
            }

            /**
             * Clicks on the item container are ignored; only the ad and bookmark clicks do
             * anything.
             */
            override fun onContainerClick(data: ListingUIModel, index: Int, position: Int) = Unit
        }
    }

    // A Success state with an empty category list is reported through onErrorCallback and draws
    // nothing, the same as an Error state.
    when (state) {
        is DiscoveryRecommendationViewState.Loading -> onLoadingCallback()
        is DiscoveryRecommendationViewState.Success -> {
            // The explicit cast is needed because state is a delegated property, so Kotlin cannot
            // smart-cast it after the is check.
            val success = (state as DiscoveryRecommendationViewState.Success)
            if (success.categoryRecommendations.isNotEmpty()) {
                onSuccessCallback()
                DiscoveryRecommendationsSuccess(
                    success,
                    onDiscoveryItemClickListener,
                    { categoryId ->
                        viewModel.trackShowMoreClicked(categoryId)
                        // The caller gets the category id, the view model's transactionId, which
                        // may be null, and the category's position from findCategoryPosition.
                        onDiscoveryRecommendationShowMoreClicked(
                            categoryId,
                            viewModel.transactionId,
                            viewModel.findCategoryPosition(categoryId)
                        )
                    },
                    modifier
                )
            } else {
                onErrorCallback()
            }
        }

        is DiscoveryRecommendationViewState.Error -> onErrorCallback()
        else -> {
            // Nothing
        }
    }
    // Reading the event makes this composition recompose when it changes
    notifyItemChangedEvent
    // Each new non-null event value is passed to the callback once.
    LaunchedEffect(quickReplyEvent) {
        quickReplyEvent?.let { onDiscoveryRecommendationAdSavedToFavorites(it) }
    }
}

/**
 * Lays out the header, the optional info dialog and the category carousels in one column, using
 * the modifier passed in by the caller.
 */
@Composable
fun DiscoveryRecommendationsSuccess(
    state: DiscoveryRecommendationViewState.Success,
    onDiscoveryItemClickListener: OnDiscoveryItemClickListener,
    onShowDiscoveryListing: (categoryId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // rememberSaveable keeps the dialog's open flag across configuration changes, so an open
        // dialog reappears after rotation.
        var alertDialog by rememberSaveable { mutableStateOf(false) }
        if (alertDialog) {
            RecoInfoDialog(
                onDismiss = {
                    alertDialog = false
                },
            )
        }
        DiscoveryRecommendationsHeader(
            onInfo = {
                alertDialog = true
            },
        )
        // Carousels follow the list order and have no keys, so Compose matches each carousel to
        // its previous one by position.
        state.categoryRecommendations.forEach {
            DiscoveryRecommendationCarousel(
                recommendation = it,
                onDiscoveryItemClickListener = onDiscoveryItemClickListener,
                onShowDiscoveryListing = onShowDiscoveryListing,
            )
        }
    }
}

/**
 * The title takes weight 1f, which pushes the info button to the end of the full-width row.
 */
@Composable
fun DiscoveryRecommendationsHeader(
    onInfo: () -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.discoveryrecommendation_label),
            modifier = Modifier.weight(1f),
            style = SparkTheme.typography.headline1,
            textAlign = TextAlign.Start,
        )

        IconButton(
            onClick = onInfo,
            content = {
                Icon(
                    SparkIcons.InfoCircle,
                    tint = SparkTheme.colors.primary,
                    contentDescription = stringResource(R.string.discoveryrecommendation_more_info_button_description),
                )
            },
        )
    }
}

/**
 * Each category gets a title row with an arrow button, followed by a horizontal list of its ads.
 */
@Composable
fun DiscoveryRecommendationCarousel(
    recommendation: DiscoveryRecommendationViewState.Success.CategoryRecommendationUIModel,
    onDiscoveryItemClickListener: OnDiscoveryItemClickListener,
    onShowDiscoveryListing: (categoryId: String) -> Unit,
) {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted label can wrap to two lines while the arrow keeps its fixed size at the
            // end of the row.
            Text(
                text = recommendation.label,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                style = SparkTheme.typography.body1,
                maxLines = 2,
            )

            // The arrow button and the adapter's search action both call onShowDiscoveryListing
            // with the category's itemId, so they lead to the same listing.
            IconButton(
                onClick = {
                    onShowDiscoveryListing(recommendation.itemId)
                },
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .size(24.dp),
                content = {
                    Icon(
                        SparkIcons.arrowVerticalRight,
                        contentDescription = stringResource(
                            R.string.discoveryrecommendation_more_ads_description,
                            recommendation.label,
                        ),
                        modifier = Modifier.size(16.dp),
                        tint = SparkTheme.colors.neutral,
                    )
                },
            )
        }
        // A fresh adapter is configured on every composition with the listener, the search action
        // and the category's ads keyed by itemId; the update block below hands it to the existing
        // RecyclerView.
        val adapter = DiscoveryRecommendationCarouselAdapter()
        adapter.setOnDiscoveryItemClickListener(onDiscoveryItemClickListener)
        adapter.setActionSearch { onShowDiscoveryListing(recommendation.itemId) }
        adapter.setData(recommendation.ads, recommendation.itemId)
        // The RecyclerView is built only in the factory. The update block swaps in the adapter
        // built in this composition and keeps the existing views, so the scroll position stays.
        AndroidView(
            factory = { context ->
                RecyclerView(context).apply {
                    // Items scroll horizontally in normal, non-reversed order.
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    // With clipping off, items draw into the padding, so the first and last cards
                    // are not cut off at the edges.
                    clipToPadding = false
                    // Disabling nested scrolling keeps horizontal drags in this list from being
                    // dispatched to scrolling parents.
                    isNestedScrollingEnabled = false
                    this.adapter = adapter
                    // The snap helper lines up the first visible card at the start of the list
                    // after a fling.
                    StartLinearSnapHelper().attachToRecyclerView(this)
                    // The spacing between cards comes from a design dimension converted to pixels
                    // for the current screen density.
                    addItemDecoration(
                        SpacesItemDecoration(
                            resources.getDimensionPixelSize(
                                fr.ixvator.design.R.dimen.design_spacing_margin_small,
                            ),
                        ),
                    )
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, end = 8.dp),
            update = { it.swapAdapter(adapter, false) },
        )
    }
}

/**
 * The dismiss request and the close button both call onDismiss, which in
 * DiscoveryRecommendationsSuccess clears the saved flag and hides the dialog.
 */
@Composable
fun RecoInfoDialog(
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            ButtonFilled(
                onClick = onDismiss,
                text = stringResource(R.string.discoveryrecommendation_more_info_close),
            )
        },
        title = {
            Icon(
                SparkIcons.LightBulb,
                tint = SparkTheme.colors.accent1,
                modifier = Modifier
                    .border(2.dp, SparkTheme.colors.neutral50, CircleShape)
                    .padding(8.dp)
                    .size(42.dp),
                contentDescription = stringResource(R.string.discoveryrecommendation_more_info_button_description),
            )
        },
        text = {
            Text(
                text = stringResource(R.string.discoveryrecommendation_more_info_description),
                style = SparkTheme.typography.body1,
            )
        },
    )
}
