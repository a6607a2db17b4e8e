/*
 * Holds a parcelable select input whose options are grouped in a map keyed by string, with an
 * optional dependentFieldName and optional tooltips that default to null.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import android.os.Parcelable
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputSelect
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    val values: Map<String, List<SelectData>>,
    val dependentFieldName: String? = null,
    val tooltips: List<String>? = null
) : ZalraRixField(), GenericInputSelect {

    /**
     * An option entry; isSectionHeader defaults to false, so ordinary options can omit it.
     */
    @Parcelize
    data class SelectData(
        val label: String,
        val value: String,
        val isSectionHeader: Boolean = false
    ) : Parcelable

    companion object {
        /**
         * As a const val, this string is inlined at each use site.
         */
        const val DEFAULT_KEY = "single"
    }
}
