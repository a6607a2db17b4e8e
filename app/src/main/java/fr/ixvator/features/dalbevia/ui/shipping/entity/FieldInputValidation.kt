/*
 * Lists the possible results of validating one form field; every case is parcelable, so it can be
 * written inside a FieldInputState.
 */
package fr.ixvator.features.dalbevia.ui.shipping.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FieldInputValidation : Parcelable {
    @Parcelize
    data object Valid : FieldInputValidation()

    /**
     * Only this case carries data, an integer length.
     */
    @Parcelize
    data class WrongFormat(val length: Int) : FieldInputValidation()

    @Parcelize
    data object WrongData : FieldInputValidation()

    @Parcelize
    data object DuplicateAddress : FieldInputValidation()
}
