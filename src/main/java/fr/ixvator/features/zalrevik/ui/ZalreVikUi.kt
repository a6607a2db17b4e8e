/*
 * Builds a profile screen out of three composables and a small blocked-user row. ZalreVikUi holds
 * screen-local state: sort type, bottom sheet mode, legacy badge visibility, recommended-profile
 * dialog flag and the pending snackbar event. It hands that state, with setter lambdas, to
 * zalreVikContent inside a Scaffold. Bottom sheet results come back through a local handler that
 * updates the state, calls the header view model or emits navigation events.
 * ZalreVikHeaderUiWithMotionLayout swaps header content by ProfileInfoState. ZalreVikListingUi
 * pushes the chosen sort into the listing view model, collects its ads, loading state and one-off
 * events, and picks empty, listing, loading or error content.
 */
package fr.ixvator.features.zalrevik.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.domains.followprofile.model.FollowCount
import com.fenlelia.legacybadges.model.LegacyBadgeVisibilityState
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.zalrevik.R
import fr.ixvator.features.zalrevik.ui.listing.AdUiListingModel
import fr.ixvator.features.zalrevik.ui.listing.ListingState
import fr.ixvator.features.zalrevik.ui.listing.ZalreVikAdListingViewModel
import fr.ixvator.features.zalrevik.ui.listing.ZalreVikNavigationEvents
import fr.ixvator.features.zalrevik.ui.listing.ProfilePublicListingSortType
import fr.ixvator.features.zalrevik.ui.listing.SaveAdEvent
import fr.ixvator.features.zalrevik.views.bottomsheet.BottomSheetMode
import fr.ixvator.features.zalrevik.views.bottomsheet.BottomSheetResult
import fr.ixvator.features.zalrevik.views.bottomsheet.ZalreVikBottomSheetLayoutComponent
import fr.ixvator.features.zalrevik.views.bottomsheet.listingsort.ListingSortOption
import fr.ixvator.features.zalrevik.views.header.HeaderPlaceHolder
import fr.ixvator.features.zalrevik.views.header.ZalreVikHeaderMotion
import fr.ixvator.features.zalrevik.views.listing.EmptyListing
import fr.ixvator.features.zalrevik.views.listing.ListingErrorScreen
import fr.ixvator.features.zalrevik.views.listing.ListingLoadingScreen
import fr.ixvator.features.zalrevik.views.listing.ListingSort
import fr.ixvator.features.zalrevik.views.listing.MyProfileNoAds
import fr.ixvator.features.zalrevik.views.listing.ProfileAdListing
import fr.ixvator.features.zalrevik.views.snackbar.SnackBarEvent
import fr.ixvator.features.userbadgescreen.UserBadgeScreenNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.usecases.getuserbadges.models.UserBadge
import kotlinx.coroutines.flow.collectLatest

