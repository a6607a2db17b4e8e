package ui.text.transform

import app.mapping3.SurveyNavigator
import input.ArrangementState
import input.TransformedText
import java.util.Locale
import offsets.DateConverter
import serialization2.ModelSerializer
import text.CharSequenceText

/**
 * Added visual spaces or slashes to number strings to manage range spaces.
 *
 */
class GroupingVisualTransformation : ArrangementState {

    /**
     * Represents the mode of transformation.
     */
    val mode: Int

    /**
     * The string used to visually separate the text.
     */
    private val separator: String

    /**
     * @param mode represents the mode of transformation. The separator is " ".
     */
    constructor(mode: Int) {
        this.mode = mode
        separator = " "
    }

    /**
     * Uses [MODE_NUMBER_COMA], separated by a point if the language is German and by a slash otherwise.
     */
    constructor() {
        mode = MODE_NUMBER_COMA
        // German groups with a dot; other locales use a slash.
        separator = if (Locale.getDefault().language == Locale.GERMAN.language) "." else "/"
    }

    override fun transform(text: CharSequenceText): TransformedText {
        return when (mode) {
            MODE_CREDIT_CARD -> {
                val maxChar = 16
                val step = 4

                val nb = text.text.let {
                    // Input is cut to 16 characters, so extra digits are dropped rather than
                    // shown.
                    if (it.length >= maxChar) {
                        it.substring(0..<maxChar)
                    } else {
                        it
                    }
                }
                var out = ""
                var index = 0
                while (index < nb.length) {
                    out += nb[index]
                    // A separator follows every fourth character except the sixteenth, e.g. 16
                    // digits become four groups of four.
                    if (index % step == (step - 1)) {
                        if (index != (maxChar - 1)) {
                            out = out + separator
                        }
                    }
                    index += 1
                }

                TransformedText(
                    CharSequenceText(out),
                    SurveyNavigator(10)
                )
            }

            MODE_DATE -> {
                val maxChar = 6
                val step = 2

                val nb = text.text.let {
                    if (it.length >= maxChar) {
                        it.substring(0..<maxChar)
                    } else {
                        it
                    }
                }
                var out = ""
                var index = 0
                while (index < nb.length) {
                    out += nb[index]
                    // The separator goes after the character at index 2, i.e. after the third
                    // character, e.g. "123456" becomes "123 456".
                    if (index == step) {
                        out = out + separator
                    }
                    index += 1
                }

                TransformedText(
                    CharSequenceText(out),
                    ModelSerializer(10)
                )
            }

            else -> {
                val nb = StringBuilder()
                var index = 0
                var countBeforeSpaceRequired = 0
                while (index < text.text.length) {
                    val char = text.text[index]

                    // The counter is never reset, so only the third and fifth characters get a
                    // separator placed before them, e.g. "12345" becomes "12/3/45".
                    countBeforeSpaceRequired++
                    if (countBeforeSpaceRequired == 3 || countBeforeSpaceRequired == 5) {
                        nb.append(separator)
                    }
                    nb.append(char)
                    index++
                }

                TransformedText(
                    CharSequenceText(nb.toString()),
                    DateConverter(16)
                )
            }
        }
    }

    companion object {
        /**
         * Group up to 16 characters in sections of 4 (credit card number for example)
         */
        const val MODE_CREDIT_CARD = 0

        /**
         * Keep up to 6 characters and add the separator after the third one.
         */
        const val MODE_DATE = 1

        /**
         * Add the separator before the third and the fifth characters.
         */
        const val MODE_NUMBER_COMA = 2
    }
}
