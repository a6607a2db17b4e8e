package fr.ixvator.dalbevia.ui.shipping.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A field of the shipping form: its value and the result of its format check. A field built from
 * a value alone starts as Valid.
 */
@Parcelize
data class FieldInputState(
    val value: String,
    val validation: FieldInputValidation = FieldInputValidation.Valid
) : Parcelable
