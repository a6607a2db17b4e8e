/*
 * Compose pieces for phone number entry, plus edge-effect and list helpers. PhoneNumberInput
 * passes its value, error state and keyboard setup straight to FilledTextField and puts
 * CountryPrefixField in the leading slot. The edge-effect functions branch on the platform API
 * level, so callers get a pull distance without checking the version themselves.
 */
package app.ui.support

import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.R
import app.form.fields.ErrorLevel
import app.form.fields.FilledTextField
import app.fenlelio.IconProvider
import app.phone.input.CountryPrefixField
import app.phone.input.PhoneNumberVisualTransformation
import app.ui.compose12.Icon2
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import ui.theme.ThemeColorsLocal
import widget.EdgeEffectApi21
import widget.EdgeEffectApi31

@Composable
fun CountryFlag(countryPrefix: Int, countryFlag: String) {
    // The flag and the prefix are passed as format arguments to the string resource. The test tag
    // lets UI tests find this text.
    Text(
        text = stringResource(2132086949, countryFlag, countryPrefix),
        modifier = Modifier.testTag("InternationalPhoneNumberInputCountryFlag")
    )
}

/**
 * Only visualTransformation's default is built from countryCode. countryFlag and countryPrefix do
 * not follow it, so a caller that changes the country should pass all three together.
 */
@Composable
fun PhoneNumberInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    countryFlag: String = "\ud83c\uddeb\ud83c\uddf7",
    countryPrefix: Int = 33,
    countryCode: String = "FR",
    label: String = stringResource(R.string.input_label_phone),
    visualTransformation: VisualTransformation = PhoneNumberVisualTransformation(countryCode),
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions(),
    errorLevel: ErrorLevel? = null,
    errorMessage: String? = null,
    isFlagDialogVisible: Boolean = true,
    onFlagClick: () -> Unit = {}
) {
    // The test tag is added after the caller's modifier. The prefix field is shown only while the
    // input is enabled, and its focused state mirrors isFlagDialogVisible.
    FilledTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.testTag("InternationalPhoneNumberInput"),
        enabled = enabled,
        readOnly = readOnly,
        label = label,
        errorLevel = errorLevel,
        errorMessage = errorMessage,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        leading = {
            CountryPrefixField(
                isVisible = enabled,
                isFocused = isFlagDialogVisible,
                onClick = onFlagClick,
                prefix = countryPrefix,
                flag = countryFlag
            )
        }
    )
}

/**
 * The RowScope receiver limits this to Row content. When not visible it emits nothing, not even
 * the spacer.
 */
@Composable
fun RowScope.InfoBlock(visible: Boolean) {
    if (visible) {
        // The theme colour is read only inside the visible branch, so a hidden block never reads
        // it.
        val infoColor = ThemeColorsLocal.current.info()
        Icon2(
            iconId = IconProvider.infoIcon(),
            contentDescription = stringResource(R.string.input_info_message),
            modifier =
                Modifier
                    .size(12.dp)
                    .semantics { },
            colorFilter = ColorFilter.tint(infoColor)
        )

        // Puts 8 units of space between the icon and whatever follows in the row.
        HorizontalSpacer(8)
    }
}

/**
 * Below API 31 this always reports 0, so callers treat the effect as having no stretch.
 */
fun getDistance(effect: EdgeEffect): Float =
    if (Build.VERSION.SDK_INT >= 31) {
        EdgeEffectApi31.getDistance(effect)
    } else {
        0.0f
    }

fun pullDistance(effect: EdgeEffect, displacement: Float, displacementX: Float): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        // Returns the distance the platform reports as consumed, which may be smaller than the
        // displacement.
        return EdgeEffectApi31.onPullDistance(effect, displacement, displacementX)
    }
    // Older platforms only support a plain pull, which consumes the whole displacement.
    EdgeEffectApi21.onPull(effect, displacement, displacementX)
    // For example, a displacement of 0.2 is returned as 0.2 below API 31.
    return displacement
}

/**
 * Builds a new list of the same size in one pass; for example, [a, b, c].replaceAt(1, x) gives [a,
 * x, c]. An index outside the range, negative or not less than the size, returns an unchanged copy
 * rather than throwing.
 */
fun <T> Iterable<T>.replaceAt(
    index: Int,
    value: T
): List<T> =
    mapIndexed { i, item ->
        if (i == index) value else item
    }
