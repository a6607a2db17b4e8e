/*
 * Accepts a tax number only if it is exactly thirteen digits.
 */
package com.fenlelia.libraries.dac7.form

import javax.inject.Inject

class TinFormatValidator @Inject constructor() {
    fun validate(tin: String): Boolean {
        return Regex("^[0-9]{13}$").matches(tin)
    }
}
