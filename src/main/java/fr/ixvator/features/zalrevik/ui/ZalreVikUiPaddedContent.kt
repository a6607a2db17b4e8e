/*
 * Lays out the profile page body as a full-width column inside padding supplied by the caller. The
 * column stacks a header, an optional blocked-user notice, optional recommended sellers and the ad
 * listing, top to bottom. The constructor gathers the view models, window size, scroll state and
 * the mutable states this screen shares with its actions. invoke reads these and wires each header
 * and listing callback to a small action object built over them. The same scroll state is handed
 * to both the header and the listing.
 */
package fr.ixvator.features.zalrevik.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.domains.followprofile.model.FollowCount
import com.fenlelia.legacybadges.model.LegacyBadgeVisibilityState
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.features.zalrevik.ui.listing.ZalreVikAdListingViewModel
import fr.ixvator.features.zalrevik.ui.listing.ZalreVikNavigationEvents
import fr.ixvator.features.zalrevik.ui.listing.ProfilePublicListingSortType
import fr.ixvator.features.zalrevik.views.bottomsheet.BottomSheetMode
import fr.ixvator.features.zalrevik.views.snackbar.SnackBarEvent

/**
 * The suppression silences a long-parameter-list check, and invoke reads every one of the fourteen
 * constructor parameters.
 */
@Suppress("LongParameterList")
internal class ZalreVikUiPaddedContent(
    private val modifier: Modifier,
    private val viewModel: ProfileHeaderViewModel,
    private val windowSizeClass: WindowSizeClass,
    private val onNavigationEvent: (ZalreVikNavigationEvents) -> Unit,
    private val showRecommendedProfileDialog: MutableState<Boolean>,
    private val scrollState: LazyListState,
    private val onRecoSellersDisplay: @Composable () -> Unit,
    private val listingViewModel: ZalreVikAdListingViewModel,
    private val followCount: State<FollowCount>,
    private val context: Context,
    private val snackBarEvent: MutableState<SnackBarEvent>,
    private val legacyBadgeType: MutableState<LegacyBadgeVisibilityState>,
    private val sheetMode: MutableState<BottomSheetMode>,
    private val sortType: MutableState<ProfilePublicListingSortType>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The caller's modifier comes first, then full width, then the padding, so the padding is
        // applied inside the full-width bounds.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The delegate returns the latest collected profile info on each read, and each new
            // emission recomposes this column.
            val profileInfo by viewModel.profileInfo.collectAsState()

            // Actions keyed on onNavigationEvent are rebuilt only when that callback changes. The
            // snack bar and sheet actions are not remembered, so they are constructed again on
            // every recomposition.
            ZalreVikHeaderUiWithMotionLayout(
                profileInfo = profileInfo,
                followCount = followCount.value,
                onFavorite = remember(onNavigationEvent) {
                    ZalreVikUiNavigationAction(onNavigationEvent)
                },
                onNotificationsClick = ZalreVikUiSnackBarAction(
                    context = context,
                    viewModel = viewModel,
                    snackBarEvent = snackBarEvent
                ),
                onAdsClick = remember(onNavigationEvent) {
                    ZalreVikUiNavigationAction2(onNavigationEvent)
                },
                onDismiss = remember(showRecommendedProfileDialog) {
                    ZalreVikUiDialogDismissAction(showRecommendedProfileDialog)
                },
                onInformationClick = remember {
                    // An unkeyed remember builds the badge action once for this call site,
                    // capturing the legacyBadgeType given at first composition.
                    ZalreVikUiLegacyBadgeAction(legacyBadgeType)
                },
                isHeightCompact = windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact,
                scrollState = scrollState,
                onMessageClick = remember(onNavigationEvent) {
                    ZalreVikUiNavigationAction3(onNavigationEvent)
                },
                onDeactivateClick = ZalreVikUiSheetAction(
                    viewModel = viewModel,
                    sheetMode = sheetMode,
                ),
                onChatClosedClick = remember(onNavigationEvent) {
                    ZalreVikUiNavigationAction4(onNavigationEvent)
                }
            )

            // A blocked profile gets its own 12 dp spacer above the notice and a divider below it.
            // The result is header, 12 dp, notice, divider, and then the shared 12 dp spacer.
            if (isUserBlocked(profileInfo)) {
                VerticalSpacer(12.dp)
                UserBlocked()
                Divider()
            }

            VerticalSpacer(12.dp)

            // When showRecommendedSeller returns false, the 12 dp and 16 dp spacers sit back to
            // back, leaving a 28 dp gap before the listing.
            if (showRecommendedSeller(profileInfo)) {
                onRecoSellersDisplay()
            }

            VerticalSpacer(16.dp)

            // Reading sortType during composition subscribes this content to it, so choosing a new
            // sort recomposes the listing with the updated currentSort.
            val profilePublicListingSortType = sortType.value
            ZalreVikListingUi(
                adListingViewModel = listingViewModel,
                profileScrollState = scrollState,
                currentSort = profilePublicListingSortType,
                onUpdateSort = remember {
                    // The sort action is handed both sortType and sheetMode, the same two states
                    // that the bottom sheet result handler receives.
                    ZalreVikUiSortAction(sortType, sheetMode)
                },
                onNavigationEvent = onNavigationEvent,
                emptyMessageViewModel = remember(onNavigationEvent) {
                    ZalreVikUiNavigationAction5(onNavigationEvent)
                },
                listingSnackBarEvent = ZalreVikUiListingAction(context, snackBarEvent)
            )
        }
    }
}