/**
 * Owns the state shared by content, bottom sheet, badge overlay and dialog. Children never change
 * it directly; they call the setter lambdas passed down, which write into these delegated states
 * and trigger recomposition here.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun ZalreVikUi(
    zalreVikViewModel: ZalreVikAdListingViewModel,
    onNavigationEvent: (ZalreVikNavigationEvents) -> Unit,
    onRecoSellersDisplay: @Composable () -> Unit,
    onRecommendedProfileNavigator: UserBadgeScreenNavigator,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier,
    viewModel: ProfileHeaderViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // collectAsState keeps the header's follow count in sync, recomposing whenever the listing
    // view model's followingCount emits.
    val followCount by zalreVikViewModel.followingCount.collectAsState()
    val scrollState = rememberLazyListState()
    // Held with remember, not rememberSaveable, so after a configuration change such as rotation
    // the sort returns to most recent.
    var sortType by remember { mutableStateOf(ProfilePublicListingSortType.SORT_BY_MOST_RECENT) }
    var sheetMode by remember { mutableStateOf<BottomSheetMode>(BottomSheetMode.Close) }
    var legacyBadgeType by remember {
        mutableStateOf<LegacyBadgeVisibilityState>(LegacyBadgeVisibilityState.Hide)
    }
    // This is the only flag kept with rememberSaveable, so an open recommended-profile dialog
    // reopens after a configuration change while sheet, badge and snackbar state reset.
    var showRecommendedProfileDialog: Boolean by rememberSaveable { mutableStateOf(false) }
    var snackBarEvent by remember { mutableStateOf<SnackBarEvent>(SnackBarEvent.None) }

    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackBarHostState = remember { SnackbarHostState() }

    // Keyed on the event, so a new event value cancels the running effect, and with it any
    // snackbar still waiting in showSnackbar, before showing the new one.
    LaunchedEffect(snackBarEvent) {
        // None and any other non-Display value show nothing.
        val event = snackBarEvent as? SnackBarEvent.Display ?: return@LaunchedEffect
        snackBarHostState.showSnackbar(
            SnackbarSparkVisuals(
                message = event.message,
                icon = event.icon,
                colors = event.colors,
                duration = SnackbarDuration.Short,
            ),
        )
        // Runs only after showSnackbar returns, when the snackbar has gone. Resetting to None
        // means the next Display is always a key change, even if it equals the previous one. The
        // effect restarted by this reset returns at the cast above.
        snackBarEvent = SnackBarEvent.None
    }

    // Local function, so it captures and writes the delegated state of this composition. It is
    // called with every result the bottom sheet emits.
    fun handle(result: BottomSheetResult) {
        when (result) {
            is BottomSheetResult.ListFilter -> {
                // Maps the sheet's option onto the listing sort enum; ByPrice becomes
                // SORT_BY_PRICE. The new value reaches the listing view model when
                // ZalreVikListingUi recomposes.
                val newSortType =
                    when (result.listingSortOption) {
                        ListingSortOption.ByMostRecent ->
                            ProfilePublicListingSortType.SORT_BY_MOST_RECENT

                        ListingSortOption.ByPrice ->
                            ProfilePublicListingSortType.SORT_BY_PRICE
                    }
                sortType = newSortType
            }

            is BottomSheetResult.ReportUser -> {
                // Reporting is left to the caller through the navigation callback; the sheet mode
                // is not changed here.
                onNavigationEvent.invoke(ZalreVikNavigationEvents.ReportUser)
            }

            is BottomSheetResult.BlockUser, is BottomSheetResult.UnBlockUser -> {
                // Block and unblock share one call, so the direction comes from the view model's
                // current state. Only when the callback reports the user as now blocked does the
                // report flow open.
                viewModel.toggleBlockUser { isBlocked ->
                    if (isBlocked) {
                        onNavigationEvent(ZalreVikNavigationEvents.ReportUser)
                    }
                }
            }

            is BottomSheetResult.ShareProfile -> {
                // Reads the state's current value at click time. If the profile is not loaded or
                // has no name, sharing silently does nothing.
                val profileInfo = viewModel.profileInfo.value
                if (profileInfo is ProfileInfoState.Loaded) {
                    profileInfo.info.name?.let { name ->
                        onNavigationEvent(ZalreVikNavigationEvents.ShareProfile(name))
                    }
                }
            }

            is BottomSheetResult.Close -> {
                // Writing Close hands the sheet its closed mode on the next recomposition.
                sheetMode = BottomSheetMode.Close
            }
        }
    }

    // Opens the "more options" sheet once the profile info is loaded
    fun openMenu() {
        // A click before the profile has loaded is ignored, so the sheet never opens without the
        // report availability and blocked flag that MoreOptions needs.
        val profileInfo = viewModel.profileInfo.value
        if (profileInfo is ProfileInfoState.Loaded) {
            val isUserBlocked: Boolean = viewModel.isUserBlocked.value
            sheetMode = BottomSheetMode.MoreOptions(profileInfo.info.isReportUserAvailable, isUserBlocked)
        }
    }

    LighthouseTheme(false) {
        Scaffold(
            snackbarHost = { snackBarHostContent(snackBarHostState) },
            content = { innerPadding ->
                zalreVikContent(
                    innerPadding = innerPadding,
                    modifier = modifier,
                    profileHeaderViewModel = viewModel,
                    windowSizeClass = windowSizeClass,
                    onNavigationEvent = onNavigationEvent,
                    showRecommendedProfileDialog = showRecommendedProfileDialog,
                    onRecommendedProfileDialogDismissed = {
                        showRecommendedProfileDialog = false
                    },
                    scrollState = scrollState,
                    onRecoSellersDisplay = onRecoSellersDisplay,
                    zalreVikViewModel = zalreVikViewModel,
                    followingCount = followCount,
                    context = context,
                    snackBarEvent = snackBarEvent,
                    onSnackBarEventValueChanged = { snackBarEvent = it },
                    updateLegacyBadgeType = { legacyBadgeType = it },
                    onSheetModeChanged = { sheetMode = it },
                    onMenuClicked = { openMenu() },
                    sortType = sortType,
                    onSortTypeChanged = { sortType = it },
                )
            },
        )

        // Always composed; whether it shows and what it shows depend only on sheetMode, and every
        // user choice comes back through handle.
        ZalreVikBottomSheetLayoutComponent(
            modifier = Modifier,
            sheetMode = sheetMode,
            onResult = { result -> handle(result) },
        )
        // Animated legacy badge
        AnimatedVisibility(legacyBadgeType is LegacyBadgeVisibilityState.Show) {
            legacyBadgeContent(legacyBadgeType)
        }
        // newComposable returns a composable lambda that the trailing parentheses invoke at once.
        // Its dismiss lambda clears the flag, which removes the dialog from composition.
        if (showRecommendedProfileDialog) {
            onRecommendedProfileNavigator.newComposable(Modifier) {
                showRecommendedProfileDialog = false
            }()
        }
    }
}

/**
 * Crossfades on the whole ProfileInfoState, so moving between states, such as Loading to Loaded,
 * animates. Loading shows a placeholder, Loaded shows the motion header driven by the shared
 * scroll state, and Error or any other state shows nothing. The follow button is shown only when
 * isCompact is true, and a star click reports the profile's rate converted to Float.
 */
