/*
 * Lays out Compose screens from fixed texts, buttons, an icon and a header box, and most of them
 * carry a placeholder modifier called with true. ButtonScreen stacks IconHeader over TitledSection
 * in a scrolling column and puts WeightedButtons after it. TitledSection ends with CriteriaList
 * unless a caller passes other content. IconHeader's raised card holds WeightedButtons, and
 * WeightedPreview sets the pieces side by side. The pieces nest through file-level lambdas, and
 * the -48.dp in IconHeader and ButtonScreen must stay equal so the section's items close the gap
 * left under the lifted card.
 */
package app.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import com.fenlelia.spark.components.surface.Surface
import app.welletra.appShadow
import com.fenlelia.spark.components.icons.IconSize
import app.insets.headerHeight
import app.notificationpreferences.ui.TextComponent
import app.notificationpreferences.ui.roundedShape
import app.painter.DrawableIcon
import app.placeholder.buttonPlaceholder
import app.placeholder.placeholder
import app.placeholder.textPlaceholder
import app.text3.doNothing
import app.ui.lambdas.ColoredTextButton
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.support.ContactActions
import com.google.android.gms.internal.measurement.b
import l0.B_2
import ui.theme.LocalAppColors
import ui.theme.LocalAppShapes
import ui.theme.LocalAppTypography
import ui.theme.emphasized
import ui.theme.resolveColor

@androidx.compose.runtime.Composable
fun ButtonScreen() {
    Column(
        modifier = B_2.b(Modifier.fillMaxSize(), 1.0f)
            .verticalScroll(rememberScrollState())
    ) {
        IconHeader()
        // The card in IconHeader is offset up by 48dp. An offset does not shrink the measured
        // height, so 48dp of empty space stays under it. Passing -48.dp draws each of the
        // section's own items 48dp higher, which closes that gap.
        TitledSection(padding = -48.dp)
    }
    // This is called after the Column rather than inside it, so it is placed by whatever layout
    // calls ButtonScreen and is not moved by the column's scroll state.
    WeightedButtons()
}

@androidx.compose.runtime.Composable
fun ButtonSurface(modifier: Modifier = Modifier) {
    // titleLambda calls ButtonScreen, so this surface holds the whole screen layout.
    Surface(
        content = titleLambda,
        modifier = modifier,
    )
}

@androidx.compose.runtime.Composable
fun WeightedButtons(modifier: Modifier = Modifier) {
    // Both buttons use weight(1f), so they split the width left after the row padding and the
    // single gap equally. For a row of width W, each button is (W − 2·large − medium) / 2 wide.
    Row(
        modifier = modifier.padding(Dimens.large),
        horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        ColoredTextButton(
            text = "What a button!",
            modifier = Modifier
                .weight(1f)
                .buttonPlaceholder(true),
            onClick = ::doNothing,
        )
        ColoredTextButton(
            text = "What a button!",
            modifier = Modifier
                .weight(1f)
                .buttonPlaceholder(true),
            onClick = ::doNothing,
        )
    }
}

/**
 * [padding] is applied as a vertical offset to the section's own items, not to [content].
 */
@androidx.compose.runtime.Composable
fun TitledSection(
    modifier: Modifier = Modifier,
    padding: Dp = 0.dp,
    content: @Composable ColumnScope.() -> Unit = contentLambda,
) {
    Column(modifier = modifier) {
        // The placeholder comes after padding in the chain, so it covers only the inner area and
        // not the large margin around it.
        ColoredTextButton(
            text = "What a button!",
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = padding)
                .padding(Dimens.large)
                .buttonPlaceholder(true),
            onClick = ::doNothing,
        )
        // This gets the shared offset but no padding, so it keeps its own width and insets.
        ContactActions(
            modifier = Modifier.offset(y = padding)
        )
        TextComponent(
            text = "content",
            modifier = Modifier
                .offset(y = padding)
                .fillMaxWidth()
                .padding(Dimens.large)
                .textPlaceholder(true),
            style = LocalAppTypography.current.body,
        )
        TextComponent(
            text = "content",
            modifier = Modifier
                .offset(y = padding)
                .padding(horizontal = Dimens.large)
                .textPlaceholder(true),
            style = LocalAppTypography.current.body,
        )
        // The spacer and content() are not offset. With padding = -48.dp, the items above move up
        // 48dp while content stays in place, so the space above content grows by 48dp.
        VerticalSpacer(Dimens.medium)
        ContactActions(
            modifier = Modifier.offset(y = padding)
        )
        content()
    }
}

