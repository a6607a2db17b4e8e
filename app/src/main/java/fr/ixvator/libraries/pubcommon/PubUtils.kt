package fr.ixvator.libraries.pubcommon

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.libraries.standardlibraryextensions.cleanAccents

@StabilityInferred(parameters = 1)
object PubUtils {
    private const val KEYVALUE_UNWANTED_CHAR_REPLACEMENT = "_"
    /**
     * "+" collapses each run of unwanted characters into a single "_", e.g. "a - b" becomes "a_b".
     */
    private const val KEYVALUE_UNWANTED_CHARACTERS = "[^0-9a-zA-Z]+"
    /**
     * Whitespace is kept, so "Vélo électrique" becomes "velo electrique".
     */
    private const val KEYVALUE_UNWANTED_CHARACTERS_WITHOUT_SPACE = "[^0-9a-zA-Z\\s]+"

    /**
     * Method to clean [string] from unwanted characters.
     * Accents are removed and the result is lowercased.
     * Unwanted characters are all characters that not in uppercase or lowercase letters or digits.
     *
     * E.g.
     * Input: Immobilier
     * Output: immobilier
     *
     * Input: Demande d'emploi
     * Output: demande_d_emploi
     *
     * @param preserveSpace : if true then do not replace spaces with underscores.
     */
    fun cleanKeyvalueString(string: String, preserveSpace: Boolean = false): String {
        val regex = if (preserveSpace) KEYVALUE_UNWANTED_CHARACTERS_WITHOUT_SPACE else KEYVALUE_UNWANTED_CHARACTERS
        // Accents are removed before the regex runs, so "é" becomes "e" instead of "_".
        return string.cleanAccents()
            .lowercase()
            .replace(regex.toRegex(), KEYVALUE_UNWANTED_CHAR_REPLACEMENT)
    }
}
