/*
 * Renders a full-screen panel where a seller switches online payment on or off and reads
 * explanatory sections for the current payment state. The view-model overload observes the state
 * LiveData, derives canModify from the user journey and hands view-model method references to the
 * stateless overload. That overload lays out a toolbar with a close button and labelled switch, a
 * scrolling body and a bottom validate button. The body draws one Awareness row per section of the
 * payment state: a tinted icon, an optional title, a crossfading description and an optional
 * link-style button. Icon colours animate and texts crossfade when their inputs change, so a new
 * state re-renders the same layout in place.
 */
package com.fenlelia.libraries.adonlinepayment.ui.securepayment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenlelia.libraries.adonlinepayment.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.buttons.TextButton
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.SwitchLabelled
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider

import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.compose.theme.PreviewTheme

import kotlin.Pair

@Composable
fun SellerFeeEnablerAwareness(
    userJourney: UserJourney,
    viewModel: DepositOnlinePaymentProViewModel,
    modifier: Modifier = Modifier,
    onButtonClick: (DepositOnlinePaymentProViewModel.AwarenessState.Button) -> Unit,
) {
    // Until the LiveData emits, the screen is drawn as Enabled, so the switch starts on and the
    // Valid icon colours show before any real value arrives.
    val onlinePaymentState by viewModel.onlinePaymentState.observeAsState(initial = DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled)
    LighthouseTheme(false) {
        // Only the INSERTION and PROLONG journeys allow editing; every other journey disables the
        // switch, shows the edit warning and changes the bottom button label. onButtonClick is
        // forwarded as given, while the other callbacks go straight to the view model.
        SellerFeeEnablerAwareness(
            canModify = userJourney == UserJourney.INSERTION || userJourney == UserJourney.PROLONG,
            paymentState = onlinePaymentState,
            onCloseClick = viewModel::onCloseClick,
            onValidateClick = viewModel::onValidateClick,
            modifier = modifier.fillMaxSize(),
            onPaymentChecked = viewModel::onPaymentChecked,
            onButtonClick = onButtonClick
        )
    }
}

@Composable
fun SellerFeeEnablerAwareness(
    canModify: Boolean,
    paymentState: DepositOnlinePaymentProViewModel.OnlinePaymentState,
    onCloseClick: () -> Unit,
    onValidateClick: () -> Unit,
    onPaymentChecked: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onButtonClick: ((DepositOnlinePaymentProViewModel.AwarenessState.Button) -> Unit)? = null,
) {
    // All state arrives through parameters, so this overload can also be driven by local state, as
    // the last preview does.
    Scaffold(
        modifier = modifier,
        topBar = {
            PaymentAwarenessToolbar(
                onCloseClick = onCloseClick,
                paymentState = paymentState,
                canModify = canModify,
                onPaymentChecked = onPaymentChecked,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        },
        bottomBar = { PaymentAwarenessBottomBar(onValidateClick, canModify) }
    ) {
        // The background is applied before the scaffold padding, so the surface colour fills the
        // whole area while the content is inset; verticalScroll comes last, so the scrolling
        // viewport sits inside both paddings.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = SparkTheme.colors.surface)
                .padding(it)
                .padding(horizontal = Layout.bodyMargin)
                .verticalScroll(rememberScrollState())
        ) {
            // When editing is blocked, the state's own warning string appears above the sections
            // in the error colour.
            if (!canModify) {
                Text(
                    text = stringResource(id = paymentState.editWarning),
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = SparkTheme.colors.error
                )
            }

            // The icon colour follows the same test as the switch: Enabled gives Valid, and every
            // other state gives Disabled. Passing false for alternative text keeps the titles and
            // the main descriptions, which also lets section buttons appear.
            AwarenessBody(
                paymentState = paymentState,
                iconColors = if (paymentState is DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled) {
                    AwarenessIconColors.Valid
                } else {
                    AwarenessIconColors.Disabled
                },
                shouldUseAlternativeText = false,
                modifier = Modifier.padding(top = 16.dp),
                onButtonClick = onButtonClick
            )
        }
    }
}

/**
 * The title default is read from paymentState.title when the call is made, so a caller can pass
 * any plain string instead.
 */
