/*
 * Holds one form field's validation rule decoded by kotlinx.serialization; each property is
 * nullable and defaults to null, so missing JSON keys still decode.
 */
package fr.ixvator.libraries.pubcore.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PubValraRenSectionFormRuleResponse(
    @SerialName("mandatory")
    val isMandatory: Boolean? = null,

    @SerialName("err_mandatory")
    val errMandatory: String? = null,

    val regex: String? = null,

    @SerialName("regex_msg")
    val regexMessage: String? = null,

    val keyboardType: String? = null
)
