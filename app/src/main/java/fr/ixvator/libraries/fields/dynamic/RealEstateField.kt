/*
 * Describes a dynamic form field that carries the shared field properties it overrides from
 * ZalraRixField plus a list of label/value options.
 */
package fr.ixvator.libraries.fields.dynamic

import android.os.Parcelable
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.fields.GenericInput
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and CREATOR from every constructor property, values
 * included.
 */
@Parcelize
data class RealEstateField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val modalInfos: List<GenericInput.ModalInfo>?,
    override val disabled: Boolean,
    val values: List<RealEstateData>
) : ZalraRixField() {
    /**
     * Stays Parcelable so the parent's values list can be written into the same Parcel.
     */
    @Parcelize
    data class RealEstateData(
        val label: String,
        val value: String
    ) : Parcelable
}
