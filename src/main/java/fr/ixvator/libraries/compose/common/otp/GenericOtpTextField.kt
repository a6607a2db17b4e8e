/*
 * Draws a numeric code entry as a row of framed cells, one per expected character, on top of a
 * BasicTextField. The real text input is squeezed into a zero-size box, so it still takes focus
 * and keyboard input but only the cells are visible. Edits longer than otpCount are dropped. Each
 * accepted edit goes to the caller with a flag saying whether the code is complete. The caller
 * owns the text and must pass the updated otpText back, because the cells are drawn only from
 * otpText.
 */
package fr.ixvator.libraries.compose.common.otp

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

/**
 * Generic text field to handle OTP code where the display is the characters of the code separated and framed.
 * @param otpText _String_ the current code.
 * @param action _KeyboardActionScope.() -> Unit_ the ime action, most of the time the action will be launching the verification.
 * @param modifier _Modifier_ The modifier to apply to this layout.
 * @param otpCount _Int_ the number of character in the code, by default 6.
 */
@Composable
fun GenericOtpTextField(
    otpText: String,
    action: KeyboardActionScope.() -> Unit,
    modifier: Modifier = Modifier,
    otpCount: Int = 6,
    visualTransformation: VisualTransformation = OtpVisualTransformation(),
    onOtpTextChange: (String, Boolean) -> Unit
) {
    // Keyed on otpCount and the callback so the lambda is rebuilt when either changes. With
    // otpCount 6, "12345" reports false, "123456" reports true, and "1234567" is never reported,
    // so the field keeps its previous text.
    val onValueChange = remember(otpCount, onOtpTextChange) { { value: String ->
        if (value.length <= otpCount)
            onOtpTextChange(value, value.length == otpCount)
    } }
    BasicTextField(
        value = otpText,
        onValueChange = onValueChange,
        modifier = modifier.padding(horizontal = 20.dp, vertical = 2.dp),
        readOnly = false,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = action),
        visualTransformation = visualTransformation,
        decorationBox = {
            Row(
                Modifier,
                horizontalArrangement = Arrangement.Center
            ) {
                // Rendering the inner field at 0×0 hides its own text and cursor while it still
                // receives input, and the cells below show the characters instead.
                Box(Modifier.width(0.dp).height(0.dp)) {
                    it()
                }
                repeat(otpCount) { index ->
                    CharView(
                        index = index,
                        text = otpText
                    )

                    // The wider gap always comes after the third cell, whatever otpCount is. The
                    // last cell is also followed by a 4dp spacer.
                    if (index == 2) {
                        Spacer(modifier = Modifier.width(16.dp))
                    } else {
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                }
            }
        }
    )
}

@Composable
fun CharView(
    index: Int,
    text: String
) {
    // The highlighted cell is the next one to fill, at text.length. With text "12", cell 2 is
    // highlighted and empty, and cell 0 shows "1". Once the text reaches otpCount characters, no
    // cell is highlighted.
    val isFocused = text.length == index
    val char = when {
        index == text.length -> ""
        index > text.length -> ""
        else -> text[index].toString()
    }
    Box(
        modifier = Modifier
            .width(40.dp)
            .height(65.dp)
            .border(
                2.dp,
                if (isFocused) SparkTheme.colors.neutralContainer else SparkTheme.colors.onSupport,
                SparkTheme.shapes.extraSmall,
            )
            .background(
                SparkTheme.colors.backgroundVariant,
                SparkTheme.shapes.small,
            ),
    ) {
        // Giving the text the cell's width and background centres the character over the cell's
        // fill.
        Text(
            text = char,
            modifier = Modifier
                .width(40.dp)
                .align(Alignment.Center)
                .background(SparkTheme.colors.backgroundVariant),
            fontSize = 24.sp,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.display3,
        )
    }
}
