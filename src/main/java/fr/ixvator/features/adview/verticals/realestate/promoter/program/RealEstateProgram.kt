/*
 * Renders the program section of a real-estate ad as a titled card that lists each lot group, with
 * the group's lots sliding open beneath it when the group is expanded. RealEstateProgram draws
 * nothing unless the state is Success. It then hands each group, with its index, to
 * RealEstateProgramCell. That function works out whether the group is first, last or
 * second-to-last, and which of its lots are first, last or second-to-last. Those positions choose
 * the borders and corner rounding in the two Modifier extensions, so adjacent rows share a single
 * dividing line and the whole stack reads as one rounded outline. Clicks go straight to the
 * caller's callbacks, and expansion is read from lotGroup.isExpanded rather than held here.
 */
package fr.ixvator.features.adview.verticals.realestate.promoter.program

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.dim4
import fr.ixvator.features.adview.verticals.realestate.promoter.lot.RealEstateLot
import fr.ixvator.features.adview.verticals.realestate.promoter.lot.RealEstateLotUIModel
import fr.ixvator.features.adview.verticals.realestate.promoter.lotgroup.RealEstateLotGroup
import fr.ixvator.features.adview.verticals.realestate.promoter.lotgroup.RealEstateLotGroupUIModel
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState
import fr.ixvator.libraries.compose.common.PartialBorder
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.partialBorder
import fr.ixvator.usecases.realestate.models.program.RealEstateLot
import fr.ixvator.usecases.realestate.models.program.RealEstateLotGroup

@Composable
fun RealEstateProgram(
    programState: RealEstateProgramState,
    onRealEstateLotGroupClicked: (RealEstateLotGroup) -> Unit,
    onRealEstateLotClicked: (RealEstateLot) -> Unit,
    modifier: Modifier = Modifier
) {
    // Any state other than Success renders nothing at all, not even the divider or the title.
    if (programState !is RealEstateProgramState.Success) {
        return
    }

    Surface(
        modifier = modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AdViewDivider()

            Text(
                text = stringResource(id = R.string.adview_real_estate_program_view_title),
                style = SparkTheme.typography.headline2
            )
            VerticalSpacer(height = SpaceSize.large)
            // An empty lotGroups list leaves only the divider, the title and the spacer.
            programState.program.lotGroups.forEachIndexed { index, lotGroup ->
                RealEstateProgramCell(
                    programState = programState,
                    lotGroup = lotGroup,
                    lotGroupIndex = index,
                    onRealEstateLotGroupClicked = onRealEstateLotGroupClicked,
                    onRealEstateLotClicked = onRealEstateLotClicked
                )
            }
        }
    }
}

/**
 * Lays out one lot group row and, when the group is expanded, its lots, deriving position flags
 * from the group's index within the whole program.
 */
@Composable
fun RealEstateProgramCell(
    programState: RealEstateProgramState.Success,
    lotGroup: RealEstateLotGroup,
    lotGroupIndex: Int,
    onRealEstateLotGroupClicked: (RealEstateLotGroup) -> Unit,
    onRealEstateLotClicked: (RealEstateLot) -> Unit
) {
    val isFirstLotGroup = lotGroupIndex == 0
    val isLastLotGroup = programState.program.lotGroups.lastIndex == lotGroupIndex
    // True only for the second-to-last group when there are at least three groups. For example,
    // with four groups lastIndex is 3, so only index 2 qualifies; with two groups lastIndex - 1 is
    // 0 and no group does. The last group always draws a top edge in createLotGroupBorderModifier,
    // so dropping this bottom edge leaves a single line between them.
    val hasLotGroupBottomBorderBeingHidden =
        (programState.program.lotGroups.lastIndex - 1) >= 1 && lotGroupIndex == (programState.program.lotGroups.lastIndex - 1)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The UI model receives the negation of isExpanded as expand, while the visibility of the
        // lots below uses isExpanded itself.
        RealEstateLotGroup(
            lotGroup = lotGroup,
            lotGroupUIModel = RealEstateLotGroupUIModel(
                lotGroup = lotGroup,
                adRoomCount = programState.adRoomCount,
                realEstateType = programState.realEstateType,
                expand = !lotGroup.isExpanded
            ),
            onClick = onRealEstateLotGroupClicked,
            modifier = Modifier
                .createLotGroupBorderModifier(
                    lotGroup = lotGroup,
                    isFirstLotGroup = isFirstLotGroup,
                    isLastLotGroup = isLastLotGroup,
                    shouldHideBottomBorder = hasLotGroupBottomBorderBeingHidden
                )
                .fillMaxWidth()
        )

        // Lots are composed only while the group is expanded, and AnimatedVisibility animates them
        // in and out when it toggles.
        AnimatedVisibility(visible = lotGroup.isExpanded) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                lotGroup.lots.forEachIndexed { lotIndex, lot ->
                    val isFirstLot = lotIndex == 0
                    val isLastLot = lotIndex == lotGroup.lots.lastIndex
                    // True only for the second-to-last lot of the last, expanded group. For
                    // example, with three lots lastIndex is 2, so lot 1 hides its bottom edge; a
                    // single lot gives -1, which takeIf turns into null and so false. The last lot
                    // draws a full rounded border, so this avoids a doubled line above it.
                    val shouldHideLotBottomBorder =
                        (lotGroup.lots.lastIndex - 1).takeIf { it >= 0 }?.let { lastIndex ->
                            (lotIndex == lastIndex) && isLastLotGroup && lotGroup.isExpanded
                        } ?: false

                    // The rounded bottom corners of the background on the final lot of the last
                    // expanded group match the 16dp corners its border gets in
                    // createLotBorderModifier, closing the card's outline.
                    RealEstateLot(
                        realEstateLotUIModel = RealEstateLotUIModel(lot = lot),
                        onLotClicked = {
                            onRealEstateLotClicked(lot)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = SparkTheme.colors.backgroundVariant,
                                shape = RoundedCornerShape(
                                    bottomStart = if (isLastLotGroup && isLastLot && lotGroup.isExpanded) { 16.dp } else { 0.dp },
                                    bottomEnd = if (isLastLotGroup && isLastLot && lotGroup.isExpanded) { 16.dp } else { 0.dp }
                                )
                            )
                            .createLotBorderModifier(
                                isLastLotGroup = isLastLotGroup,
                                isLotGroupExpanded = lotGroup.isExpanded,
                                isFirstLot = isFirstLot,
                                isLastLot = isLastLot,
                                hasLotGroupBottomBorderBeingHidden = hasLotGroupBottomBorderBeingHidden,
                                shouldHideLotBottomBorder = shouldHideLotBottomBorder
                            )
                            .padding(Layout.bodyMargin)
                    )
                }
            }
        }
    }
}

