/*
 * Holds one string input's settings as an immutable data class; every constructor property
 * overrides an inherited member except tooltips, which defaults to null when not given.
 */
package fr.ixvator.libraries.fields.dynamic

import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputString
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor, so all eight properties,
 * tooltips included, are written to and restored from the parcel.
 */
@Parcelize
data class StringField(

    override val isAttribute: Boolean,

    override val name: String,

    override val label: String,

    override val info: List<String>,

    override val rules: GenericInput.Rules,

    override val modalInfos: List<GenericInput.ModalInfo>?,

    override val disabled: Boolean,

    val tooltips: List<String>? = null,

    ) : ZalraRixField(), GenericInputString