@Composable
fun PaymentAwarenessToolbar(
    onCloseClick: () -> Unit,
    paymentState: DepositOnlinePaymentProViewModel.OnlinePaymentState,
    canModify: Boolean,
    onPaymentChecked: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(id = paymentState.title)
) {
    Column(modifier = modifier) {
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier.align(Alignment.End)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.design_ic_close),
                contentDescription = stringResource(id = R.string.ad_online_payment_pro_seller_fees_toolbar_close_content_description)
            )
        }
        Row {
            // The switch is controlled: it is checked exactly when paymentState is Enabled, and
            // onCheckedChange only reports the requested value. If the caller never supplies a new
            // state, the switch stays where it was.
            SwitchLabelled(
                checked = paymentState is DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled,
                enabled = canModify,
                onCheckedChange = onPaymentChecked
            ) {
                Text(text = title, modifier = Modifier.weight(1f), style = SparkTheme.typography.headline2)
            }
        }
    }
}

@Composable
fun PaymentAwarenessBottomBar(onValidateClick: () -> Unit, canModify: Boolean) {
    // Both labels trigger the same onValidateClick; only the text differs, the default one when
    // editable and the edit-mode one otherwise.
    ButtonFilled(
        onClick = onValidateClick,
        text = stringResource(
            id = if (canModify) R.string.ad_online_payment_pro_seller_fees_button_text_default
            else R.string.ad_online_payment_pro_seller_fees_button_text_edit_mode
        ),
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
    )
}

/**
 * Sections are drawn in list order, each followed by a 16dp spacer, including the last one; an
 * empty section list draws an empty column.
 */
@Composable
fun AwarenessBody(
    paymentState: DepositOnlinePaymentProViewModel.OnlinePaymentState,
    iconColors: AwarenessIconColors,
    shouldUseAlternativeText: Boolean,
    modifier: Modifier = Modifier,
    onButtonClick: ((DepositOnlinePaymentProViewModel.AwarenessState.Button) -> Unit)? = null,
) {
    Column(modifier = modifier) {
        // In alternative mode the description is alternativeDescription, or description when that
        // is null, and the title is dropped. Because AwarenessDescription shows a button only when
        // a title exists, alternative mode hides every section button too.
        paymentState.awarenessSections.forEach { section ->
            Awareness(
                descriptionId = if (shouldUseAlternativeText) section.alternativeDescription ?: section.description
                else section.description,
                iconId = section.iconId,
                iconColors = iconColors,
                modifier = Modifier.animateContentSize(),
                button = section.button,
                titleId = if (!shouldUseAlternativeText) section.title else null,
                onButtonClick = onButtonClick
            )

            VerticalSpacer(16.dp)
        }
    }
}

@Composable
fun Awareness(
    @StringRes descriptionId: Int,
    @DrawableRes iconId: Int,
    iconColors: AwarenessIconColors,
    modifier: Modifier = Modifier,
    button: DepositOnlinePaymentProViewModel.AwarenessState.Button? = null,
    @StringRes titleId: Int? = null,
    useIconColorForText: Boolean = false,
    onButtonClick: ((DepositOnlinePaymentProViewModel.AwarenessState.Button) -> Unit)? = null,
) {
    // Icon, then a 16dp gap, then the text column.
    Row(modifier) {
        AwarenessIcon(iconId = iconId, iconColors = iconColors)

        HorizontalSpacer(16.dp)

        // The title and description text can be selected and copied.
        SelectionContainer {
            Column {
                AwarenessTitle(titleId)

                // hasTitle is derived from titleId alone, so a null titleId also suppresses the
                // button below.
                AwarenessDescription(
                    descriptionId = descriptionId,
                    hasTitle = titleId != null,
                    button = button,
                    iconColors = iconColors,
                    onButtonClick = onButtonClick,
                    useIconColorForText = useIconColorForText
                )
            }
        }
    }
}