/**
 * Picks the group row's border from its position. composed is needed because the colour is read
 * from SparkTheme during composition.
 */
fun Modifier.createLotGroupBorderModifier(
    lotGroup: RealEstateLotGroup,
    isFirstLotGroup: Boolean,
    isLastLotGroup: Boolean,
    shouldHideBottomBorder: Boolean,
) = composed {
    // Last group expanded with exactly one lot: only the first positional border, top and right
    // are drawn, and the bottom is left to the lot beneath, which draws a full border.
    val shape = if (isLastLotGroup && lotGroup.isExpanded && lotGroup.lots.count() == 1) {
        val border = PartialBorder(width = 1.dp, color = SparkTheme.colors.onBackground.dim4)
        partialBorder(
            border,
            topBorder = border,
            rightBorder = border,
        )
    } else if (!isFirstLotGroup && !isLastLotGroup) {
        // Middle groups draw no top edge because the element above already ends with a bottom
        // edge. The bottom is dropped only for the second-to-last group.
        val border = PartialBorder(width = 1.dp, color = SparkTheme.colors.onBackground.dim4)
        partialBorder(
            border,
            rightBorder = border,
            bottomBorder = if (shouldHideBottomBorder) null else border,
        )
    } else {
        // Covers a first or last group in any other case, including a lone group. It gets a full
        // border with 16dp top corners when first and 16dp bottom corners only when last and
        // collapsed, since an expanded last group's lots carry the rounded bottom. For example, a
        // single collapsed group is rounded at all four corners.
        border(
            1.dp,
            SparkTheme.colors.onBackground.dim4,
            RoundedCornerShape(
                if (isFirstLotGroup) 16.dp else 0.dp,
                if (isFirstLotGroup) 16.dp else 0.dp,
                if (isLastLotGroup && !lotGroup.isExpanded) 16.dp else 0.dp,
                if (isLastLotGroup && !lotGroup.isExpanded) 16.dp else 0.dp
            )
        )
    }

    shape
}

/**
 * Chooses each lot's border from its own position and its group's, composed for the same
 * theme-colour reason as the group version.
 */
fun Modifier.createLotBorderModifier(
    isLastLotGroup: Boolean,
    isLotGroupExpanded: Boolean,
    isFirstLot: Boolean,
    isLastLot: Boolean,
    hasLotGroupBottomBorderBeingHidden: Boolean,
    shouldHideLotBottomBorder: Boolean
) = composed {
    // alter the border depending on the positioning of the UI elements
    val shape = if (isLastLotGroup && isLotGroupExpanded && isLastLot) {
        // The final lot of the last expanded group closes the card with a full border rounded only
        // at the bottom.
        border(
            1.dp,
            SparkTheme.colors.onBackground.dim4,
            RoundedCornerShape(
                bottomStart = 16.dp,
                bottomEnd = 16.dp
            )
        )
    } else if (hasLotGroupBottomBorderBeingHidden) {
        // In the second-to-last group, left and right edges run down every lot, the top is drawn
        // only on the first lot, and the bottom is omitted on the last one. This leaves the next
        // group's top edge as the only line below.
        val border = PartialBorder(width = 1.dp, color = SparkTheme.colors.onBackground.dim4)
        partialBorder(
            rightBorder = border,
            topBorder = if (isFirstLot) {
                border
            } else {
                null
            },
            bottomBorder = if (!isLastLot) {
                border
            } else {
                null
            },
            leftBorder = border
        )
    } else {
        // All other lots get the first positional, right and bottom edges but no top, relying on
        // the row above. The bottom is dropped on the second-to-last lot of the last expanded
        // group.
        val border = PartialBorder(width = 1.dp, color = SparkTheme.colors.onBackground.dim4)
        partialBorder(
            border,
            rightBorder = border,
            bottomBorder = if (shouldHideLotBottomBorder) {
                null
            } else {
                border
            },
        )
    }
    shape
}
