/*
 * Carries the properties overridden from ZalraRixField plus a list of label/value entries, and
 * @Parcelize generates the code that writes them to and reads them from a Parcel.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import android.os.Parcelable
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

@Parcelize
data class CritAirField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    val values: List<CritAirData>
) : ZalraRixField() {

    /**
     * Must itself be Parcelable so that the enclosing values list can be written to a Parcel.
     */
    @Parcelize
    data class CritAirData(
        val label: String,
        val value: String
    ) : Parcelable
}