@Composable
private fun AwarenessDescription(
    @StringRes descriptionId: Int,
    hasTitle: Boolean,
    button: DepositOnlinePaymentProViewModel.AwarenessState.Button?,
    iconColors: AwarenessIconColors,
    onButtonClick: ((DepositOnlinePaymentProViewModel.AwarenessState.Button) -> Unit)?,
    useIconColorForText: Boolean = false
) {
    // Keyed on the resource id: a new descriptionId fades the old text out while the new one fades
    // in. The lambda parameter shadows the argument, so the outgoing copy keeps rendering its own
    // id.
    Crossfade(
        targetState = descriptionId,
        label = "AwarenessDescription CrossFade"
    ) { descriptionId ->
        Column {
            val text = annotatedStringResource(
                id = descriptionId,
            )

            // With useIconColorForText the text takes iconColors.contentColor directly, so it
            // jumps to the new colour while the icon tint animates.
            Text(text = text, color = if (useIconColorForText) iconColors.contentColor else Color.Unspecified)
            // The button appears only when all three hold: a title is shown, the section has a
            // button and a callback was supplied.
            if (hasTitle && button != null && onButtonClick != null) {
                // Keyed on the callback and the button, this keeps one lambda instance across
                // recompositions until either input changes, so TextButton receives a stable
                // onClick.
                val onClick = remember(onButtonClick, button) {
                    { onButtonClick(button) }
                }
                // The label is parsed from an HTML string resource, and any links in it take the
                // primary colour.
                TextButton(
                    onClick = onClick,
                    icon = button.icon,
                    iconSide = IconSide.END,
                    text = {
                        Text(
                            text = AnnotatedString.fromHtml(
                                htmlString = stringResource(id = button.text),
                                linkStyles = TextLinkStyles(style = SpanStyle(color = SparkTheme.colors.primary))
                            )
                        )
                    },
                )
            }
        }
    }
}

/**
 * A null titleId draws nothing, not even the spacer, so the description starts at the top of the
 * column.
 */
@Composable
private fun ColumnScope.AwarenessTitle(@StringRes titleId: Int?) {
    if (titleId != null) {
        Crossfade(
            targetState = titleId,
            label = "AwarenessTitle CrossFade"
        ) {
            Text(text = stringResource(id = it), style = SparkTheme.typography.title2)
        }

        // This 8dp gap separates title and description and exists only when a title is shown.
        VerticalSpacer(8.dp)
    }
}

@Composable
fun AwarenessIcon(
    @DrawableRes iconId: Int,
    modifier: Modifier = Modifier,
    iconColors: AwarenessIconColors = AwarenessIconColors.Default,
) {
    // Both colours animate toward their targets when iconColors changes; for example, going from
    // Valid to Disabled fades the background and tint rather than snapping.
    val color by animateColorAsState(targetValue = iconColors.color)
    val contentColor by animateColorAsState(targetValue = iconColors.contentColor)

    // The 32dp box holds the icon; the 8dp padding sits around the 16dp icon, since padding is
    // applied before the size.
    Surface(
        modifier = modifier.size(32.dp),
        shape = SparkTheme.shapes.small,
        color = color
    ) {
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .size(16.dp),
            tint = contentColor
        )
    }
}

// region Preview

@Preview
@Composable
private fun AwarenessPreview(
    @PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam,
) {
    // Shows the plainest Awareness: no title, no button, default colours.
    PreviewTheme(param) {
        Awareness(
            descriptionId = R.string.adonlinepayment_card_information,
            iconId = R.drawable.design_ic_wallet,
            iconColors = AwarenessIconColors.Default
        )
    }
}

@Preview
@Composable
private fun AwarenessIconPreview(
    @PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam,
) {
    PreviewTheme(param) {
        Column {
            // Stacks one icon per colour set so all four can be compared side by side.
            listOf(
                AwarenessIconColors.Default,
                AwarenessIconColors.Disabled,
                AwarenessIconColors.Info,
                AwarenessIconColors.Valid
            ).forEach { color ->
                AwarenessIcon(R.drawable.design_ic_wallet, iconColors = color)
            }
        }
    }
}

private val previewPaymentState = DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled
/**
 * first() throws NoSuchElementException if the Enabled state has no sections.
 */
private val previewAwarenessState = previewPaymentState.awarenessSections.first()

/**
 * Each parameter pairs a starting payment state with a user journey, covering both editable and
 * locked journeys.
 */
@Preview
@Composable
private fun PaymentAwarenessEnabledPreview(
    @PreviewParameter(AwarePreviewProvider::class) param: Pair<DepositOnlinePaymentProViewModel.OnlinePaymentState, UserJourney>,
) {
    val (state, userJourney) = param
    // Local state takes the place of the view model, so flipping the switch swaps between Enabled
    // and Disabled and the body re-renders as it would on a real update.
    var selected by remember { mutableStateOf(state) }
    LighthouseTheme(false) {
        Surface(color = SparkTheme.colors.mainContainer) {
            SellerFeeEnablerAwareness(
                canModify = userJourney == UserJourney.INSERTION || userJourney == UserJourney.PROLONG,
                paymentState = selected,
                onCloseClick = { },
                onValidateClick = { },
                onPaymentChecked = {
                    selected = if (it) DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled
                    else DepositOnlinePaymentProViewModel.OnlinePaymentState.Disabled
                }
            )
        }
    }
}
// endregion
