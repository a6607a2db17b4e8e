/*
 * Shows a title, a payload and a nonce, each in its own full-width card, with a divider after the
 * title and a body-styled line below a wider gap.
 */
package app.p2p.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.fenlelio.ContentCard
import app.notificationpreferences.ui.TextComponent
import app.ui.components.SectionDivider
import app.carousel.Dimens
import app.ui.spacing.VerticalSpace
import ui.theme.AppTypography

@Composable
fun LabelessParcelTextCard(title: String, payload: String, nonce: String, nowMillis: Float) {
    Column(
        modifier = Modifier.Companion.padding(Dimens.spacing).fillMaxWidth(),
    ) {
        ContentCard(modifier = Modifier.Companion.fillMaxWidth()) {
            TextComponent(text = title)
        }
        // Equal spacing on both sides of the divider separates the title card from the payload and
        // nonce cards.
        VerticalSpace(Dimens.spacing)
        SectionDivider()
        VerticalSpace(Dimens.spacing)
        ContentCard(modifier = Modifier.Companion.fillMaxWidth()) {
            TextComponent(text = payload)
        }
        VerticalSpace(Dimens.spacing)
        ContentCard(modifier = Modifier.Companion.fillMaxWidth()) {
            TextComponent(text = nonce)
        }
        VerticalSpace(Dimens.sectionSpacing)
        // nowMillis is turned into text with Float.toString and passed as the single argument of
        // the date_s format resource.
        TextComponent(
            text = stringResource(R.string.date_s, nowMillis.toString()),
            textStyle = AppTypography.typography.current.body,
        )
    }
}
