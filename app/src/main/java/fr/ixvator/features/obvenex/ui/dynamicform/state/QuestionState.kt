/*
 * Describes each entry of a dynamic form as an immutable UI state, grouped in one sealed hierarchy
 * so that a `when` over QuestionState must cover every case. QuestionItemState entries carry an
 * identifier, decoration, typed answer, optional error and focus flag. StaticViewState entries
 * hold no answer and report no focus. The remaining top-level classes wrap an item state or a few
 * flags with their own focus value.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state

import androidx.annotation.StringRes
import com.fenlelia.spark.icons.SparkIcon
import fr.ixvator.domains.obvenex.models.definition.AnswerType
import fr.ixvator.domains.obvenex.models.definition.DecorationBanner
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.features.obvenex.R

sealed interface QuestionState {

    /**
     * The one property every state shares; static views fix it to false, while all other states
     * take it as a constructor value.
     */
    val isFocused: Boolean

    sealed interface QuestionItemState : QuestionState {
        val questionIdentifier: QuestionIdentifierState
        val decoration: QuestionDecorationState
        /**
         * Nullable, so a question can be built with no error attached.
         */
        val error: FormErrorState?

        val answer: QuestionAnswerState

        // Mandatory questions get an asterisk appended to their label.
        val label: String
            get() = if (decoration.isMandatory) {
                // Example: decoration.label "Price" with isMandatory true gives "Price*". Because
                // label is a getter outside the primary constructor, it is recomputed on each read
                // and is not part of the generated equals, hashCode or copy.
                decoration.label + "*"
            } else {
                // A non-mandatory label is returned unchanged, so "Price" stays "Price".
                decoration.label
            }

        /**
         * This class and the next three have identical fields, so only the class itself tells a
         * `when` which variant to draw.
         */
        data class SelectCellsCritAirQuestionState(
            override val questionIdentifier: QuestionIdentifierState,
            override val decoration: QuestionDecorationState,
            override val answer: QuestionAnswerState.SingleChoiceAnswerState,
            override val error: FormErrorState?,
            override val isFocused: Boolean
        ) : QuestionItemState

        data class SelectCellsGreenhouseGasQuestionState(
            override val questionIdentifier: QuestionIdentifierState,
            override val decoration: QuestionDecorationState,
            override val answer: QuestionAnswerState.SingleChoiceAnswerState,
            override val error: FormErrorState?,
            override val isFocused: Boolean
        ) : QuestionItemState

        data class SelectCellsEnergyRateQuestionState(
            override val questionIdentifier: QuestionIdentifierState,
            override val decoration: QuestionDecorationState,
            override val answer: QuestionAnswerState.SingleChoiceAnswerState,
            override val error: FormErrorState?,
            override val isFocused: Boolean
        ) : QuestionItemState

        data class SelectCellsDefaultQuestionState(
            override val questionIdentifier: QuestionIdentifierState,
            override val decoration: QuestionDecorationState,
            override val answer: QuestionAnswerState.SingleChoiceAnswerState,
            override val error: FormErrorState?,
            override val isFocused: Boolean
        ) : QuestionItemState

        /**
         * Maps each choice to its icon. A lambda in a data class takes part in equals by
         * reference, so two states built with separate but identical lambdas compare unequal.
         */
        data class SelectCellsWithIconQuestionState(
            override val questionIdentifier: QuestionIdentifierState,
            override val decoration: QuestionDecorationState,
            val iconProvider: (QuestionAnswerState.SingleChoiceAnswerState.Choice) -> SparkIcon.DrawableRes,
            override val answer: QuestionAnswerState.SingleChoiceAnswerState,
            override val error: FormErrorState?,
            override val isFocused: Boolean
        ) : QuestionItemState

        data class MultipleSelectQuestionState(
            override val questionIdentifier: QuestionIdentifierState,
            override val decoration: QuestionDecorationState,
            override val answer: QuestionAnswerState.SingleChoiceAnswerState,
            override val error: FormErrorState?,
            override val isFocused: Boolean
        ) : QuestionItemState

        /**
         * Unlike the cell-based selects, this one takes a SingleSelectAnswerState and adds a flag
         * for filtering the choice list.
         */
        data class SingleSelectQuestionState(
            override val questionIdentifier: QuestionIdentifierState,
            override val decoration: QuestionDecorationState,
            override val answer: QuestionAnswerState.SingleSelectAnswerState,
            override val error: FormErrorState?,
            override val isFocused: Boolean,
            val isChoiceFilterEnabled: Boolean
        ) : QuestionItemState

        data class RadioQuestionState(
            override val questionIdentifier: QuestionIdentifierState,
            override val decoration: QuestionDecorationState,
            override val answer: QuestionAnswerState.SingleChoiceAnswerState,
            override val error: FormErrorState?,
            override val isFocused: Boolean
        ) : QuestionItemState

        /**
         * Besides the common fields, this carries the domain AnswerType and TextRepresentation
         * that describe how the text answer is typed and shown.
         */
        data class TextQuestionState(
            override val questionIdentifier: QuestionIdentifierState,
            override val decoration: QuestionDecorationState,
            override val answer: QuestionAnswerState.TextAnswerState,
            override val error: FormErrorState?,
            override val isFocused: Boolean,
            val answerType: AnswerType,
            val textRepresentation: VisualRepresentation.TextRepresentation
        ) : QuestionItemState

        data class ToggleQuestionState(
            override val questionIdentifier: QuestionIdentifierState,
            override val decoration: QuestionDecorationState,
            override val answer: QuestionAnswerState.ToggleAnswerState,
            override val error: FormErrorState?,
            override val isFocused: Boolean
        ) : QuestionItemState

        data class BooleanQuestionState(
            override val questionIdentifier: QuestionIdentifierState,
            override val decoration: QuestionDecorationState,
            override val answer: QuestionAnswerState.BooleanAnswerState,
            override val error: FormErrorState?,
            override val isFocused: Boolean
        ) : QuestionItemState

        /**
         * The only item state whose answer is a FileAnswerState.
         */
        data class ProWelrorenIndexFileQuestionState(
            override val questionIdentifier: QuestionIdentifierState,
            override val decoration: QuestionDecorationState,
            override val answer: QuestionAnswerState.FileAnswerState,
            override val error: FormErrorState?,
            override val isFocused: Boolean
        ) : QuestionItemState
    }

    /**
     * Static views have no answer or error, and this getter makes every one of them report
     * isFocused as false.
     */
    sealed interface StaticViewState : QuestionState {
        override val isFocused: Boolean
            get() = false

        data object DravoVelState : StaticViewState
        data object VehicleDravoVelState : StaticViewState
        data object VehicleP2PSecurePaymentState : StaticViewState
        data object VehicleP2PSerenityPackState : StaticViewState
        /**
         * The only nested static view that carries data: a banner type and the body as a list of
         * text lines.
         */
        data class BannerState(
            val type: DecorationBanner.BannerType,
            val body: List<String>
        ) : StaticViewState

        data object EscrowNoticeState : StaticViewState {
            @get:StringRes
            val noticeTextRes: Int = R.string.obvenex_extra_contact_fields_notice_label

            @get:StringRes
            val modalClickableTextRes: Int = R.string.obvenex_extra_contact_fields_notice_modal_clickable_text
        }

        /**
         * Holds one terms text plus two link and link-text pairs, each as a string resource id.
         */
        data object EscrowNoticeStateForGermany : StaticViewState {
            @get:StringRes
            val termsAndConditionsForGermany: Int = R.string.obvenex_extra_contact_fields_terms_and_conditions_for_germany

            @get:StringRes
            val termsAndConditionsForGermanyLink1: Int = R.string.obvenex_extra_contact_fields_terms_and_conditions_for_germany_link1

            @get:StringRes
            val termsAndConditionsForGermanyLink1Text: Int = R.string.obvenex_extra_contact_fields_terms_and_conditions_for_germany_link1_text

            @get:StringRes
            val termsAndConditionsForGermanyLink2: Int = R.string.obvenex_extra_contact_fields_terms_and_conditions_for_germany_link2

            @get:StringRes
            val termsAndConditionsForGermanyLink2Text: Int = R.string.obvenex_extra_contact_fields_terms_and_conditions_for_germany_link2_text
        }

        data object TermsOfServiceState : StaticViewState

        data object ProGDPRState : StaticViewState

        data object ProSecurePaymentDisabledState : StaticViewState

        data object ProSecurePaymentEnabledState : StaticViewState
    }

    /**
     * Wraps a text question with a separate focus flag. The outer isFocused and the inner state's
     * isFocused are independent, and nothing here keeps them in step.
     */
    data class ProSellersFeesQuestionState(
        val textQuestionState: QuestionItemState.TextQuestionState,
        override val isFocused: Boolean
    ) : QuestionState

    /**
     * Same pattern as the fees wrapper, around a single-select question.
     */
    data class ProShippingWeightQuestionState(
        val singleSelectQuestionState: QuestionItemState.SingleSelectQuestionState,
        override val isFocused: Boolean
    ) : QuestionState

    /**
     * Although it wraps a text question, it implements StaticViewState. Its isFocused is therefore
     * always false, and a `when` over StaticViewState will match it.
     */
    data class ProShippingCustomDeliveryPriceQuestionState(
        val textQuestionState: QuestionItemState.TextQuestionState
    ) : StaticViewState

    /**
     * Carries the error as a plain nullable String rather than a FormErrorState.
     */
    data class ProShippingErrorState(
        override val isFocused: Boolean,
        val error: String?
    ) : QuestionState

    /**
     * Holds only the toggle's on/off value and focus, with no nested question state.
     */
    data class ProSecurePaymentToggleState(
        val isEnabled: Boolean,
        override val isFocused: Boolean
    ) : QuestionState

    /**
     * Wraps a toggle question with its own focus flag, like the other wrappers.
     */
    data class VehicleHistoryReportDisplayReportState(
        val toggleQuestionState: QuestionItemState.ToggleQuestionState,
        override val isFocused: Boolean,
    ) : QuestionState

    /**
     * Carries nothing but focus; this class and the photo upload state have the same single field.
     */
    data class PdfDocumentAppendQuestionState(
        override val isFocused: Boolean
    ) : QuestionState

    data class PhotoUploadQuestionState(
        override val isFocused: Boolean
    ) : QuestionState
}
