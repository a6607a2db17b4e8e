/*
 * Validates license plate text in two shapes, one starting with letters and one starting with
 * digits. isValidLicensePlate checks a finished plate against LICENSE_PLATE_REGEX.
 * isValidLicensePlateInput checks a plate still being typed: it picks a shape from the first
 * character, then the matching validator cuts the uppercased text, with LICENSE_PLATE_SEPARATOR
 * removed, into fixed-position chunks via splitStringByCharactersOrDigits and checks each chunk's
 * length and character kind.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield.validator

import fr.ixvator.libraries.standardlibraryextensions.remove

/**
 * The two alternatives are two letters, three digits and two letters (AB-123-CD), or two to four
 * digits, one to three letters and two or three digits (123 ABC 45). Each separator is one
 * optional space or hyphen.
 */
internal const val LICENSE_PLATE_REGEX =
    "^[a-zA-Z]{2}[\\s-]{0,1}[0-9]{3}[\\s-]{0,1}[a-zA-Z]{2}|" +
        "[0-9]{2,4}[\\s-]{0,1}[a-zA-Z]{1,3}[\\s-]{0,1}[0-9]{2,3}$"
internal const val LICENSE_PLATE_SEPARATOR = "-"

internal fun isValidLicensePlate(numberplate: String): Boolean {
    return LICENSE_PLATE_REGEX.toRegex().matches(numberplate)
}

internal fun sanitizeLicensePlate(numberplate: String): String {
    // Applies the same normalization that splitStringByCharactersOrDigits uses before chunking.
    return numberplate.remove(LICENSE_PLATE_SEPARATOR).uppercase()
}

/**
 * Returns true if [numberplate] is compliant with regard to old and new format restrictions and false otherwise
 */
internal fun isValidLicensePlateInput(numberplate: String): Boolean {
    // Only the first character decides. A leading digit selects the old shape and a leading letter
    // the new one. Empty text is still acceptable input, and any other first character, such as a
    // space, is refused.
    return when {
        isOldLicensePlateFormat(numberplate) -> isValidOldLicensePlateFormat(numberplate)
        isNewLicensePlateFormat(numberplate) -> isValidNewLicensePlateFormat(numberplate)
        numberplate.isEmpty() -> true
        else -> false
    }
}

private fun isValidOldLicensePlateFormat(numberplate: String): Boolean {
    if (numberplate.isEmpty()) return true
    // Old-shape chunks are characters 0..2, 3..5 and 6..7, so a fourth part means more than eight
    // characters. Because the chunks are positional, 12AB fails, since its first chunk is 12A.
    val parts: List<String> = splitStringByCharactersOrDigits(numberplate)
    // The final length rule caps separators. Against the joined form 123-AB (6), the inputs 123AB
    // (5) and 123-AB (6) pass, but 123--AB (7) fails.
    return when {
        parts.size > 3 -> false
        parts.map { it.isEmpty() }.any { isOneEmpty -> isOneEmpty } -> false // no empty parts
        parts[0].length > 3 -> false // digit part maximum 3
        !parts[0].all { it.isDigit() } -> false // digit part must only contain digits
        parts.size >= 2 -> when {
            parts[1].length > 3 -> false // alpha part maximum 3
            !parts[1].all { it.isLetter() } -> false // alpha part must only contain letters
            parts.size == 3 -> when {
                parts[2].length > 2 -> false // digit part maximum 2
                !parts[2].all { it.isDigit() } -> false // digit part must only contain digits
                else -> numberplate.length <= parts.joinToString("-").length
            }
            else -> numberplate.length <= parts.joinToString("-").length
        }
        else -> numberplate.length <= parts.joinToString("-").length
    }
}

private fun isValidNewLicensePlateFormat(numberplate: String): Boolean {
    if (numberplate.isEmpty()) return true
    // New-shape chunks are characters 0..1, 2..4 and 5..6, which fits AB-123-CD. AB123CDE leaves E
    // as a fourth part and is refused.
    val parts: List<String> = splitStringByCharactersOrDigits(numberplate)
    return when {
        parts.size > 3 -> false
        parts.map { it.isEmpty() }.any { isOneEmpty -> isOneEmpty } -> false // no empty parts
        parts[0].length > 2 -> false // alpha part maximum 2
        !parts[0].all { it.isLetter() } -> false // alpha part must only contain letters
        parts.size >= 2 -> when {
            parts[1].length > 3 -> false // digit part maximum 3
            !parts[1].all { it.isDigit() } -> false // digit part must only contain digits
            parts.size == 3 -> when {
                parts[2].length > 2 -> false // alpha part maximum 2
                !parts[2].all { it.isLetter() } -> false // alpha part must only contain letters
                else -> numberplate.length <= parts.joinToString("-").length
            }
            else -> numberplate.length <= parts.joinToString("-").length
        }
        else -> numberplate.length <= parts.joinToString("-").length
    }
}

/**
 * Only numbers or letters
 */
internal fun splitStringByCharactersOrDigits(input: String): List<String> {
    // There is one builder per chunk plus one for overflow. A first character that is neither a
    // letter nor a digit matches no branch and yields an empty list.
    val list0: StringBuilder = StringBuilder()
    val list1: StringBuilder = StringBuilder()
    val list2: StringBuilder = StringBuilder()
    val remaining: StringBuilder = StringBuilder()
    val sanitizedInput = input.remove(LICENSE_PLATE_SEPARATOR).uppercase()
    when {
        isNewLicensePlateFormat(sanitizedInput) -> { // NEW FORMAT PATTERN
            sanitizedInput.forEachIndexed { index, c ->
                when (index) {
                    in (0..1) -> list0.append(c)
                    in (2..4) -> list1.append(c)
                    in (5..6) -> list2.append(c)
                    else -> remaining.append(c)
                }
            }
        }
        isOldLicensePlateFormat(sanitizedInput) -> { // OLD FORMAT PATTERN
            sanitizedInput.forEachIndexed { index, c ->
                when (index) {
                    in (0..2) -> list0.append(c)
                    in (3..5) -> list1.append(c)
                    in (6..7) -> list2.append(c)
                    else -> remaining.append(c)
                }
            }
        }
    }

    // Empty chunks are dropped, so the part count shows how far typing has got: 12 gives one part
    // and 123AB gives two.
    return listOf(
        list0.toString(),
        list1.toString(),
        list2.toString(),
        remaining.toString(),
    ).filter { substring -> substring.isNotEmpty() }
}

internal fun isOldLicensePlateFormat(numberplate: String): Boolean {
    // An empty string has no first character and counts as neither shape.
    return numberplate.firstOrNull()?.isDigit() ?: false
}

internal fun isNewLicensePlateFormat(numberplate: String): Boolean {
    return numberplate.firstOrNull()?.isLetter() ?: false
}
