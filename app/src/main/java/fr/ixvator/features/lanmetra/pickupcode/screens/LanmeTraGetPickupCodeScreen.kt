/*
 * Shows a full-screen modal with an illustration, a title, a description and a centered read-only
 * field holding the given pickup code, plus a confirm button and a cancel button. The caller
 * supplies the code and three callbacks, and the screen keeps no state of its own. PickupCodeField
 * wraps BasicTextField, sets its width from the text style and the length of the value, and hands
 * drawing to PickupCodeTextFieldBox. That box adds the Material text-field decoration and a
 * placeholder hint, which the Material decoration box shows while the value is empty. Because
 * edits are discarded here, the shown code changes only when the caller recomposes with a new
 * pickupCode.
 */
package fr.ixvator.features.lanmetra.pickupcode.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.p2ppurchaseconformityvalidation.R
import kotlin.math.max

/**
 * Lower bound on the number of character widths reserved by toSize, so short or empty codes still
 * get a field six characters wide. For example, if the font size converts to 40dp, a 4-character
 * code gives 6 × 40 = 240dp plus the small margin, while an 8-character code gives 320dp plus the
 * margin.
 */
internal const val PICKUP_CODE_WIDTH_MIN_LENGTH = 6

@Composable
public fun LanmeTraGetPickupCodeScreen(
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onCloseClick: () -> Unit,
    pickupCode: String,
    modifier: Modifier = Modifier,
) {
    // The main button calls onConfirmClick, the support button calls onCancelClick and the close
    // control calls onCloseClick. Each button applies the modifier the scaffold passes in as it.
    ModalFullScreenScaffold(
        onClose = onCloseClick,
        mainButton = {
            ButtonFilled(
                onClick = onConfirmClick,
                text = stringResource(id = R.string.p2p_purchase_get_pickup_code_action_ok),
                modifier = it,
                intent = ButtonIntent.Main
            )
        },
        supportButton = {
            ButtonOutlined(
                onClick = onCancelClick,
                text = stringResource(id = R.string.p2p_purchase_get_pickup_code_action_ko),
                modifier = it,
                intent = ButtonIntent.Support
            )
        },
        inEdgeToEdge = true,
    ) { innerPadding ->
        ModalColumnContent(
            innerPadding,
            modifier = modifier
        ) {
            // A null contentDescription marks the illustration as decorative for accessibility
            // services.
            Illustration(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp),
                drawableRes = R.drawable.p2p_purchase_pickup_code,
                contentDescription = null
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.p2p_purchase_get_pickup_code_title),
                style = SparkTheme.typography.headline1,
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.p2p_purchase_get_pickup_code_desc),
                color = SparkTheme.colors.neutral,
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body2,
            )
            // Centering the row matters because the field sizes itself to its content and does not
            // fill the width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // The empty callback drops every edit and readOnly blocks typing, so the text
                // shown always equals pickupCode.
                PickupCodeField(value = pickupCode, onValueChange = {}, readOnly = true)
            }
        }
    }
}

/**
 * The keyboard is numeric with a Done action that clears focus through focusManager, which
 * defaults to the composition's LocalFocusManager.
 */
@Composable
internal fun PickupCodeField(
    value: String,
    onValueChange: (String) -> Unit,
    readOnly: Boolean,
    focusManager: FocusManager = LocalFocusManager.current
) {
    val typography = SparkTheme.typography.display3
    // The 0.35em letter spacing widens each glyph, but toSize counts only fontSize per character
    // and ignores this spacing.
    val style = typography.copy(
        color = SparkTheme.colors.support,
        letterSpacing = 0.35.em,
        textAlign = TextAlign.Center
    )
    // The width is recomputed from value on each recomposition, so the field grows once the code
    // is longer than PICKUP_CODE_WIDTH_MIN_LENGTH characters.
    BasicTextField(
        value,
        onValueChange,
        modifier = Modifier.width(style.toSize(value)),
        readOnly = readOnly,
        textStyle = style,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
        }),
        cursorBrush = SolidColor(SparkTheme.colors.main),
        decorationBox = { innerTextField ->
            PickupCodeTextFieldBox(
                value = value,
                textStyle = style,
                innerTextField = innerTextField
            )
        }
    )
}

// Width of at least PICKUP_CODE_WIDTH_MIN_LENGTH characters at the style's font size, plus a small margin.
@Composable
internal fun TextStyle.toSize(value: String): Dp =
    (LocalDensity.current.run { fontSize.toDp() } * max(PICKUP_CODE_WIDTH_MIN_LENGTH, value.length)) + SpaceSize.small

@Composable
@Suppress("LongMethod")
internal fun PickupCodeTextFieldBox(value: String, textStyle: TextStyle, innerTextField: @Composable () -> Unit) {
    // The container stays transparent when unfocused, and the indicator line is neutral when
    // unfocused and main when focused. Enabled is fixed to true, so the disabled indicator color
    // applies only if that changes.
    TextFieldDefaults.DecorationBox(
        value = value,
        visualTransformation = VisualTransformation.None,
        innerTextField = innerTextField,
        contentPadding = PaddingValues(4.dp),
        interactionSource = remember { MutableInteractionSource() },
        singleLine = true,
        enabled = true,
        colors = TextFieldDefaults.colors(
            unfocusedContainerColor = Color.Transparent,
            cursorColor = SparkTheme.colors.main,
            focusedIndicatorColor = SparkTheme.colors.main,
            unfocusedIndicatorColor = SparkTheme.colors.neutral,
            disabledIndicatorColor = Color.Transparent,
        ),
        placeholder = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.p2p_purchase_code_hint),
                color = SparkTheme.colors.neutral,
                textAlign = TextAlign.Center,
                style = textStyle,
            )
        }
    )
}
