/*
 * Renders one of several consent-flow UI pieces, chosen by the screenIndex fixed at construction,
 * as a composable lambda that takes a single untyped argument. Depending on the case, that
 * argument is cast to a Modifier, cast to PaddingValues, or ignored. The two callbacks are routed
 * into buttons, clickable text, close headers and footers. Case 6 builds a second instance of this
 * class with index 7 and passes it to VehicleScaffoldColumn as its content, so one instance can
 * nest another.
 */
package app.sequence2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.actions.ForwardingAction
import app.consent.screen.ConsentScreenContent
import app.consent.ui.ConsentDimens
import app.consent.ui.ConsentFooter
import app.consent.ui.ConsentLinkAction
import app.icons.nextIcon
import app.messaging.VelvaLioSingletons
import app.ui.common.ClickableDescriptionText
import app.ui.common.annotatedStringResource
import app.ui.common.withSystemPadding
import app.ui.dimens.bottomMargin
import app.ui.dimens.contentMargin
import app.ui.header.CardCloseHeader
import app.ui.iconbutton.IconButton
import app.ui.image.ResourceImage
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ColoredTextButton
import app.ui.lambdas.ContainedTextButton
import app.ui.lambdas.EdgePosition
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.vehicle.VehicleScaffoldColumn
import ui.theme.LocalAppTypography

/**
 * Composable content shared by several consent screens; [screenIndex] selects which content is shown.
 */
