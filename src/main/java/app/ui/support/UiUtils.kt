/*
 * Small Compose widgets and one I/O helper. `showConfirmDialog` wraps a message in a dialog with
 * OK and cancel buttons. `inputField` is a centered numeric text field whose width grows with its
 * content and which draws its decoration through `actionCard`. `actionCard` supplies the Material
 * decoration box, the indicator colors and an empty placeholder. `readStream` reads a whole stream
 * into a string in fixed-size chunks.
 */
package app.ui.support

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.dialog.DialogButton
import app.dialog.DialogHost
import app.input.InputFieldDimens
import com.fenlelia.spark.components.text.Text
import app.theme.LocalThemeColors
import app.theme.LocalThemeTypography
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.LinkedHashSet
import kotlin.math.max

@Composable
fun showConfirmDialog(
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onCloseClick: () -> Unit,
    text: String?,
    modifier: Modifier = Modifier
) {
    // A null `text` is shown as an empty message rather than failing. The close, OK and cancel
    // actions each go to their own callback.
    DialogHost(
        onClose = onCloseClick,
        onOk = { DialogButton(onClick = onConfirmClick) },
        onCancel = { DialogButton(onClick = onCancelClick) },
        content = {
            Text(
                text = text.orEmpty()
            )
        }
    )
}

@Composable
fun inputField(
    value: String,
    onValueChange: (String) -> Unit,
    readOnly: Boolean,
    focusManager: FocusManager = LocalFocusManager.current
) {
    // Wide letter spacing and centering make each digit stand apart, which suits short numeric
    // codes.
    val textStyle = LocalThemeTypography.current.body.copy(
        color = LocalThemeColors.current.textPrimary,
        letterSpacing = 0.35.em,
        textAlign = TextAlign.Center
    )
    val density = LocalDensity.current
    // Width is the font size in dp times at least six characters, plus a fixed extra. For example,
    // at 16sp with a font scale of 1, "123" gives 6 × 16 = 96dp plus the extra, and "12345678"
    // gives 128dp plus the extra. The field therefore only widens past six characters.
    val textWidth = with(density) {
        textStyle.fontSize.toDp() * max(6, value.length)
    } + InputFieldDimens.extraWidth
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.width(textWidth),
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        cursorBrush = SolidColor(LocalThemeColors.current.accent),
        decorationBox = { innerTextField ->
            actionCard(value, textStyle, innerTextField)
        }
    )
}

/**
 * Decorates the inner text field of [inputField] with a placeholder and indicator colors.
 */
@Composable
fun actionCard(
    label: String,
    symbolResolver: TextStyle,
    onClick: @Composable () -> Unit
) {
    // `label` is passed as the decoration's value, so the empty placeholder shows only while the
    // field is empty. The remembered interaction source keeps focus state across recompositions.
    // `enabled` is always true, so the disabled indicator color never applies here.
    val interactionSource = remember { MutableInteractionSource() }
    val containerColor = LocalThemeColors.current.accent
    val disabledContainerColor = LocalThemeColors.current.accent
    val contentColor = LocalThemeColors.current.neutral
    val disabledContentColor = Color.Transparent
    // The unfocused container is transparent, the cursor and focused indicator use the accent
    // color, and the unfocused indicator uses the neutral color.
    TextFieldDefaults.DecorationBox(
        value = label,
        innerTextField = onClick,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        placeholder = {
            Text(
                text = "",
                style = symbolResolver
            )
        },
        colors = TextFieldDefaults.colors(
            unfocusedContainerColor = disabledContentColor,
            cursorColor = containerColor,
            focusedIndicatorColor = disabledContainerColor,
            unfocusedIndicatorColor = contentColor,
            disabledIndicatorColor = disabledContentColor
        ),
        contentPadding = PaddingValues(4.dp)
    )
}

@Throws(IOException::class)
fun readStream(inputStream: InputStream?): String {
    // A null stream is reported as an `IOException`, the same exception type that read failures
    // raise, so callers handle both in one place.
    if (inputStream == null) {
        throw IOException("Input stream must not be null")
    }
    // The reader decodes with the platform default charset. The stream is read to its end, but
    // this function never closes it.
    val bufferedReader = BufferedReader(InputStreamReader(inputStream))
    val buffer = CharArray(1024)
    val stringBuilder = StringBuilder()
    var readBytes: Int
    // Each read fills up to 1024 chars and returns -1 at the end. A 2500-char stream takes reads
    // of 1024, 1024 and 452, and then -1 ends the loop.
    while (bufferedReader.read(buffer).also { readBytes = it } != -1) {
        stringBuilder.append(buffer, 0, readBytes)
    }
    return stringBuilder.toString()
}
