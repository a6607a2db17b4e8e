/*
 * Phone number held with its area code; both variants carry the same two fields, so code reading
 * value or areaCode needs no type check.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcelable
import areacode2.AreaCode
import kotlinx.parcelize.Parcelize

sealed interface PhoneNumber: Parcelable {
    val value: String
    val areaCode: AreaCode

    @Parcelize
    data class Plain(override val areaCode: AreaCode, override val value: String) : PhoneNumber
    @Parcelize
    data class Obfuscate(override val areaCode: AreaCode, override val value: String): PhoneNumber
}
