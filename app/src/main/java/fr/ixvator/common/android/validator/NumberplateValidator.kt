/*
 * Checks that the entire plate string matches NUMBERPLATE_REGEX, compiling the pattern on each
 * call.
 */
package fr.ixvator.common.android.validator

import javax.inject.Inject
import kotlin.text.Regex

class NumberplateValidator @Inject constructor() {

    fun isValid(numberplate: String): Boolean {
        val regex = Regex(NUMBERPLATE_REGEX)
        return numberplate.matches(regex)
    }
}