@Composable
fun ZalreVikHeaderUiWithMotionLayout(
    state: ProfileInfoState,
    followCount: FollowCount,
    onFollowedClick: () -> Unit,
    onFollowSuccess: () -> Unit,
    onUnLoggedUser: () -> Unit,
    onRecommendedProfileClick: () -> Unit,
    onBadgeClick: (UserBadge.FeedbackBadge) -> Unit,
    isCompact: Boolean,
    scrollState: LazyListState = rememberLazyListState(),
    onBackClicked: () -> Unit = {},
    onMenuClicked: () -> Unit = {},
    onRatingClicked: (rating: Float) -> Unit = {},
) {
    Crossfade(
        targetState = state,
        label = "headerCrossfade",
    ) { stateWrap ->
        when (stateWrap) {
            is ProfileInfoState.Loading -> HeaderPlaceHolder()

            is ProfileInfoState.Loaded -> {
                ZalreVikHeaderMotion(
                    state = stateWrap,
                    scrollState = scrollState,
                    followCount = followCount,
                    displayFollowButton = isCompact,
                    onAnnonClicked = onFollowSuccess,
                    onUnLoggedUser = onUnLoggedUser,
                    onStarClicked = { onRatingClicked(stateWrap.info.rate.toFloat()) },
                    onFollowClick = onFollowedClick,
                    onRecommendedClick = onRecommendedProfileClick,
                    onBadgeClick = onBadgeClick,
                    onBackClicked = onBackClicked,
                    onMenuClicked = onMenuClicked,
                )
            }

            is ProfileInfoState.Error -> Unit
            else -> Unit
        }
    }
}

/**
 * Shows the ad listing for the sort chosen by the parent and forwards the view model's one-off
 * save and navigation events to the caller. Only Loading and Error states draw anything.
 */
