/*
 * Renders the package tags info row and gives it a single accessibility text. A null state renders
 * nothing.
 */
package shipping.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageTagsInfoState

@Composable
fun PackageTagsInfoContent(
    modifier: Modifier = Modifier,
    state: PackageTagsInfoState?,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
) {
    if (state == null) return

    val resId = state.formatTagResId
    val weightRange = state.weightRangeUIModel
    // The title exists only when both the format tag resource and the weight range are present.
    // Otherwise it stays null.
    val formattedTitle = if (resId != null && weightRange != null) {
        // Format tag label combined with the maximum weight of the range
        AnnotatedString(
            stringResource(2132086241, formatTagLabel(resId), weightRange.resArgs.formattedMaxWeight)
        )
    } else {
        null
    }

    // clearAndSetSemantics drops the children's semantics, so screen readers hear only
    // formattedTitle. When the title is null, the row exposes no text at all.
    AppBarContent(
        modifier.fillMaxWidth().clearAndSetSemantics { formattedTitle?.let { text = it } },
        Arrangement.spacedBy(16.dp),
        Arrangement.Center,
    ) {
        PackageTagsInfoBody(
            state = state,
            isSelected = isSelected,
            onClick = onClick,
        )
    }
}
