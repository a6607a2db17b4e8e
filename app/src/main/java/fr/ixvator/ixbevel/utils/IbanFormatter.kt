/*
 * Strips every whitespace character from an IBAN string, then regroups it into space-separated
 * blocks of four.
 */
package fr.ixvator.ixbevel.utils

const val REGEX_SPACE_CHAR = "\\s"
const val SPACE_CHAR = " "
const val NO_CHAR = ""
fun String.formatIban(): String = replace(REGEX_SPACE_CHAR.toRegex(), NO_CHAR).chunked(4).joinToString(SPACE_CHAR)
