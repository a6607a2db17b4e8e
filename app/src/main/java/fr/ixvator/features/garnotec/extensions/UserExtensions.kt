package fr.ixvator.features.garnotec.extensions

import fr.ixvator.core.User

/**
 * A constant representing a regular expression that matches digits (0-9).
 * This regex can be used to check if a string contains any numeric characters.
 */
internal const val DIGIT_REGEX = "[0-9]+"

/**
 * Checks if the user's pseudo is filled and does not contain any digit.
 *
 * @receiver The [User] object on which the checks are performed.
 * @return `true` if the pseudo is not empty and does not contain numeric digits.
 */
internal fun User.isPseudoValid(): Boolean {
    // Any single digit anywhere in the pseudo makes it invalid, for example "Marie2" fails while
    // "Marie" passes.
    return pseudo.isNotEmpty() && !pseudo.contains(Regex(DIGIT_REGEX))
}

/**
 * Determines if the user needs to provide another pseudo by checking if the user's first name is empty
 * and if their pseudo is missing or invalid.
 *
 * @return `true` if the user has not provided their first name and their pseudo is not valid; otherwise, `false`.
 */
internal fun User.isAnotherPseudoNeeded(): Boolean {
    // A filled first name is enough on its own, so a digit-bearing pseudo is only a problem when
    // the first name is empty.
    return isFirstNameEmpty() && !isPseudoValid()
}
