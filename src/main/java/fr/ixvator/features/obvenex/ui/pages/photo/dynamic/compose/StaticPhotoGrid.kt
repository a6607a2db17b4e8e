/*
 * Renders photo picture cards as a grid of two-card rows inside a FlowRow. Each row gets its two
 * photo indices from its row index, so rows are numbered in order with no gaps. Every card
 * receives the same displayedPictureCardCount, the success state's displayedPhoto list, its
 * maxPhotoActivatedState and both callbacks unchanged.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.dynamic.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState

/**
 * Emits exactly two PictureCard calls per row, so pictureCardRowCount 3 yields cards 0 to 5; a row
 * count of zero leaves the FlowRow empty.
 */
@Composable
fun StaticPhotoGrid(
    pictureCardRowCount: Int,
    pictureSpacer: Dp,
    displayedPictureCardCount: Int,
    state: ExternalInfoState.PhotoScreenState.Success,
    onEvent: (DynamicFormEvent.ExternalEvent.PhotoEvent) -> Unit,
    onPictureCardClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each child Row uses fillMaxWidth, so every row takes a full line of the FlowRow. The FlowRow
    // drops the parent's 16dp horizontal padding, and each row puts back 16dp at the start but
    // only 4dp at the end.
    FlowRow(
        modifier = modifier.ignoreParentHorizontalPadding(16.dp),
        mainAxisSize = SizeMode.Expand,
        mainAxisAlignment = MainAxisAlignment.SpaceBetween,
    ) {
        // Each row holds two picture cards
        repeat(pictureCardRowCount) { rowIndex ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 4.dp,
                        bottom = pictureSpacer,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The left card takes the even index rowIndex * 2, for example 4 in row 2. Both
                // cards have weight 1f, so they split the width left after the spacer equally.
                PictureCard(
                    photoIndex = rowIndex * 2,
                    displayedPictureCardCount = displayedPictureCardCount,
                    displayedPhotos = state.displayedPhoto,
                    maxPhotoActivatedState = state.maxPhotoActivatedState,
                    onEvent = onEvent,
                    onPictureCardClick = onPictureCardClick,
                    modifier = Modifier.weight(1f)
                )

                // Uses the same pictureSpacer as the row's bottom padding, so horizontal and
                // vertical gaps match.
                HorizontalSpacer(pictureSpacer)

                // The right card takes the odd index rowIndex * 2 + 1, for example 5 in row 2.
                PictureCard(
                    photoIndex = rowIndex * 2 + 1,
                    displayedPictureCardCount = displayedPictureCardCount,
                    displayedPhotos = state.displayedPhoto,
                    maxPhotoActivatedState = state.maxPhotoActivatedState,
                    onEvent = onEvent,
                    onPictureCardClick = onPictureCardClick,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
