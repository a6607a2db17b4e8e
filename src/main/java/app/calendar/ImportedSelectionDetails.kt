/*
 * Shows the details panel for an imported calendar selection. It has a tinted badge row with an
 * icon and a label, then an information sentence built from the selection's dates. Every colour,
 * shape and text style comes from the theme composition locals, so the panel follows whatever
 * theme is provided above it.
 */
package app.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.measurement.TintedIcon
import dimensions.contentSpacing
import dimensions.itemSpacing
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel
import formatting.capitalize
import com.fenlelia.spark.components.icons.IconSize
import icons.importedEventIcon
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography
import theme.emphasized
import typography.StyledText

@Composable
internal fun ImportedSelectionDetails(
    selection: MeldeVikSelectionDetailsEventModel.Imported,
    modifier: Modifier,
) {
    // Only the outer Column gets the caller's modifier. The inner Row and the texts build their
    // own, so sizing passed in applies to the whole panel and not to the badge alone.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(contentSpacing)) {
        // The background is applied before the padding, so the padding sits inside the coloured
        // badge shape. Swapping the two would put the spacing outside the background.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalColors.current.badgeContainer, LocalShapes.current.container)
                .padding(contentSpacing),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The description is null because the label beside the icon carries the meaning. The
            // icon and the text share the onBadgeContainer colour so both contrast with the badge
            // background.
            TintedIcon(
                icon = importedEventIcon(),
                contentDescription = null,
                tint = LocalColors.current.onBadgeContainer,
                size = IconSize.Small,
            )
            StyledText(
                text = stringResource(fr.ixvator.features.gardalio.R.string.host_calendar_modal_imported_event_badge),
                color = LocalColors.current.onBadgeContainer,
                style = emphasized(LocalTypography.current.body),
            )
        }
        // The dates string goes through capitalize before it is inserted as the format argument of
        // the localized information string.
        StyledText(
            text = stringResource(
                fr.ixvator.features.gardalio.R.string.host_calendar_modal_imported_event_information,
                selection.datesSelection.capitalize(),
            ),
        )
    }
}
