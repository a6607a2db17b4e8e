/*
 * Holds the same field data as RadioField, with label/value entries, but extends only
 * ZalraRixField, so it cannot be passed as a GenericInputRadio.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import android.os.Parcelable
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealEstateField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    val values: List<RealEstateData>
) : ZalraRixField() {

    /**
     * Parcelable so that the values list can be parceled along with the field.
     */
    @Parcelize
    data class RealEstateData(
        val label: String,
        val value: String
    ) : Parcelable

}
