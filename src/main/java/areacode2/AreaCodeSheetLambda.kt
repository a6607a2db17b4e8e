/*
 * These two composable pieces serve the area code sheet. One places the shared selector inside
 * SheetContent; the other renders each code as a padded, rounded, full-width clickable row.
 * Tapping a row calls the selection callback first and then requests dismissal, so picking a code
 * also asks the host to close. Both functions only forward their callbacks and keep no state of
 * their own.
 */
package areacode2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.Surface
import fr.ixvator.features.dashboardproads.ui.details.AreaCodeSelectorContent
import kotlinx.collections.immutable.ImmutableList
import shapes.clipToShape
import sheet.SheetContent

/**
 * Content placed inside the area code bottom sheet.
 */
@Composable
internal fun ColumnScope.AreaCodeSheetContent(
    areaCodes: ImmutableList<String>,
    onDismissRequest: () -> Unit,
    onAreaCodeSelected: (String) -> Unit,
) {
    // The ColumnScope receiver means this can only be called from inside a Column, such as the
    // sheet body.
    SheetContent {
        AreaCodeSelectorContent(
            areaCodes = areaCodes,
            onDismissRequest = onDismissRequest,
            onAreaCodeSelected = onAreaCodeSelected,
        )
    }
}

/**
 * Column of clickable area codes; nothing is listed when [areaCodes] is null.
 */
@Composable
internal fun AnimatedVisibilityScope.AreaCodeList(
    areaCodes: ImmutableList<String>?,
    onAreaCodeSelected: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    Column {
        // forEachIndexed keeps the list order, and each row's position is handed to AreaCodeItem
        // along with the code.
        areaCodes?.forEachIndexed { index, areaCode ->
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clipToShape(RoundedCornerShape(8.dp))
                    .clickable {
                        // Selection runs before dismissal, so the chosen code is delivered even if
                        // dismissing removes this list from composition.
                        onAreaCodeSelected(areaCode)
                        onDismissRequest()
                    },
            ) {
                AreaCodeItem(index = index, areaCode = areaCode)
            }
        }
    }
}
