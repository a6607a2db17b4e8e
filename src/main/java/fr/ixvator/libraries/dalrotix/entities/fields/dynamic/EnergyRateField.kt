/*
 * Pairs the properties overridden from ZalraRixField with an ordered list of label/value entries,
 * and @Parcelize generates the Parcel code for all seven constructor properties.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import android.os.Parcelable
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnergyRateField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    val values: List<EnergyRateData>
) : ZalraRixField() {

    /**
     * Must be Parcelable so that each entry in values can be written into the Parcel.
     */
    @Parcelize
    data class EnergyRateData(
        val label: String,
        val value: String
    ) : Parcelable
}
