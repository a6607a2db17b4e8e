/*
 * Renders a full-screen page that explains seller fees for online payment and lets the user switch
 * online payment on or off. The first overload observes the view model's onlinePaymentState, works
 * out whether editing is allowed from the user journey, and sends close, validate and switch
 * events back to the view model. The second overload is stateless. It lays out a Scaffold with a
 * switch toolbar, a validate bottom bar and a scrolling list of awareness sections. AwarenessBody
 * and Awareness draw each section: they choose the title and description resources, tint an
 * animated icon and turn a tap on an accent link into a button callback. The previews pass fixed
 * states and journeys to the same stateless overload.
 */
package fr.ixvator.features.addeposit.ui.pages.onlinepayment.pro

import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import fr.ixvator.features.addeposit.R
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.buttons.PrimaryButton
import fr.ixvator.libraries.compose.components.spacer.HorizontalSpace
import fr.ixvator.libraries.compose.components.spacer.VerticalSpace
import fr.ixvator.libraries.compose.components.toggles.SwitchLabelled
import fr.ixvator.libraries.compose.tokens.Layout

/**
 * Preview-only data. first() on the next line throws on an empty list, so these previews need the
 * Enabled state to have at least one awareness section.
 */
private val previewPaymentState = DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled
internal val previewAwarenessState = previewPaymentState.awarenessSections.first()

@Composable
fun SellerFeeEnablerAwareness(
    userJourney: UserJourney,
    viewModel: DepositOnlinePaymentProViewModel,
    onButtonClick: (DepositOnlinePaymentProViewModel.AwarenessState.Button) -> Unit
) {
    // The page shows Enabled until the LiveData emits, so the first frame always has the switch on
    // and the valid icon colours.
    val state by viewModel.onlinePaymentState.observeAsState(
        DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled
    )

    BrikkeTheme {
        SellerFeeEnablerAwareness(
            modifier = Modifier
                .fillMaxSize(),
            onCloseClick = { viewModel.awarenessCloseClick() },
            onValidateClick = { viewModel.awarenessValidateClick() },
            onButtonClick = onButtonClick,
            onPaymentChecked = { viewModel.awarenessPaymentChecked(it) },
            canModify = userJourney in listOf(UserJourney.INSERTION, UserJourney.PROLONG),
            paymentState = state
        )
    }
}

@Composable
fun SellerFeeEnablerAwareness(
    modifier: Modifier = Modifier,
    canModify: Boolean,
    paymentState: DepositOnlinePaymentProViewModel.OnlinePaymentState,
    onCloseClick: () -> Unit,
    onValidateClick: () -> Unit,
    onPaymentChecked: (Boolean) -> Unit,
    onButtonClick: (DepositOnlinePaymentProViewModel.AwarenessState.Button) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            PaymentAwarenessToolbar(
                onCloseClick = onCloseClick,
                paymentState = paymentState,
                canModify = canModify,
                onPaymentChecked = onPaymentChecked
            )
        },
        bottomBar = { PaymentAwarenessBottomBar(onValidateClick, canModify = canModify) },
    ) { values ->
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .padding(values)
                .padding(horizontal = Layout.bodyMargin)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The warning appears only in locked mode, above the sections, with 16dp of space
            // below it.
            if (!canModify) {
                Text(
                    text = stringResource(paymentState.editWarning),
                    color = BrikkeTheme.colors.error,
                    modifier = Modifier.padding(bottom = 16.dp)
                )
            }

            AwarenessBody(
                modifier = Modifier.padding(top = 16.dp),
                paymentState = paymentState,
                iconColors = if (paymentState is DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled) {
                    AwarenessIconColors.Valid
                } else {
                    AwarenessIconColors.Disabled
                },
                shouldUseAlternativeText = false,
                onButtonClick = onButtonClick
            )
        }
    }
}

