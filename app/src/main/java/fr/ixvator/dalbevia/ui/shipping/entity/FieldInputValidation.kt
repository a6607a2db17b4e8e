/*
 * Parcelable sealed set of results for checking a field's input: valid, a wrong format that
 * carries a length, a duplicate address, or wrong data.
 */
package fr.ixvator.dalbevia.ui.shipping.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class FieldInputValidation : Parcelable {

    @Parcelize
    data object Valid : FieldInputValidation()

    @Parcelize
    data class WrongFormat(val length: Int) : FieldInputValidation()

    @Parcelize
    data object DuplicateAddress : FieldInputValidation()

    @Parcelize
    data object WrongData : FieldInputValidation()
}
