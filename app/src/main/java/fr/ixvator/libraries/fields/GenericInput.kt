package fr.ixvator.libraries.fields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface GenericInput {

    /**
     * Attributes mandatory for every GenericInput implementation
     */
    val name: String
    /**
     * When true, the field is shown but not editable.
     */
    val disabled: Boolean
    val label: CharSequence
    /**
     * Info lines shown under the field; an empty list shows none.
     */
    val info: List<String>
    /**
     * Null and an empty list both mean no modal link is offered.
     */
    val modalInfos: List<ModalInfo>?
    val rules: Rules

    /**
     * Represent all information used to manage the status of the field
     */
    @Parcelize
    data class Status(
        val isValid: Boolean,
        val errorMessage: String? = null,
        val isStatusVisible: Boolean = true,
        val isFieldEnabled: Boolean = true,
    ) : Parcelable

    /**
     * Represent format rules that the field value has to match to be valid
     */
    @Parcelize
    data class Rules(
        val isMandatory: Boolean,
        val mandatoryError: String,
        val regexp: String?,
        val regexpError: String,
        val maxLength: Int?,
        val checkOnlyIfFocusOn: Boolean,
        val isEmptyFieldIsError: Boolean = false,
    ) : Parcelable

    /**
     * Represent the information shown in a modal opened from a link
     */
    @Parcelize
    data class ModalInfo(
        val linkTitle: String,
        val modalTitle: String,
        val infoTexts: List<String>,
    ) : Parcelable

    /**
     * emptyRules() leaves isEmptyFieldIsError at its default false, so an empty field is never
     * flagged by these rules.
     */
    companion object {
        /**
         * Represents a [Rules] with empty error messages, no regexp and no max length.
         */
        fun emptyRules() = Rules(
            isMandatory = false,
            mandatoryError = "",
            regexp = null,
            regexpError = "",
            maxLength = null,
            checkOnlyIfFocusOn = false,
        )
    }
}
