/*
 * Describes a form field with label/value choices as an immutable, parcelable data class that
 * fills ZalraRixField's overridden properties and can also be passed as a GenericInputRadio.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import android.os.Parcelable
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputRadio
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

@Parcelize
data class RadioField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    val values: List<RadioData>
) : ZalraRixField(),
    GenericInputRadio {

    /**
     * Each option is Parcelable so that the values list can be parceled along with the field.
     */
    @Parcelize
    data class RadioData(
        val label: String,
        val value: String
    ) : Parcelable

}
