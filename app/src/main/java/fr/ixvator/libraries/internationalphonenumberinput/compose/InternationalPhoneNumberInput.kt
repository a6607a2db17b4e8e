/*
 * Renders a phone number text field whose leading slot shows an optional chevron, then the flag
 * and dialling code of the given area code. When the field is enabled, tapping that leading slot
 * calls onLeadingIconClicked, and the caller is expected to swap areaCode in response. Kotlin
 * evaluates the default visualTransformation from the areaCode argument actually passed, so the
 * display formatting follows the chosen country unless a transformation is supplied explicitly.
 * Passing null falls back to VisualTransformation.None, which shows the raw text. The
 * transformation only changes what is drawn, while onValueChange still receives the unformatted
 * string. The keyboard defaults to a phone keypad with a Done action, and state and stateMessage
 * are handed to TextField unchanged.
 */
package fr.ixvator.libraries.internationalphonenumberinput.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.ArrowHorizontalDown

import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberVisualTransformation
import fr.ixvator.libraries.internationalphonenumberinput.R
import fr.ixvator.libraries.internationalphonenumberinput.defaultAreaCode

/**
 * Stateless phone field: the caller owns the text through value and onValueChange, and owns the
 * chosen country through areaCode and onLeadingIconClicked.
 */
@Composable
fun InternationalPhoneNumberInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    areaCode: AreaCode = defaultAreaCode,
    label: String? = stringResource(R.string.internationalphonenumberinput_phone_number_selection_label),
    visualTransformation: VisualTransformation? = InternationalPhoneNumberVisualTransformation(areaCode.iso3166CountryName.isoName),
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions(),
    state: TextFieldState? = null,
    stateMessage: String? = null,
    isLeadingChevronVisible: Boolean = true,
    onLeadingIconClicked: () -> Unit = {}
) {
    // The test tags are stable hooks for UI tests; renaming them breaks lookups by tag.
    TextField(
        modifier = modifier.testTag("InternationalPhoneNumberInput"),
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        label = label,
        leadingContent = {
            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .then(if (enabled) Modifier.clickable(onClick = onLeadingIconClicked) else Modifier),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Hiding the chevron does not turn off clicking, because the clickable modifier
                // sits on the whole Row and depends only on enabled. With the chevron hidden and
                // the field enabled, tapping the flag still calls onLeadingIconClicked. When the
                // field is disabled, the Row has no click handler, whether or not the chevron is
                // shown.
                if (isLeadingChevronVisible) {
                    // The chevron is drawn at 12dp and tinted with the theme's neutral colour. Its
                    // content description comes from a string resource, so screen readers announce
                    // it. The icon itself has no click handler, so a tap on it is handled by the
                    // surrounding Row.
                    Illustration(
                        SparkIcons.ArrowHorizontalDown,
                        contentDescription =
                        stringResource(R.string.internationalphonenumberinput_phone_number_content_leading_icon_content_description),
                        modifier = Modifier.size(12.dp),
                        colorFilter = ColorFilter.tint(SparkTheme.colors.neutral)
                    )
                    // The spacer belongs to the chevron and is dropped with it, so hiding the
                    // chevron leaves no gap before the flag.
                    HorizontalSpacer(8.dp)
                }
                // Flag and dialling code always show, chevron or not, and are formatted by a
                // string resource template rather than joined in code.
                Text(
                    text = stringResource(
                        R.string.internationalphonenumberinput_phone_number_country_with_emoji_string_template,
                        areaCode.iso3166CountryName.emojiFlag,
                        areaCode.countryCode.dialCode
                    ),
                    modifier = Modifier.testTag("InternationalPhoneNumberInputCountryFlag")
                )
            }
        },
        stateMessage = stateMessage,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        state = state,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}
