/*
 * Describes one deposit form field by its kind and whether it is an attribute, and is parcelable
 * so it can be passed between Android components. Each kind carries the string the API uses for
 * it.
 */
package fr.ixvator.feature.newdeposit.entities

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DepositFieldDefinition(
    val type: Type,
    val isAttribute: Boolean,
) : Parcelable {
    enum class Type(val apiValue: String) {
        INTEGER("integer"),
        TEXT("text"),
        TOGGLE("toggle"),
        STRING("string"),
        SELECT("select"),
        PHONE("phone"),
        RADIO("radio"),
        CELLS("select_cells"),
        CUSTOM_REAL_ESTATE_GES("select_toggle_ges"),
        CUSTOM_REAL_ESTATE_ENERGY("select_toggle_energy_rate"),
        CUSTOM_REAL_ESTATE_ICON("select_icon"),
        INPUT_ISSUANCE_DATE("input_issuance_date");

        companion object {
            /**
             * Searches the kinds in order for a matching API string, and returns null for an
             * unknown string.
             */
            fun toType(name: String): Type? {
                return Type.values().find { it.apiValue == name }
            }
        }
    }
}
