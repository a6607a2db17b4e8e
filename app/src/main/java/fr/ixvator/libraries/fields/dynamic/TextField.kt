/*
 * Holds one text input's settings with the same properties as StringField, but implements
 * GenericInputText instead; tooltips again defaults to null.
 */
package fr.ixvator.libraries.fields.dynamic

import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputText
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel from the primary constructor, so adding a property there also adds
 * it to the parcel.
 */
@Parcelize
data class TextField(

    override val isAttribute: Boolean,

    override val name: String,

    override val label: String,

    override val info: List<String>,

    override val rules: GenericInput.Rules,

    override val modalInfos: List<GenericInput.ModalInfo>?,

    override val disabled: Boolean,

    val tooltips: List<String>? = null,

    ) : ZalraRixField(), GenericInputText
