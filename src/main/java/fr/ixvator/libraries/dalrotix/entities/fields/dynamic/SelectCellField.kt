/*
 * Holds a parcelable select-cell input field: the common field properties overridden from
 * ZalraRixField and GenericInputSelectCell, plus a flat, ungrouped list of label/value options.
 * @Parcelize generates the Parcelable code, so the nested option class must also be Parcelable.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import android.os.Parcelable
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputSelectCell
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectCellField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    val values: List<SelectCellData>
) : ZalraRixField(), GenericInputSelectCell {

    @Parcelize
    data class SelectCellData(
        val label: String,
        val value: String
    ) : Parcelable
}