@Composable
fun AwarenessBody(
    modifier: Modifier = Modifier,
    paymentState: DepositOnlinePaymentProViewModel.OnlinePaymentState,
    iconColors: AwarenessIconColors,
    shouldUseAlternativeText: Boolean,
    onButtonClick: (DepositOnlinePaymentProViewModel.AwarenessState.Button) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each section draws one Awareness row followed by a 16dp spacer, so the last section also
        // has 16dp of space after it.
        paymentState.awarenessSections.forEach { state ->
            val title = if (!shouldUseAlternativeText) state.title else null
            // Alternative text hides the title and prefers alternativeDescription. If that is
            // null, the default description is used. For example, shouldUseAlternativeText true
            // with a null alternativeDescription gives no title and state.description.
            val description =
                (if (shouldUseAlternativeText) state.alternativeDescription else null) ?: state.description

            // animateContentSize animates the row's height when a crossfade swaps in text of a
            // different length.
            Awareness(
                modifier = Modifier.animateContentSize(),
                titleId = title,
                descriptionId = description,
                iconId = state.iconId,
                button = state.button,
                onButtonClick = onButtonClick,
                iconColors = iconColors
            )
            VerticalSpace(16.dp)
        }
    }
}

/**
 * Draws one section: a tinted icon on the left and a selectable text column on the right. The
 * description text can send a button callback.
 */
@Suppress("LongMethod")
@Composable
internal fun Awareness(
    modifier: Modifier = Modifier,
    titleId: Int?,
    descriptionId: Int,
    @DrawableRes iconId: Int,
    button: DepositOnlinePaymentProViewModel.AwarenessState.Button,
    onButtonClick: (DepositOnlinePaymentProViewModel.AwarenessState.Button) -> Unit,
    iconColors: AwarenessIconColors,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon gets its colours from the caller. Its background and tint animate when those
        // colours change.
        AwarenessIcon(
            iconColors = iconColors,
            iconId = iconId
        )

        HorizontalSpace(16.dp)

        @Suppress("DEPRECATION")
        SelectionContainer {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null titleId skips both the title and its 8dp spacer, so the description sits
                // directly beside the icon's top edge.
                titleId?.let { title ->
                    Crossfade(title) { titleDescription ->
                        @Suppress("DEPRECATION")
                        (Text(
                            text = stringResource(id = titleDescription),
                            style = BrikkeTheme.typography.title1
                        ))
                    }
                    VerticalSpace(8.dp)
                }

                // Crossfade is keyed on the resource id, so the text fades only when the id
                // changes, not on every recomposition.
                Crossfade(descriptionId) {
                    // The description resource's accent spans are drawn as medium-weight,
                    // underlined links over secondary body text. The trailing lambda receives the
                    // tapped accent.
                    AnnotatedClickableText(
                        text = annotatedStringResource(id = it),
                        accentStyle = BrikkeTheme.typography.body1.medium().accentLink()
                            .underline(),
                        style = BrikkeTheme.typography.body1.secondaryVariant()
                    ) {
                        // The callback fires only when the button is enabled and the tapped accent
                        // matches targetAccent. Taps on any other accent are ignored.
                        if (button.enabled && it == button.targetAccent) onButtonClick(button)
                    }
                }
            }
        }
    }
}

/**
 * Provides payment state and user journey combinations for the previews.
 */
private class AwarePreviewProvider :
    PreviewParameterProvider<Pair<DepositOnlinePaymentProViewModel.OnlinePaymentState, UserJourney>> {

    /**
     * There are three sample pairs. Both journeys used are INSERTION or PROLONG, so every preview
     * renders with canModify true and the warning never appears.
     */
    override val values: Sequence<Pair<DepositOnlinePaymentProViewModel.OnlinePaymentState, UserJourney>>
        get() = listOf(
            DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled to UserJourney.INSERTION,
            DepositOnlinePaymentProViewModel.OnlinePaymentState.EnablingInProgress to UserJourney.PROLONG,
            DepositOnlinePaymentProViewModel.OnlinePaymentState.Disabled to UserJourney.PROLONG,
        ).asSequence()
}

