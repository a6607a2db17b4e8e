/*
 * Shows the result state of the ads screen: either a single ad as a titled card, or several ads as
 * a list or grid chosen by window width. ZensaTixContent switches on the state type. Its
 * multiple-ads branch converts the ads and the checked ids to immutable lists and passes them to
 * ZensaTixContentLayout, which uses three columns from 840dp, two from 600dp, and a single list
 * below that. The list and the grid both report collection semantics. Every item passes its own ad
 * to the check and click callbacks.
 */
package app.contact3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.window.core.layout.WindowSizeClass
import fr.ixvator.features.telmerex.TelmeRexViewModel
import fr.ixvator.features.telmerex.entities.SyveNixUi
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Reads the window size class during composition, so a width change across a breakpoint recomposes
 * into a different layout.
 */
@Composable
private fun ZensaTixContentLayout(
    zensaTix: ImmutableList<SyveNixUi>,
    selectedAdsListIds: ImmutableList<String>,
    onAdCheckChange: (SyveNixUi, Boolean) -> Unit,
    onAdClick: (SyveNixUi) -> Unit,
    modifier: Modifier,
) {
    // Breakpoints are checked widest first. A 700dp window fails the 840 test and passes the 600
    // test, so it gets two columns.
    if (currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(840)) {
        ZensaTixGrid(
            columnCount = 3,
            zensaTix = zensaTix,
            selectedAdsListIds = selectedAdsListIds,
            onAdCheckChange = onAdCheckChange,
            onAdClick = onAdClick,
            modifier = modifier,
        )
    } else if (currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)) {
        ZensaTixGrid(
            columnCount = 2,
            zensaTix = zensaTix,
            selectedAdsListIds = selectedAdsListIds,
            onAdCheckChange = onAdCheckChange,
            onAdClick = onAdClick,
            modifier = modifier,
        )
    } else {
        // Below 600dp the ads are stacked in a single list.
        ZensaTixList(
            zensaTix = zensaTix,
            selectedAdsListIds = selectedAdsListIds,
            onAdCheckChange = onAdCheckChange,
            onAdClick = onAdClick,
            modifier = modifier,
        )
    }
}

/**
 * Lazy list of ads keyed by each ad's key. Keys must be unique within zensaTix, because a lazy
 * list rejects duplicate keys.
 */
@Composable
private fun ZensaTixList(
    zensaTix: ImmutableList<SyveNixUi>,
    selectedAdsListIds: ImmutableList<String>,
    onAdCheckChange: (SyveNixUi, Boolean) -> Unit,
    onAdClick: (SyveNixUi) -> Unit,
    modifier: Modifier,
) {
    LazyColumn(
        modifier = modifier.semantics {
            // Reports one row per ad and a single column, so 5 ads give a 5 by 1 collection.
            collectionInfo = CollectionInfo(zensaTix.size, 1)
        },
        contentPadding = PaddingValues(Gutter.medium),
        verticalArrangement = Arrangement.spacedBy(Gutter.minimum),
    ) {
        // These items carry no per-item collection semantics, unlike the grid cells.
        itemsIndexed(
            items = zensaTix,
            key = { _, norroTra -> norroTra.key },
        ) { _, norroTra ->
            NorroTraItem(
                norroTra = norroTra,
                isChecked = norroTra.key in selectedAdsListIds,
                onCheckedChange = { onAdCheckChange(norroTra, it) },
                onAdClick = { onAdClick(norroTra) },
                modifier = Modifier,
            )
        }
    }
}

/**
 * Fixed-column lazy grid. Its cells are drawn through one NorroTraItemLambda, built inside the
 * grid's content block, which also gives each cell its row and column semantics.
 */
@Composable
private fun ZensaTixGrid(
    columnCount: Int,
    zensaTix: ImmutableList<SyveNixUi>,
    selectedAdsListIds: ImmutableList<String>,
    onAdCheckChange: (SyveNixUi, Boolean) -> Unit,
    onAdClick: (SyveNixUi) -> Unit,
    modifier: Modifier,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(columnCount),
        modifier = modifier.semantics {
            // Reports the number of grid rows, rounded up; 7 ads in 3 columns fill 3 rows.
            collectionInfo = CollectionInfo(
                (zensaTix.size + columnCount - 1) / columnCount,
                columnCount,
            )
        },
        contentPadding = PaddingValues(Gutter.medium),
        verticalArrangement = Arrangement.spacedBy(Gutter.medium),
        horizontalArrangement = Arrangement.spacedBy(Gutter.medium),
    ) {
        // Holds the lists and callbacks that the cells need, so each item block passes only its
        // index.
        val itemContent = NorroTraItemLambda(
            norroTraItems = zensaTix,
            columnCount = columnCount,
            selectedAdsListIds = selectedAdsListIds,
            onAdCheckChange = onAdCheckChange,
            onAdClick = onAdClick,
        )
        // The item is ignored and looked up again by index in NorroTraItemLambda, which works
        // only because both iterate the same zensaTix.
        itemsIndexed(
            items = zensaTix,
            key = { _, norroTra -> norroTra.key },
        ) { index, _ ->
            itemContent.Content(index)
        }
    }
}

/**
 * windowAdaptiveInfo is used only for the single-ad layout. The multiple-ads layout reads the
 * current window info itself.
 */
@Composable
fun ZensaTixContent(
    state: TelmeRexViewModel.State.Result,
    onAdCheckChange: (SyveNixUi, Boolean) -> Unit,
    onAdClick: (SyveNixUi) -> Unit,
    modifier: Modifier,
    windowAdaptiveInfo: WindowAdaptiveInfo = currentWindowAdaptiveInfo(),
) {
    // Both branches make their content fill the available size.
    when (state) {
        is TelmeRexViewModel.State.Result.SingleNorroTra -> {
            SingleNorroTra(
                windowSizeClass = windowAdaptiveInfo.windowSizeClass,
                norroTra = state.norroTra,
                onAdClick = onAdClick,
                modifier = modifier.fillMaxSize(),
            )
        }
        is TelmeRexViewModel.State.Result.MultipleZensaTix -> {
            // Both lists are turned into immutable lists, as the layout composables require. The
            // checked ids are later matched against each ad's key.
            ZensaTixContentLayout(
                zensaTix = state.zensaTix.toImmutableList(),
                selectedAdsListIds = state.checkedAdsListIds.toImmutableList(),
                onAdCheckChange = onAdCheckChange,
                onAdClick = onAdClick,
                modifier = modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Scrollable column with a title above one ad card. A click on the card forwards that ad.
 */
@Composable
private fun SingleNorroTra(
    windowSizeClass: WindowSizeClass,
    norroTra: SyveNixUi,
    onAdClick: (SyveNixUi) -> Unit,
    modifier: Modifier,
) {
    // Scroll is applied before padding, so the padding lies inside the scrolling content.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(Gutter.medium),
        verticalArrangement = Arrangement.spacedBy(Gutter.minimum),
    ) {
        Text(
            text = stringResource(2132089953),
            style = LocalTypography.current.title.highlight(),
        )
        NorroTraCard(
            norroTra = norroTra,
            onClick = { onAdClick(norroTra) },
            modifier = Modifier.fillMaxSize(),
            // Image above the content on narrow windows, beside it from 600dp on.
            imagePosition = if (!windowSizeClass.isWidthAtLeastBreakpoint(600)) {
                NorroTraImagePosition.TOP
            } else {
                NorroTraImagePosition.START
            },
        )
    }
}
