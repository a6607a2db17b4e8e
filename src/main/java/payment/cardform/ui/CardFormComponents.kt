/*
 * Builds the Compose screens for choosing and entering a payment card. CardMethodContent picks
 * what to show from the card method state, and CardFormComponents lays out a title, brand
 * selection, the number, name, expiry and security code fields, a save-card checkbox and an
 * optional link back to a saved card. Edits and focus loss leave through callbacks tagged with a
 * CardFormField, so the caller holds the form values and passes them back as a new CardFormState.
 * Each field's active flag is remembered locally and shared between the field and its container.
 */
package payment.cardform.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import cardmethod.CardFieldMarker
import cardmethod.CardFormField
import cardmethod.CardFormState
import cardmethod.NoopCardFieldState
import cardmethod.SavedCardState
import com.google.android.gms.internal.measurement.B1_2
import designsystem.AccountProContent
import designsystem.LabeledCheckbox
import designsystem.LinkText
import designsystem.annotatedStringResource
import field.FieldContainer
import app.featureflags.CheckCardBrandFlag
import fr.ixvator.features.selectpaymentmethod.R
import icon.IconResource
import iconsize.IconSize
import image.ResourceImage
import indicator.FieldIndicator
import kotlinx.collections.immutable.toImmutableList
import lambdas.ComposeContentLambda
import spacer.HorizontalSpacer
import spacer.VerticalSpacer
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.linkStyle
import theme.themedColor

val cardFormLambda = composableLambdaInstance(148963180, false, ComposeContentLambda(13))

/**
 * Wraps the save-card result content in a full-width surface whose top corners only are rounded by
 * 8dp, so it can sit against the bottom edge of its parent; the callback is handed straight to
 * SaveCardResultContent.
 */
@Composable
fun SaveCardResultSection(
    onSaveCardResult: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
    ) {
        SaveCardResultContent(onSaveCardResult)
    }
}

/**
 * Draws the whole manual card form from state and reports every change through the callbacks
 * rather than holding field values itself. The modifier is applied to the outer column only; inner
 * rows get their own 16dp horizontal padding.
 */
