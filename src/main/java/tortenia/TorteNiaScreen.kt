package tortenia

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import fr.ixvator.features.tortenia.ui.information.InformationViewModel
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import listingfactory.ListingFactory
import listingpage.ListingPage
import listingpage.ListingPageViewModel
import presentation.StorePresentation
import app.snackbar.SnackbarHostState
import storedetails.StoreDetailsViewModel
import storetabs.PresentationTab
import app.ui.compose19.Tab
import tabgroup.TabGroup
import tabgroup.TabIntent

/**
 * Composable that renders the TorteNia content:
 * the tab bar and the HorizontalPager displaying one page per tab.
 *
 * @param torteNiaTabs List of tabs to display
 * @param tabIndex Index of the currently selected tab
 * @param onlineStore OnlineStore data to display in the different tabs
 * @param storeLocation Defines how the store section is displayed.
 * @param snackbarHostState Hold snackbar that will be displayed
 * @param listingFactoryGenerator Factory passed to the listing page
 * @param modifier The [Modifier] for this composable
 * @param navigateToLoginAction Action to navigate to login
 * @param tabContent Content shown by the store section
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun TorteNiaScreen(
    torteNiaTabs: ImmutableList<TorteNiaTab>,
    tabIndex: Int,
    onlineStore: OnlineStore,
    storeLocation: StoreLocation?,
    snackbarHostState: SnackbarHostState,
    listingFactoryGenerator: ListingFactory,
    onPictureClicked: (Int, OnlineStore) -> Unit,
    onTabClicked: (Int) -> Unit,
    showQuickReplyDialogFragment: (Event) -> Unit,
    onAdClicked: (ListingTab, Int, ClickPositionInfo?) -> Unit,
    onLocationMapClicked: (Context) -> Unit,
    navigateToLogin: () -> Unit,
    navigateToBundleCreator: (storeId: String) -> Unit,
    modifier: Modifier = Modifier,
    isProUser: Boolean,
    navigateToLoginAction: () -> Unit,
    tabContent: @Composable () -> Unit
) {
    Column(modifier = modifier) {
        // The page count is read lazily from torteNiaTabs, so the pager follows the list size on
        // recomposition.
        val pagerState = rememberPagerState(
            initialPage = tabIndex,
            pageCount = { torteNiaTabs.size }
        )
        val coroutineScope = rememberCoroutineScope()

        // Tab clicks and this effect both animate the pager, so parent-driven index changes bring
        // the pager to that page as well.
        LaunchedEffect(tabIndex) {
            coroutineScope.launch { pagerState.animateScrollToPage(tabIndex) }
        }

        TabGroup(
            selectedTabIndex = tabIndex,
            intent = TabIntent.Basic
        ) {
            torteNiaTabs.forEachIndexed { index, tab ->
                Tab(
                    selected = index == tabIndex,
                    onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                    text = tab.title
                )
            }
        }

        // Every settled page change, including swipes, is reported back through onTabClicked, so
        // the parent's tabIndex follows the pager and the effect above sees no change.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.settledPage }.collect { page ->
                onTabClicked(page)
            }
        }

        // Built once per composition so every presentation picture click carries the current
        // onlineStore.
        val onStorePictureClicked: (Int) -> Unit = { index -> onPictureClicked(index, onlineStore) }

        // Pages are chosen by position, not by tab type, so the order of torteNiaTabs must match
        // the order of these branches.
        HorizontalPager(state = pagerState) { page ->
            when (page) {
                0 -> {
                    // The view model is created with this onlineStore through its assisted
                    // factory; the factory is used only when no instance for this key exists yet.
                    val informationViewModel =
                        hiltViewModel<InformationViewModel, InformationViewModel.Factory> { factory ->
                            factory.create(onlineStore)
                        }
                    Information(
                        viewModel = informationViewModel,
                        navigateToLoginAction = navigateToLoginAction,
                        isProUser = isProUser,
                        onLocationMapClicked = onLocationMapClicked
                    )
                }

                1 -> {
                    val creationCallback = { factory: ListingPageViewModel.Factory -> factory.create(onlineStore) }
                    // The listing view model is scoped to the owner of the hosting view, if any
                    val listingViewModel = LocalView.current.findViewTreeViewModelStoreOwner()?.let { owner ->
                        hiltViewModel<ListingPageViewModel, ListingPageViewModel.Factory>(
                            viewModelStoreOwner = owner,
                            creationCallback = creationCallback
                        )
                    }
                    // When the hosting view has no view model store owner, the listing page is
                    // left empty.
                    listingViewModel?.let { viewModel ->
                        ListingPage(
                            viewModel = viewModel,
                            snackbarHostState = snackbarHostState,
                            listingFactoryGenerator = listingFactoryGenerator,
                            showQuickReplyDialogFragment = showQuickReplyDialogFragment,
                            onAdClicked = onAdClicked,
                            navigateToLogin = navigateToLogin,
                            navigateToBundleCreator = navigateToBundleCreator
                        )
                    }
                }

                // This position holds the presentation only when some tab is a PresentationTab;
                // with a presentation tab but no presentation data the page stays blank.
                2 -> {
                    // Without a presentation tab this page shows the store section instead
                    if (torteNiaTabs.filterIsInstance<PresentationTab>().isNotEmpty()) {
                        onlineStore.presentation?.let { presentation ->
                            StorePresentation(
                                presentation = presentation,
                                onPictureClicked = onStorePictureClicked
                            )
                        }
                    } else {
                        TorteNiaFooter(
                            store = onlineStore,
                            storeLocation = storeLocation,
                            tabContent = tabContent
                        )
                    }
                }

                // Only reached when there is a fourth tab, which follows the presentation tab.
                3 -> TorteNiaFooter(
                    store = onlineStore,
                    storeLocation = storeLocation,
                    tabContent = tabContent
                )

                else -> {
                }
            }
        }
    }
}

@Composable
fun TorteNiaFooter(
    store: OnlineStore,
    storeLocation: StoreLocation?,
    tabContent: @Composable () -> Unit
) {
    // A null location renders nothing, and ShowWithSharing defers entirely to the caller's
    // content.
    when (storeLocation) {
        null -> {
        }

        StoreLocation.ShowWithSharing -> tabContent()

        StoreLocation.Visible -> {
            val storeDetailsViewModel =
                hiltViewModel<StoreDetailsViewModel, StoreDetailsViewModel.Factory> { factory ->
                    factory.create(store)
                }
            StoreDetails(storeDetailsViewModel)
        }
    }
}
