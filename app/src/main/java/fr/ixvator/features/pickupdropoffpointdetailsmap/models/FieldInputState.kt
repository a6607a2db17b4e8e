/*
 * Holds a parcelable form field's text, a nullable validity flag and a mandatory flag.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldInputState(
    val value: String = String(),
    val isValid: Boolean? = null,
    val isMandatory: Boolean = true
) : Parcelable {

    /**
     * Applies the given check to value and returns its result; isValid is left unchanged.
     */
    fun validate(action: (String) -> Boolean): Boolean = action(value)
}
