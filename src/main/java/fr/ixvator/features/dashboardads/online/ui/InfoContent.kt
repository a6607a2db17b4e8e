/*
 * Builds the info panel of an online dashboard ad card in Jetpack Compose. InfoContent stacks the
 * title, price, optional creation and expiration captions, ad options and optional boost and
 * calendar buttons in one column. The isRedesignActionsEnable flag picks the title layout, the
 * spacing and whether the captions and calendar button appear. Child composables report user input
 * through the shared onAction callback. NotActiveImageStatus centres a status icon and label, and
 * buildImageRequest makes a Coil request for an image URL or path.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import coil.size.Size
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction
import fr.ixvator.features.dashboardads.online.model.status.DashboardAdStatusUi
import fr.ixvator.libraries.compose.common.SpaceSize
import java.text.MessageFormat

// Icon and text shown in place of the ad image when the ad is not active.
@Composable
fun NotActiveImageStatus(active: DashboardAdStatusUi.NotActive, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has no content description because the text below it names the same status for
        // accessibility.
        Illustration(
            active.icon,
            contentDescription = null,
            colorFilter = ColorFilter.tint(SparkTheme.colors.onBackgroundVariant)
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpaceSize.small, vertical = 2.dp),
            text = stringResource(id = active.text),
            color = SparkTheme.colors.onBackgroundVariant,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body2.highlight
        )
    }
}

@Composable
fun buildImageRequest(data: String): ImageRequest = ImageRequest.Builder(LocalContext.current)
    .size(Size.ORIGINAL)
    .data(data)
    .build()

@Composable
fun InfoContent(
    ui: DashboardOnlineAdUi,
    onAction: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(if (ui.isRedesignActionsEnable) 4.dp else 8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (ui.isRedesignActionsEnable) {
            RedesignTitleWithEditableAction(ui, onAction)
        } else {
            TitleWithEditableAction(ui, onAction)
        }

        PriceLabel(ui = ui, modifier = Modifier.padding(bottom = 4.dp))

        if (ui.isRedesignActionsEnable) {
            // With no creation date the caption is skipped entirely; otherwise the date fills the
            // resource's format argument.
            ui.createdDate?.let {
                Text(
                    text = stringResource(ui.createdDateIdRes, it),
                    color = if (ui.status.isDisable) {
                        SparkTheme.colors.onSurface.dim3
                    } else {
                        SparkTheme.colors.onSurface.dim1
                    },
                    style = SparkTheme.typography.caption
                )
            }
        }

        // Both conditions must hold. For example, 3 remaining days with a pattern containing {0}
        // would show the number 3 in that slot.
        if (ui.remainingValidityDays != null && ui.isRedesignActionsEnable) {
            // The expiration text is a MessageFormat pattern taking the remaining days.
            Text(
                text = MessageFormat.format(
                    stringResource(ui.expirationIdRes),
                    ui.remainingValidityDays
                ),
                color = if (ui.status.isDisable) {
                    SparkTheme.colors.onSurface.dim3
                } else {
                    SparkTheme.colors.onSurface.dim1
                },
                style = SparkTheme.typography.caption
            )
        }

        // Ad options are always shown, whatever the flags.
        AdOptions(ui, onAction)

        if (ui.isBoostOptionsEnabled) {
            BoostButton(ui, onAction)
        }
        // The type check smart-casts ui so its holiday booking flag can be read, and only holiday
        // ads with booking and the redesign enabled get the calendar button.
        if (ui is DashboardOnlineAdUi.DashboardOnlineAdHolidaysUi && ui.isHolidaysBookingEnabled && ui.isRedesignActionsEnable) {
            CalendarButton(ui, onAction)
        }
    }
}