class ConsentScreenLambda(
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val screenIndex: Int,
) : @Composable (Any?) -> Unit {

    /**
     * The caller must pass an argument whose runtime type matches the selected case. Cases 0, 1,
     * 5, 8 and the else branch cast it to Modifier, and cases 6 and 10 cast it to PaddingValues. A
     * mismatched argument throws ClassCastException at the cast.
     */
    @Composable
    override fun invoke(argument: Any?) {
        // Only indices 0 to 10 have their own branches. Any other value, including negative ones,
        // falls through to the else branch.
        when (screenIndex) {
            0 -> {
                val text = stringResource(2132088523)
                // The remember call is keyed on both callbacks, so the SequencedAction is built
                // again only when one of them changes identity. Between those changes, every
                // recomposition passes the same object to the button.
                ColoredTextButton(
                    remember(primaryAction, secondaryAction) { SequencedAction(primaryAction, secondaryAction, 0) },
                    text,
                    argument as Modifier,
                    style = ButtonIntent.Main,
                    isSelected = false,
                )
            }

            1 -> {
                val text = stringResource(2132088525)
                ContainedTextButton(
                    remember(primaryAction, secondaryAction) { SequencedAction(primaryAction, secondaryAction, 1) },
                    text,
                    argument as Modifier,
                )
            }

            // Content of an OutlinedCard
            2 -> {
                // A single 24.dp value is used for the column's start and bottom padding, the
                // text's end padding and the gap before the button. Changing it moves all four
                // together.
                val padding = 24.dp
                // The column has no end padding, so the close header can reach the right edge. The
                // body text adds its own end padding instead.
                Column(modifier = Modifier.padding(start = padding, bottom = padding)) {
                    // This remember is keyed only on primaryAction because ForwardingAction
                    // receives only that callback. A change to secondaryAction does not rebuild
                    // it.
                    CardCloseHeader(onClose = remember(primaryAction) { ForwardingAction(2, primaryAction) })
                    VerticalSpacer(8.dp)
                    Text(
                        stringResource(2132089166),
                        Modifier.padding(end = padding),
                        style = LocalAppTypography.current.body,
                    )
                    VerticalSpacer(padding)
                    // secondaryAction is passed directly without remember, unlike the wrapped
                    // actions in the single-button cases.
                    ColoredTextButton(secondaryAction, stringResource(2132089164))
                }
            }

            // Content of a BottomSheet
            3 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(ConsentDimens.contentPadding),
                    verticalArrangement = Arrangement.spacedBy(ConsentDimens.itemSpacing),
                ) {
                    Text(stringResource(2132088879), style = LocalAppTypography.current.headline)
                    val primaryLabel = stringResource(2132088878)
                    // The same callback is given both as the clickable modifier's onClick and as
                    // the onClick parameter. The clickable modifier also supplies an accessibility
                    // click label and the Button role, so screen readers announce the text as a
                    // button.
                    ClickableDescriptionText(
                        annotatedStringResource(2132088877),
                        stringResource(2132088878),
                        Modifier.clickable(onClickLabel = primaryLabel, role = Role.Button, onClick = primaryAction),
                        style = LocalAppTypography.current.body,
                        onClick = primaryAction,
                    )
                    val secondaryLabel = stringResource(2132088876)
                    ClickableDescriptionText(
                        annotatedStringResource(2132088875),
                        stringResource(2132088876),
                        Modifier.clickable(onClickLabel = secondaryLabel, role = Role.Button, onClick = secondaryAction),
                        style = LocalAppTypography.current.body,
                        onClick = secondaryAction,
                    )
                }
            }

            // Content of a BottomAppBar: two buttons sharing the width
            4 -> {
                // Both buttons get weight 1f, so they split evenly the width left after padding
                // and spacing. For example, a 360.dp row loses 32.dp to padding and 16.dp to
                // spacing, which leaves 156.dp for each button.
                val spacing = 16.dp
                Row(
                    modifier = Modifier.padding(spacing),
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                ) {
                    ContainedTextButton(
                        primaryAction,
                        stringResource(2132090078),
                        Modifier.weight(1f),
                        style = ButtonIntent.Support,
                    )
                    ColoredTextButton(
                        secondaryAction,
                        stringResource(2132090082),
                        Modifier.weight(1f),
                        style = ButtonIntent.Main,
                    )
                }
            }

            5 -> {
                val text = stringResource(2132088411)
                ContainedTextButton(
                    remember(primaryAction, secondaryAction) { SequencedAction(primaryAction, secondaryAction, 3) },
                    text,
                    argument as Modifier,
                    style = ButtonIntent.Support,
                )
            }

            // A new ConsentScreenLambda with index 7 is created here and used as the scaffold's
            // content. It keeps the same two callbacks, so case 7's buttons act the same as this
            // instance's callbacks.
            6 -> VehicleScaffoldColumn(
                argument as PaddingValues,
                content = ConsentScreenLambda(primaryAction, secondaryAction, 7),
            )

            // Content of a VehicleScaffoldColumn
            7 -> {
                // Case 7 emits its image, text column and two buttons as siblings, with no
                // wrapping layout of its own. Their arrangement therefore depends on the scope
                // VehicleScaffoldColumn calls this content in.
                ResourceImage(2131231740, null, Modifier.fillMaxWidth())
                Column {
                    Text(stringResource(2132089035), style = LocalAppTypography.current.title)
                    VerticalSpacer(ConsentDimens.titleSpacing)
                    Text(annotatedStringResource(2132089034), style = LocalAppTypography.current.body)
                }
                // Both full-width buttons share the same size, intent, icon and icon side. They
                // differ only in their callback and label.
                ContainedTextButton(
                    primaryAction,
                    stringResource(2132089032),
                    Modifier.fillMaxWidth(),
                    ButtonSize.Large,
                    style = ButtonIntent.Support,
                    icon = nextIcon(),
                    iconSide = EdgePosition.END,
                )
                ContainedTextButton(
                    secondaryAction,
                    stringResource(2132089033),
                    Modifier.fillMaxWidth(),
                    ButtonSize.Large,
                    style = ButtonIntent.Support,
                    icon = nextIcon(),
                    iconSide = EdgePosition.END,
                )
            }

            8 -> {
                val text = stringResource(2132088474)
                ContainedTextButton(
                    remember(primaryAction, secondaryAction) { SequencedAction(primaryAction, secondaryAction, 5) },
                    text,
                    argument as Modifier,
                )
            }

            // Content of a VelvaLioContainer
            9 -> {
                // The outer Column stacks the icon row above the footer. The Row fills the width
                // so that the icon button sits at its start.
                Column {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        IconButton(
                            secondaryAction,
                            com.fenlelia.spark.tools.modifiers.b.a(Modifier),
                            content = VelvaLioSingletons.iconContent,
                        )
                    }
                    // Horizontal and top padding use contentMargin and the bottom uses
                    // bottomMargin. withSystemPadding is applied after these, outside them in the
                    // modifier chain.
                    ConsentFooter(
                        Modifier.padding(horizontal = contentMargin())
                            .padding(bottom = bottomMargin(), top = contentMargin())
                            .withSystemPadding(),
                        titleRes = 2132087645,
                        bodyRes = 2132087642,
                        action = ConsentLinkAction(2132087644, primaryAction, 2),
                    )
                }
            }

            // The PaddingValues argument becomes inner padding on a full-size modifier, and both
            // callbacks go to ConsentScreenContent unchanged.
            10 -> ConsentScreenContent(
                Modifier.fillMaxSize().padding(argument as PaddingValues),
                primaryAction,
                secondaryAction,
            )

            else -> {
                // Any screenIndex outside 0 to 10 ends up here and shows a single button. It still
                // requires the argument to be a Modifier.
                val text = stringResource(2132088453)
                ContainedTextButton(
                    remember(primaryAction, secondaryAction) { SequencedAction(primaryAction, secondaryAction, 9) },
                    text,
                    argument as Modifier,
                )
            }
        }
    }
}