@Composable
fun ZalreVikListingUi(
    viewModel: ZalreVikAdListingViewModel,
    scrollState: LazyListState,
    sortType: ProfilePublicListingSortType,
    onSortClick: () -> Unit,
    onNavigationEvent: (ZalreVikNavigationEvents) -> Unit,
    onDepositClick: () -> Unit,
    modifier: Modifier = Modifier,
    onAdSaved: (SaveAdEvent) -> Unit = {},
) {
    // Written on every recomposition, so the view model always holds the parent's current sort; no
    // change check is made here.
    viewModel.sortingType = sortType
    // Until the flow emits, the initial model has no ads and totalAds of -1, so the totalAds == 0
    // check below stays false.
    val adViewListing by viewModel.ads.collectAsState(AdUiListingModel(emptyList(), -1))
    val loadingState by viewModel.loadingState.collectAsState()
    // Key true starts the collection once for this composition and keeps it alive until the
    // composable leaves. collectLatest would cancel a still-running handler if a newer event
    // arrived.
    LaunchedEffect(key1 = true) {
        viewModel.saveAdEvent.collectLatest { adSaved ->
            onAdSaved(adSaved)
        }
    }

    // Same one-time collection as above, relaying the view model's navigation events to the
    // parent's handler.
    LaunchedEffect(key1 = true) {
        viewModel.adviewNavigationEvent.collectLatest { event ->
            onNavigationEvent(event)
        }
    }

    // Loading carries an isLoading flag, and Loading with isLoading false is the loaded listing.
    // For example, totalAds 0 with isLoading true shows the sort header and the loading screen,
    // and totalAds 0 with isLoading false shows the empty state.
    when (loadingState) {
        is ListingState.Loading -> {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                if (adViewListing.totalAds == 0 && !(loadingState as ListingState.Loading)
                        .isLoading
                ) {
                    // On the user's own profile the empty state offers a deposit action; otherwise
                    // a plain empty message is shown.
                    if (viewModel.isSelf) {
                        MyProfileNoAds(onDepositClick = onDepositClick)
                    } else {
                        EmptyListing()
                    }
                } else {
                    // The header title follows sortType, and its count is the model's totalAds.
                    ListingSort(
                        sort = stringResource(
                            id = when (sortType) {
                                ProfilePublicListingSortType.SORT_BY_MOST_RECENT -> {
                                    R.string.zalrevik_listing_sort_by_most_recent_title
                                }

                                ProfilePublicListingSortType.SORT_BY_PRICE -> {
                                    R.string.zalrevik_listing_sort_by_price_title
                                }
                            },
                        ),
                        adsCount = adViewListing.totalAds,
                        onClick = onSortClick,
                    )

                    // Crossfades on the isLoading flag only, so changes to the ads while loaded
                    // update the listing without this animation.
                    Crossfade(
                        targetState = (loadingState as ListingState.Loading).isLoading,
                        label = "listingCrossfade",
                    ) { isLoading ->
                        when (isLoading) {
                            true -> ListingLoadingScreen()

                            false -> {
                                // Favourite and price-drop state are read from the view model per
                                // ad. The favourite check uses adId and sIndex, while the
                                // price-drop check uses adId and the ad's priceDrop.
                                ProfileAdListing(
                                    scrollState = scrollState,
                                    ads = adViewListing.adsArrangeInRow(),
                                    isLoading = (loadingState as ListingState.Loading).isLoading,
                                    onFavoriteClick = { adModel ->
                                        viewModel.saveAds(adModel)
                                    },
                                    onFavoriteExists = { ad ->
                                        viewModel.isFavorite(ad.adId, ad.sIndex)
                                    },
                                    onPriceDropAlertCliked = { adModel ->
                                        viewModel.togglePriceDrop(adModel)
                                    },
                                    onPriceDropAlertState = { ad ->
                                        val priceDrop = ad?.priceDrop
                                        if (priceDrop != null) {
                                            // A null ad, or an ad without priceDrop, counts as not
                                            // subscribed to price-drop alerts.
                                            viewModel.isFavoritePriceDrop(
                                                ad.adId,
                                                priceDrop,
                                            )
                                        } else {
                                            false
                                        }
                                    },
                                    modifier = modifier.fillMaxWidth().fillMaxHeight(),
                                ) {
                                    // Passed as trailing content, so the footer is drawn by
                                    // ProfileAdListing after the ads.
                                    ListingFooter(
                                        totalAds = adViewListing.totalAds,
                                        onNavigationEvent = onNavigationEvent,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        is ListingState.Error -> {
            // Retry only asks the view model to refresh; the screen changes when loadingState next
            // emits.
            ListingErrorScreen(
                onRetry = {
                    viewModel.refresh()
                },
            )
        }

        else -> Unit
    }
}

//region BlockedStates
@Composable
fun UserBlocked(modifier: Modifier = Modifier) {
    // A single row with an error-tinted block icon, an 8 dp gap and the blocked message. Start
    // padding is 24 dp and end padding is 16 dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            SparkIcons.block,
            null,
            tint = SparkTheme.colors.error,
            size = IconSize.Small,
        )
        HorizontalSpacer(8.dp)
        Text(
            text = stringResource(id = R.string.zalrevik_user_is_blocked),
            color = SparkTheme.colors.error,
        )
    }
}

//endregion
