package fr.ixvator.libraries.internationalphonenumberinput

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Shows the typed number as it is written in the country of [isoName] (ISO 3166 name, e.g. "FR"),
 * while the field's value keeps the raw characters. The cursor follows the typed characters.
 */
class InternationalPhoneNumberVisualTransformation(private val isoName: String) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(isoName)
        var formatted = ""
        text.text.forEach { formatted = formatter.inputDigit(it) }
        // Index in the formatted text of each digit (or '+'), in typing order.
        val positions = formatted.indices.filter { formatted[it].isDigit() || formatted[it] == '+' }
        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int =
                if (offset == 0) 0 else positions.getOrNull(offset - 1)?.plus(1) ?: formatted.length

            override fun transformedToOriginal(offset: Int): Int =
                positions.count { it < offset }.coerceAtMost(text.length)
        }
        return TransformedText(AnnotatedString(formatted), offsetMapping)
    }
}