@Composable
fun CardFormComponents(state: CardFormState, onFieldChange: (CardFormField, String) -> Unit, onFieldLostFocus: (CardFormField) -> Unit,
    onSaveCardCheckedChange: () -> Unit, onBrandSelected: (String) -> Unit, modifier: Modifier = Modifier, onSwitchToSavedCardClick: () -> Unit
) {
    // One focus manager is shared by every field so the keyboard's next action can move focus down
    // the form in order.
    val focusManager = LocalFocusManager.current
    // The flag is read once when this composable first enters composition and kept by remember
    // without keys, so a later change to the flag does not switch selectors until the form is
    // composed afresh.
    val isBrandSelectionEnabled = remember { CheckCardBrandFlag.isEnabled() }

    Column(modifier = modifier.fillMaxWidth()) {

        // Title
        Text(
            text = stringResource(2132090647),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = themedColor(LocalAppColors.current.textColor),
            style = LocalAppTypography.current.title
        )

        VerticalSpacer(32.dp)

        // Brand Selector (Conditional rendering)
        if (isBrandSelectionEnabled) {
            // The flag-enabled selector shows the brands and selection from state and reports
            // picks through onBrandSelected.
            CardBrandSelector(
                state.brands.toImmutableList(),
                state.selectedBrand,
                Modifier.padding(horizontal = 16.dp),
                onBrandSelected
            )
        } else {
            // This selector keeps its own selection in local state and takes no brand list or
            // callback from this form.
            BrandSelector(
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }

        VerticalSpacer(16.dp)

        // Each field container shows its indicator only while its flag is set
        val cardNumberActive = remember { mutableStateOf(false) }
        FieldContainer(
            { CardNumberField(state, onFieldChange, focusManager, onFieldLostFocus, cardNumberActive) },
            null,
            when (cardNumberActive.value) {
                false -> null
                true -> FieldIndicator.Active
            }
        )

        VerticalSpacer(24.dp)

        // The cardholder name uses the generic input field; its change and focus-loss lambdas
        // attach the CardholderName tag so the caller can tell which field changed.
        CardFormInputField(
            state.cardholderName,
            stringResource(2132090637),
            { value -> onFieldChange(CardFormField.CardholderName, value) },
            { onFieldLostFocus(CardFormField.CardholderName) },
            Modifier.padding(horizontal = 16.dp),
            stringResource(2132090638),
            onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
        )

        VerticalSpacer(24.dp)

        // Works like the card number flag above, but for the expiry date container.
        val expiryDateActive = remember { mutableStateOf(false) }
        FieldContainer(
            { ExpiryDateField(state, onFieldChange, focusManager, onFieldLostFocus, expiryDateActive) },
            null,
            when (expiryDateActive.value) {
                false -> null
                true -> FieldIndicator.Active
            }
        )

        VerticalSpacer(24.dp)

        // Works like the card number flag above, but for the security code container.
        val securityCodeActive = remember { mutableStateOf(false) }
        FieldContainer(
            { SecurityCodeField(state, onFieldChange, focusManager, onFieldLostFocus, securityCodeActive) },
            null,
            when (securityCodeActive.value) {
                false -> null
                true -> FieldIndicator.Active
            }
        )

        VerticalSpacer(16.dp)

        // Save card checkbox
        LabeledCheckbox(
            if (state.isSaveCardChecked) ToggleableState.On else ToggleableState.Off,
            onSaveCardCheckedChange,
            Modifier.padding(start = 2.dp, end = 16.dp)
        ) {
            SaveCardCheckboxLabel()
        }

        // Link back to the saved card (Conditional rendering)
        if (state.canSwitchToSavedCard) {
            VerticalSpacer(12.dp)

            LinkText(
                annotatedStringResource(2132090631),
                stringResource(2132090631),
                Modifier.padding(horizontal = 16.dp),
                textDecoration = TextDecoration.Underline,
                style = linkStyle(LocalAppTypography.current.body),
                onClick = onSwitchToSavedCardClick
            )
            VerticalSpacer(20.dp)
        } else {
            VerticalSpacer(24.dp)
        }
    }
}

/**
 * Picks the card UI from the concrete type of cardMethodState: the entry form, the saved card
 * summary, or account content for the no-op state. The given modifier goes to the wrapping box,
 * and the form's callbacks are passed through unchanged.
 */
@Composable
fun CardMethodContent(
    cardMethodState: CardFieldMarker,
    onCardFormFieldChange: (CardFormField, String) -> Unit,
    onCardFormFieldLostFocus: (CardFormField) -> Unit,
    onSaveCardCheckedChange: () -> Unit,
    onSwitchToCardFormClick: () -> Unit,
    onBrandSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
    onSwitchToSavedCardClick: () -> Unit,
) {
    Box(
        modifier = modifier
    ) {

        when (cardMethodState) {

            is CardFormState -> {
                CardFormComponents(
                    state = cardMethodState,
                    onFieldChange = onCardFormFieldChange,
                    onFieldLostFocus = onCardFormFieldLostFocus,
                    onSaveCardCheckedChange = onSaveCardCheckedChange,
                    onBrandSelected = onBrandSelected,
                    onSwitchToSavedCardClick = onSwitchToSavedCardClick,
                )
            }

            // This block renders the SavedCardState.
            is SavedCardState -> {
                SavedCardSection(
                    cardMethodState,
                    onSwitchToCardFormClick = onSwitchToCardFormClick
                )
            }

            is NoopCardFieldState -> {
                AccountProContent(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
fun EmptySavedCardsMessage(
    modifier: Modifier = Modifier
) {
    // SpaceBetween puts the message at the start of the row and the icon at the far end, both
    // centred vertically.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        Text(
            text = stringResource(2132090704),
            color = LocalAppColors.current.textColor,
            style = LocalAppTypography.current.subtitle
        )
        B1_2.b(
            IconResource(2131232054),
            contentDescription = null,
            tint = LocalAppColors.current.iconTint,
            size = IconSize.Medium
        )
    }
}


/**
 * Draws one 36 by 24dp brand logo tile that can be tapped. When selected, the border is 2dp wide
 * and its colour animates to the selected colour; otherwise it is 1dp in the normal border colour.
 */
@Composable
fun BrandIconButton(
    @DrawableRes brandIcon: Int,
    selected: Boolean,
    contentDescription: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(4.5.dp)
    val borderColor = animateColorAsState(
        if (selected) LocalAppColors.current.selectedBorderColor else LocalAppColors.current.borderColor
    )

    // Clipping comes before background and clickable so the white fill and the touch area both
    // keep the rounded shape; the border is drawn with the same shape so it follows the clipped
    // edge.
    Box(
        modifier = modifier
            .size(36.dp, 24.dp)
            .clip(shape)
            .background(Color.White)
            .border(if (selected) 2.dp else 1.dp, borderColor.value, shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {

        ResourceImage(
            brandIcon,
            contentDescription,
            Modifier.fillMaxSize()
        )
    }
}

/**
 * Shows three fixed brand buttons with CB selected at first. A tap only changes the remembered
 * local value, which recomposes the row so just the tapped button draws as selected.
 */
@Composable
fun BrandSelector(modifier: Modifier = Modifier) {
    // --- State to track which brand is currently selected ---
    var selectedBrand by remember { mutableStateOf(CardBrand2.CB) }

    Row(modifier = modifier) {

        // --- Brand Buttons ---
        BrandIconButton(
            R.drawable.cb_4,
            selectedBrand == CardBrand2.CB,
            stringResource(2132090626),
            onClick = { selectedBrand = CardBrand2.CB }
        )

        HorizontalSpacer(16.dp)

        BrandIconButton(
            brandIcon = R.drawable.visa,
            selected = selectedBrand == CardBrand2.Visa,
            contentDescription = stringResource(2132090628),
            onClick = { selectedBrand = CardBrand2.Visa }
        )

        HorizontalSpacer(16.dp)

        // Mastercard
        BrandIconButton(
            R.drawable.mastercard_4,
            selectedBrand == CardBrand2.MasterCard,
            stringResource(2132090627),
            onClick = { selectedBrand = CardBrand2.MasterCard }
        )
    }
}

/**
 * Keeps only the characters for which Char.isDigit is true, in their original order. For example
 * "4970 1234-56" becomes "4970123456", and an empty or digit-free string becomes an empty string.
 * isDigit accepts any Unicode decimal digit, not just ASCII 0 to 9.
 */
fun String.extractDigits(): String = buildString {
    for (char in this@extractDigits) {
        if (char.isDigit()) {
            append(char)
        }
    }
}
