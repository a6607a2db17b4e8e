/*
 * Shows a modal listing the vehicle pieces that are covered and not covered by a warranty, from
 * two string lists supplied by the caller. WarrantyPiecesDisplay lays out an illustration, a
 * headline and the covered list. It adds a second headline and list only when the uncovered list
 * has entries. Both lists are drawn by warrantyPiecesList, which turns each string into one
 * icon-and-text row. No state is kept apart from the scroll position, and closing is passed back
 * through onCloseClick.
 */
package fr.ixvator.features.vehiclewarranty.ui.pieces

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.check
import com.fenlelia.spark.tokens.Layout

import fr.ixvator.features.vehiclewarranty.R
import fr.ixvator.libraries.compose.common.SpaceSize

import kotlinx.collections.immutable.ImmutableList

/**
 * The modal's close action only calls onCloseClick, so the caller must change its own state to
 * dismiss the modal.
 */
@Composable
fun WarrantyPiecesDisplay(
    warrantedPieces: ImmutableList<String>,
    notWarrantedPieces: ImmutableList<String>,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scaffold's paddingValues are applied first so the content stays clear of the scaffold's
    // own chrome. The gutter padding comes before verticalScroll, so that padding sits outside the
    // scrolling area.
    ModalScaffold(
        onClose = onCloseClick,
        modifier = modifier,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(vertical = Layout.gutter)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Illustration(
                drawableRes = fr.ixvator.libraries.vehicledesign.R.drawable.p2p_vehicle_illustration_warranty_landing,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
            )
            VerticalSpacer(SpaceSize.xlarge)
            Text(
                text = stringResource(id = R.string.p2p_vehicle_select_warranty_eligible_pieces_title),
                style = SparkTheme.typography.headline2,
            )
            VerticalSpacer(SpaceSize.large)
            // The covered section and its heading are always shown; an empty list leaves the
            // heading with no rows under it.
            warrantyPiecesList(warrantyPieces = warrantedPieces)
            // The whole block, heading included, is skipped for an empty list, so no second
            // heading appears without rows.
            if (notWarrantedPieces.isNotEmpty()) {
                VerticalSpacer(SpaceSize.xlarge)
                Text(
                    text = stringResource(id = R.string.p2p_vehicle_select_warranty_not_eligible_pieces_title),
                    style = SparkTheme.typography.headline2,
                )
                VerticalSpacer(SpaceSize.large)
                warrantyPiecesList(warrantyPieces = notWarrantedPieces)
            }
        }
    }
}

@Composable
fun warrantyPiecesList(
    warrantyPieces: ImmutableList<String>,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows follow list order, and duplicate strings give duplicate rows. The rows sit in a
        // plain Column, so every entry is composed at once inside the parent's scroll.
        warrantyPieces.forEach { piece ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both lists use the same check icon, so only the heading above a section tells
                // covered pieces from uncovered ones. A null contentDescription leaves only the
                // text for screen readers.
                Icon(
                    sparkIcon = SparkIcons.check,
                    contentDescription = null,
                    tint = SparkTheme.colors.neutral,
                    size = IconSize.Small,
                )
                Text(
                    text = piece,
                    modifier = Modifier
                        .padding(horizontal = SpaceSize.medium),
                    style = SparkTheme.typography.body2,
                )
            }
            // A small spacer follows every row, the last one included, so each list ends with a
            // small gap.
            VerticalSpacer(SpaceSize.small)
        }
    }
}
