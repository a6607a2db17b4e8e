package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import android.os.Parcelable
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputToggle
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

/**
 * Dynamic field that allows to select a value between two labels.
 *
 * @property values Possible values with their respective labels.
 * @property isSetDefault Whether a default value should be set. Defaults to false.
 */
@Parcelize
data class SelectToggleField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    val values: List<SelectToggleData>,
    val isSetDefault: Boolean = false
) : ZalraRixField(), GenericInputToggle {
    /**
     * One selectable option; label is shown to the user and value is what gets stored, and
     * Parcelable lets the field be parcelled with it.
     */
    @Parcelize
    data class SelectToggleData(val label: String, val value: String): Parcelable

    companion object {
        /**
         * Positions in values: index 0 is the false option and index 1 the true one, so values is
         * expected to hold exactly two entries in that order.
         */
        const val INDEX_FALSE = 0
        const val INDEX_TRUE = 1
    }
}
