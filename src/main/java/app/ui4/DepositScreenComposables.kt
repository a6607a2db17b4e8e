/*
 * Builds pieces of a deposit screen: a heading row with an info button above a description, a
 * struck-through previous price, and a wrapper that anchors caller content to a rich tooltip. The
 * wrapper keeps no state of its own, so when the tooltip is visible depends only on the
 * TooltipState the caller passes in. Two extension functions convert between
 * QuestionIdentifierState and QuestionIdentifier by copying the same two fields, so either type
 * can be turned into the other.
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.RichTooltipColors
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.window.PopupPositionProvider
import app.R
import app.button.ButtonVariant
import app.deposit.state.QuestionIdentifierState
import app.icons.AppIcons
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.price.formatted
import app.carousel.Dimens
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.tooltip.TooltipPositionProvider
import fr.ixvator.core.Price
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

/**
 * Clicks on the info button go straight to onClick. The column is padded at start, top and bottom
 * but not at the end, so the trailing icon button sits against the right edge.
 */
@Composable
fun InfoSection(
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = Dimens.contentPadding,
            top = Dimens.contentPadding,
            bottom = Dimens.contentPadding
        ),
        verticalArrangement = Arrangement.Top
    ) {
        Row {
            // The weight gives the title all the width the button leaves over. A long title wraps
            // instead of pushing the button out of the row.
            Box(modifier = Modifier.weight(1f)) {
                Text(
                    stringResource(R.string.uikit_atom_text_info_unicode_one_percent_font_family),
                    modifier = Modifier.semantics { heading() },
                    style = LocalAppTypography.current.title
                )
            }
            AppIconButton(
                icon = AppIcons.infoAction(),
                onClick = onClick,
                variant = ButtonVariant.Neutral
            )
        }
        VerticalSpacer(Dimens.itemSpacing)
        Text(
            stringResource(R.string.deposit_price_dialog_title)
        )
    }
}

// Shows the price struck through; nothing is shown without a price.
@Composable
fun StrikethroughPrice(price: Price?) {
    if (price == null) return
    Text(
        price.formatted(),
        color = LocalAppColors.current.previousPrice,
        style = LocalAppTypography.current.body.copy(textDecoration = TextDecoration.LineThrough)
    )
}

/**
 * The default parameters are evaluated during composition. The default position provider captures
 * the current density and the tooltip caret size, so the popup is placed with a caret offset.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentScaffold(
    modifier: Modifier = Modifier,
    shape: Shape = TooltipDefaults.richTooltipContainerShape,
    positionProvider: PopupPositionProvider = run {
        val density = LocalDensity.current
        val caretSize = TooltipDefaults.caretSize
        // Recreated when the hosting view changes.
        remember(LocalView.current) { TooltipPositionProvider(caretSize, density) }
    },
    state: TooltipState,
    colors: RichTooltipColors = TooltipDefaults.richTooltipColors(
        containerColor = LocalAppColors.current.tooltipBackground
    ),
    onTooltipClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // With focusable and enableUserInput set to false, the tooltip takes no focus and does not
    // open on long press or hover. It appears only when the caller drives state, for example with
    // show(). A tap on the tooltip body reaches onTooltipClick through the clickable modifier.
    TooltipBox(
        positionProvider = positionProvider,
        tooltip = {
            RichTooltip(
                modifier = Modifier.clickable(onClick = onTooltipClick),
                shape = shape,
                colors = colors
            ) {}
        },
        state = state,
        modifier = modifier,
        focusable = false,
        enableUserInput = false,
        content = content
    )
}

/**
 * uniqueIdentifier and associatedKey are passed by position, so they must stay in the
 * constructor's parameter order.
 */
fun QuestionIdentifierState.toQuestionIdentifier(): QuestionIdentifier = QuestionIdentifier(
    uniqueIdentifier,
    associatedKey
)

/**
 * This is the inverse of toQuestionIdentifier. A round trip keeps both fields unchanged.
 */
fun QuestionIdentifier.toModelIdentifier(): QuestionIdentifierState = QuestionIdentifierState(
    uniqueIdentifier,
    associatedKey
)
