/*
 * Describes a selectable-cell form field that carries the shared properties overridden from
 * ZalraRixField plus label/value options, and also implements GenericInputSelectCell.
 */
package fr.ixvator.libraries.fields.dynamic

import android.os.Parcelable
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputSelectCell
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds writeToParcel and CREATOR from the constructor parameters, so any property
 * added there must also be parcelable.
 */
@Parcelize
data class SelectCellField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val modalInfos: List<GenericInput.ModalInfo>?,
    override val disabled: Boolean,
    val values: List<SelectCellData>
) : ZalraRixField(), GenericInputSelectCell {

    /**
     * Each option is Parcelable so the values list can be written into the field's Parcel.
     */
    @Parcelize
    data class SelectCellData(
        val label: String,
        val value: String
    ) : Parcelable
}
