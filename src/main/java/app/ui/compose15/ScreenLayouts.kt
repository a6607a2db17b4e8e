/*
 * Lays out three kinds of screen content in Compose. orientationLayout shows the same image, title
 * and body text in a row for landscape and in a column for portrait. actionCta puts the item's
 * primary and secondary action CTAs inside an elevated surface, padded to keep clear of the
 * navigation bar. buttonSection lays out a section's buttons in one row, but only when the section
 * has exactly one or two buttons. Clicks are not handled here; the ButtonCtaList callbacks are
 * passed straight to the button and CTA composables.
 */
package app.ui.compose15

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.content.blocks.ButtonCtaList
import app.content.blocks.ButtonSection
import app.delivery6.TransactionPurchaseDetails
import app.designsystem.AppSurface
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui4.ResultMappers
import ui.theme.LocalAppTypography

object ScreenLayouts {

    // ── orientationLayout ────────────────────────────────────────────────

    @Composable
    fun orientationLayout(modifier: Modifier = Modifier) {
        // Reading LocalConfiguration.current makes this composable recompose when the orientation
        // changes, so it switches between the two layouts.
        val configuration = LocalConfiguration.current
        when (configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // The image and the text column each get a 0.5 weight. The image uses fill =
                // false, so it may stay narrower than half the width, while the column always
                // takes its full half.
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    HorizontalSpacer(Dimens.startSpacing)
                    Image(
                        painterResource(2131231605),
                        null,
                        Modifier.weight(0.5f, fill = false),
                    )
                    HorizontalSpacer(16.dp)
                    Column(modifier = Modifier.weight(0.5f, fill = true)) {
                        Text(
                            stringResource(2132087731),
                            style = LocalAppTypography.current.title,
                        )
                        VerticalSpacer(16.dp)
                        Text(
                            stringResource(2132087732),
                            style = LocalAppTypography.current.body,
                        )
                    }
                }
            }
            // Only the title is centered and given horizontal padding; the body text has neither.
            Configuration.ORIENTATION_PORTRAIT -> {
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painterResource(2131231605),
                        null,
                    )
                    VerticalSpacer(32.dp)
                    Text(
                        stringResource(2132087731),
                        Modifier.padding(horizontal = 16.dp),
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.title,
                    )
                    VerticalSpacer(16.dp)
                    Text(
                        stringResource(2132087732),
                        style = LocalAppTypography.current.body,
                    )
                }
            }
            // Any orientation value other than landscape or portrait emits nothing, because this
            // when has no else branch.
            Configuration.ORIENTATION_UNDEFINED -> Unit
        }
    }

    // ── actionCta ────────────────────────────────────────────────────────

    @Composable
    fun actionCta(
        item: TransactionPurchaseDetails,
        onActionCtaClick: ButtonCtaList,
        modifier: Modifier = Modifier,
    ) {
        // Sem nenhum CTA não há nada a mostrar.
        if (ResultMappers.actionCtas(item).primary == null && ResultMappers.actionCtas(item).secondary == null) return
        // The insets are added on every side between the two fixed paddings. For example, a 48dp
        // bottom bar inset gives 48 + 16 = 64dp below the content, and the horizontal padding is
        // 24dp plus any side inset.
        val insets = WindowInsets.navigationBars.asPaddingValues()
        val contentModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(insets)
            .padding(vertical = 16.dp)
        // The caller's modifier sizes the surface, while the padded contentModifier is applied
        // inside it. This keeps the inset padding within the elevated area.
        AppSurface(modifier = modifier, elevation = 4.dp) {
            ActionCtaContent(contentModifier, item, onActionCtaClick)
        }
    }

    // ── buttonSection ────────────────────────────────────────────────────

    @Composable
    fun buttonSection(
        section: ButtonSection,
        onButtonSectionClick: ButtonCtaList,
        modifier: Modifier = Modifier,
    ) {
        val buttons = section.buttons
        Row(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
        ) {
            // Only sizes 1 and 2 render buttons. An empty section, or one with three or more
            // buttons, leaves an empty row that still takes its 32dp bottom padding.
            when (buttons.size) {
                // A single button takes the whole row width.
                1 -> PrimaryButton(
                    buttons.first(),
                    onButtonSectionClick,
                    Modifier.fillMaxWidth().weight(1f, fill = true),
                    30,
                )
                // Com dois botões: o último à esquerda, o primeiro à direita.
                2 -> {
                    // The two buttons split the row width equally after the 16dp spacer.
                    SecondaryButton(buttons.last(), Modifier.weight(0.5f, fill = true), 0, onButtonSectionClick)
                    Spacer(Modifier.width(16.dp))
                    PrimaryButton(buttons.first(), onButtonSectionClick, Modifier.weight(0.5f, fill = true))
                }
                else -> Unit
            }
        }
    }
}
