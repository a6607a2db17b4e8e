package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import android.os.Parcelable
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

/**
 * Unique attribute that store the GES tag values.
 */
@Parcelize
internal data class GesField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    val values: List<GesData>
) : ZalraRixField() {
    /**
     * Class that represent the energy tags.
     *
     * @property label Label of the tag.
     * @property value Value of the tag.
     */
    @Parcelize
    data class GesData(
        val label: String,
        val value: String
    ) : Parcelable
}
