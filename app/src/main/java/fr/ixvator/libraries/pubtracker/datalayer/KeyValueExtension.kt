/*
 * Normalizes strings into keyword values. Accents are cleaned and letters lowercased, then each
 * run of characters outside ASCII letters and digits becomes one underscore.
 */
package fr.ixvator.libraries.pubtracker.datalayer

import fr.ixvator.libraries.standardlibraryextensions.cleanAccents

import kotlin.text.Regex

const val KEY_VALUE_UNWANTED_CHARACTERS = "[^0-9a-zA-Z]+"
const val KEY_VALUE_UNWANTED_CHARACTERS_WITHOUT_SPACE = "[^0-9a-zA-Z\\s]+"
const val KEY_VALUE_UNWANTED_CHAR_REPLACEMENT = "_"

/**
 * For "Hello World!" the result is "hello_world_". With preserveSpace true, whitespace is kept,
 * giving "hello world_".
 */
fun String.cleanKeyValue(preserveSpace: Boolean = false): String {
    return cleanAccents()
        .lowercase()
        .replace(
            regex = Regex(if (preserveSpace) KEY_VALUE_UNWANTED_CHARACTERS_WITHOUT_SPACE else KEY_VALUE_UNWANTED_CHARACTERS),
            replacement = KEY_VALUE_UNWANTED_CHAR_REPLACEMENT
        )
}