/**
 * These are top-level vals, so the same lambda instance is passed on every recomposition.
 * headerLambda and footerLambda make IconHeader and WeightedButtons contain each other only
 * through the call sites that pass them.
 */
private val titleLambda: @Composable () -> Unit = { ButtonScreen() }
private val contentLambda: @Composable ColumnScope.() -> Unit = { CriteriaList() }
private val headerLambda: @Composable () -> Unit = { WeightedButtons() }
private val footerLambda: @Composable ColumnScope.() -> Unit = { IconHeader() }
private val rowLambda: @Composable ColumnScope.() -> Unit = { WeightedPreview() }

@androidx.compose.runtime.Composable
fun ColumnScope.CriteriaList() {
    VerticalSpacer(Dimens.medium)
    TextComponent(
        text = "A long title for criteria",
        modifier = Modifier
            .padding(horizontal = Dimens.large)
            .textPlaceholder(true),
        maxLines = 1,
        style = LocalAppTypography.current.body,
    )
    VerticalSpacer(Dimens.medium)

    // Five identical rows are drawn, each followed by a small spacer, including the last row.
    repeat(5) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both inner rows use weight(1f), so the icon and title take the left half and the
            // value the right half, whatever the text lengths. The title is held to one line.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                b(
                    DrawableIcon(2131231217),
                    "",
                    Modifier
                        .buttonPlaceholder(true)
                        .size(IconSize.Medium.size),
                )
                HorizontalSpacer(Dimens.small)
                TextComponent(
                    text = "A long title for criteria",
                    modifier = Modifier.textPlaceholder(true),
                    maxLines = 1,
                    style = LocalAppTypography.current.title,
                )
            }

            // The leading spacer keeps the value apart from the left half when the title fills it.
            Row(modifier = Modifier.weight(1f)) {
                HorizontalSpacer(Dimens.medium)
                TextComponent(
                    text = "Criteria value",
                    modifier = Modifier.textPlaceholder(true),
                    style = emphasized(LocalAppTypography.current.value),
                )
            }
        }
        VerticalSpacer(Dimens.small)
    }
}

@androidx.compose.runtime.Composable
fun IconHeader(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // The height comes from headerHeight(), and the card below is drawn over the bottom 48dp
        // of this box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerHeight())
                .placeholder(true, LocalAppShapes.current.small)
        )
        // The shadow and the surface use the same large rounded shape, and the shadow follows
        // padding in the chain, so both outline the same inner bounds.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = -48.dp)
                .padding(Dimens.large)
                .appShadow(
                    0.dp,
                    resolveColor(LocalAppColors.current.shadowColor),
                    roundedShape(LocalAppShapes.current.large),
                ),
            shape = roundedShape(LocalAppShapes.current.large),
            content = headerLambda,
        )
    }
}

@androidx.compose.runtime.Composable
fun WeightedPreview() {
    Row {
        IconHeader(
            modifier = Modifier.weight(1f)
        )
        // The status-bar inset applies only to this right half, not to the IconHeader on the left.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
        ) {
            // footerLambda replaces the default CriteriaList with an IconHeader at the end of the
            // section. The section scrolls within this half.
            TitledSection(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                content = footerLambda,
            )
            // A Box draws later children on top, so these buttons sit over the bottom-end corner
            // of the scrolling section.
            WeightedButtons(
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        }
    }
}
