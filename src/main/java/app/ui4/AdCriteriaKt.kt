/*
 * Renders an ad's criteria section with Compose. adCriteriaScreen gets a view model through Hilt,
 * collects its state, picks a column count from the window width and hands both click callbacks to
 * criteriaSection. criteriaSection draws a heading, then a flowing grid of criteria through
 * criteriaItem, then a "see more" button through statusMessage. A remembered showDialog flag is
 * shared between the button's callback and a bottom sheet: the sheet shows while the flag is true
 * and the data is SeeMore, and closing the sheet clears the flag. counterBadge and
 * errorPlaceholder stand alone.
 */
package app.ui4

import adview4.AdViewCriteriaState
import adview4.AdViewDynamicViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import app.accounttype.ActionLambda
import app.ads.view.NoSeeMore
import app.ads.view.SeeMore
import app.carousel.Dimens
import app.compose.content3.ComposeContentLambda
import app.connecteddevices.ActionInvoker
import app.contract.CallbackMarker
import ralvolin.PromotionCallback
import app.zallelia.GalnoRex
import app.sheetcontent.SheetContentLambda
import app.jalnodor.EnumEntriesFactory
import app.ui.compose15.IconResources
import app.ui.dialog.DialogComposables
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ContainedTextButton
import app.ui.theme.LocalAppTypography
import app.ui2.verticalSpacer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun adCriteriaScreen(
    adViewDynamicStore: CallbackMarker,
    modifier: Modifier = Modifier,
    vm: AdViewDynamicViewModel = hiltViewModel(
        creationCallback = { factory: AdViewDynamicViewModel.Factory ->
            factory.create(adViewDynamicStore)
        }
    )
) {
    // While the collected state is still null, nothing is drawn and the function returns early.
    val state = EnumEntriesFactory.collectState(vm.liveState).value ?: return
    // Windows at least 600 dp wide get three columns and narrower ones get two, so criteriaItem
    // only ever receives 2 or 3 from here.
    val columns = if (currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)) 3 else 2
    val onCriteriaClicked = remember { ActionLambda(2) }
    // The remember is keyed on both vm and state, so a new callback is built for each new state
    // and never holds a stale one.
    val onSeeMoreClicked = remember(vm, state) {
        ActionInvoker(12, vm, state)
    }
    criteriaSection(state, columns, onCriteriaClicked, onSeeMoreClicked, modifier)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun criteriaSection(
    state: AdViewCriteriaState,
    columns: Int,
    onCriteriaClick: (Any?) -> Unit,
    onSeeMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val criteria = state.criteria
    // An empty criteria list draws nothing at all, not even the heading or the button.
    if (criteria.isEmpty()) {
        return
    }
    // This flag survives recomposition and starts as false. It is handed to the button's callback
    // and reset by the sheet's dismiss lambda.
    val showDialog = remember { mutableStateOf(false) }
    Column(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(horizontal = dimensionResource(2131165310))) {
            sectionDivider()
            Text(
                stringResource(2132083821),
                Modifier.semantics(properties = remember { ActionLambda(3) }),
                style = LocalAppTypography.current.titleStyle
            )
        }
        verticalSpacer(Dimens.contentSpacing)
        criteriaItem(criteria.toImmutableList(), state.categoryId, state.galnoRex, onCriteriaClick, columns)
        val seeMoreData = state.seeMoreData
        val it = Modifier.padding(
            start = Dimens.contentSpacing,
            end = Dimens.contentSpacing,
            bottom = Dimens.bottomSpacing
        )
        // The callback is rebuilt only when onSeeMoreClick changes, and it receives the same
        // showDialog instance that the sheet check reads.
        statusMessage(state, remember(onSeeMoreClick) { PromotionCallback(onSeeMoreClick, showDialog, 16) }, it)
        // The flag alone is not enough to open the sheet. If the data changes to NoSeeMore while
        // the flag is true, the sheet disappears but the flag stays set.
        if (showDialog.value && seeMoreData is SeeMore) {
            // With skipPartiallyExpanded, the sheet opens straight to its fully expanded state.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            DialogComposables.primaryComposable(
                { showDialog.value = false },
                l0.f_2.l(Modifier),
                sheetState,
                content = SheetContentLambda(22, state, onCriteriaClick)
            )
        }
    }
}

@Composable
fun criteriaItem(
    criteria: ImmutableList<Any?>,
    categoryId: String?,
    galnoRex: GalnoRex,
    onCriteriaClicked: (Any?) -> Unit,
    columns: Int,
    modifier: Modifier = Modifier
) {
    // Each item gets slightly less than an equal share of the row, which leaves room for the
    // spacing between items. With 2 columns it gets 0.5 - 0.05 = 0.45 of the width, and with 3 it
    // gets about 0.333 - 0.075 ≈ 0.258.
    val unbounded = ((1.0f / columns) - (columns * 0.025f))
    val criteriaModifier = Modifier.fillMaxWidth(unbounded)
    // The same spacing is used between items in a row and between rows.
    FlowRow(
        modifier.padding(horizontal = Dimens.contentSpacing, vertical = Dimens.contentSpacing),
        Arrangement.spacedBy(Dimens.contentSpacing),
        Arrangement.spacedBy(Dimens.contentSpacing),
        content = ComposeContentLambda(criteria, criteriaModifier, categoryId, galnoRex, 2)
    )
}

@Composable
fun counterBadge(
    counter: Int,
    modifier: Modifier = Modifier
) {
    // The painter is chosen from the counter value. A null content description makes the image
    // decorative to accessibility services, and the 1:1 aspect ratio keeps it square.
    Image(
        IconResources.counterPainter(counter),
        null,
        e_2.o(Modifier, 40).aspectRatio(1.0f)
    )
}

@Composable
fun errorPlaceholder(
    modifier: Modifier
) {
    // The column scrolls vertically so that long text stays reachable inside the given modifier's
    // bounds.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
    ) {
        Text(
            stringResource(R.string.error_more_data),
            style = LocalAppTypography.current.bodyStyle
        )
    }
}

@Composable
fun ColumnScope.statusMessage(
    state: AdViewCriteriaState,
    onSeeMoreClicked: () -> Unit,
    modifier: Modifier
) {
    val seeMoreData = state.seeMoreData
    // Returning before the spacer means NoSeeMore leaves no empty gap below the grid.
    if (seeMoreData is NoSeeMore) {
        return
    }
    verticalSpacer(Dimens.contentSpacing)
    when (seeMoreData) {
        is SeeMore -> {
            // The count chooses the plural form and is also passed in as the format argument, so
            // the label shows the number.
            val notDisplayedCount = seeMoreData.notDisplayedCount
            ContainedTextButton(
                onSeeMoreClicked,
                pluralStringResource(R.plurals.fav_ad_similar_adverts, notDisplayedCount, notDisplayedCount),
                modifier.fillMaxWidth(),
                ButtonSize.Medium,
                style = ButtonIntent.Support
            )
        }
        NoSeeMore -> return
    }
}
