/*
 * Shows the selected ad card above the bottom sheet inside an animated-visibility scope. Its
 * bottom padding comes from a peek height that is forced to the loading value first. A remembered
 * measure callback is attached with onGloballyPositioned, so it runs after each layout of the
 * card.
 */
package fr.ixvator.features.mapsearch.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import fr.ixvator.features.mapsearch.model.AdCardItem
import fr.ixvator.features.mapsearch.model.UiState
import fr.ixvator.features.mapsearch.ui.compose.common.AdCard

@Suppress("LongParameterList")
@Composable
internal fun AnimatedVisibilityScope.AdCardSheetContent(
    state: UiState,
    loadingSheetPeekHeight: Dp,
    density: Density,
    onAdCardHeightMeasured: (Dp) -> Unit,
    onMapBottomInnerPaddingMeasured: (Dp) -> Unit,
    contentSheetPeekHeight: Dp,
    sheetPeekHeight: MutableState<Dp>,
    adCardHeight: MutableState<Dp>,
    onAdCardClick: (AdCardItem) -> Unit,
    onAdCardBookmarkClick: (AdCardItem) -> Unit
) {
    // Without a selected card nothing is composed, and the peek height is left unchanged.
    val adCard = state.selectedAdCard ?: return

    // This is written during composition, before the padding below reads it; a 56.dp loading peek
    // gives 64.dp of bottom padding.
    sheetPeekHeight.value = loadingSheetPeekHeight
    // Keeps the card above the peeking part of the sheet
    val adCardModifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(bottom = sheetPeekHeight.value + 8.dp)

    // The two MutableState holders are not keys, so the callback keeps the holders it was first
    // built with until one of the keys changes.
    val sheetMeasureCallback = remember(
        density,
        onAdCardHeightMeasured,
        onMapBottomInnerPaddingMeasured,
        contentSheetPeekHeight
    ) {
        SheetMeasureCallback(
            density = density,
            onAdCardHeightMeasured = onAdCardHeightMeasured,
            onMapBottomInnerPaddingMeasured = onMapBottomInnerPaddingMeasured,
            contentSheetPeekHeight = contentSheetPeekHeight,
            adCardHeight = adCardHeight,
            sheetPeekHeight = sheetPeekHeight
        )
    }

    AdCard(
        adCard = adCard,
        onAdCardClick = { onAdCardClick(adCard) },
        onAdCardBookmarkClick = { onAdCardBookmarkClick(adCard) },
        modifier = adCardModifier.onGloballyPositioned(sheetMeasureCallback)
    )
}