@Preview
@Composable
private fun PaymentAwarenessEnabledPreview(
    @PreviewParameter(AwarePreviewProvider::class)
    pair: Pair<DepositOnlinePaymentProViewModel.OnlinePaymentState, UserJourney>
) {
    val (state, journey) = pair

    // Local state lets the interactive preview react to the switch. Toggling only ever produces
    // Enabled or Disabled, so EnablingInProgress appears only as the starting state.
    val paymentState = remember { mutableStateOf(state) }

    BrikkeTheme {
        Surface(
            color = BrikkeTheme.colors.primaryContainer
        ) {
            // The preview uses the same canModify rule as the view-model overload.
            SellerFeeEnablerAwareness(
                onCloseClick = { },
                onValidateClick = {},
                paymentState = paymentState.value,
                canModify = journey in listOf(UserJourney.INSERTION, UserJourney.PROLONG),
                onButtonClick = {},
                onPaymentChecked = {
                    paymentState.value =
                        if (it) DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled else DepositOnlinePaymentProViewModel.OnlinePaymentState.Disabled
                }
            )
        }
    }
}

@Composable
private fun PaymentAwarenessBottomBar(
    onValidateClick: () -> Unit,
    canModify: Boolean
) {
    // The click is forwarded whether or not editing is allowed. Only the label depends on
    // canModify.
    PrimaryButton(
        onClick = onValidateClick,
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        Text(
            text = stringResource(
                id = if (canModify) {
                    R.string.ad_deposit_online_payment_pro_seller_fees_button_text_default
                } else {
                    R.string.ad_deposit_online_payment_pro_seller_fees_button_text_edit_mode
                }
            )
        )
    }
}

@Composable
private fun PaymentAwarenessToolbar(
    onCloseClick: () -> Unit,
    paymentState: DepositOnlinePaymentProViewModel.OnlinePaymentState,
    canModify: Boolean,
    onPaymentChecked: (Boolean) -> Unit
) {
    // The close button is right-aligned above the switch row, and both use 16dp of horizontal
    // padding.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier.align(Alignment.End)
        ) {

        }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The switch is on only for Enabled, so EnablingInProgress shows it off. When editing
            // is locked, the switch is disabled but still shows the current state, and its label
            // is the state's own title.
            SwitchLabelled(
                checked = paymentState is DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled,
                onCheckedChange = onPaymentChecked,
                enabled = canModify,
                label = {
                    Text(
                        text = stringResource(id = paymentState.title),
                        style = BrikkeTheme.typography.title3,
                        modifier = Modifier.weight(1f)
                    )
                }
            )
        }
    }
}

@Suppress("MagicNumber")
@Preview
@Composable
private fun AwarenessPreview() {
    BrikkeTheme {
        // Draws a single section with the Valid colours and the title of the first Enabled
        // section.
        Awareness(
            titleId = previewAwarenessState.title,
            descriptionId = previewAwarenessState.description,
            iconId = previewAwarenessState.iconId,
            button = previewAwarenessState.button,
            onButtonClick = {},
            iconColors = AwarenessIconColors.Valid
        )
    }
}

@Suppress("MagicNumber")
@Preview
@Composable
private fun AwarenessIconPreview() {
    BrikkeTheme {
        // No colours are passed, so this preview shows AwarenessIconColors.Default.
        AwarenessIcon(iconId = previewAwarenessState.iconId)
    }
}

@Composable
fun AwarenessIcon(
    modifier: Modifier = Modifier,
    iconColors: AwarenessIconColors = AwarenessIconColors.Default,
    @DrawableRes iconId: Int
) {
    // animateColorAsState moves from the old colour to the new target, so switching between Valid
    // and Disabled gives a smooth tint change.
    val color = animateColorAsState(targetValue = iconColors.color())
    val contentColor = animateColorAsState(targetValue = iconColors.contentColor())

    // The 32dp surface minus 8dp of padding on each side leaves a 16dp square for the icon (32 −
    // 2×8 = 16). The icon has no content description, so it is decorative.
    Surface(
        modifier = modifier.size(32.dp),
        shape = BrikkeTheme.shapes.small,
        color = color.value
    ) {
        Icon(
            modifier = Modifier
                .padding(8.dp)
                .size(16.dp),
            painter = painterResource(id = iconId),
            contentDescription = null,
            tint = contentColor.value
        )
    }
}
